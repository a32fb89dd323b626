/*
 * Runs the lease expirator, the licence invalidator and the seat reservation deactivator's key
 * check against rows built with JobFixture helpers, then reads the stored state back. Leases are
 * aged with minutesAgo. A negative number of minutes gives a time in the future, which is how the
 * tests set a running offline validity.
 */
package com.talnolio.ls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnolio.ls.licensing.LicenseType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import models.AccessToken;
import models.EventType;
import models.Lease;
import models.License;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

/** Licence invalidation, lease expiry and the seat reservation deactivator that never runs here. */
public class LeaseJobsTest extends JobFixture {

  /**
   * Reloads the lease by id so the flag is the one the job wrote to the database, not the value
   * held by the object the test created.
   */
  private static boolean expired(Lease lease) {
    return Lease.find.byId(lease.getId()).isExpired();
  }

  @Test
  public void leaseExpiratorExpiresLeasesNotRenewedWithinTheirTypesDuration() {
    AccessToken floating = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    AccessToken managed = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    // The four leases pair a type with an age. At 15 minutes a floating lease must expire but a
    // managed one must not, and a managed lease 90 minutes old must expire. So the managed
    // duration lies between 15 and 90 minutes, and the floating one above 5 but at most 15.
    Lease staleFloating = lease(client("a@example.com", Product.JRebel), floating, minutesAgo(15), null, false);
    Lease freshFloating = lease(client("b@example.com", Product.JRebel), floating, minutesAgo(5), null, false);
    Lease managedSameAge = lease(client("c@example.com", Product.JRebel), managed, minutesAgo(15), null, false);
    Lease staleManaged = lease(client("d@example.com", Product.JRebel), managed, minutesAgo(90), null, false);

    LeaseExpiratorJob.getInstance().run();

    assertTrue(expired(staleFloating));
    assertFalse(expired(freshFloating));
    assertFalse(expired(managedSameAge));
    assertTrue(expired(staleManaged));
  }

  @Test
  public void offlineLeasesExpireWhenTheirValidityEndsOrIsMissing() {
    AccessToken managed = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    // For offline leases the fourth argument is the end of validity. One minute ago has ended, and
    // null is treated as ended. A day ahead keeps the 600-minute-old lease alive despite its age.
    Lease ended = lease(client("a@example.com", Product.JRebel), managed, minutesAgo(0), minutesAgo(1), true);
    Lease noValidity = lease(client("b@example.com", Product.JRebel), managed, minutesAgo(0), null, true);
    Lease running = lease(client("c@example.com", Product.JRebel), managed, minutesAgo(600), minutesAgo(-24 * 60), true);

    LeaseExpiratorJob.getInstance().run();

    assertTrue(expired(ended));
    assertTrue(expired(noValidity));
    assertFalse(expired(running));
  }

  @Test
  public void leaseExpiratorFreesSeatsOfBlockedUsersAndBlocksPendingOnes() {
    AccessToken managed = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    RebelClient blocked = client("a@example.com", Product.JRebel);
    SeatReservation blockedSeat = seat(blocked, managed, new Date());
    // Blocking comes after the seat is taken. The blocked user without an offline lease must lose
    // the seat, while the blocked user with a running offline lease keeps theirs.
    blocked.getRebelUser().block();
    RebelClient offlineBlocked = client("b@example.com", Product.JRebel);
    SeatReservation offlineSeat = seat(offlineBlocked, managed, new Date());
    lease(offlineBlocked, managed, minutesAgo(0), minutesAgo(-24 * 60), true);
    offlineBlocked.getRebelUser().block();
    RebelUser pending = client("c@example.com", Product.JRebel).getRebelUser();
    // An inactive user counts as pending, and the job is expected to soft-delete it, which shows
    // up as deleted_at being set on that email's row.
    pending.setActive(false);
    pending.save();

    LeaseExpiratorJob.getInstance().run();

    assertFalse(active(blockedSeat));
    assertTrue(active(offlineSeat));
    assertEquals(1, number("SELECT COUNT(*) n FROM rebel_user WHERE email = 'c@example.com' AND deleted_at IS NOT NULL"));
  }

  @Test
  public void licenseInvalidatorDeletesLicencesNoVendorKeySignedAndNotesPerpetualOnes() throws Exception {
    // Two unsigned licences, the second with a null expiry. The job must remove both and record
    // exactly one perpetual-removal event.
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 5);
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 5, null);

    LicenseInvalidatorJob.getInstance().run();

    assertEquals(0, License.find.findRowCount());
    assertEquals(1, number("SELECT COUNT(*) n FROM event WHERE type = ?", EventType.LICENSE_PERPETUAL_REMOVAL.name()));
  }

  @Test
  public void expiredLicenceGetsOneEventAndItsSurplusSeatsAreFreed() throws Exception {
    AccessToken managed = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 1);
    // A one-seat licence expired 48 hours ago, leaving one seat against two active reservations.
    // The older reservation (two hours) must be deactivated, and the newer one (one hour) kept.
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 1, hoursAgo(48));
    SeatReservation older = seat(client("a@example.com", Product.JRebel), managed, hoursAgo(2));
    SeatReservation newer = seat(client("b@example.com", Product.JRebel), managed, hoursAgo(1));

    // The return value counts the events created by that call, so 0 on the second call shows an
    // expired licence gets its event only once.
    assertEquals(1, LicenseInvalidatorJob.getInstance().createExpirationEvents());
    assertEquals(0, LicenseInvalidatorJob.getInstance().createExpirationEvents());

    assertEquals(1, number("SELECT COUNT(*) n FROM event WHERE type = ?", EventType.LICENSE_EXPIRE.name()));
    assertFalse(active(older));
    assertTrue(active(newer));
  }

  @Test
  public void seatReservationDeactivatorKeyWithoutVendorSignatureIsRefused() throws Exception {
    File home = new File(dataDir, "home");
    // Writes a key file without a vendor signature under a temporary application home, where
    // hasValidKey is expected to look and then refuse it.
    FileUtils.writeStringToFile(new File(home, "seats-cleanup.key"), "AAAA", StandardCharsets.UTF_8);
    String previous = System.getProperty("application.home");
    System.setProperty("application.home", home.getPath());
    try {
      assertFalse(SeatReservationDeactivatorJob.hasValidKey());
    } finally {
      // Restores the earlier application.home, or clears it if none was set, so later tests in the
      // same JVM see the original value.
      if (previous == null) {
        System.clearProperty("application.home");
      } else {
        System.setProperty("application.home", previous);
      }
    }
  }
}
