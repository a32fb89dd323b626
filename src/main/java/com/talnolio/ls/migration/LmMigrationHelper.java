/*
 * Reports how active seats of one product stand in license migration. One SQL query loads each
 * active seat with its user email, client version and any migration result, and the rows become
 * DTOs. Each LmSeatMigrateStatusType then selects a subset, either by migration outcome or by
 * comparing the client version with a per-product minimum. buildMigrationReport turns the subsets
 * into titled JSON groups in the order the given state lists them, while countByStatus returns the
 * subset size for every status type.
 */
package com.talnolio.ls.migration;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.dto.LmMigrationSeatInfoDto;
import com.talnolio.ls.util.VersionComparator;

import java.io.Reader;
import java.sql.Clob;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import models.Product;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.Json;

/**
 * Logic for building migration status reports.
 */
public class LmMigrationHelper {
  private static final Logger logger = LoggerFactory.getLogger(LmMigrationHelper.class);

  /**
   * Inserted into the description of the NOT_VIABLE group.
   */
  public static final String MIGRATION_HELP_URL
    = "http://docs.example/license-server/configuration/migration.html";

  private static List<LmMigrationSeatInfoDto> fetchSeatInfos(Product product) {
    // Only active seats of active users with an access token for this product are returned, sorted
    // by email. The LEFT JOIN keeps seats with no migration status row, leaving migrationSuccess
    // and migrationError null for them.
    List<SqlRow> rows = Ebean.createSqlQuery(
      "SELECT   ru.email AS email, rc.last_active_at AS lastSeen, rc.version AS version,"
      + "   lm.success AS migrationSuccess, lm.error AS migrationError"
      + "    FROM seat_reservation sr"
      + "    JOIN rebel_client rc ON rc.id = sr.rebel_client_id"
      + "    JOIN rebel_user ru ON ru.id = rc.rebel_user_id AND ru.is_active = true"
      + "    JOIN access_token token ON sr.access_token_id = token.id"
      + "    LEFT JOIN lm_migration_status lm ON rc.id = lm.rebel_id"
      + "   WHERE sr.is_active = true AND token.product = :product ORDER BY ru.email ")
      .setParameter("product", product.name())
      .findList();
    return toSeatInfos(rows);
  }

  /**
   * Returns seats filtered by type.
   */
  private static List<LmMigrationSeatInfoDto> filterSeats(
    List<LmMigrationSeatInfoDto> seats,
    Product product,
    LmSeatMigrateStatusType seatsType
  ) {
    // ALL hands back the same list instance; every other case builds a new list.
    switch (seatsType) {
      case ALL: return seats;
      case VIABLE: return filterViable(seats, product);
      case NOT_VIABLE: return filterNotViable(seats, product);
      case MIGRATE_OK: return filterMigrated(seats);
      case MIGRATE_ERROR: return filterFailed(seats);
      case MIGRATE_PENDING: return filterPending(seats);
      default: throw new IllegalArgumentException("unexpected seatstype " + seatsType);
    }
  }

  /**
   * Returns seats which haven't attempted to be migrated.
   */
  private static List<LmMigrationSeatInfoDto> filterPending(List<LmMigrationSeatInfoDto> allSeats) {
    List<LmMigrationSeatInfoDto> pendingSeats = new ArrayList<>();
    for (LmMigrationSeatInfoDto seat: allSeats) {
      // A null result means the LEFT JOIN found no migration status row, so no attempt was
      // recorded.
      if (seat.getMigrationSuccess() == null) {
        pendingSeats.add(seat);
      }
    }
    return pendingSeats;

  }

  /**
   * Returns seats which were attempted to migrate but failed.
   */
  private static List<LmMigrationSeatInfoDto> filterFailed(List<LmMigrationSeatInfoDto> allSeats) {
    List<LmMigrationSeatInfoDto> failedSeats = new ArrayList<>();
    for (LmMigrationSeatInfoDto seat: allSeats) {
      // The null check must come first, since unboxing a null Boolean would throw
      // NullPointerException.
      if (seat.getMigrationSuccess() != null && !seat.getMigrationSuccess()) {
        failedSeats.add(seat);
      }
    }
    return failedSeats;
  }

  /**
   * Returns seats which were attempted to migrate and successfully did that.
   */
  private static List<LmMigrationSeatInfoDto> filterMigrated(List<LmMigrationSeatInfoDto> allSeats) {
    List<LmMigrationSeatInfoDto> migratedSeats = new ArrayList<>();
    for (LmMigrationSeatInfoDto seat: allSeats) {
      if (seat.getMigrationSuccess() != null && seat.getMigrationSuccess()) {
        migratedSeats.add(seat);
      }
    }
    return migratedSeats;
  }

  private static List<LmMigrationSeatInfoDto> filterViable(List<LmMigrationSeatInfoDto> seats, Product product) {
    return filterByViability(seats, true, product);
  }

  private static List<LmMigrationSeatInfoDto> filterNotViable(List<LmMigrationSeatInfoDto> seats, Product product) {
    return filterByViability(seats, false, product);
  }

  /**
   * minVersionFor runs once per seat, so for a product without a minimum the
   * IllegalArgumentException is raised only when the list is non-empty.
   */
  private static List<LmMigrationSeatInfoDto> filterByViability(
    List<LmMigrationSeatInfoDto> seats, boolean viable, Product product
  ) {
    List<LmMigrationSeatInfoDto> filtered = new ArrayList<>();
    for (LmMigrationSeatInfoDto seat: seats) {
      if (isViable(seat, product) == viable) {
        filtered.add(seat);
      }
    }
    return filtered;
  }

  private static List<LmMigrationSeatInfoDto> toSeatInfos(List<SqlRow> rows) {
    List<LmMigrationSeatInfoDto> infos = new ArrayList<>();
    for (SqlRow row: rows) {
      LmMigrationSeatInfoDto info = new LmMigrationSeatInfoDto();
      info.setEmail(row.getString("email"));
      // The timestamp is stored as epoch milliseconds.
      info.setLastSeen(row.getTimestamp("lastSeen").getTime());
      info.setVersion(row.getString("version"));
      info.setMigrationSuccess(row.getBoolean("migrationSuccess"));
      // The error text comes back as a CLOB and is read into a String here.
      info.setMigrationError(readClob((Clob)row.get("migrationError")));
      infos.add(info);
    }
    return infos;
  }

  @Nullable private static String readClob(@Nullable Clob clob) {
    // No migration status row means no CLOB, so the error stays null.
    if (clob == null) return null;
    try (Reader reader = clob.getCharacterStream()) {
      return IOUtils.toString(reader);
    } catch (Exception e) {
      // A read failure is logged and yields null, so one unreadable error does not abort the whole
      // report.
      logger.error("Failed to read clob {}", clob, e);
      return null;
    }
  }

  private static boolean isViable(LmMigrationSeatInfoDto seat, Product product) {
    String minVersionRequired = minVersionFor(product);
    // A seat counts as viable when its version is not below the minimum under VersionComparator's
    // ordering, so a version equal to the minimum (comparison 0) is viable.
    return VersionComparator.getInstance().compare(seat.getVersion(), minVersionRequired) >= 0;
  }

  private static String minVersionFor(Product product) {
    switch (product) {
      // Only these two products have a minimum; any other product makes the viability filters
      // throw.
      case JRebel: return "7.1.0";
      case XRebel: return "3.3.9";
      default:
        throw new IllegalArgumentException("unexpected product " + product);
    }
  }

  private static String formatTitle(LmSeatMigrateStatusType type, Product product, int seatCount) {
    // The template takes the product name and then the count; for VIABLE with 3 seats the result
    // is "<product name> users with automatic migration available (3)".
    return String.format(getTitleTemplate(type), product.getProductName(), seatCount);
  }

  private static String formatDescription(LmSeatMigrateStatusType type, Product product) {
    // Only NOT_VIABLE gets a description, and it always cites both products' minimums, whichever
    // product the report is for.
    if (type == LmSeatMigrateStatusType.NOT_VIABLE) {
      return String.format(
        "Automatic migration is supported since JRebel %s and since XRebel %s. "
        + "Users with earlier versions should upgrade or reactivate manually. <a href=\"%s\">More info</a>.",
        minVersionFor(Product.JRebel), minVersionFor(Product.XRebel), MIGRATION_HELP_URL
      );
    }
    return "";
  }

  private static String getTitleTemplate(LmSeatMigrateStatusType type) {
    switch (type) {
      case ALL: return "All %s users with seats (%d)";
      case VIABLE: return "%s users with automatic migration available (%d)";
      case NOT_VIABLE: return "%s users with automatic migration not available (%d)";
      case MIGRATE_OK: return "%s users migrated automatically (%d)";
      case MIGRATE_ERROR: return "%s users failed to migrate automatically (%d)";
      case MIGRATE_PENDING: return "%s users who haven't started migration (%d)";
      default:
        throw new IllegalArgumentException("Unexpected type " + type);
    }
  }

  private static ObjectNode buildStatusGroup(
    Product product, List<LmMigrationSeatInfoDto> seats, LmSeatMigrateStatusType type
  ) {
    ObjectNode group = Json.newObject();
    ArrayNode usersWithSeats = Json.newObject().arrayNode();
    // The title's count comes from this same filtered list, so it always matches the length of the
    // users array.
    List<LmMigrationSeatInfoDto> filteredSeats = filterSeats(seats, product, type);
    for (LmMigrationSeatInfoDto seat: filteredSeats) {
      usersWithSeats.add(Json.toJson(seat));
    }
    group.put("title", formatTitle(type, product, filteredSeats.size()));
    group.put("description", formatDescription(type, product));
    group.set("users", usersWithSeats);
    // The enum constant name is stored so the client can tell the groups apart without parsing the
    // title.
    group.put("type", type.name());
    return group;
  }

  /**
   * Builds migration status report for given product and migration state.
   *
   * <p>
   *   Provides an overview of users and their seats split into groups according to their details.
   * </p>
   *
   */
  public static ArrayNode buildMigrationReport(Product product, LmMigrateStartedType state) {
    // All groups filter this single result, so one report costs one query.
    List<LmMigrationSeatInfoDto> seats = fetchSeatInfos(product);
    ArrayNode result = Json.newObject().arrayNode();
    // Which groups appear, and in what order, depends on the given migration state.
    for (LmSeatMigrateStatusType type: state.getMigrateStatusTypes()) {
      result.add(buildStatusGroup(product, seats, type));
    }
    return result;
  }

  public static Map<LmSeatMigrateStatusType, Integer> countByStatus(Product product) {
    // A HashMap keeps no key order.
    Map<LmSeatMigrateStatusType, Integer> result = new HashMap<>();
    List<LmMigrationSeatInfoDto> seats = fetchSeatInfos(product);
    // All status types are counted, including the viability ones, so for a product without a
    // minimum version this throws whenever the product has at least one seat.
    for (LmSeatMigrateStatusType type: LmSeatMigrateStatusType.values()) {
      result.put(type, filterSeats(seats, product, type).size());
    }
    return result;
  }
}
