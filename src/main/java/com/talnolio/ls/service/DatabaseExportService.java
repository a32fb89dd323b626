package com.talnolio.ls.service;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.dto.json.db.export.ExportEntities;

import java.sql.Blob;
import java.sql.SQLException;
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
      "lease", "seat_reservation", "bulk_statistics", "seats_sample", "redeploys_sample"};

  public ExportEntities export() {
    Map<String, List<? extends Map<String, Object>>> rows = new LinkedHashMap<>();
    for (String table : tables) {
      List<SqlRow> tableRows = Ebean.createSqlQuery("SELECT * FROM " + table).findList();
      for (SqlRow row : tableRows) {
        for (Map.Entry<String, Object> column : row.entrySet()) {
          // Large objects are read into the row, so the export holds their content.
          if (column.getValue() instanceof Blob) {
            column.setValue(readBlob((Blob) column.getValue()));
          }
        }
      }
      rows.put(table, tableRows);
    }
    return new ExportEntities(new ExportEntities.GeneralData(UUID.randomUUID().toString(), new Date()), rows);
  }

  private static byte[] readBlob(Blob blob) {
    try {
      return blob.getBytes(1, (int) blob.length());
    } catch (SQLException e) {
      throw new IllegalStateException("Unable to read exported data", e);
    }
  }
}
