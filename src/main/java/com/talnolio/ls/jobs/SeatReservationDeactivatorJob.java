/*
 * Deactivates seat reservations that have not been updated for 28 days and records a forget event
 * for each one's user. hasValidKey checks a signature file against the server GUID, but run does
 * not call it itself. A single instance, created eagerly, is shared through getInstance.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.licensing.JRebelToLicenseServer2PublicKey;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.util.ByteUtil;
import com.talnolio.ls.util.CalendarUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import models.EventType;
import models.InternalStorage;
import models.SeatReservation;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Frees the seats of users who have not used them for 28 days. It runs only on a server that holds
 * a seats-cleanup.key issued by the vendor for this server: the key is the vendor's signature of
 * the server's GUID.
 */
public class SeatReservationDeactivatorJob implements Runnable {

  private static final Logger log = LoggerFactory.getLogger(SeatReservationDeactivatorJob.class);

  private static final int inactiveDays = 28;

  /* eager singleton */
  private static final SeatReservationDeactivatorJob instance = new SeatReservationDeactivatorJob();

  private SeatReservationDeactivatorJob() { }

  public static SeatReservationDeactivatorJob getInstance() { return instance; }

  public static boolean hasValidKey() {
    // The key file is looked up in the directory named by the application.home system property, or
    // in the working directory when that property is unset.
    File keyFile = new File(System.getProperty("application.home", "."), "seats-cleanup.key");
    if (!keyFile.isFile()) {
      return false;
    }
    try {
      // Whitespace around the text, such as a trailing newline, is trimmed before it is decoded
      // from Base64.
      String signature = FileUtils.readFileToString(keyFile, StandardCharsets.UTF_8).trim();
      return JRebelToLicenseServer2PublicKey.verify(InternalStorage.getLsGuid(), ByteUtil.fromBase64String(signature));
    } catch (IOException | RuntimeException e) {
      log.warn("Unable to check {}: {}", keyFile, e.toString());
      return false;
    }
  }

  @Override
  public void run() {
    log.info("Running SeatReservationDeactivatorJob");
    // Staleness is judged by updatedAt, so any update to a reservation restarts its 28 days.
    List<SeatReservation> reservations = SeatReservation.find.where()
      .eq("active", true)
      .lt("updatedAt", CalendarUtil.daysFromNow(-inactiveDays).getTime())
      .findList();
    for (SeatReservation reservation : reservations) {
      reservation.deactivate();
      // Each deactivated reservation records its own event, with the user reached through the
      // reservation's client.
      EventRepository.recordEvent(EventType.REBEL_USER_FORGET, null, reservation.getRebelClient().getRebelUser());
    }
    log.info("SeatReservationDeactivatorJob completed; deactivated {} seats", reservations.size());
  }
}
