package com.talnolio.ls.util;

/**
 * Outcome of an attempt to reserve a managed seat.
 */
public enum ReservationResult {
  SUCCESS,
  SEAT_TAKEN_LESS_THAN_HOUR_AGO,
  OFFLINE_SEAT_ON_ANOTHER_DEVICE,
  NO_FREE_SEATS,
  NO_FREE_TOKEN_SEATS
}
