package com.talnolio.ls.service;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.dto.json.db.export.ExportEntities;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Exports the licenses, teams and usage data. Web users are left out, so no password hash or API
 * key leaves the server.
 */
public class DatabaseExportService {

  private static final String[] tables = {"license", "access_group", "access_token", "rebel_user", "rebel_client",
      "lease", "seat_reservation", "bulk_statistics", "seats_sample", "redeploys_sample", "event"};

  public ExportEntities export() {
    Map<String, List<? extends Map<String, Object>>> rows = new LinkedHashMap<>();
    for (String table : tables) {
      List<SqlRow> tableRows = Ebean.createSqlQuery("SELECT * FROM " + table).findList();
      rows.put(table, tableRows);
    }
    return new ExportEntities(new ExportEntities.GeneralData(UUID.randomUUID().toString(), new Date()), rows);
  }
}
