package controllers;

import com.avaje.ebean.TxCallable;

import models.Lease;

/**
 * Runs the unique active-lease lookup as an Ebean TxCallable. call() returns the Lease, or
 * whatever the lookup gives.
 */
final class ActiveLeaseQuery implements TxCallable {
    final Long rebelClientId;
    final Long accessToken;

    ActiveLeaseQuery(Long rebelClientId, Long accessToken) {
        this.rebelClientId = rebelClientId;
        this.accessToken = accessToken;
    }

    public Lease findActiveLease() {
        return Lease.findUniqueActiveByRebelClientAndAccessToken(rebelClientId, accessToken);
    }

    @Override
    public Object call() {
        return findActiveLease();
    }
}
