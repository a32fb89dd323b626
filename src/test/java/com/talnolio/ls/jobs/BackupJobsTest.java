/*
 * Checks two maintenance jobs against the running server. The backup must write one new non-empty
 * zip into the configured backup directory. With two earlier backups already registered in
 * InternalStorage, it must also delete the older one, so only the previous backup and the new one
 * remain. The status report must count one lease and one user after a single lease is stored.
 */
package com.talnolio.ls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.licensing.LicenseType;

import java.io.File;
import java.util.Calendar;

import models.InternalStorage;
import models.Product;

import org.junit.Test;

/** The weekly database backup and its rotation; the server status log. */
public class BackupJobsTest extends ServerHarness {

  @Test
  public void backupWritesZipAndKeepsOnlyTheTwoNewest() throws Exception {
    File dir = Configuration.getBackupDir();
    File oldest = new File(dir, "oldest.zip");
    File previous = new File(dir, "previous.zip");
    dir.mkdirs();
    assertTrue(oldest.createNewFile() && previous.createNewFile());
    // Registration order matters: oldest goes first and previous second, and the test expects the
    // backup to delete the first one registered and make previous the older backup.
    InternalStorage.rotateBackups(oldest.getAbsolutePath());
    InternalStorage.rotateBackups(previous.getAbsolutePath());

    assertTrue(DatabaseBackupJob.getInstance().runBackup());

    assertFalse(oldest.exists());
    assertTrue(previous.exists());
    assertEquals(previous.getAbsolutePath(), InternalStorage.getOlderBackup());
    // Only names with the ls-backup- prefix match, so the two empty placeholder files are left out
    // and exactly one new backup must be found.
    File[] zips = dir.listFiles((d, name) -> name.startsWith("ls-backup-") && name.endsWith(".zip"));
    assertEquals(1, zips.length);
    assertTrue(zips[0].length() > 0);
  }

  @Test
  public void serverStatusReportCountsWhatIsStored() {
    lease(client("a@example.com", Product.JRebel), team(LicenseType.LS_FLOATING, Product.JRebel, null), Calendar.getInstance(),
        null, false);

    String report = ServerStatusLoggerJob.getInstance().logServerStatus();

    assertTrue(report, report.contains("Number of leases : 1\n"));
    assertTrue(report, report.contains("Number of Rebel users seen : 1\n"));
  }
}
