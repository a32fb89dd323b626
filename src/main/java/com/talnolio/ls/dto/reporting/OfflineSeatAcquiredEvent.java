/*
 * Extends the seat-acquired event for offline seats. It keeps the parent's lease-based properties,
 * reports under its own name and adds the given period under "Period".
 */
package com.talnolio.ls.dto.reporting;

import java.util.Map;

import models.Lease;

/**
 * An OfflineSeatAcquiredEvent is logged whenever an offline seat is activated.
 *
 */
public class OfflineSeatAcquiredEvent extends SeatAcquiredEvent {

    private final int period;

    public OfflineSeatAcquiredEvent(Lease lease, int period) {
        super(lease);
        this.period = period;
    }

    @Override
    public String getName() {
        return "Offline Seat Acquired";
    }

    @Override
    protected Map<String,Object> buildProperties() {
        Map<String,Object> props = super.buildProperties();
        // The period is a primitive int, so it is always put, boxed as an Integer.
        props.put("Period", this.period);
        return props;
    }

}
