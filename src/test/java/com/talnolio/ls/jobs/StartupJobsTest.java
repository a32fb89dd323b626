/*
 * Prepares a migration export, two seats for the same client and token, and an Administrator role
 * cut down to one permission. It then calls Global.onStart once and checks each outcome in the
 * stored files and rows.
 */
package com.talnolio.ls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnolio.ls.Global;
import com.talnolio.ls.licensing.LicenseType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import models.AccessToken;
import models.License;
import models.Permission;
import models.Product;
import models.RebelClient;
import models.Role;
import models.SeatReservation;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.junit.Test;

import play.Play;

/** What Global.onStart does before any request: data migration, duplicate seat clean-up, default data. */
public class StartupJobsTest extends JobFixture {

  @Test
  public void startImportsExportOnceKeepsNewestSeatAndRestoresAdministratorRole() throws Exception {
    // The licence text is Base64-encoded into the RAWLICENSE element. Its signature is not a
    // vendor one, so the import must leave no licence rows.
    String licence = "uid=L-1\nseats=5\nvalidUntil=2999-01-01\nsignature=AAAA\n";
    File export = new File(dataDir, "migrate/export.xml");
    FileUtils.writeStringToFile(export, "<EXPORT><LICENSE><ROW><ID>1</ID><RAWLICENSE>"
        + Base64.encodeBase64String(licence.getBytes(StandardCharsets.UTF_8)) + "</RAWLICENSE></ROW></LICENSE></EXPORT>",
        StandardCharsets.UTF_8);
    AccessToken token = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    RebelClient client = client("a@example.com", Product.JRebel);
    // Same client and token twice. The reservation from one hour ago must stay active, and the one
    // from two hours ago must be deactivated.
    SeatReservation older = seat(client, token, hoursAgo(2));
    SeatReservation newer = seat(client, token, hoursAgo(1));
    Role admin = Role.findByName("Administrator");
    // Leaves the role with only the first permission, so the final assertion shows that onStart
    // restores every permission.
    admin.setPermissions(Arrays.asList(Permission.values()[0]));
    admin.save();

    Global.getInstance().onStart(Play.application());

    // The export is renamed with an .imported suffix rather than kept, so a later start does not
    // import it again.
    assertFalse(export.exists());
    assertTrue(new File(dataDir, "migrate/export.xml.imported").exists());
    assertEquals("the vendor key signed no licence here", 0, License.find.findRowCount());
    assertFalse(active(older));
    assertTrue(active(newer));
    assertEquals(Permission.values().length, Role.findByName("Administrator").getPermissions().size());
  }
}
