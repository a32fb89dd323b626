/*
 * Serves the lease endpoints that authenticated clients call. create either issues a new
 * time-limited lease or reuses an existing one. update refreshes an active lease. The remaining
 * actions record client activity, reactivation and migration results. create and update both
 * reload the caller's client, look up any active seat reservation for its user and product, and
 * compare seat counts before they write lease rows. New leases are saved inside a class-wide lock
 * so that concurrent identical requests end up sharing one row, while existing leases are
 * refreshed by raw SQL keyed on the client id. Every return path answers through ok(), so refusals
 * are reported in the JSON body rather than by HTTP status.
 */
package controllers;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlUpdate;
import com.avaje.ebean.TxIsolation;
import com.avaje.ebean.TxScope;
import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.Global;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.commons.RebelClientState;
import com.talnolio.ls.dto.json.LicenseStatusDto;
import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.dto.reporting.NewRebelClientConfirmedEvent;
import com.talnolio.ls.dto.reporting.OfflineSeatAcquiredEvent;
import com.talnolio.ls.dto.reporting.SeatAcquiredEvent;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.security.Authenticate;
import com.talnolio.ls.security.RequestLogging;
import com.talnolio.ls.service.SeatsExhaustedMailService;
import com.talnolio.ls.util.CalendarUtil;
import com.talnolio.ls.util.IpUtil;
import com.talnolio.ls.util.MiscUtil;
import com.talnolio.ls.util.SeatReservationUtil;
import com.talnolio.ls.util.email.MailServiceFactory;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.AccessToken;
import models.Lease;
import models.License;
import models.LmMigrationStatus;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;
import models.Setting;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.data.Form;
import play.db.ebean.Transactional;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.With;

/**
 * Each action runs behind the RequestLogging and Authenticate actions, and the methods below read
 * the caller's client and token through Authenticate.currentClient() and currentToken().
 */
@With({RequestLogging.class, Authenticate.class})
public class Leases extends JsonController {
  private static final Logger log = LoggerFactory.getLogger(Leases.class);

  // Names of the form fields read from the bound request; several are public constants and so can
  // be referenced from other classes.
  public static final String REQUEST_PARAM_USERNAME = "username";
  public static final String REQUEST_PARAM_INSTALLATION_GUID = "guid";
  private static final String REQUEST_PARAM_OLD_GUID = "oldGuid";
  public static final String REQUEST_PARAM_CLIENT_TIME = "clientTime";
  public static final String REQUEST_PARAM_TOKEN = "token";
  private static final String REQUEST_PARAM_RANDOMNESS = "randomness";
  private static final String REQUEST_PARAM_OFFLINE = "offline";
  private static final String REQUEST_PARAM_OFFLINE_DAYS = "offlineDays";
  public static final String REQUEST_PARAM_REBEL_VERSION = "rebelVersion";
  public static final String REQUEST_PARAM_DEFINED_USER_ID = "definedUserId";
  public static final String REQUEST_PARAM_SIGNATURE = "signature";
  public static final String REQUEST_PARAM_PRODUCT = "product";

  // Keys for values in Http.Context args; in this class only HTTP_CONTEXT_PARAM_LEASE_ID is
  // written, by storeLeaseIdInContext.
  public static final String HTTP_CONTEXT_PARAM_REBEL = "rebel";
  public static final String HTTP_CONTEXT_PARAM_TOKEN = "token";
  public static final String HTTP_CONTEXT_PARAM_LEASE_ID = "lease_id";
  public static final String HTTP_CONTEXT_PARAM_DEFINED_USER_ID = "definedUserId";

  // Issues or reuses a lease for the authenticated client and token. The steps are: activation
  // gate, reservation checks, expiry of stray leases, seat check, validity window, managed seat
  // reservation, then either a locked insert of a new lease or a SQL refresh of the existing one.
  // Any refusal returns early with a status response instead of lease JSON.
  @Transactional
  public static Result create() {
    StopWatch stopWatch = new StopWatch();
    stopWatch.start();
    String ip = IpUtil.normalizeAddress(request().remoteAddress());

    log.debug("Incoming request for lease create from {}", ip);

    RebelClient rebel = Authenticate.currentClient();
    boolean newLease = false;
    // Reloads the client from the database so that its state and user reflect any concurrent
    // change before the checks below read them.
    rebel.refresh();

    // Pending clients are held here only while client verification is switched on in the email
    // settings; they receive a pending or failure response and no lease.
    if (isActivationRequired(rebel)) {
      return ok(sendActivationEmail(rebel).toJson());
    } else {
      AccessToken token = Authenticate.currentToken();
      // Finds the active lease for this exact client and token pair; null means a new Lease object
      // will be built further down.
      Lease lease = Lease.findUniqueActiveByRebelClientAndAccessToken(rebel.getId(), token.getId());

      // The previous end of validity is captured now because
      // prepareOnlineLease/prepareOfflineLease replace it later; the SQL update branch uses this
      // saved value to decide whether to rewrite the validity window.
      Calendar leaseValidUntilDate = lease == null ? null : lease.getValidUntil();

      LicenseType licenseType = token.getLicenseType();

      Lease reservedLease = null;
      RebelUser rebelUser = rebel.getRebelUser();
      // The reservation may belong to a different client of the same user, so its lease is found
      // through the reservation's own client id and is expired later if it is not the lease chosen
      // here.
      SeatReservation activeSeatReservation = SeatReservation.findActive(rebelUser, token.getProduct());
      if (activeSeatReservation != null) {
        log.debug("Seat reservation exists for {} ", rebelUser.getEmail());
        reservedLease = Lease.findUniqueActiveByRebel(activeSeatReservation.getRebelClient().getId());
      }

      // Records the lease id in the request context only when a lease was found.
      storeLeaseIdInContext(lease);
      DynamicForm form = Form.form().bindFromRequest();

      // A floating-license request is rejected when the user already holds an active reservation
      // and the user is active.
      if (isBlockedFloatingClient(rebel, activeSeatReservation, licenseType)) {
        log.info("Create lease failed: rebel user emails dont match: '{}', ip: {}", rebel, ip);
        return ok(SimpleJsonResponse.getRebelUserEmailsDontMatchResponse("").toJson());
      }

      // if tokens mismatch - update
      if (LicenseType.LS_MANAGED.equals(licenseType) && isTokenMismatch(token, activeSeatReservation)) {
        log.info("is using another token while creating lease");
        Integer updatedRows = SeatReservation.updateAccessToken(activeSeatReservation, token);
        log.debug("updated {} rows", updatedRows);
      }

      // Expires every other active lease of this client so that at most the matched lease stays
      // active. When lease is null, equals never matches and all of them are expired.
      List<Lease> activeLeases = Lease.findAllActiveByRebel(rebel.getId());
      for (Lease activeLease : activeLeases) {
        if (!activeLease.equals(lease)) {
          log.debug("Will delete a non-unique active lease discovered by Leases#create (id = {})", activeLease.id);
          activeLease.expire();
        }
      }

      Lease newLeaseToUse = lease;

      // if not found an active lease for this rebelId-tokenId - create
      if (lease == null) {
        // A brand-new lease needs a seat pool from acquireSeatPool; without one the request is
        // refused before anything is created.
        if (!hasFreeSeat(rebel, token, activeSeatReservation)) {
          log.info("Refusing to give out new lease - no free seats! (email = {}; os_username = {}; ip = {};)" , rebelUser.getEmail(), rebel.getUsername(), ip);
          return ok(SimpleJsonResponse.getSeatsExhaustedResponse().toJson());
        }

        newLeaseToUse = new Lease();
        newLease = true;

        newLeaseToUse.setRebel(rebel);
        newLeaseToUse.setToken(token);
      } else if (!hasFreeSeatForLease(newLeaseToUse, activeSeatReservation)) {
        return ok(SimpleJsonResponse.getSeatsExhaustedResponse().toJson());
      } else {
        log.debug("Re-using existing lease (id = {})", newLeaseToUse.id);
      }

      // The clock offset is client time minus server time, both in milliseconds. For example, a
      // client time of 1,000,500 against a server time of 1,000,000 is stored as 500. A missing or
      // non-numeric clientTime makes Long.parseLong throw NumberFormatException.
      long timeDifference = Long.parseLong(form.get(REQUEST_PARAM_CLIENT_TIME)) - System.currentTimeMillis();
      newLeaseToUse.setTimeDifference(timeDifference);
      newLeaseToUse.setUpdatedAt(Calendar.getInstance());
      updateLastActiveAt(rebel);

      // Offline mode is chosen by the mere presence of the offline field, whatever its value.
      boolean offline = form.get(REQUEST_PARAM_OFFLINE) != null;
      int offlineDays = 1;

      if (offline) {
        if (Configuration.isForbidOfflineTokens()) {
          log.info("Refusing to give out an offline lease - offline leases are forbidden for this server! ip = {}", ip);
          return ok(SimpleJsonResponse.getOfflineLeaseForbiddenResponse().toJson());
        }

        String offlineDaysParameter = form.get(REQUEST_PARAM_OFFLINE_DAYS);
        if (offlineDaysParameter != null) {
          try {
            offlineDays = Integer.parseInt(offlineDaysParameter);
          } catch (NumberFormatException e) {
            log.warn("Invalid offline days", e);
          }
        }

        // Clamps the requested days to the range 1 to 15. For example, 30 becomes 15, and 0 or -3
        // become 1. An unparseable value keeps the default of 1.
        offlineDays = Math.max(1, Math.min(15, offlineDays));
        newLeaseToUse.prepareOfflineLease(offlineDays);
      } else {
        newLeaseToUse.prepareOnlineLease();
      }

      // Managed licenses must also reserve a seat through SeatReservationUtil; any status other
      // than SUCCESS is passed back to the client unchanged.
      if (LicenseType.LS_MANAGED.equals(licenseType)) {
        SimpleJsonResponse acquireSeatResponse = SeatReservationUtil.reserveSeat(token, rebel);
        if (!acquireSeatResponse.statusCode.equals("SUCCESS")) {
          return ok(acquireSeatResponse.toJson());
        }

        // Only one lease per reservation stays active: the lease found through the reservation is
        // expired when it is not the one being handed out.
        if (reservedLease != null && !reservedLease.equals(newLeaseToUse)) {
          reservedLease.expire();
        }
      }

      // This check runs before updateState because hasMultipleClients looks at the previous state;
      // once the client is CONFIRMED, the event is not sent again for it.
      if (hasMultipleClients(rebel)) {
        Global.sendReportMessage(new NewRebelClientConfirmedEvent(rebelUser.getEmail(), rebel));
      }

      rebel.updateState(RebelClientState.CONFIRMED);
      boolean isEqualLeaseFound = false;

      if (newLease) { // only need to care about concurrency in this scenario

        // guard this block to prevent potential duplication of leases
        // for the same request made concurrently
        synchronized (Leases.class) {

          // The ids are copied into locals for the lookup run inside the Ebean transaction scope.
          Long rebelId = rebel.id;
          Long tokenId = token.id;
          // supports() joins the current transaction if there is one. READ_UNCOMMITTED lets the
          // lookup see a lease that a concurrent request has saved but not yet committed.
          TxScope scope = TxScope.supports().setIsolation(TxIsolation.READ_UNCOMMITTED);
          // Looks for an active lease with this client and token id; a non-null result means
          // another request has already created it.
          Lease activeLease = (Lease) Ebean.execute(scope, new ActiveLeaseQuery(rebelId, tokenId));

          if (activeLease != null) { // a concurrent request for the same lease data
            logConcurrentLeaseRequest(rebel, token, newLeaseToUse, activeLease);

            isEqualLeaseFound = true;
            newLeaseToUse = activeLease;
          } else {
            // The save happens inside the lock, so a second identical request that enters
            // afterwards finds this row through the lookup above.
            newLeaseToUse.save();

            // After a floating lease is saved, the pool is checked for exhaustion and a
            // seat-acquired event is reported.
            if (licenseType == LicenseType.LS_FLOATING) {
              SeatsExhaustedMailService.checkSeatsExhausted(LicenseType.LS_FLOATING, SeatPoolType.JRebel);

              Global.sendReportMessage(new SeatAcquiredEvent(newLeaseToUse));
            }
          }
        }
      } else {
        // simply update the existing active lease

        String query = "UPDATE lease SET updated_at = :updatedAt";
        // The validity window is rewritten only when there was no previous end date, the request
        // is offline, or the previous end date has already passed; otherwise only updated_at
        // changes.
        if (leaseValidUntilDate == null || offline || leaseValidUntilDate.before(Calendar.getInstance())) {
          query += ", offline = :offline, valid_from = :validFrom, valid_until = :validUntil";
        }

        // Updates every non-expired lease of this client, not just the lease chosen above.
        query += " WHERE expired = 0 AND rebel_id = :rebelId";

        Ebean.createSqlUpdate(query)
                .setParameter("updatedAt", CalendarUtil.toDate(newLeaseToUse.getUpdatedAt()))
                .setParameter("offline", newLeaseToUse.isOffline())
                .setParameter("validFrom", CalendarUtil.toDate(newLeaseToUse.getValidFrom()))
                .setParameter("validUntil", CalendarUtil.toDate(newLeaseToUse.getValidUntil()))
                .setParameter("rebelId", rebel.id)
                .execute();
      }

      if (offline) {
        Global.sendReportMessage(new OfflineSeatAcquiredEvent(newLeaseToUse, offlineDays));
      }

      // The randomness field is passed through into the lease JSON as received.
      JsonNode leaseJson = newLeaseToUse.toLeaseCreateJson(form.get(REQUEST_PARAM_RANDOMNESS));

      stopWatch.stop();

      // Three outcomes are logged separately: a reused existing lease, a concurrent duplicate that
      // fell back to the other request's lease, and a newly saved lease.
      if (! newLease) {
        log.info("Leases#create is re-using an existing lease for {} (id = {}; email = {}; os_username = {}; ip = {}; offline = {}; time spent = {} ms)",
                rebel.getProduct(), newLeaseToUse.id, rebelUser.getEmail(), rebel.getUsername(), ip, offline, stopWatch.getTime());
      } else if (isEqualLeaseFound) {
        log.info("Leases#create is re-using an existing lease (concurrent request) for {} (id = {}; email = {}; os_username = {}; ip = {}; offline = {}; time spent = {} ms)",
                rebel.getProduct(), newLeaseToUse.id, rebelUser.getEmail(), rebel.getUsername(), ip, offline, stopWatch.getTime());
      } else {
        log.info("Giving out a new lease for {} (id = {}; email = {}; os_username = {}; ip = {}; offline = {}; time spent = {} ms)",
                rebel.getProduct(), newLeaseToUse.id, rebelUser.getEmail(), rebel.getUsername(), ip, offline, stopWatch.getTime());
      }

      return ok(leaseJson);
    }
  }

  // Writes last_active_at directly with SQL and then refreshes the entity, so the in-memory client
  // carries the new timestamp and the database row is not overwritten with stale fields.
  private static void updateLastActiveAt(RebelClient rebel) {
    SqlUpdate sql = Ebean.createSqlUpdate("UPDATE rebel_client SET last_active_at = :lastActiveAt WHERE id = :rebelId");
    sql.setParameter("lastActiveAt", new Date());
    sql.setParameter("rebelId", rebel.getId());
    sql.execute();
    rebel.refresh();
  }

  // Logs a concurrent duplicate at warn level with the absolute gap between the two creation times
  // (for example, 1,200 and 1,050 ms give 150), and at debug level with both leases in full.
  private static void logConcurrentLeaseRequest(RebelClient rebel, AccessToken token, Lease newLease, Lease activeLease) {
    if (log.isWarnEnabled()) {
      StringBuilder warnMessage = new StringBuilder(512);
      warnMessage.append("Concurrent lease request by rebel.id=").append(rebel.id)
              .append(", token.id=").append(token.id);

      long millisDiff = Math.abs(activeLease.getCreatedAt().getTimeInMillis() - newLease.getCreatedAt().getTimeInMillis());
      warnMessage.append("; Lease creation time difference (abs ms)=").append(millisDiff);

      log.warn(warnMessage.toString());
    }

    if (log.isDebugEnabled()) {
      String message = new StringBuilder(512)
              .append("Concurrent lease request:\n")
              .append("this lease:").append(newLease).append("\n")
              .append("the other lease: ").append(activeLease).toString();

      log.debug(message);
    }
  }

  // A seat is free when the pool pair returned by acquireSeatPool has a non-null right element.
  private static boolean hasFreeSeat(RebelClient rebel, AccessToken token, SeatReservation activeSeatReservation) {
    return SeatReservationUtil.acquireSeatPool(rebel, token, activeSeatReservation).getRight() != null;
  }

  // Refreshes an existing lease identified by id. The lease must be active and must belong to the
  // calling client; otherwise a lease-expired response is returned. A full seat pool expires the
  // lease and returns seats-exhausted.
  @Transactional
  public static Result update(Long rebelLeaseId) {
    StopWatch stopWatch = new StopWatch();
    stopWatch.start();
    String ip = IpUtil.normalizeAddress(request().remoteAddress());

    log.debug("Incoming request for lease update {}", ip);

    RebelClient rebel = Authenticate.currentClient();

    rebel.refresh();

    Lease lease = Lease.findActiveByIdAndRebel(rebelLeaseId, rebel.getId());

    storeLeaseIdInContext(lease);

    if (lease == null) {
      log.info("Unable to update, lease expired (leaseId = {}; ip =  {}, rebel = {})", rebelLeaseId, ip, rebel);
      return ok(SimpleJsonResponse.getLeaseExpiredResponse().toJson());
    }

    SeatReservation activeSeatReservation = SeatReservation.findActive(rebel.getRebelUser(), lease.getToken().getProduct());
    if (!hasFreeSeatForLease(lease, activeSeatReservation)) {
      return ok(SimpleJsonResponse.getSeatsExhaustedResponse().toJson());
    }

    // Touches updated_at on every non-expired lease of this client, not only on rebelLeaseId.
    updateLeaseTimestamps(rebel);

    // The response is built from the lease object loaded above, so it does not include the
    // timestamp just written by SQL.
    JsonNode response = lease.toLeaseUpdateJson();

    stopWatch.stop();
    log.info("Updated a lease (lease.id = {}; ip = {}; time spent = {} ms)", rebelLeaseId, ip, stopWatch.getTime());
    return ok(response);
  }

  private static void updateLeaseTimestamps(RebelClient rebel) {
    SqlUpdate sql = Ebean.createSqlUpdate("UPDATE lease SET updated_at = :updatedAt WHERE expired = false AND rebel_id = :rebelId");
    sql.setParameter("updatedAt", new Date());
    sql.setParameter("rebelId", rebel.getId());
    sql.execute();
  }

  // Activation is required only for clients in the PENDING state, and only while client
  // verification is enabled in the email settings.
  private static boolean isActivationRequired(RebelClient rebelClient) {
    if (! RebelClientState.PENDING.equals(rebelClient.getState())) {
      return false;
    }
    return Setting.getEmailSettings().isRebelClientVerification();
  }

  // Throttles activation mail to one per hour per client. For example, if the last email went out
  // 30 minutes ago, the pending response is returned without sending. The link is passed to the
  // mail service with a 48-hour expiry. On success the send time and activity time are saved on
  // the client; on failure nothing is saved, so the next request tries again.
  private static SimpleJsonResponse sendActivationEmail(RebelClient rebelClient) {
    if (rebelClient.getLastActivationEmail() != null && rebelClient.getLastActivationEmail().after(oneHourAgo())) {
      log.debug("Client activation email already sent: {}", rebelClient);
      return SimpleJsonResponse.getRebelClientPending();
    }
    String hash = ActivationStore.getInstance().generateHash();
    String link = MiscUtil.rebelClientActivationUrl(rebelClient);
    int expirationTimeHours = 48;
    String result = MailServiceFactory.getService().sendActivationEmail(rebelClient.getEmail(), rebelClient.getProduct(), rebelClient.getGuid(), link, expirationTimeHours, hash);
    if (!"SUCCESS".equals(result)) {
      log.warn("Sending activation email failed '{}' for client: {}", result, rebelClient);
      return SimpleJsonResponse.getConfirmationEmailFailedResponse();
    }
    log.info("Sent activation link {} to client: {}", link, rebelClient);
    rebelClient.setLastActivationEmail(new Date());
    rebelClient.setLastActiveAt(new Date());
    rebelClient.save();
    return SimpleJsonResponse.getRebelClientPending();
  }

  private static Date oneHourAgo() {
    return DateUtils.addHours(new Date(), -1);
  }

  // Marks the client as active and answers with a fresh LicenseStatusDto; no lease is read or
  // changed.
  @Transactional
  public static Result licenseStatus() {
    log.debug("License status request from {}", Http.Context.current().request().remoteAddress());
    RebelClient rebelClient = Authenticate.currentClient();
    updateLastActiveAt(rebelClient);
    return ok(new LicenseStatusDto().toJson());
  }

  private static void storeLeaseIdInContext(@Nullable Lease lease) {
    if (lease != null) {
      Http.Context.current().args.put(HTTP_CONTEXT_PARAM_LEASE_ID, lease.id);
    }
  }

  // Compares used seats against total seats for the lease's license type and product. The caller's
  // own seat is discounted when a reservation exists or the license is floating. For example, with
  // total 10 and used 10, a reservation gives 9 < 10, so the seat is free. Without a reservation
  // and without a floating license, 10 < 10 is false and the lease is expired as a side effect.
  private static boolean hasFreeSeatForLease(@Nonnull Lease lease, @Nullable SeatReservation activeSeatReservation) {
    Product product = lease.getToken().getProduct();
    long totalSeatsCount = License.getTotalSeatsCount(lease.getLicenseTypeEnum(), product);
    int activeSeatsCount = License.getUsedSeatsCount(lease.getLicenseTypeEnum(), product);

    if (activeSeatReservation != null || lease.getLicenseTypeEnum() == LicenseType.LS_FLOATING) { //remove 1 while counting active seats, user already taking one and this seat won't be free
      activeSeatsCount = activeSeatsCount - 1;
    }

    final boolean isFreeSeat = activeSeatsCount < totalSeatsCount;
    if (!isFreeSeat) {
      log.info("can't update lease - totalSeatsCount={}, activeSeats={}", totalSeatsCount, activeSeatsCount);
      lease.expire();
    }

    return isFreeSeat;
  }

  // Only floating licenses can be blocked; for any other type this returns false.
  private static boolean isBlockedFloatingClient(@Nonnull RebelClient rebelClient,
                                                 @Nullable SeatReservation activeSeatReservation,
                                                 @Nonnull LicenseType licenseType) {
    if (LicenseType.LS_FLOATING.equals(licenseType)) {
      log.debug("type=LS_FLOATING, activeSeatReservation={}, blocked={}", activeSeatReservation, !rebelClient.getRebelUser().isActive());
      if (activeSeatReservation != null && rebelClient.getRebelUser().isActive()) {
        return true;
      }
    }

    return false;
  }

  // A null reservation never counts as a mismatch. Otherwise the request token is compared with
  // the reservation's token by equals, and both group auth tokens are logged.
  private static boolean isTokenMismatch(@Nonnull AccessToken token, @Nullable SeatReservation activeSeatReservation) {
    if (activeSeatReservation != null && !token.equals(activeSeatReservation.getAccessToken())) {
      log.info("request token {}, current token  {}", token.getGroup().getAuthToken(),  activeSeatReservation.getAccessToken());
      log.info("current token {}", activeSeatReservation.getAccessToken().getGroup().getAuthToken());
      return true;
    }

    return false;
  }

  // True only for a client that is not yet CONFIRMED and whose user has more than one client.
  private static boolean hasMultipleClients(@Nonnull RebelClient rebel) {
    return !RebelClientState.CONFIRMED.equals(rebel.getState()) && RebelUser.findClientCount(rebel.getRebelUser().id) > 1;
  }

  /**
   * Frees the seat held by the user of the installation with the old GUID,
   * unless the user has more than one client or the active lease is offline.
   * If there is multiple GUIDs for the user - nothing happens.
   * @return a success response
   */
  @Transactional
  public static Result onReactivate() {
    log.debug("onReactivate request from " + Http.Context.current().request().remoteAddress());

    DynamicForm form = Form.form().bindFromRequest();
    // A missing or unknown oldGuid leaves oldClient null, and the action still reports success
    // without changing anything.
    String oldGuid = form.get(REQUEST_PARAM_OLD_GUID);

    RebelClient oldClient = RebelClient.findByGUID(oldGuid);
    log.debug("Old guid: {}, rebel: {}", oldGuid, oldClient);

    // Seats are freed only when the old client's user has at most one client.
    if (oldClient != null && RebelUser.findClientCount(oldClient.getRebelUser().getId()) <= 1) {
        RebelUser rebelUser = oldClient.getRebelUser();
        Lease activeLease = Lease.findUniqueActiveByRebel(oldClient.getId());
        // A missing active lease is treated as online, so the user's seats and online leases are
        // still released.
        boolean isOfflineLease = activeLease != null && activeLease.isOffline();

        if (isOfflineLease) {
          log.info("Cannot free seat taken by {} as it's offline", rebelUser);
        } else {
          log.info("Freeing up seat taken by {} as there is only one client", rebelUser);

          // The reservations are cleared first and then the online leases, and the user is flagged
          // as no longer using the suite; an offline lease is never touched here.
          SeatReservation.deactivateActiveSeatsForUser(rebelUser);
          Lease.deactivateOnlineLeasesForUser(rebelUser);

          rebelUser.setUsingRebelSuite(false);
          rebelUser.save();
        }
    }

    return ok(SimpleJsonResponse.getSuccessResponse().toJson());
  }

  // Stores the caller's migration result. success is true only for the text true (any case), so a
  // missing field counts as false, and a blank error is stored as null.
  @Transactional
  public static Result clientMigrated() {
    RebelClient rebelClient = Authenticate.currentClient();

    DynamicForm sysParams = Form.form().bindFromRequest();
    boolean success = Boolean.parseBoolean(sysParams.get("success"));
    String error = StringUtils.trimToNull(sysParams.get("error"));
    log.info("LM migrate status, client: {}, success: {}, error: '{}'", rebelClient, success, error);

    LmMigrationStatus.saveStatus(rebelClient, success, error);
    return ok(SimpleJsonResponse.getSuccessResponse().toJson());
  }
}
