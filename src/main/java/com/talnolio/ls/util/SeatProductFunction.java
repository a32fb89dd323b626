package com.talnolio.ls.util;

import com.google.common.base.Function;

import models.Product;
import models.SeatReservation;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Keys a seat reservation by its user and product, the pair that may hold one active seat.
 */
public class SeatProductFunction implements Function<SeatReservation, Pair<Long, Product>> {

  @Override
  public Pair<Long, Product> apply(SeatReservation reservation) {
    return Pair.of(reservation.getRebelClient().getRebelUser().getId(),
        reservation.getAccessToken().getProduct());
  }
}
