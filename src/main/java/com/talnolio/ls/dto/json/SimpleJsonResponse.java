/*
 * Builds status-only JSON responses through static factories, each returning a new instance with a
 * fixed status code and, for a few codes, a message. The three final fields sit beside the server
 * metadata inherited from BaseJsonResponse, and toString joins the ones that are set into a single
 * line.
 */
package com.talnolio.ls.dto.json;

public class SimpleJsonResponse extends BaseJsonResponse {
  public final String statusCode;
  /**
   * Free-form detail from the caller, set in this class only by the two Rebel-user factories
   * below; otherwise null.
   */
  public final String msg;
  /**
   * Fixed human-readable text, set here by three factories and by LeaseBaseDto for migration;
   * otherwise null.
   */
  public final String statusMessage;

  protected SimpleJsonResponse(String statusCode) {
    this(statusCode, null, null);
  }

  /**
   * Private, so only this class's factories can fill msg; subclasses go through the three-argument
   * constructor.
   */
  private SimpleJsonResponse(String statusCode, String msg) {
    this(statusCode, msg, null);
  }

  protected SimpleJsonResponse(String statusCode, String msg, String statusMessage) {
    this.statusCode = statusCode;
    this.msg = msg;
    this.statusMessage = statusMessage;
  }

  /**
   * Each factory builds a new object, so the inherited version, GUID and license type fields are
   * read at call time, not cached.
   */
  public static SimpleJsonResponse getSuccessResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SUCCESS);
  }

  public static SimpleJsonResponse getSeatsExhaustedResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SEATS_EXHAUSTED);
  }

  public static SimpleJsonResponse getOfflineLeaseForbiddenResponse() {
    return new SimpleJsonResponse(STATUS_CODE_OFFLINE_LEASE_FORBIDDEN);
  }

  public static SimpleJsonResponse getSignatureErrorResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SIGNATURE_ERROR);
  }

  public static SimpleJsonResponse getInvalidCredentialsResponse() {
    return new SimpleJsonResponse(STATUS_CODE_INVALID_CREDENTIALS);
  }

  public static SimpleJsonResponse getMissingCredentialsResponse() {
    return new SimpleJsonResponse(STATUS_CODE_MISSING_CREDENTIALS);
  }

  public static SimpleJsonResponse getMissingProductResponse() {
    return new SimpleJsonResponse(STATUS_CODE_MISSING_PRODUCT);
  }

  public static SimpleJsonResponse getEmailRequiredResponse() {
    return new SimpleJsonResponse(STATUS_CODE_EMAIL_REQUIRED);
  }

  public static SimpleJsonResponse getInvalidSubnetResponse() {
    return new SimpleJsonResponse(STATUS_CODE_INVALID_SUBNET);
  }

  /**
   * Unlike most factories the name has no Response suffix; it is one of three that set
   * statusMessage.
   */
  public static SimpleJsonResponse getInvalidEmailDomain() {
    return new SimpleJsonResponse(
        STATUS_CODE_INVALID_EMAIL_DOMAIN,
        null,
        "Invalid email. Email addresses from this domain are not permitted.");
  }

  public static SimpleJsonResponse getOptimisticLockingExceptionResponse() {
    return new SimpleJsonResponse(STATUS_CODE_OPTIMISTIC_LOCKING_EXCEPTION);
  }

  public static SimpleJsonResponse getLeaseExpiredResponse() {
    return new SimpleJsonResponse(STATUS_CODE_LEASE_EXPIRED);
  }

  public static SimpleJsonResponse getInvalidEmailResponse() {
    return new SimpleJsonResponse(STATUS_CODE_INVALID_EMAIL);
  }

  public static SimpleJsonResponse getSeatReservedLessThanHourAgoResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SEAT_RESERVED_LESS_THAN_HOUR_AGO);
  }

  public static SimpleJsonResponse getSeatReservedOfflineLeaseExistsResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SEAT_RESERVED_OFFLINE_LEASE_EXISTS);
  }

  /**
   * msg is passed through unchecked; a null simply leaves it out of toString.
   */
  public static SimpleJsonResponse getRebelUserEmailsDontMatchResponse(String msg) {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_USER_EMAILS_DONT_MACH, msg);
  }

  public static SimpleJsonResponse getRebelUserBlockedResponse(String msg) {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_USER_BLOCKED, msg);
  }

  public static SimpleJsonResponse getRebelClientPending() {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_CLIENT_PENDING);
  }

  public static SimpleJsonResponse getRebelClientTimedOut() {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_CLIENT_TIMED_OUT);
  }

  public static SimpleJsonResponse getRebelClientConfirmedResponse() {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_CLIENT_CONFIRMED);
  }

  public static SimpleJsonResponse getConfirmationEmailFailedResponse() {
    return new SimpleJsonResponse(STATUS_CODE_CONFIRMATION_EMAIL_FAILED, null, "Validation email sending failed.");
  }

  public static SimpleJsonResponse getJRebelReactivationBugResponse() {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_REACTIVATION_NOT_SUPPORTED, null, "Email verification with your current JRebel version is not supported. Please update and try again.");
  }

  @Override
  public String toString() {
    // statusCode must be non-null, since StringBuilder throws on a null String; every factory here
    // passes a constant.
    StringBuilder sb = new StringBuilder(this.statusCode);
    // Parts are appended only when set, e.g. code REBEL_USER_BLOCKED with msg "x" and no
    // statusMessage gives "REBEL_USER_BLOCKED - x".
    if (this.msg != null) {
      sb.append(" - ").append(this.msg);
    }
    if (this.statusMessage != null) {
      sb.append(" - ").append(this.statusMessage);
    }
    return sb.toString();
  }
}
