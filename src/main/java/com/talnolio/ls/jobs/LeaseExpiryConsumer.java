/*
 * Expires each lease that a streamed Ebean query hands it and bumps the shared counter, so the
 * caller can read how many leases were expired.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.QueryEachConsumer;

import java.util.concurrent.atomic.AtomicInteger;

import models.Lease;

 class LeaseExpiryConsumer implements QueryEachConsumer<Lease> {
  final AtomicInteger counter;
  final LeaseExpiratorJob job;

  LeaseExpiryConsumer(LeaseExpiratorJob job, AtomicInteger counter) {
    super();
    this.job = job;
    this.counter = counter;
  }

  @Override
  public void accept(Lease lease) {
    lease.expire();
    counter.incrementAndGet();
  }
}
