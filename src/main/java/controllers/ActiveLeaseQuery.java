/*
 * Runs the lookup of the one active lease for a given client id and access-token id as an Ebean
 * TxCallable, so the lookup can run inside a transaction.
 */
package controllers;

import com.avaje.ebean.TxCallable;

import models.Lease;

final class ActiveLeaseQuery implements TxCallable {
    final Long rebelClientId;
    final Long accessTokenId;

    ActiveLeaseQuery(Long rebelClientId, Long accessTokenId) {
        this.rebelClientId = rebelClientId;
        this.accessTokenId = accessTokenId;
    }

    public Lease findActiveLease() {
        return Lease.findUniqueActiveByRebelClientAndAccessToken(rebelClientId, accessTokenId);
    }

    @Override
    public Object call() {
        return findActiveLease();
    }
}
