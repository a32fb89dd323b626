/*
 * Serializes an export to UTF-8 JSON and signs those exact bytes with
 * LicenseServer2ToJRebelPrivateKey. It either returns both in an ExportWrapper or writes them as
 * two entries of a temporary zip.
 */
package com.talnolio.ls.service;

import com.talnolio.ls.dto.json.db.export.ExportEntities;
import com.talnolio.ls.licensing.LicenseServer2ToJRebelPrivateKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import play.libs.Json;

/**
 * Turns an export into JSON signed with the License Server's key, and writes both into a zip.
 */
public class ExportSignerService {

  public ExportWrapper buildWrapper(ExportEntities exportEntities) {
    // The JSON is encoded once, and that same array is both signed and written, so export.sig
    // matches export.json byte for byte.
    byte[] json = Json.stringify(Json.toJson(exportEntities)).getBytes(StandardCharsets.UTF_8);
    return new ExportWrapper(json, LicenseServer2ToJRebelPrivateKey.sign(json));
  }

  /**
   * A temporary zip holding export.json and its signature, export.sig.
   */
  public File createSignedExport(ExportEntities exportEntities) {
    ExportWrapper wrapper = buildWrapper(exportEntities);
    try {
      File zip = File.createTempFile("ls-export-", ".zip");
      // The file is removed when the JVM exits, so callers must use or copy it before then.
      zip.deleteOnExit();
      // try-with-resources closes the zip, finishing its directory, before the file is returned.
      try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
        out.putNextEntry(new ZipEntry("export.json"));
        out.write(wrapper.json);
        out.putNextEntry(new ZipEntry("export.sig"));
        out.write(wrapper.signature);
      }
      return zip;
    } catch (IOException e) {
      throw new IllegalStateException("Unable to write export", e);
    }
  }

  public static class ExportWrapper {
    public final byte[] json;
    public final byte[] signature;

    ExportWrapper(byte[] json, byte[] signature) {
      this.json = json;
      this.signature = signature;
    }
  }
}
