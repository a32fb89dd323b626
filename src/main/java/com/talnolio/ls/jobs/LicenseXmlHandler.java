/*
 * SAX handler that imports licenses from an exported XML dump. Text is collected per element, and
 * when an element ends its trimmed text is stored in the current row's map under the upper-cased
 * element name. After a LICENSE element starts, the end of each ROW decodes that row's RAWLICENSE
 * value into a license, validates it and saves it, then starts a fresh row map. Ending any element
 * whose name is in the skipped-table list clears the current entity, so rows of later tables are
 * not imported as licenses.
 */
package com.talnolio.ls.jobs;

import com.google.common.collect.Maps;
import com.talnolio.ls.licensing.LicenseFileException;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import models.License;

import org.apache.commons.codec.binary.Base64;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class LicenseXmlHandler extends DefaultHandler {
  private Map<String, String> rowValues = Maps.newHashMap();
  private StringBuilder currentTag = new StringBuilder();

  private DataMigratorJob.Entity currentEntity;
  private List<String> skippedTables = Arrays.asList("SERVERCONF", "USER", "LICENSE", "LICENSECLIENT", "HEARTBEAT", "EXPORT");

  @Override
  public void characters(char[] ch, int start, int length) {
    // Each chunk is trimmed before it is appended, so text that the parser splits across several
    // callbacks is joined without the whitespace at the chunk edges.
    String s = new String(ch, start, length).trim();
    if (s.length() > 0) {
      currentTag.append(s);
    }
  }

  @Override
  public void startElement(String uri, String localName, String name, Attributes attributes) {
    if ("LICENSE".equals(name.toUpperCase())) {
      currentEntity = DataMigratorJob.Entity.LICENSE;
    }
  }

  @Override
  public void endElement(String uri, String localName, String name) {
    String key = name.toUpperCase();
    // The ROW check runs before the skip check, so the finished row is imported before any entity
    // reset.
    if ("ROW".equals(key)) {
      if (currentEntity == DataMigratorJob.Entity.LICENSE) {
        importLicense();
      }
      rowValues = Maps.newHashMap();
    }
    if (skippedTables.contains(key)) {
      currentEntity = null;
    } else {
      rowValues.put(key, currentTag.toString().trim());
    }
    currentTag = new StringBuilder();
  }

  private void importLicense() {
    try {
      // The column holds Base64 text, and its decoded bytes become the license wrapper. Rejected
      // or unreadable licenses are logged and skipped, so one bad row does not stop the import.
      UserLicenseWrapper licenseWrapper = UserLicenseWrapper.fromBytes(Base64.decodeBase64(rowValues.get("RAWLICENSE").getBytes()));
      License license = new License(licenseWrapper);
      String rejection = license.validateForUpload();
      if (rejection == null) {
        license.save();
      } else {
        DataMigratorJob.log.error("Failed to import license: {}", rejection);
      }
    } catch (LicenseFileException e) {
      DataMigratorJob.log.error("Failed to import license: {}", e.getMessage());
    }
  }

}
