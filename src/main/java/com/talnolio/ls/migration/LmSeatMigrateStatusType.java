/*
 * Seat groups for migration reports, split by LmMigrateStartedType before and after starting.
 */
package com.talnolio.ls.migration;

public enum LmSeatMigrateStatusType {
  ALL, VIABLE, NOT_VIABLE, MIGRATE_OK, MIGRATE_ERROR, MIGRATE_PENDING
}
