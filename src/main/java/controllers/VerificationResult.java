package controllers;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import models.RebelClient;

/**
 * Client list plus the time it was taken. loaded separates a real snapshot from empty().
 */
final class ClientSnapshot {
    final List<RebelClient> clients;
    final Date timestamp;
    final boolean loaded;

    private ClientSnapshot(List<RebelClient> clients, Date timestamp, boolean loaded) {
        this.clients = clients;
        this.timestamp = timestamp;
        this.loaded = loaded;
    }

    final double ageInHours() {
        // Fractional hours since timestamp, e.g. 5,400,000 ms gives 1.5.
        return (double) (System.currentTimeMillis() - timestamp.getTime()) / TimeUnit.HOURS.toMillis(1);
    }

    static ClientSnapshot empty() {
        // Stamped with the current time, so its age starts at zero.
        return new ClientSnapshot(Collections.<RebelClient>emptyList(), new Date(), false);
    }

    static ClientSnapshot of(List<RebelClient> clients, Date timestamp) {
        return new ClientSnapshot(clients, timestamp, true);
    }
}
