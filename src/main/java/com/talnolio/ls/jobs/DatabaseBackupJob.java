/*
 * Runs a database backup through DatabaseBackupService and, when the backup succeeds, records the
 * new file in InternalStorage and deletes the backup it displaced. The job is a lazily created
 * singleton, and both run and call go through runBackup; call returns its Boolean result.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.dto.DatabaseBackupResultDto;
import com.talnolio.ls.service.DatabaseBackupService;

import java.io.File;
import java.util.concurrent.Callable;

import models.InternalStorage;

import org.apache.commons.io.FileUtils;

public class DatabaseBackupJob implements Runnable, Callable {


  private static DatabaseBackupJob instance;

  private DatabaseBackupJob() { }

  /**
   * Synchronized so that concurrent first callers all get the same instance.
   */
  public static synchronized DatabaseBackupJob getInstance() {
    if (instance == null) {
      instance = new DatabaseBackupJob();
    }
    return instance;
  }

  @Override
  public void run() {
    runBackup();
  }

  public Boolean runBackup() {
    DatabaseBackupService backupService = new DatabaseBackupService();
    DatabaseBackupResultDto backupResult = backupService.performBackup();
    boolean result = backupResult.result;
    if (result) {
      rotateBackupFiles(backupResult.backupFilePath);
    }
    return result;
  }

  private void rotateBackupFiles(File newBackupFile) {
    // Read before rotateBackups, so the path comes from storage as it stood before the new file
    // was recorded.
    String olderBackup = InternalStorage.getOlderBackup();
    InternalStorage.rotateBackups(newBackupFile.getAbsolutePath());

    try {
      if (olderBackup != null) {
        FileUtils.deleteQuietly(new File(olderBackup));
      }
    } catch (SecurityException se) {
      // failure to delete the older backup is ignored
    }
  }

  @Override
  public Object call() {
    return runBackup();
  }

}
