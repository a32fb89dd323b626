/*
 * Pairs a client list with a timestamp; of() marks supplied data valid, while empty() holds no
 * clients, the current time and valid set to false.
 */
package controllers;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import models.RebelClient;

/**
 * Client list plus the time it was taken. valid separates a real result from empty().
 */
final class VerificationResult {
    final List<RebelClient> clients;
    final Date timestamp;
    final boolean valid;

    private VerificationResult(List<RebelClient> clients, Date timestamp, boolean valid) {
        this.clients = clients;
        this.timestamp = timestamp;
        this.valid = valid;
    }

    final double ageInHours() {
        // Fractional hours since the timestamp: a result 90 minutes old gives 5400000 / 3600000 =
        // 1.5.
        return (double) (System.currentTimeMillis() - timestamp.getTime()) / TimeUnit.HOURS.toMillis(1);
    }

    static VerificationResult empty() {
        // The immutable empty list cannot be modified by callers.
        return new VerificationResult(Collections.<RebelClient>emptyList(), new Date(), false);
    }

    static VerificationResult of(List<RebelClient> clients, Date timestamp) {
        return new VerificationResult(clients, timestamp, true);
    }
}
