/*
 * Grants, takes over, deduplicates and revokes seat reservations for product clients, and chooses
 * which license seat pool each new seat counts against. reserveSeat maps the outcome of
 * tryReserveSeat to a JSON response. tryReserveSeat renews a reservation the same client already
 * holds; otherwise it checks whether the holder's offline lease and the takeover window allow a
 * takeover, and then acquireSeatPool picks a pool. Pool choice prefers the RebelSuite pool for
 * users who already hold seats for other products and falls back to it when the standalone pool is
 * full. If the suite pool is also full, it may switch a suite user back to standalone to make
 * room. The maintenance methods deactivate duplicate, surplus, group-owned or client-owned seats
 * and expire related leases.
 */
package com.talnolio.ls.util;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.google.common.collect.Multimaps;
import com.talnolio.ls.Constants;
import com.talnolio.ls.Global;
import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.dto.reporting.SeatAcquiredEvent;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.service.SeatsExhaustedMailService;
import com.talnolio.ls.util.email.RequestUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.AccessGroup;
import models.AccessToken;
import models.EventType;
import models.InternalStorage;
import models.Lease;
import models.License;
import models.LicenseServerUser;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SeatReservationUtil {

  private static final Logger logger = LoggerFactory.getLogger(SeatReservationUtil.class);

  /**
   * Minimum age, in milliseconds, before another client may take over an active reservation; set
   * once in the static block.
   */
  private static int reservationWindowMillis;

  static {
    reservationWindowMillis = Constants.oneHourMillis;
  }


  @Nonnull
  public static SimpleJsonResponse reserveSeat(@Nonnull AccessToken accessToken, @Nonnull RebelClient rebelClient) {
    ReservationResult seatReserve = tryReserveSeat(accessToken, rebelClient);
    switch (seatReserve) {
      case SUCCESS:
        return SimpleJsonResponse.getSuccessResponse();
      case SEAT_TAKEN_LESS_THAN_HOUR_AGO:
        return SimpleJsonResponse.getSeatReservedLessThanHourAgoResponse();
      case OFFLINE_SEAT_ON_ANOTHER_DEVICE:
        return SimpleJsonResponse.getSeatReservedOfflineLeaseExistsResponse();
      // Pool exhaustion and token quota exhaustion both produce the same seats-exhausted response,
      // and any result not listed throws.
      case NO_FREE_SEATS:
      case NO_FREE_TOKEN_SEATS:
        return SimpleJsonResponse.getSeatsExhaustedResponse();
      default:
        throw new IllegalStateException("Could not reserve a seat: " + seatReserve);
    }
  }

  @Nonnull
  static ReservationResult tryReserveSeat(@Nonnull AccessToken accessToken, @Nonnull RebelClient rebelClient) {
    // Only LS_MANAGED tokens may reserve through this path; any other license type throws before
    // any lookup or change.
    if (!LicenseType.LS_MANAGED.equals(accessToken.getLicenseType())) {
      throw new RuntimeException("can't reserve a seat for non managed license");
    }

    // With no active reservation for this user and product, there is nothing to take over, so only
    // the pool and seat-count checks apply.
    SeatReservation reservation = SeatReservation.findActive(rebelClient.getRebelUser(), rebelClient.getProduct());
    Calendar now = Calendar.getInstance();

    if (reservation == null) {
      return reserveSeatAfterChecks(accessToken, rebelClient, null, null, now);
    }

    // Reloads the reservation from the database so the client id and reserved time used below are
    // current.
    reservation.refresh();
    // A repeat request from the holding client only bumps updatedAt; reservedAt stays, so the
    // takeover window still counts from the first reservation.
    if (rebelClient.getId().equals(reservation.getRebelClient().getId())) {
      // Seat is already reserved for the current client.
      reservation.setUpdatedAt(new Date());
      reservation.save();
      return ReservationResult.SUCCESS;
    }
    // The holder's active lease is fetched so that an unexpired offline seat on that device can
    // block the takeover.
    Lease lease = Lease.findUniqueActiveByRebel(reservation.getRebelClient().id);
    return reserveSeatAfterChecks(accessToken, rebelClient, reservation, lease, now);
  }

  /**
   * The checks run in a fixed order: an unexpired offline lease refuses first, then a reservation
   * still inside the window. Only after both pass is the old reservation deactivated, a pool
   * acquired and a new reservation saved. With an existing reservation, acquireSeatPool treats the
   * call as an exchange and returns a pool without checking free seats.
   */
  @Nonnull
  private static ReservationResult reserveSeatAfterChecks(@Nonnull AccessToken accessToken, @Nonnull RebelClient rebelClient, @Nullable SeatReservation reservation, @Nullable Lease lease, @Nonnull Calendar now) {
    RebelUser rebelUser = rebelClient.getRebelUser();
    boolean leaseReleasable = isLeaseReleasable(lease, now);
    if (!leaseReleasable) {
      logger.warn("can't reserve seat: client {} has offline seat active", rebelUser.getEmail());
      return ReservationResult.OFFLINE_SEAT_ON_ANOTHER_DEVICE;
    }
    boolean canTakeOver = canTakeOverReservation(reservation, now);
    if (!canTakeOver) {
      logger.warn("can't reserve seat: the seat was reserved less than a hour ago for user {}", rebelUser.getEmail());
      return ReservationResult.SEAT_TAKEN_LESS_THAN_HOUR_AGO;
    }
    if (reservation != null) {
      reservation.deactivate();
    }
    // A null pool means the request was refused, and the left side carries the reason.
    Pair<ReservationResult, SeatPoolType> result = acquireSeatPool(rebelClient, accessToken, reservation);
    if (result.getRight() == null) {
      // An error occurred while acquiring a seat.
      return result.getLeft();
    }
    SeatPoolType pool = result.getRight();
    logger.info("New seatReservation will come from pool type {} for client {}", pool, rebelClient);
    SeatReservation newReservation = new SeatReservation();
    newReservation.setRebelClient(rebelClient);
    newReservation.setAccessToken(accessToken);
    newReservation.setActive(true);
    newReservation.setReservedAt(new Date());
    // updatedAt starts equal to reservedAt, and later repeat requests advance only updatedAt.
    newReservation.setUpdatedAt(newReservation.getReservedAt());
    newReservation.save();
    // The user's suite flag is set from this seat's pool: true only for RebelSuite and false for
    // any standalone pool.
    rebelUser.setUsingRebelSuite(pool == SeatPoolType.RebelSuite);
    rebelUser.save();
    logger.info("Giving out a new SeatReservation: {}", newReservation);
    Global.sendReportMessage(new SeatAcquiredEvent(newReservation));
    SeatsExhaustedMailService.checkSeatsExhausted(LicenseType.LS_MANAGED, pool);
    return ReservationResult.SUCCESS;
  }

  /**
   * Allows a takeover when there is no reservation, when the reservation is strictly older than
   * reservationWindowMillis, or when SeatReservation.hasNoReservationsForDifferentClient accepts
   * it.
   */
  private static boolean canTakeOverReservation(@Nullable SeatReservation reservation, @Nonnull Calendar now) {
    return reservation == null
        || now.getTimeInMillis() - reservation.getReservedAt().getTime() > reservationWindowMillis
        || SeatReservation.hasNoReservationsForDifferentClient(reservation);
  }

  private static boolean isLeaseReleasable(@Nullable Lease lease, @Nonnull Calendar now) {
    if (lease == null) return true;
    // A lease blocks only while it is offline and now is not after validUntil; online leases, and
    // offline leases past validUntil, never block.
    return !lease.isOffline() || now.after(lease.getValidUntil());
  }


  /** @return the amount of duplicate {@linkplain SeatReservation}s that have been removed */
  public static int removeDuplicateSeats() {
    // Group the active seats.
    Map<?, Collection<SeatReservation>> groupedSeats =
        Multimaps.index(SeatReservation.findAllActive(), new SeatProductFunction()).asMap();
    int removedSeats = 0;
    // If there is more than one seat for a given product, preserve the most recently reserved one.
    for (Collection<SeatReservation> productSeats : groupedSeats.values()) {
      // A failure in one group is logged, and that group adds nothing to the count, so the
      // remaining groups are still processed.
      try {
        removedSeats += deactivateDuplicatesForProduct(productSeats);
      } catch (Exception e) {
        logger.warn("Error deduplication seats: {}", productSeats, e);
      }
    }
    if (removedSeats > 0) {
      logger.info("Removing duplicate entries finished, nr removed: {}", removedSeats);
    }
    return removedSeats;
  }

  /** Deactivate duplicate {@link SeatReservation} for all products, leave latest seat reservation per product */
  private static int deactivateDuplicatesForProduct(@Nonnull Collection<SeatReservation> productSeats) {
    // Keeps, per product, the reservation with the latest reservedAt and deactivates every other
    // one, counting one per deactivation. For example, reservations at 10:00, 12:00 and 11:00 for
    // one product go as follows: 10:00 is deactivated when 12:00 arrives, then 11:00 is
    // deactivated itself, giving a count of 2.
    int deleteCount = 0;
    Map<Product, SeatReservation> newestSeats = new HashMap<Product, SeatReservation>();
    for (SeatReservation reservation : productSeats) {
      Product product = reservation.getAccessToken().getProduct();
      if (newestSeats.containsKey(product)) {
        // The value is the newest reservation seen so far for this product.
        SeatReservation prevReservation = newestSeats.get(product);
        // The comparison is strict, so on equal reservedAt the reservation seen later is kept and
        // the earlier one is deactivated.
        if (prevReservation.getReservedAt().getTime() > reservation.getReservedAt().getTime()) {
          // reservation is older, deactivate
          reservation.deactivate();
        } else {
          // Leave reservation, and deactivate prev.
          prevReservation.deactivate();
          newestSeats.put(product, reservation);
        }
        deleteCount++;
      } else {
        newestSeats.put(product, reservation);
      }
    }
    return deleteCount;
  }

  /**
   * For each pool, surplus is the number of active reservations minus the total LS_MANAGED license
   * seats. For example, 12 active against 10 licensed removes 2, while 8 active gives -2 and the
   * pool is skipped.
   */
  public static void deactivateSurplusSeats() {
    int totalSurplus = 0;
    for (SeatPoolType seatPoolType : SeatPoolType.values()) {
      int activeSeatsCount = SeatReservation.getReservedSeatCount(seatPoolType);
      int totalSeatsCount = License.getTotalSeatsCount(LicenseType.LS_MANAGED, seatPoolType);
      int surplus = activeSeatsCount - totalSeatsCount;
      if (surplus <= 0) continue;

      totalSurplus += surplus;
      deactivateSurplusInPool(seatPoolType, surplus);
    }
    if (totalSurplus > 0) {
      logger.warn("Deactivated {} surplus SeatReservations (there were more SeatReservations than licenses).", totalSurplus);
    }
  }

  private static void deactivateSurplusInPool(@Nonnull SeatPoolType seatPoolType, int surplus) {
    // Surplus in the RebelSuite pool is removed per user, and surplus in any other pool per seat.
    if (seatPoolType == SeatPoolType.RebelSuite) {
      deactivateSurplusRebelSuite(surplus);
    } else {
      deactivateSurplusStandalone(seatPoolType, surplus);
    }
  }

  private static void deactivateSurplusStandalone(@Nonnull SeatPoolType seatPoolType, int surplus) {
    // pick the surplus seats ordered by offline flag, then by least recent update
    String sql = ""
        + "SELECT ru.id, l.offline, sr.id sr_id "
        + "FROM rebel_user ru "
        + "  JOIN rebel_client rc ON ru.id = rc.rebel_user_id AND rc.product IN (:product) "
        + "  JOIN seat_reservation sr ON rc.id = sr.rebel_client_id AND sr.is_active "
        + "  LEFT JOIN lease l ON rc.id = l.rebel_id AND NOT l.expired"
        + " WHERE ru.is_active AND NOT ru.using_rebel_suite"
        + " ORDER BY l.offline, sr.updated_at, ru.id ASC";
    // Only active users who are not on the suite, with active seats for this pool's products, are
    // candidates. The LEFT JOIN keeps seats that have no lease, and setMaxRows caps the rows at
    // the surplus.
    List<SqlRow> result = Ebean.createSqlQuery(sql)
        .setParameter("product", seatPoolType.getProducts())
        .setMaxRows(surplus)
        .findList();

    for (SqlRow row : result) {
      Long seatReservationId = row.getLong("sr_id");
      // The seat is re-read by id; a missing one is logged and skipped, so fewer than surplus
      // seats may end up deactivated.
      SeatReservation seat = SeatReservation.find.byId(seatReservationId);
      if (seat == null) {
        logger.warn("Expected to find SeatReservation with id {} but found none", seatReservationId);
        continue;
      }
      seat.deactivate();
      // Every active lease of the seat's client is expired along with the seat.
      List<Lease> leases = Lease.findAllActiveByRebel(seat.getRebelClient().id);
      for (Lease lease : leases) {
        lease.expire();
      }
    }
  }

  /**
   * Picks up to surplus active suite users, one row per user. They are ordered by whether any of
   * their unexpired leases is offline, then by the latest activity across their clients, then by
   * id.
   */
  private static void deactivateSurplusRebelSuite(int surplus) {
    String sql = ""
        + "SELECT ru.id ru_id, max(rc.last_active_at) last_active, BOOL_OR(l.offline) offline"
        + "   FROM rebel_user ru"
        + "   JOIN rebel_client rc ON rc.rebel_user_id = ru.id"
        + "   JOIN seat_reservation sr ON sr.rebel_client_id = rc.id AND sr.is_active"
        + "   LEFT JOIN lease l ON rc.id = l.rebel_id AND NOT l.expired "
        + " WHERE ru.is_active AND ru.using_rebel_suite"
        + " GROUP BY ru.id"
        + " ORDER BY offline ASC, last_active ASC, ru.id ASC";
    List<SqlRow> sqlRows = Ebean.createSqlQuery(sql).setMaxRows(surplus).findList();
    // Each picked user loses every active seat and the suite flag, and
    // deactivateOnlineLeasesForUser is applied to them.
    for (SqlRow row : sqlRows) {
      RebelUser ru = RebelUser.get(row.getLong("ru_id"));
      SeatReservation.deactivateActiveSeatsForUser(ru);
      Lease.deactivateOnlineLeasesForUser(ru);
      ru.setUsingRebelSuite(false);
      ru.save();
    }
  }

  /**
   * Called when a {@link AccessGroup} is deleted and all associated {@link SeatReservation}s need to be deactivated.
   */
  public static void deactivateGroupSeats(@Nonnull AccessGroup deletedGroup) {
    // Compares every active seat with every token of the group by id, so the work grows with seats
    // times tokens.
    int deleteCount = 0;
    List<AccessToken> tokens = deletedGroup.getTokens();
    List<SeatReservation> seats = SeatReservation.findAllActive();
    Set<RebelUser> affectedUsers = new HashSet<RebelUser>();
    for (SeatReservation seat : seats) {
      for (AccessToken token : tokens) {
        if (seat.getAccessToken().id.equals(token.id)) {
          // Deactivate the seat that belongs to the token that belongs to the group.
          deleteCount++;
          seat.deactivate();
          affectedUsers.add(seat.getRebelClient().getRebelUser());
        }
      }
    }

    // After the seats are gone, a suite user left with no active reservations loses the suite
    // flag. All affected users are then saved in one call, whether changed or not.
    for (RebelUser affectedUser : affectedUsers) {
      if (affectedUser.isUsingRebelSuite() && SeatReservation.findAllActive(affectedUser).isEmpty()) {
        logger.info("User {} doesn't have any SeatReservations left, disabling RebelSuite flag", affectedUser);
        affectedUser.setUsingRebelSuite(false);
      }
    }
    Ebean.save(affectedUsers);

    if (deleteCount > 0) {
      logger.info("Deactivated {} SeatReservation{} belonging to the deleted group", deleteCount, deleteCount == 1 ? "" : "s");
    }
  }

  /**
   * Returns (reason, null) on refusal or (null, pool) on success. Floating tokens are handled
   * separately. For managed tokens, the suite pool is used when canUseRebelSuitePool allows it;
   * otherwise selectSeatPool chooses. A new seat is refused first when the chosen pool has no free
   * seat, then when the token's own seats are used up.
   */
  @Nonnull
  public static Pair<ReservationResult, SeatPoolType> acquireSeatPool(
      @Nonnull RebelClient rebelClient,
      @Nonnull AccessToken accessToken,
      @Nullable SeatReservation reservation
  ) {

    if (accessToken.getLicenseType() == LicenseType.LS_FLOATING) return acquireFloatingSeat(accessToken);

    boolean exchanging = reservation != null;
    if (canUseRebelSuitePool(rebelClient, accessToken, exchanging)) {
      return Pair.of(null, SeatPoolType.RebelSuite);
    }

    Pair<SeatPoolType, Integer> selectedPool = selectSeatPool(rebelClient, accessToken, exchanging);
    SeatPoolType selectedPoolType = selectedPool.getLeft();
    int freeSeatCount = selectedPool.getRight();

    // An exchange replaces an existing reservation, so it returns the chosen pool without the
    // free-seat or token-quota checks.
    if (exchanging) return Pair.of(null, selectedPoolType);

    LicenseType licenseType = accessToken.getLicenseType();

    // A zero here means neither the standalone pool, the suite pool, nor switching a suite user to
    // standalone could supply a seat.
    if (freeSeatCount == 0) {
      logger.info("Refused {} lease acquire request: seats exhausted! (requester ip = {}, os-username = {})",
          accessToken.getProduct(), rebelClient.getIp(), rebelClient.getUsername());
      notifyNotEnoughSeats(licenseType, accessToken.getProduct());
      return Pair.of(ReservationResult.NO_FREE_SEATS, null);
    } else if (accessToken.countUnusedSeats() == 0) {
      logger.info("Refused {} lease acquire request: {} token seats exhausted! (requester ip = {}, os-username = {})",
          accessToken.getProduct(), accessToken.getName(), rebelClient.getIp(), rebelClient.getUsername());
      notifyGroupLimitExceeded(licenseType, accessToken.getGroup(), accessToken.getProduct());
      return Pair.of(ReservationResult.NO_FREE_TOKEN_SEATS, null);
    }
    return Pair.of(null, selectedPoolType);
  }

  /**
   * A suite user gets the suite pool when exchanging or when holding active seats for other
   * products. A non-suite user never gets it when exchanging, and otherwise only with other
   * product seats and a free suite seat. For example, a standalone user holding a seat for one
   * product who asks for a second product gets a suite seat while one is free.
   */
  private static boolean canUseRebelSuitePool(@Nonnull RebelClient rebelClient, @Nonnull AccessToken accessToken, boolean exchanging) {
    boolean usingRebelSuite = rebelClient.getRebelUser().isUsingRebelSuite();
    boolean rebelSuiteAvailable;
    boolean canUseRebelSuite;
    if (usingRebelSuite) {
      canUseRebelSuite = exchanging || hasOtherProductSeats(rebelClient, accessToken);
    } else {
      rebelSuiteAvailable = License.getFreeSeatsCount(accessToken.getLicenseType(), SeatPoolType.RebelSuite) > 0;
      if (!exchanging) {
        boolean hasOtherProductSeats = hasOtherProductSeats(rebelClient, accessToken);
        canUseRebelSuite = hasOtherProductSeats && rebelSuiteAvailable;
      } else {
        canUseRebelSuite = false;
      }
    }
    return canUseRebelSuite;
  }

  /**
   * Starts from the product's standalone pool. Only for a new seat, when that pool has no free
   * seat and any suite license exists, does it turn to the suite pool. Free suite seats select it;
   * failing that, a successful canFreeSeatForProduct selects it with the count forced to 1.
   * Otherwise the standalone pool is returned with the suite pool's count.
   */
  @Nonnull
  private static Pair<SeatPoolType, Integer> selectSeatPool(@Nonnull RebelClient rebelClient, @Nonnull AccessToken accessToken, boolean exchanging) {
    LicenseType licenseType = accessToken.getLicenseType();
    Product product = accessToken.getProduct();
    SeatPoolType selectedPoolType = SeatPoolType.getStandalonePool(product);
    int freeSeatCount = License.getFreeSeatsCount(licenseType, selectedPoolType);
    boolean hasRebelSuiteLicense = License.getTotalManagedSeatsCount(SeatPoolType.RebelSuite) > 0;
    if (!exchanging && freeSeatCount == 0 && hasRebelSuiteLicense) {
      freeSeatCount = License.getFreeSeatsCount(licenseType, SeatPoolType.RebelSuite);
      if (freeSeatCount > 0){
        selectedPoolType = SeatPoolType.RebelSuite;
      } else if (canFreeSeatForProduct(rebelClient, product)) {
        selectedPoolType = SeatPoolType.RebelSuite;
        freeSeatCount = 1;
      }
    }
    return Pair.of(selectedPoolType, freeSeatCount);
  }

  /**
   * Candidates are the user's other actively reserved products followed by every product with a
   * free managed seat, with duplicates dropped.
   */
  private static boolean canFreeSeatForProduct(@Nonnull RebelClient rebelClient, @Nonnull Product product) {
    Set<Product> productLeaseCandidates = new LinkedHashSet<Product>();
    productLeaseCandidates.addAll(getOtherActiveProducts(rebelClient, product));
    productLeaseCandidates.addAll(getProductsWithFreeSeats(LicenseType.LS_MANAGED));
    return trySwitchUserToStandalone(new ArrayList<Product>(productLeaseCandidates));
  }

  @Nonnull
  private static List<Product> getProductsWithFreeSeats(@Nonnull LicenseType licenseType) {
    List<Product> result = new ArrayList<Product>();
    for (Product p : Product.values()) {
      if (License.getFreeSeatsCount(licenseType, p) > 0) result.add(p);
    }
    return result;
  }

  private static boolean hasOtherProductSeats(@Nonnull RebelClient rebelClient, @Nonnull AccessToken accessToken) {
    List<Product> otherProducts = getOtherActiveProducts(rebelClient, accessToken.getProduct());
    return !otherProducts.isEmpty();
  }

  @Nonnull
  private static List<Product> getOtherActiveProducts(@Nonnull RebelClient rebelClient, @Nonnull Product product) {
    Set<Product> result = new LinkedHashSet<Product>();
    for (SeatReservation seat : SeatReservation.findAllActive(rebelClient.getRebelUser())) {
      result.add(seat.getAccessToken().getProduct());
    }
    result.remove(product);
    return new ArrayList<Product>(result);
  }

  @Nonnull
  private static Pair<ReservationResult, SeatPoolType> acquireFloatingSeat(@Nonnull AccessToken accessToken) {
    if (License.getFreeSeatsCount(accessToken.getLicenseType(), accessToken.getProduct()) == 0) {
      notifyNotEnoughSeats(accessToken.getLicenseType(), accessToken.getProduct());
      return Pair.of(ReservationResult.NO_FREE_TOKEN_SEATS, null);
    } else if (accessToken.countUnusedSeats() == 0) {
      notifyGroupLimitExceeded(accessToken.getLicenseType(), accessToken.getGroup(), accessToken.getProduct());
      return Pair.of(ReservationResult.NO_FREE_SEATS, null);
    }
    return Pair.of(null, SeatPoolType.JRebel);
  }

  /**
   * An empty candidate list returns false without a query; otherwise the complement of the
   * candidates among all products is passed on.
   */
  private static boolean trySwitchUserToStandalone(@Nonnull List<Product> productCandidates) {
    if (productCandidates.isEmpty()) return false;

    List<Product> productsWithoutSeats = new ArrayList<Product>(Arrays.asList(Product.values()));
    productsWithoutSeats.removeAll(productCandidates);
    return switchUserToStandalone(productsWithoutSeats);
  }

  /**
   * Finds active suite users with no active seat for any product in productsWithoutSeats. It
   * prefers fewer distinct reserved products, then the oldest last activity. Only the first row is
   * used: that user's suite flag is cleared and SWITCH_COUNT is incremented, and their seats are
   * not touched here. For example, if only product C lacks seats, a suite user holding only A
   * seats qualifies, but one holding any C seat does not.
   */
  private static boolean switchUserToStandalone(@Nonnull List<Product> productsWithoutSeats) {
    String sql = "" +
        "SELECT ru.id AS rebel_user_id," +
        " count(DISTINCT at1.product) AS product_count," +
        " max(rc1.last_active_at) AS last_used " +
        "FROM rebel_user ru " +
        "  JOIN rebel_client rc1 ON rc1.rebel_user_id = ru.id " +
        "  JOIN seat_reservation sr1 ON sr1.rebel_client_id = rc1.id AND sr1.is_active = TRUE " +
        "  JOIN access_token at1 ON at1.id = sr1.access_token_id" +
        " WHERE 1 = 1 " +
        " AND ru.is_active = TRUE " +
        "  AND ru.using_rebel_suite = TRUE " +
        "  AND NOT exists(" +
        "     SELECT 1" +
        "     FROM dual" +
        "       JOIN rebel_client rc2 ON rc2.rebel_user_id = ru.id" +
        "       JOIN seat_reservation sr2 ON sr2.rebel_client_id = rc2.id AND sr2.is_active" +
        "       JOIN access_token at2 ON at2.id = sr2.access_token_id" +
        "     WHERE at2.product IN (:no_seat_products)" +
        "   )" +
        "GROUP BY ru.id " +
        "ORDER BY product_count ASC, last_used ASC";
    SqlRow sqlRow = Ebean.createSqlQuery(sql).setParameter("no_seat_products", productsWithoutSeats).setMaxRows(1).findUnique();
    if (sqlRow == null) return false;
    RebelUser rebelUser = RebelUser.get(sqlRow.getLong("rebel_user_id"));
    rebelUser.setUsingRebelSuite(false);
    rebelUser.save();

    logger.info("Seat switched to standalone for user {}", rebelUser);

    InternalStorage.incrementLongValue(InternalStorage.Key.SWITCH_COUNT);
    return true;
  }

  // record events about missing seats

  private static void notifyNotEnoughSeats(LicenseType licenseType, Product product) {
    LicenseServerUser currentUser = RequestUtil.currentUser();
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("licenseType", licenseType.name());
    params.put("product", product.getProductName());
    // The cutoff date passed is one hour before now.
    EventRepository.recordEventIfNewer(EventType.NOT_ENOUGH_SEATS_IN_WHOLE_SEAT_POOL, currentUser, params, new DateTime().minusHours(1).toDate());
  }

  private static void notifyGroupLimitExceeded(LicenseType licenseType, AccessGroup group, Product product) {
    LicenseServerUser currentUser = RequestUtil.currentUser();
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("licenseType", licenseType.name());
    params.put("product", product.getProductName());
    // The limit reported is the license total for the product and type.
    params.put("limit", License.getTotalSeatsCount(licenseType, product));
    params.put("group", group.getName());
    EventRepository.recordEventIfNewer(EventType.EXCEED_GROUP_LIMIT, currentUser, params, new DateTime().minusHours(1).toDate());
  }

  public static void releaseSeats(@Nullable RebelClient rebelClient) {
    // A null client is a no-op. Otherwise only this client's active seats and active leases are
    // released, and other clients of the same user keep theirs.
    if (rebelClient == null) return;
    List<SeatReservation> seatReservations = SeatReservation.findAllActive(rebelClient);
    for (SeatReservation seatReservation : seatReservations) {
      seatReservation.deactivate();
    }
    List<Lease> connectedLeases = Lease.findAllActiveByRebel(rebelClient.getId());
    for (Lease lease : connectedLeases) {
      lease.expire();
    }
  }
}
