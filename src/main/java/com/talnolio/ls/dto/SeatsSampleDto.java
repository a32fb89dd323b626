package com.talnolio.ls.dto;

/**
 * Sum of the seat samples of one hour.
 */
public class SeatsSampleDto {

    private final int seatsSum;

    public SeatsSampleDto(int seatsSum) {
        this.seatsSum = seatsSum;
    }

    public int getSeatsSum() {
        return seatsSum;
    }
}
