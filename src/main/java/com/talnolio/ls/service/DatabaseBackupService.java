/*
 * Writes an H2 BACKUP of the live database into a zip named with the current time under the
 * configured backup directory. It reports success or failure together with the file's path instead
 * of throwing.
 */
package com.talnolio.ls.service;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.dto.DatabaseBackupResultDto;
import com.talnolio.ls.util.CalendarUtil;

import java.io.File;
import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backs the running H2 database up into a zip file in the backup directory.
 */
public class DatabaseBackupService {

  private static final Logger logger = LoggerFactory.getLogger(DatabaseBackupService.class);

  public DatabaseBackupResultDto performBackup() {
    File dir = Configuration.getBackupDir();
    File file = new File(dir, "ls-backup-" + CalendarUtil.formatFileTimestamp(Calendar.getInstance()) + ".zip");
    try {
      // Creates a missing backup directory before H2 writes into it.
      dir.mkdirs();
      // setAutoTableMod(false) keeps Ebean from treating this statement as a change to any table.
      Ebean.createSqlUpdate("BACKUP TO :file").setAutoTableMod(false).setParameter("file", file.getPath()).execute();
      logger.info("Database backed up to {}", file);
      return new DatabaseBackupResultDto(true, file);
    } catch (RuntimeException e) {
      logger.error("Database backup to {} failed", file, e);
      return new DatabaseBackupResultDto(false, file);
    }
  }
}
