package com.talnolio.ls.dto.json.db.export;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Contents of a database export: general data about the export and the rows of each exported
 * table, keyed by table name.
 */
public class ExportEntities {

  private final GeneralData generalData;
  private final Map<String, List<? extends Map<String, Object>>> tables;

  public ExportEntities(GeneralData generalData, Map<String, List<? extends Map<String, Object>>> tables) {
    this.generalData = generalData;
    this.tables = tables;
  }

  public GeneralData getGeneralData() {
    return generalData;
  }

  public Map<String, List<? extends Map<String, Object>>> getTables() {
    return tables;
  }

  public static class GeneralData {
    private final String exportId;
    private final Date exportTime;

    public GeneralData(String exportId, Date exportTime) {
      this.exportId = exportId;
      this.exportTime = exportTime;
    }

    public String getExportId() {
      return exportId;
    }

    public Date getExportTime() {
      return exportTime;
    }
  }
}
