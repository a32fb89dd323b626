package com.talnolio.ls.jobs;

import com.talnolio.ls.ServerHarness;

import java.util.Calendar;
import java.util.Date;

import models.SeatReservation;

/** Times for the rows the background jobs work on, and whether a seat is still active. */
abstract class JobFixture extends ServerHarness {

  static Date hoursAgo(int hours) {
    return new Date(System.currentTimeMillis() - hours * 3600000L);
  }

  static Calendar minutesAgo(int minutes) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.MINUTE, -minutes);
    return calendar;
  }

  /** Whether the seat reservation is active, as stored. */
  static boolean active(SeatReservation seat) {
    return number("SELECT COUNT(*) n FROM seat_reservation WHERE id = ? AND is_active", seat.getId()) == 1;
  }
}
