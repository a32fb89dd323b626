/*
 * Holds the status codes written into the statusCode field of JSON responses; BaseJsonResponse
 * implements this interface, so every response class can use these constants unqualified.
 */
package com.talnolio.ls.dto.json;

public interface JSONStatuses {

  /**
   * Clients receive the string values, not the constant names, so changing a value changes what
   * clients see.
   */
  String STATUS_CODE_SUCCESS                        = "SUCCESS";
  String STATUS_CODE_MIGRATE                        = "MIGRATE";
  String STATUS_CODE_SEATS_EXHAUSTED                = "SEATS_EXHAUSTED";
  /**
   * The value says LEASES while the constant says LEASE; callers only ever see the value.
   */
  String STATUS_CODE_OFFLINE_LEASE_FORBIDDEN        = "OFFLINE_LEASES_FORBIDDEN";
  String STATUS_CODE_SIGNATURE_ERROR                = "SIGNATURE_ERROR";
  String STATUS_CODE_INVALID_CREDENTIALS            = "INVALID_CREDENTIALS";
  String STATUS_CODE_MISSING_CREDENTIALS            = "MISSING_CREDENTIALS";
  String STATUS_CODE_MISSING_PRODUCT                = "MISSING_PRODUCT";
  String STATUS_CODE_EMAIL_REQUIRED                 = "EMAIL_REQUIRED";
  String STATUS_CODE_INVALID_SUBNET                 = "INVALID_SUBNET";
  String STATUS_CODE_INVALID_EMAIL_DOMAIN           = "INVALID_EMAIL_DOMAIN";
  String STATUS_CODE_OPTIMISTIC_LOCKING_EXCEPTION   = "OPTIMISTIC_LOCKING_EXCEPTION";
  String STATUS_CODE_LEASE_EXPIRED                  = "LEASE_EXPIRED";
  String STATUS_CODE_INVALID_EMAIL                  = "INVALID_EMAIL";
  /**
   * The value reads LESS_THAN_A_HOUR_AGO, which differs from the constant name.
   */
  String STATUS_CODE_SEAT_RESERVED_LESS_THAN_HOUR_AGO     = "SEAT_RESERVED_LESS_THAN_A_HOUR_AGO";
  String STATUS_CODE_SEAT_RESERVED_OFFLINE_LEASE_EXISTS   = "SEAT_RESERVED_OFFLINE_LEASE_EXISTS";
  /**
   * The value carries no REBEL_USER prefix, unlike the constant name.
   */
  String STATUS_CODE_REBEL_USER_EMAILS_DONT_MACH    = "EMAILS_DONT_MATCH";
  String STATUS_CODE_REBEL_USER_BLOCKED             = "REBEL_USER_BLOCKED";
  String STATUS_CODE_REBEL_CLIENT_PENDING           = "REBEL_CLIENT_PENDING";
  String STATUS_CODE_REBEL_CLIENT_TIMED_OUT         = "REBEL_CLIENT_TIMED_OUT";
  String STATUS_CODE_REBEL_CLIENT_CONFIRMED         = "REBEL_CLIENT_CONFIRMED";
  String STATUS_CODE_CONFIRMATION_EMAIL_FAILED      = "CONFIRMATION_EMAIL_FAILED";
  String STATUS_CODE_REBEL_REACTIVATION_NOT_SUPPORTED = "REBEL_REACTIVATION_NOT_SUPPORTED";
}
