package com.talnolio.ls.jobs;

import com.avaje.ebean.TxCallable;

 /**
  * Runs one seats sampling as a single Ebean transactional unit; its inserted row count becomes
  * the transaction's result.
  */
 class SamplerTransaction implements TxCallable<Integer> {
  final SeatsSamplerJob job;

  SamplerTransaction(SeatsSamplerJob job) {
    super();
    this.job = job;
  }

  @Override
  public Integer call() {
    return job.sample();
  }
}
