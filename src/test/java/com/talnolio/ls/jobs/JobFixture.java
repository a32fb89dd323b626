package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlQuery;
import com.avaje.ebean.SqlRow;
import com.avaje.ebean.SqlUpdate;
import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import models.AccessGroup;
import models.AccessToken;
import models.License;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatReservation;

/** Rows the background jobs work on, made through the models as the agent actions make them. */
abstract class JobFixture extends ServerHarness {

  static AccessToken token(LicenseType type, Product product) {
    AccessGroup group = new AccessGroup();
    group.setName("Team " + type);
    group.setLicenseType(type.getCode());
    group.generateAuthToken();
    group.save();
    AccessToken token = new AccessToken();
    token.setGroup(group);
    token.setProduct(product);
    token.setActive(true);
    token.save();
    return token;
  }

  static RebelClient client(String email, Product product, Date userCreatedAt) {
    RebelUser user = new RebelUser();
    user.setEmail(email);
    user.setActive(true);
    user.setCreatedAt(userCreatedAt);
    user.save();
    RebelClient client = new RebelClient();
    client.setGuid("guid-" + email);
    client.setRebelUser(user);
    client.setProduct(product);
    client.save();
    return client;
  }

  static SeatReservation seat(RebelClient client, AccessToken token, Date reservedAt) {
    SeatReservation seat = new SeatReservation();
    seat.setRebelClient(client);
    seat.setAccessToken(token);
    seat.setActive(true);
    seat.setReservedAt(reservedAt);
    seat.setUpdatedAt(reservedAt);
    seat.save();
    return seat;
  }

  /** A licence row as an upload stores it; its made-up signature passes no vendor key. */
  static License license(String uid, LicenseType type, int seats, Date validUntil) throws Exception {
    String text = "uid=" + uid + "\ntype=" + type.name() + "\nseats=" + seats + "\nName=Example"
        + (validUntil == null ? "" : "\nvalidUntil=" + String.format("%tF", validUntil)) + "\nsignature=AAAA\n";
    License license = new License(UserLicenseWrapper.parse(text.getBytes(StandardCharsets.UTF_8)));
    license.save();
    return license;
  }

  static Date hoursAgo(int hours) {
    return new Date(System.currentTimeMillis() - hours * 3600000L);
  }

  static Calendar minutesAgo(int minutes) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.MINUTE, -minutes);
    return calendar;
  }

  static void sql(String sql, Object... params) {
    SqlUpdate update = Ebean.createSqlUpdate(sql);
    for (int i = 0; i < params.length; i++) {
      update.setParameter(i + 1, params[i]);
    }
    update.execute();
  }

  /** The first column of the first row, as a long (0 when there is no row or it is null). */
  static long number(String sql, Object... params) {
    SqlQuery query = Ebean.createSqlQuery(sql);
    for (int i = 0; i < params.length; i++) {
      query.setParameter(i + 1, params[i]);
    }
    List<SqlRow> rows = query.findList();
    Long value = rows.isEmpty() ? null : rows.get(0).getLong("n");
    return value == null ? 0 : value;
  }
}
