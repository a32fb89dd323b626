/*
 * Authenticates license-client requests before the wrapped action runs. It reads the guid, token,
 * product and email form fields, returns a JSON error at the first failing check, and otherwise
 * creates or updates the user and client records. Each check* helper returns null to let the
 * request go on, or a ready response to stop it, so the call order decides which error a client
 * sees. The access token, the stored client and the sent email go into ctx.args, where
 * currentToken and currentClient read them back. The wrapped action then runs with retries on
 * optimistic-lock failures.
 */
package com.talnolio.ls.security;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.avaje.ebean.TxScope;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.commons.RebelClientState;
import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.licensing.JRebelToLicenseServer2PublicKey;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.util.ByteUtil;
import com.talnolio.ls.util.EmailUtil;
import com.talnolio.ls.util.IpUtil;
import com.talnolio.ls.util.MiscUtil;
import com.talnolio.ls.util.SeatReservationUtil;
import com.talnolio.ls.util.VersionComparator;

import controllers.forms.EmailSettingsForm;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.persistence.OptimisticLockException;
import javax.persistence.PersistenceException;

import models.AccessGroup;
import models.AccessToken;
import models.EventType;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.Setting;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.validator.routines.EmailValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.PlayException;
import play.data.DynamicForm;
import play.libs.F;
import play.libs.Json;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

public class Authenticate extends Action.Simple {
  private static final Logger logger = LoggerFactory.getLogger(Authenticate.class);

  @Override
  public F.Promise<Result> call(Http.Context ctx) throws Throwable {
    // Sets the thread-local context so that static lookups such as currentClient and currentToken
    // see this request.
    Http.Context.current.set(ctx);

    final DynamicForm df = new DynamicForm().bindFromRequest(ctx.request());
    final String guid = df.get("guid");
    final String token = df.get("token");
    // The token is checked before the guid, so a request missing both gets the invalid-credentials
    // response rather than the missing-credentials one.
    if (token == null) {
      logger.info("Unauthorized request from ip {} - access token is null!", ctx.request().remoteAddress());
      return wrapResponse(SimpleJsonResponse.getInvalidCredentialsResponse());
    }
    else if (guid == null) {
      logger.info("Unauthorized request from ip {} - installationGuid is null!", ctx.request().remoteAddress());
      return wrapResponse(SimpleJsonResponse.getMissingCredentialsResponse());
    }

    Product product = Product.JRebel;
    String reqUri = ctx.request().uri();
    String productFromRequest = df.get("product");
    // The product field is required on agent URIs and used when sent elsewhere; a null or unknown
    // name makes valueOf throw, e.g. an "/agent/" request without a product field gets the
    // missing-product response.
    if (reqUri.contains("/agent/") || StringUtils.isNotBlank(productFromRequest)) {
      try {
        product = Product.valueOf(productFromRequest);
      } catch (Exception e) {
        return wrapResponse(SimpleJsonResponse.getMissingProductResponse());
      }
    }

    AccessToken accessToken = AccessToken.findByToken(token, product);
    // A token that matches a group but no access token for this product is reported as exhausted
    // seats rather than bad credentials.
    if (accessToken == null) {
      AccessGroup accessGroup = AccessGroup.findByToken(token);
      if (accessGroup == null) {
        logger.info("Unauthorized request from ip {} for {} - access group {} not found!", ctx.request().remoteAddress(), product, token);
        return wrapResponse(SimpleJsonResponse.getInvalidCredentialsResponse());
      } else {
        logger.info("Unauthorized request from ip {} for {} - access token {} not found!", ctx.request().remoteAddress(), product, token);
        return wrapResponse(SimpleJsonResponse.getSeatsExhaustedResponse());
      }
    }
    ctx.args.put("token", accessToken);

    String userEmail = extractEmail(df);
    logger.debug("userEmail {}", userEmail);

    RebelClient rebelClient = RebelClient.findByGUID(guid);
    // A known client whose user has a blank email may keep sending no email; every other request
    // needs one that passes EmailValidator.
    if (isFloatingWithoutEmail(userEmail, rebelClient)) {
      logger.debug("Existing floating user without Email from ip {} for {} with token {}", ctx.request().remoteAddress(), product, accessToken);
    } else {
      if (userEmail == null) {
        logger.info("Unauthorized request from ip {} for {} with token {} - Email required", ctx.request().remoteAddress(), product, accessToken);
        return wrapResponse(SimpleJsonResponse.getEmailRequiredResponse());
      }
      else if (!EmailValidator.getInstance().isValid(userEmail)) {
        logger.info("Unauthorized request from ip {} for {} - Email {} invalid", ctx.request().remoteAddress(), product, userEmail);
        return wrapResponse(SimpleJsonResponse.getInvalidEmailResponse());
      }
    }

    // The subnet is checked before the signature; each stage runs only while the previous one
    // returned null.
    F.Promise<Result> result = checkSubnet(ctx, accessToken);
    result = result != null ? result : checkSignature(ctx, df);
    if (result != null) return result;

    RebelUser rebelUser = RebelUser.findByEmail(userEmail, false);
    // Blocking is checked both for the user named by the email and for the user already bound to
    // the client, since the two can differ.
    result = checkUserBlocked(ctx, rebelUser, accessToken);
    if (result == null && rebelClient != null) {
      result = checkUserBlocked(ctx, rebelClient.getRebelUser(), accessToken);
    }
    // The reactivation check applies only to an installation guid with no stored client.
    if (result == null && rebelClient == null) {
      result = checkReactivation(ctx, df, product, rebelUser);
    }
    if (result != null) return result;

    // An existing client may not switch product. Its seats are released when a sent email maps to
    // no user or to a different user.
    if (rebelClient != null) {
      // Agent product has changed
      if (rebelClient.getProduct() != product) {
        logger.info("Client product has changed to:{}, {}", product, rebelClient);
        return wrapResponse(SimpleJsonResponse.getInvalidCredentialsResponse());
      }
      if (rebelUser == null) {
        if (userEmail != null) {
          logger.info("Rebel client activated with new email '{}', [{}]", userEmail, rebelClient);
          SeatReservationUtil.releaseSeats(rebelClient);
        }
      }
      else if (!rebelClient.getRebelUser().getId().equals(rebelUser.getId())) {
        logger.warn("Rebel user [{}] found by email is not equal to the rebel client [{}]", rebelUser, rebelClient);
        SeatReservationUtil.releaseSeats(rebelClient);
      }
    }

    // With no email sent, a known client keeps its current user, so a floating client without
    // email is not turned into a new user.
    if (rebelClient != null && rebelUser == null && userEmail == null) {
      rebelUser = rebelClient.getRebelUser();
    }

    // A new user here always has a non-null email: a missing email passes the earlier checks only
    // for a known client, and then the client's user is reused above.
    boolean isNewRebelUser = rebelUser == null;
    if (isNewRebelUser) {
      result = checkEmailDomain(ctx, df, userEmail);
      if (result != null) return result;

      rebelUser = newRebelUser(userEmail);
    }
    else {
      // An existing user stored without an email takes the email sent in this request.
      if (rebelUser.getEmail() == null) {
        rebelUser.setEmail(userEmail);
        rebelUser.save();
      }
    }

    // A first-time guid gets a transient client with the default state; it only seeds the copy
    // below and is inserted through updateClientRecord.
    if (rebelClient == null) {
      rebelClient = new RebelClient();
      rebelClient.setGuid(guid);
      rebelClient.setState(defaultClientState());
      rebelClient.setProduct(product);
      rebelClient.setLastActiveAt(new Date());
    }

    // The new values go into a separate object so that hasClientChanged can compare them with the
    // stored record before anything is written.
    RebelClient newClient = new RebelClient();
    newClient.setId(rebelClient.getId());
    newClient.setGuid(rebelClient.getGuid());
    newClient.setProduct(rebelClient.getProduct());
    newClient.setRebelUser(rebelUser);
    newClient.setIp(IpUtil.normalizeAddress(ctx.request().remoteAddress()));
    newClient.setUsername(df.get("username"));
    newClient.setVersion(df.get("rebelVersion"));
    // Example: with client verification on, a brand-new user gets UNVERIFIED even on an existing
    // client; otherwise the stored state, or the default for a new guid, is kept.
    newClient.setState(resolveState(rebelClient, isNewRebelUser));
    newClient.setLastTokenId(accessToken.getId());
    newClient.setLastActiveAt(new Date());
    rebelClient = updateClientRecord(newClient, rebelClient);
    // These args are what the wrapped action sees; "definedUserId" holds the trimmed, lowercased
    // email or null.
    ctx.args.put("rebel", rebelClient);
    ctx.args.put("definedUserId", userEmail);
    return callWithOptimisticLockRecovery(ctx);
  }

  /**
   * Saves the user in its own transaction through saveUser and returns the instance the save
   * produced.
   */
  private RebelUser newRebelUser(String userEmail) {
    RebelUser rebelUser;
    rebelUser = new RebelUser();
    rebelUser.setCreatedAt(new Date());
    rebelUser.setActive(true);
    rebelUser.setEmail(userEmail);
    rebelUser = saveUser(rebelUser);
    return rebelUser;
  }

  /**
   * Used only for a client not yet stored: UNVERIFIED when client verification is switched on in
   * the email settings, otherwise ACTIVE.
   */
  private int defaultClientState() {
    return isClientVerificationEnabled() ? RebelClientState.UNVERIFIED : RebelClientState.ACTIVE;
  }

  private int resolveState(RebelClient rebelClient, boolean isNewRebelUser) {
    if (isNewRebelUser && isClientVerificationEnabled()) {
      return RebelClientState.UNVERIFIED;
    }
    else {
      return rebelClient.getState();
    }
  }

  private boolean isClientVerificationEnabled() {
    return Setting.getEmailSettings().isRebelClientVerification();
  }

  /**
   * Every rejection is an HTTP 200 whose JSON body carries the error, so clients must read the
   * body, not the status.
   */
  private F.Promise<Result> wrapResponse(SimpleJsonResponse jsonResponse) {
    return F.Promise.pure(Results.ok(jsonResponse.toJson()));
  }

  /**
   * Inserts when the id is null. Otherwise it issues one SQL UPDATE, only if a tracked field
   * differs, then refreshes the stored entity so callers see the database row. A failed update is
   * logged and the stored client is returned as it was.
   */
  private RebelClient updateClientRecord(RebelClient newClient, RebelClient storedClient) {
    if (newClient.getId() == null) {
      logger.info("Trying to create and save new RebelClient client {}", newClient);
      return saveClient(newClient);
    }
    else {
      // Update all changed values in a single statement
      if (hasClientChanged(newClient, storedClient)) {
        logger.debug("Updating rebel_client row due to changes in data, new: {}, old: {}", newClient, storedClient);

        final String sql = "UPDATE rebel_client SET rebel_user_id = :userId, state = :state, "
                + "    username = :username, version = :version, ip = :ip, "
                + "    last_token_id = :tokenId, last_active_at = :lastActive"
                + " WHERE id = :rebelId ";

        try {
          Ebean.createSqlUpdate(sql)
              .setParameter("rebelId", newClient.getId())
              .setParameter("username", newClient.getUsername())
              .setParameter("version", newClient.getVersion())
              .setParameter("ip", newClient.getIp())
              .setParameter("tokenId", newClient.getLastTokenId())
              .setParameter("userId", newClient.getRebelUser().getId())
              .setParameter("state", newClient.getState())
              .setParameter("lastActive", newClient.getLastActiveAt())
              .execute();

          storedClient.refresh();
        } catch (Exception e) {
          logger.warn("Caught exception while trying to update rebel client: '{}'.", newClient, e);
        }
      }

      return storedClient;
    }
  }

  /**
   * Compares username, version, ip, last token, user and state with null-safe equality;
   * lastActiveAt is not compared, so it is written only when some other field changes.
   */
  private boolean hasClientChanged(RebelClient newClient, RebelClient storedClient) {
    if (ObjectUtils.notEqual(newClient.getUsername(), storedClient.getUsername())) {
      return true;
    }
    if (ObjectUtils.notEqual(newClient.getVersion(), storedClient.getVersion())) {
      return true;
    }
    if (ObjectUtils.notEqual(newClient.getIp(), storedClient.getIp())) {
      return true;
    }
    if (ObjectUtils.notEqual(newClient.getLastTokenId(), storedClient.getLastTokenId())) {
      return true;
    }
    if (ObjectUtils.notEqual(newClient.getRebelUser(), storedClient.getRebelUser())) {
      return true;
    }
    if (ObjectUtils.notEqual(newClient.getState(), storedClient.getState())) {
      return true;
    }
    return false;
  }

  private RebelUser saveUser(RebelUser user) {
    return saveInTransaction(user, new UserSaveAction(this));
  }

  private RebelClient saveClient(RebelClient client) {
    return saveInTransaction(client, new ClientSaveAction(this));
  }

  /**
   * TxScope.requiresNew runs the save in a transaction of its own, apart from any surrounding one;
   * the Saver performs the write.
   */
  private <T extends Model> T saveInTransaction(T model, Saver<T> modelSaver) {
    return (T) Ebean.execute(TxScope.requiresNew(), new TransactionalSave<T>(this, model, modelSaver));
  }

  /**
   * Detects a unique-key failure only by this text in the exception message; the method is
   * package-visible, and the saver actions are handed this instance.
   */
  boolean isUniqueViolation(PersistenceException pe) {
    return pe.getMessage().contains("Unique index or primary key violation");
  }

  /**
   * Reads the raw guid from the form again and returns null when the signature verifies.
   */
  private F.Promise<Result> checkSignature(Http.Context ctx, DynamicForm df) {
    String guid = df.get("guid");
    String clientTime = df.get("clientTime");
    String signature = df.get("signature");
    if (!verifySignature(guid, clientTime, signature)) {
      logger.warn("Unauthorized request from ip {} with: '{}' - Client signature validation failed!", ctx.request().remoteAddress(), df);
      return wrapResponse(SimpleJsonResponse.getSignatureErrorResponse());
    }
    return null;
  }

  /**
   * Floating-license tokens skip the check; otherwise only an existing user marked inactive is
   * refused, and a null user passes.
   */
  private F.Promise<Result> checkUserBlocked(Http.Context ctx, RebelUser user, AccessToken accessToken) {
    if (accessToken.getLicenseType() == LicenseType.LS_FLOATING) {
      return null;
    }
    else if (user != null && !user.isActive()) {
      logger.info("Blocked user request from ip {} for '{}' - '{}'", ctx.request().remoteAddress(), user, accessToken);
      return wrapResponse(SimpleJsonResponse.getRebelUserBlockedResponse(user.getEmail()));
    }
    return null;
  }

  /**
   * Applies only to JRebel with client verification on, and only to versions that do not compare
   * above 7.1.2. It refuses when another installation guid with the same username, ip, product and
   * version was active in the last 10 seconds, while this user has some ACTIVE client that was
   * active within the last day and has an activation email recorded.
   */
  private F.Promise<Result> checkReactivation(Http.Context ctx, DynamicForm df, Product product, RebelUser rebelUser) {
    if (product == Product.JRebel && isClientVerificationEnabled()) {
      // No record of email ever
      if (rebelUser == null) {
        return null;
      }
      // Only JRebel versions up to 7.1.2 are checked
      String rebelVersion = df.get("rebelVersion");
      if (VersionComparator.getInstance().compareVersions(rebelVersion, "7.1.2") > 0) {
        return null;
      }

      final Date now = new Date();
      final Date notAfter = DateUtils.addSeconds(now, -10);
      final Date activatedAfter = DateUtils.addDays(now, -1);

      List<RebelClient> rebelClients = RebelClient.getFind().where()
              .ne("installationGuid", df.get("guid"))
              .eq("username", df.get("username"))
              .eq("ip", IpUtil.normalizeAddress(ctx.request().remoteAddress()))
              .eq("product", product.name())
              .eq("version", df.get("rebelVersion"))
              .gt("lastActiveAt", notAfter)
              .raw("EXISTS (SELECT 1 FROM rebel_client rc2 "
                      + "WHERE rc2.rebel_user_id = ? "
                      + "AND rc2.state = ? "
                      + "AND rc2.last_active_at > ? "
                      + "AND rc2.last_activation_email IS NOT NULL) ", new Object[] {rebelUser.getId(), RebelClientState.ACTIVE, activatedAfter})
              .findList();

      if (rebelClients.isEmpty()) {
        return null;
      }
      else {
        logger.info("Re-Activation not allowed with misbehaving JRebel version: {}", rebelClients);
        return wrapResponse(SimpleJsonResponse.getJRebelReactivationBugResponse());
      }
    }
    return null;
  }

  /**
   * With domain verification on, the domain that EmailUtil extracts must be contained in the
   * configured collection; a miss records an event and refuses the request.
   */
  private F.Promise<Result> checkEmailDomain(Http.Context ctx, DynamicForm df, String userEmail) {
    EmailSettingsForm emailSettingsForm = Setting.getEmailSettings();
    if (emailSettingsForm.isEmailDomainVerification()) {
      Collection<String> emailDomains = emailSettingsForm.getEmailDomains();
      String emailDomain = EmailUtil.extractDomain(userEmail);
      // Matching domain was found
      if (emailDomains.contains(emailDomain)) {
        return null;
      }
      // No matching domain was found so we deny the request
      logger.info("User with invalid email domain from ip {} with: '{}'!", ctx.request().remoteAddress(), userEmail);
      EventRepository.recordEvent(EventType.REBEL_USER_INVALID_EMAIL_DOMAIN, null, buildEventData(ctx, df));
      return wrapResponse(SimpleJsonResponse.getInvalidEmailDomain());
    }

    return null;
  }

  /**
   * Uses the raw definedUserId field, not the trimmed, lowercased email.
   */
  private ObjectNode buildEventData(Http.Context ctx, DynamicForm df) {
    return Json.newObject()
      .put("email", df.get("definedUserId"))
      .put("ip", ctx.request().remoteAddress())
      .put("guid", df.get("guid"))
      .put("token", df.get("token"))
      .put("product", df.get("product"))
      .put("rebelVersion", df.get("rebelVersion"));
  }

  /**
   * A blank subnet mask on the token's group means there is no address restriction.
   */
  private F.Promise<Result> checkSubnet(Http.Context ctx, AccessToken accessToken) {
    String remoteAddress = IpUtil.normalizeAddress(ctx.request().remoteAddress());
    String subnetMask = accessToken.getGroup().getSubnetMask();
    if (StringUtils.isNotBlank(subnetMask) && !IpUtil.isInSubnet(remoteAddress, subnetMask)) {
      logger.info("Unauthorized request from ip: {}, mask: {}, invalid subnet for token {}", ctx.request().remoteAddress(), subnetMask, accessToken);
      return wrapResponse(SimpleJsonResponse.getInvalidSubnetResponse());
    }

    return null;
  }

  /**
   * Dereferences the client's user, so a stored client is expected to have one.
   */
  private boolean isFloatingWithoutEmail(String userEmail, RebelClient rebelClient) {
    return userEmail == null && rebelClient != null && StringUtils.isBlank(rebelClient.getRebelUser().getEmail());
  }

  @Nullable
  private String extractEmail(@Nonnull DynamicForm df) {
    final String email = StringUtils.trimToNull(df.get("definedUserId"));
    return email != null ? email.toLowerCase(Locale.US) : null;
  }

  private static final int maxNumberOfOptimisticLockRetries = 5;

  /**
   * Runs the wrapped action and retries when it throws OptimisticLockException directly or wrapped
   * by Play. With a limit of 5, the action runs at most 5 times, with a random 100–499 ms pause
   * before each retry, and the fifth failure yields the optimistic-locking JSON response. Other
   * exceptions propagate.
   */
  private F.Promise<Result> callWithOptimisticLockRecovery(Http.Context ctx) throws Throwable {
    int tries = 0;
    while (true) {
      if (tries > 0) {
        if (tries >= maxNumberOfOptimisticLockRetries) {
          Long leaseId = (Long) ctx.args.get("lease_id");
          String path = ctx._requestHeader().path();
          logger.info("Permanent server-side optimistic locking error.. giving up. " +
                  "(lease.id = {}; path = {})", leaseId, path);
          return wrapResponse(SimpleJsonResponse.getOptimisticLockingExceptionResponse());
        } else {
          int pauseDuration = RandomUtils.nextInt(100, 500);
          logger.debug("Optimistic locking exception for request from {}, " +
                  "trying again in {}", ctx.request().remoteAddress(), pauseDuration);
          MiscUtil.pause(pauseDuration);
        }
      }
      try {
        return delegate.call(ctx);
      } catch (OptimisticLockException ole) {
        tries++;
        Long leaseId = (Long) ctx.args.get("lease_id");
        String path = ctx._requestHeader().path();
        logger.info("callWithOptimisticLockRecovery ended with unwrapped OptimisticLockException; " +
                "will try again (lease.id = {}; path = {}; consecutive exception # {})",
                leaseId, path, tries);
        logger.debug("callWithOptimisticLockRecovery exception (lease.id = " + leaseId + ") stack trace: ", ole);
      } catch (PlayException.ExceptionSource exceptionSource) {
        // Only the exact OptimisticLockException class counts; subclasses and other causes are
        // rethrown.
        if (exceptionSource.cause != null && exceptionSource.cause.getClass().equals(OptimisticLockException.class)) {
          tries++;
          Long leaseId = (Long) ctx.args.get("lease_id");
          String path = ctx._requestHeader().path();
          logger.info("callWithOptimisticLockRecovery ended with OptimisticLockException wrapped by Play; " +
                  "will try again (lease.id = {}; path = {}; consecutive exception # {})",
                  leaseId, path, tries);
          logger.debug("callWithOptimisticLockRecovery exception was: {} ; wrapped exception is: {}",
                  exceptionSource.toString(), exceptionSource.cause.toString());
          logger.debug("callWithOptimisticLockRecovery exception (lease.id = {}) stack trace: ",
                  leaseId, exceptionSource.cause);
        } else {
          logger.info("callWithOptimisticLockRecovery ended with wrapped Play exception: ",
                  exceptionSource.cause);
          logger.debug("Exception within callWithOptimisticLockRecovery:", exceptionSource);
          throw exceptionSource;
        }
      }
    }
  }

  /**
   * The client signs guid and clientTime joined by ";", e.g. "g1" and "1000" give "g1;1000"; the
   * base64-decoded signature is checked against that string with the public key.
   */
  private static boolean verifySignature(String guid, String clientTime, String signature) {
    String signed = guid + ";" + clientTime;
    byte[] signatureBytes = ByteUtil.fromBase64String(signature);
    logger.trace("String probably signed by the client : {}", signed);
    return JRebelToLicenseServer2PublicKey.verify(signed, signatureBytes);
  }

  /**
   * Returns what call stored in ctx.args, or null if the current request did not pass through that
   * code.
   */
  public static RebelClient currentClient() {
    return (RebelClient) Http.Context.current().args.get("rebel");
  }

  public static AccessToken currentToken() {
    return (AccessToken) Http.Context.current().args.get("token");
  }
}
