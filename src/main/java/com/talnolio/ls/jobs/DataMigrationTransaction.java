/*
 * Holds a migrator job and an export file so that parsing that export runs as one Ebean
 * transactional runnable.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxRunnable;

import java.io.File;

 class DataMigrationTransaction implements TxRunnable {
  final File file;
  final DataMigratorJob job;

  DataMigrationTransaction(DataMigratorJob job, File file) {
    super();
    this.job = job;
    this.file = file;
  }

  @Override
  public void run() {
   job.parseExport(file);
  }
}
