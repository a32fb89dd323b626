package com.talnolio.ls.support;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

import play.Play;
import play.libs.ws.WS;
import play.libs.ws.WSResponse;

/**
 * Zips a ticket's log files, and sends the ticket to the vendor's support-ticket service at the
 * address in the setting rebel.ls.supportUrl.
 */
public class SupportDataSender {

  private final SupportFormData data;

  public SupportDataSender(SupportFormData data) {
    this.data = data;
  }

  /** A temporary zip of the attached files; the caller deletes it. */
  public File zipAttachedFiles() throws IOException {
    File zip = File.createTempFile("ec-ls-logs", ".zip");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      for (File file : data.getFiles()) {
        out.putNextEntry(new ZipEntry(file.getName()));
        FileUtils.copyFile(file, out);
        out.closeEntry();
      }
    } catch (IOException | RuntimeException e) {
      FileUtils.deleteQuietly(zip);
      throw e;
    }
    return zip;
  }

  /**
   * Posts the zip with the e-mail and the message; returns the zip's size in bytes.
   *
   * @throws IOException when the files can't be zipped or the service does not answer 200
   */
  public Long sendSupportData() throws IOException {
    File zip = zipAttachedFiles();
    try {
      WSResponse response = WS.url(Play.application().configuration().getString("rebel.ls.supportUrl"))
          .setQueryParameter("email", StringUtils.defaultString(data.getEmail()))
          .setQueryParameter("message", StringUtils.defaultString(data.getMessage()))
          .setContentType("application/zip")
          .post(zip).get(2, TimeUnit.MINUTES);
      if (response.getStatus() != 200) {
        throw new IOException("Support service answered " + response.getStatus() + ": " + response.getBody());
      }
      return zip.length();
    } finally {
      FileUtils.deleteQuietly(zip);
    }
  }
}
