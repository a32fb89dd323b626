package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.flash;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.session;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.ServerHarness;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import models.InternalStorage;
import models.License;
import models.LicenseServerUser;
import models.Permission;
import models.Role;

import org.junit.Test;

import play.api.http.Writeable;
import play.mvc.Result;
import play.test.FakeRequest;

import scala.Option;
import scala.concurrent.Await;
import scala.concurrent.duration.Duration;
import scala.runtime.AbstractFunction1;

public class LicensesTest extends ServerHarness {

  @Test
  public void licencesListedUnsignedFileRefusedAndDeleted() throws Exception {
    Map<String, String> session = loggedInAdmin();
    long id = insertLicense("JRebel", "Example Licensee");
    assertTrue(contentAsString(get("/licenses", session)).contains("Example Licensee"));
    Result upload = upload(session, "uid=made-up\nproduct=JRebel\nseats=5\nvalidUntil=2099-01-01\nsignature=AAAA\n");
    assertEquals("/licenses", redirectLocation(upload));
    assertEquals("License file seems to be invalid.", flash(upload).get("error"));
    assertEquals(1, License.find.findRowCount());
    Result deleted = post("/licenses/" + id + "/delete", session);
    assertEquals("License removed.", flash(deleted).get("success"));
    assertNull(License.find.byId(id));
  }

  @Test
  public void licenceKeptWithoutPermissionOrDuringMigration() throws Exception {
    Map<String, String> admin = loggedInAdmin();
    long id = insertLicense("JRebel", "Example");
    Role viewer = new Role("Viewer", Collections.<Permission>emptyList());
    viewer.save();
    new LicenseServerUser("viewer@example.com", "0123456789", viewer).save();
    Map<String, String> session = session(post("/login", "email", "viewer@example.com", "password", "0123456789"));
    assertEquals("/", redirectLocation(post("/licenses/" + id + "/delete", session)));
    InternalStorage.startLmMigration();
    Result result = post("/licenses/" + id + "/delete", admin);
    assertEquals("Action not allowed during migration to ZT License Management", flash(result).get("error"));
    assertNotNull(License.find.byId(id));
  }

  /** A License row as an accepted upload leaves it: managed, five seats, valid for a year. */
  static long insertLicense(String seatPool, String licensee) {
    long now = System.currentTimeMillis();
    Ebean.createSqlUpdate("insert into license (id, uid, seat_pool_type, license_type, seats, evaluation, licensee,"
        + " valid_from, valid_until) values (license_seq.nextval, :uid, :pool, 'LS_MANAGED', 5, false, :licensee, :from, :until)")
        .setParameter("uid", "uid-" + licensee).setParameter("pool", seatPool).setParameter("licensee", licensee)
        .setParameter("from", new Timestamp(now - TimeUnit.DAYS.toMillis(1)))
        .setParameter("until", new Timestamp(now + TimeUnit.DAYS.toMillis(365))).execute();
    return License.find.where().eq("uid", "uid-" + licensee).findUnique().getId();
  }

  /**
   * The upload form's multipart POST, sent as a script would (Play's no-check header, no token).
   * Play's Java test helpers send bytes only as octet-stream, so this goes through the Scala one.
   */
  private Result upload(Map<String, String> session, String file) throws Exception {
    String body = "--part\r\nContent-Disposition: form-data; name=\"license\"; filename=\"license.lic\"\r\n"
        + "Content-Type: application/octet-stream\r\n\r\n" + file + "\r\n--part--\r\n";
    FakeRequest request = fakeRequest("POST", "/licenses").withHeader("Csrf-Token", "nocheck");
    for (Map.Entry<String, String> entry : session.entrySet()) {
      request.withSession(entry.getKey(), entry.getValue());
    }
    Writeable<byte[]> multipart = new Writeable<>(new AbstractFunction1<byte[], byte[]>() {
      @Override
      public byte[] apply(byte[] bytes) {
        return bytes;
      }
    }, Option.apply("multipart/form-data; boundary=part"));
    final play.api.mvc.Result result = Await.result(play.api.test.Helpers.route(app.getWrappedApplication(),
        request.getWrappedRequest(), body.getBytes(StandardCharsets.UTF_8), multipart).get(), Duration.apply(30, "s"));
    return new Result() {
      @Override
      public play.api.mvc.Result toScala() {
        return result;
      }
    };
  }
}
