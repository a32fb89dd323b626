package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.commons.DataDir;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Imports the licenses of an export made by the previous License Server. Each XML file placed in
 * the data directory's "migrate" folder is imported in its own transaction and then renamed to
 * end with ".imported", so it is imported once.
 */
public class DataMigratorJob {

  static final Logger log = LoggerFactory.getLogger(DataMigratorJob.class);

  /**
   * The exported tables that are imported.
   */
  enum Entity {
    LICENSE
  }

  public void migrate() {
    File[] files = new File(DataDir.getDirectory(), "migrate").listFiles();
    if (files == null) {
      return;
    }
    for (File file : files) {
      if (!file.getName().endsWith(".xml")) {
        continue;
      }
      log.info("Importing data from {}", file);
      try {
        Ebean.execute(new DataMigrationTransaction(this, file));
        if (!file.renameTo(new File(file.getPath() + ".imported"))) {
          log.error("Could not rename imported file {}", file);
        }
      } catch (RuntimeException e) {
        log.error("Failed to import data from {}", file, e);
      }
    }
  }

  void parseExport(File file) {
    try {
      SAXParserFactory.newInstance().newSAXParser().parse(file, new LicenseXmlHandler());
    } catch (Exception e) {
      throw new IllegalStateException("Unable to read export " + file, e);
    }
  }
}
