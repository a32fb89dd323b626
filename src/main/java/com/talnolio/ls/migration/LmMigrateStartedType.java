package com.talnolio.ls.migration;

import java.util.Arrays;
import java.util.List;

import static com.talnolio.ls.migration.LmSeatMigrateStatusType.*;

/**
 * Whether the migration has been started; each state reports its own groups of seats.
 */
public enum LmMigrateStartedType {
  NOT_STARTED(ALL, VIABLE, NOT_VIABLE),
  STARTED(MIGRATE_OK, MIGRATE_ERROR, MIGRATE_PENDING);

  private final List<LmSeatMigrateStatusType> migrateStatusTypes;

  LmMigrateStartedType(LmSeatMigrateStatusType... types) {
    this.migrateStatusTypes = Arrays.asList(types);
  }

  public List<LmSeatMigrateStatusType> getMigrateStatusTypes() {
    return migrateStatusTypes;
  }
}
