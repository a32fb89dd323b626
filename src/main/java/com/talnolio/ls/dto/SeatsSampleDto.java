/*
 * Holds a summed seat count together with the Calendar it belongs to; both fields are set once in
 * the constructor and are only read afterwards.
 */
package com.talnolio.ls.dto;

import java.util.Calendar;

/**
 * Sum of the seat samples of one hour.
 */
public class SeatsSampleDto {

    private final int seatsSum;
    private final Calendar sampleTime;

    public SeatsSampleDto(int seatsSum, Calendar sampleTime) {
        this.seatsSum = seatsSum;
        this.sampleTime = sampleTime;
    }

    public Calendar getSampleTime() {
        return sampleTime;
    }

    public int getSeatsSum() {
        return seatsSum;
    }
}
