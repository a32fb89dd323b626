/*
 * Blocks, unblocks and deactivates license-server users, with each public method running inside a
 * transaction. Blocking marks the user and deactivates their active seats and leases. Unblocking
 * first tries to reserve a seat for the latest managed client of each product through
 * SeatReservationUtil.tryReserveSeat. It unblocks only if at least one attempt succeeds or the
 * user has no such client. The batch methods deactivate seats still active for blocked users and
 * block pending users who hold no seats.
 */
package com.talnolio.ls.util;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import models.AccessToken;
import models.Lease;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatReservation;
import models.UserUnblockResult;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.db.ebean.Transactional;

public class UserBlockingUtil {

  private static final Logger logger = LoggerFactory.getLogger(UserBlockingUtil.class);

  @Transactional
  public static void blockUser(@Nonnull RebelUser rebelUser) {
    rebelUser.block();
    SeatReservation.deactivateActiveSeatsForUser(rebelUser);
    Lease.deactivateOnlineLeasesForUser(rebelUser);
  }

  @Transactional
  public static void deactivateUser(@Nonnull RebelUser rebelUser) {
    rebelUser.setActive(false);
    rebelUser.save();
  }

  @Transactional
  public static int deactivateBlockedSeats() {
    List<SeatReservation> reservations = SeatReservation.findAllActiveForBlocked();
    for (SeatReservation reservation : reservations) {
      reservation.deactivate();
    }
    return reservations.size();
  }

  @Transactional
  public static int blockPendingUsers() {
    List<RebelUser> rebelUsers = RebelUser.findAllInPendingStateWithoutSeats();
    for (RebelUser rebelUser : rebelUsers) {
      logger.debug("Block pending-blocked user: {}", rebelUser);
      rebelUser.block();
    }
    return rebelUsers.size();
  }

  @Transactional
  @Nonnull
  public static UserUnblockResult unblockUser(@Nonnull RebelUser user) {
    UserUnblockResult result = collectUnblockResults(user);
    // When every reservation attempt failed, the user stays blocked and the first error is
    // returned.
    if (result.isError()) {
      return result;
    }
    user.unblock();
    return result;
  }

  @Nonnull
  private static UserUnblockResult collectUnblockResults(RebelUser user) {
    List<Pair<RebelClient, UserUnblockResult>> results = new ArrayList<Pair<RebelClient, UserUnblockResult>>();
    for (Product product : Product.values()) {
      RebelClient latestManagedClient = RebelUser.getLatestManagedClient(user.getId(), product);
      if (latestManagedClient != null) {
        latestManagedClient.setRebelUser(user);
        results.add(Pair.of(latestManagedClient, reserveSeatForUnblock(latestManagedClient)));
      }
    }

    logger.info("Unblock results: {}", results);

    return combineUnblockResults(results);
  }

  /**
   * Returns OK when there are no clients, the first non-error result if any exists, and otherwise
   * the first error. For example, [NO_SEAT_TOKEN, OK] gives OK.
   */
  private static UserUnblockResult combineUnblockResults(List<Pair<RebelClient, UserUnblockResult>> results) {
    if (results.isEmpty()) return UserUnblockResult.OK;

    // if at least one result is success then consider the whole result as success
    for (Pair<RebelClient, UserUnblockResult> result : results) {
      UserUnblockResult unblockResult = result.getRight();
      if (!unblockResult.isError()) return unblockResult;
    }

    // all results are errors, return the first one
    return results.get(0).getRight();
  }

  @Nonnull
  private static UserUnblockResult reserveSeatForUnblock(RebelClient client) {
    AccessToken accessToken = AccessToken.findById(client.getLastTokenId());
    ReservationResult seatReserve = SeatReservationUtil.tryReserveSeat(accessToken, client);
    // Only success and the two seat-shortage results are mapped; a takeover refusal, such as
    // SEAT_TAKEN_LESS_THAN_HOUR_AGO or an offline seat on another device, throws instead.
    switch (seatReserve) {
      case SUCCESS:
        return UserUnblockResult.OK;
      case NO_FREE_SEATS:
        return UserUnblockResult.NO_SEAT_LICENSE;
      case NO_FREE_TOKEN_SEATS:
        return UserUnblockResult.NO_SEAT_TOKEN;
      default:
        throw new IllegalStateException("Unexpected state while attempting to reserve a seat: " + seatReserve);
    }
  }
}
