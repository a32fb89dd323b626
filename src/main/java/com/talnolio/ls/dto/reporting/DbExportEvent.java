/*
 * Stats event for a database JSON export: it collects a fresh statistics snapshot, signs the
 * export once in the constructor, and then adds the export id, time, Base64 signature and size to
 * every property build.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.dto.json.db.export.ExportEntities;
import com.talnolio.ls.service.ExportSignerService;
import com.talnolio.ls.service.ExportSignerService.ExportWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

public class DbExportEvent extends AbstractStatsEvent {
  private final Map<String, Object> exportProperties;

  public DbExportEvent(final ExportEntities exportEntities) {
    super(new IdentifyAndStatsProperties());

    // Building here means the signing runs once per event rather than on each buildProperties
    // call.
    this.exportProperties = buildExportProperties(exportEntities);
  }

  @Override
  protected Map<String, Object> buildProperties() {
    Map<String, Object> result = super.buildProperties();

    result.putAll(exportProperties);

    return result;
  }

  private Map<String, Object> buildExportProperties(final ExportEntities exportEntities) {
    ExportWrapper exportWrapper = new ExportSignerService().buildWrapper(exportEntities);

    Map<String, Object> exportProperties = new LinkedHashMap<>();

    exportProperties.put("Export.Id", exportEntities.getGeneralData().getExportId());
    exportProperties.put("Export.Time",
        toMixpanelTimestamp(exportEntities.getGeneralData().getExportTime()));
    exportProperties.put("Export.Signature", Base64.encodeBase64String(exportWrapper.signature));
    // Integer division truncates, so a 2,560-byte export reports 2, and anything under 1,024 bytes
    // reports 0.
    exportProperties.put("Export.Size-Kb", exportWrapper.json.length / 1024);

    return exportProperties;
  }

  @Override
  public String getName() {
    return "JSON Export";
  }

  /**
   * Sent through every reporting method, unlike the identify-only events.
   */
  @Override
  public ReportingType getReportingType() {
    return ReportingType.ALL_METHODS;
  }
}
