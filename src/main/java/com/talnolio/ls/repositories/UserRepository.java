/*
 * Builds one native SQL query over seats or leases, joined to client, user, token and team, and
 * folds its rows into one RebelUserDto per user, with each row becoming one LeaseInfo. Both public
 * queries share the select list and the filters() tail, and find() binds their parameters. Every
 * filter parameter is optional, and null turns that condition off. Rows are ordered by e-mail and
 * user id, so a user's rows are contiguous, and the result keeps that order.
 */
package com.talnolio.ls.repositories;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlQuery;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.licensing.LicenseType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import models.Product;
import models.SeatPoolType;

/**
 * Finds the rebel users listed on the users page, each with the leases (or seats) it holds.
 */
public class UserRepository {

  /**
   * The trailing comma is needed because each query appends its own expired, last_active, offline
   * and valid_until columns after it.
   */
  private static final String select =
    "SELECT ru.id AS user_id, rc.ip, ru.email, rc.username, ru.last_stats, ru.is_active, ru.using_rebel_suite," +
    "  ag.name AS group_name, at.product, ag.license_type, ";

  /**
   * Users holding an active managed seat; each seat is listed with the lease the client holds on
   * its token, if any.
   */
  public List<RebelUserDto> findSeatUsers(@Nullable Long groupId, @Nullable SeatPoolType seatPoolType,
                                          @Nullable Product product, @Nullable LicenseType licenseType) {
    // Passes null for offline, so online and offline seats are both listed.
    return findSeatUsersByOffline(groupId, seatPoolType, product, null, licenseType);
  }

  /**
   * @param offline true for seats used offline, false for seats used online, null for both
   */
  public List<RebelUserDto> findSeatUsersByOffline(@Nullable Long groupId, @Nullable SeatPoolType seatPoolType,
                                                   @Nullable Product product, @Nullable Boolean offline,
                                                   @Nullable LicenseType licenseType) {
    // A seat with no unexpired lease of its client on its token reads as expired and online, with
    // the seat's update time as last active.
    String sql = select +
      "  l.id IS NULL AS expired, COALESCE(l.updated_at, sr.updated_at) AS last_active, COALESCE(l.offline, false) AS offline, l.valid_until" +
      "  FROM seat_reservation sr" +
      "  JOIN rebel_client rc ON rc.id = sr.rebel_client_id" +
      "  JOIN rebel_user ru ON ru.id = rc.rebel_user_id" +
      "  JOIN access_token at ON at.id = sr.access_token_id" +
      "  JOIN access_group ag ON ag.id = at.group_id" +
      "  LEFT JOIN lease l ON l.rebel_id = rc.id AND l.token_id = at.id AND l.expired = false" +
      " WHERE sr.is_active = true" +
      "   AND (:offline IS NULL OR COALESCE(l.offline, false) = :offline)" +
      filters();
    // offline is bound here because only this query uses it; find() binds the shared filters.
    SqlQuery query = Ebean.createSqlQuery(sql).setParameter("offline", offline);
    return find(query, groupId, seatPoolType, product, licenseType);
  }

  /**
   * Users holding leases on tokens of the given license type.
   */
  public List<RebelUserDto> findUsersOfLicenseType(@Nullable Long groupId, @Nullable SeatPoolType seatPoolType,
                                                   @Nullable Product product, LicenseType licenseType) {
    // No condition on l.expired, so expired leases are listed too, one row per lease.
    String sql = select +
      "  l.expired, l.updated_at AS last_active, l.offline, l.valid_until" +
      "  FROM lease l" +
      "  JOIN rebel_client rc ON rc.id = l.rebel_id" +
      "  JOIN rebel_user ru ON ru.id = rc.rebel_user_id" +
      "  JOIN access_token at ON at.id = l.token_id" +
      "  JOIN access_group ag ON ag.id = at.group_id" +
      " WHERE 1 = 1" +
      filters();
    return find(Ebean.createSqlQuery(sql), groupId, seatPoolType, product, licenseType);
  }

  /**
   * A seat pool selects the users that take their seats from it: RebelSuite users for the
   * RebelSuite pool, the other users of the pool's product otherwise.
   */
  private static String filters() {
    // With no pool the pool condition is off. For the RebelSuite pool only users with
    // using_rebel_suite match, on any product. For any other pool only non-suite users whose token
    // product equals the pool's first product match. ORDER BY uses the last_active alias that both
    // queries define.
    return "   AND (:groupId IS NULL OR ag.id = :groupId)" +
      "   AND (:product IS NULL OR at.product = :product)" +
      "   AND (:licenseType IS NULL OR ag.license_type = :licenseType)" +
      "   AND (:pool IS NULL OR (ru.using_rebel_suite = :rebelSuite AND (:rebelSuite OR at.product = :poolProduct)))" +
      " ORDER BY ru.email, ru.id, last_active DESC";
  }

  private static List<RebelUserDto> find(SqlQuery query, Long groupId, SeatPoolType seatPoolType, Product product,
                                         LicenseType licenseType) {
    query.setParameter("groupId", groupId);
    // Product and pool are bound by enum name and license type by its integer code, matching how
    // the columns are read back below.
    query.setParameter("product", product == null ? null : product.name());
    query.setParameter("licenseType", licenseType == null ? null : licenseType.getCode());
    query.setParameter("pool", seatPoolType == null ? null : seatPoolType.name());
    // rebelSuite is false when there is no pool, but the :pool IS NULL test has already turned the
    // condition off.
    query.setParameter("rebelSuite", seatPoolType == SeatPoolType.RebelSuite);
    // The pool's first listed product stands for the whole pool in the filter.
    query.setParameter("poolProduct", seatPoolType == null ? null : seatPoolType.getProducts().get(0).name());

    Map<Long, RebelUserDto> users = new LinkedHashMap<>();
    for (SqlRow row : query.findList()) {
      Long id = row.getLong("user_id");
      RebelUserDto user = users.get(id);
      // A user's first row fills the user fields; later rows only add leases.
      if (user == null) {
        user = new RebelUserDto();
        user.setId(id);
        user.setIp(row.getString("ip"));
        user.setEmail(row.getString("email"));
        user.setName(row.getString("username"));
        Long timeSaved = row.getLong("last_stats");
        // A missing last_stats counts as zero time saved.
        user.setTimeSaved(timeSaved == null ? 0 : timeSaved);
        // Both false and null is_active count as blocked.
        user.setIsBlocked(!Boolean.TRUE.equals(row.getBoolean("is_active")));
        user.setUsingRebelSuite(Boolean.TRUE.equals(row.getBoolean("using_rebel_suite")));
        users.put(id, user);
      }
      RebelUserDto.LeaseInfo lease = new RebelUserDto.LeaseInfo();
      lease.setGroup(row.getString("group_name"));
      lease.setProduct(Product.parse(row.getString("product")));
      lease.setLicenseType(LicenseType.fromCode(row.getInteger("license_type")));
      // Boolean.TRUE.equals reads a null column as false.
      lease.setIsExpired(Boolean.TRUE.equals(row.getBoolean("expired")));
      lease.setLastActiveAt(row.getUtilDate("last_active"));
      lease.setIsOffline(Boolean.TRUE.equals(row.getBoolean("offline")));
      lease.setExpireTime(row.getUtilDate("valid_until"));
      user.leases.add(lease);
    }
    // The values come out in first-seen order, which is the query's e-mail order.
    return new ArrayList<>(users.values());
  }
}
