/*
 * Integration tests for the licenses page: a seeded license is listed, a made-up license file is
 * refused on upload, and a license is deleted by id. Each request carries the admin session from
 * the harness. The upload helper builds a multipart body by hand and routes it through Play's
 * Scala test API, then wraps the Scala result so the Java helpers (flash, redirectLocation) can
 * read it.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.flash;
import static play.test.Helpers.redirectLocation;

import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.licensing.LicenseType;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import models.License;
import models.SeatPoolType;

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
    // The id is kept so the delete route and the final lookup can address the seeded license.
    long id = license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 5).getId();
    assertTrue(contentAsString(get("/licenses", session)).contains("Example Licensee"));
    // The refused upload redirects back to the list with an error flash instead of returning an
    // error status.
    Result upload = upload(session, "uid=made-up\nproduct=JRebel\nseats=5\nvalidUntil=2099-01-01\nsignature=AAAA\n");
    assertEquals("/licenses", redirectLocation(upload));
    assertEquals("License file seems to be invalid.", flash(upload).get("error"));
    // A count of 1 means only the seeded license exists, so nothing from the refused file was
    // stored.
    assertEquals(1, License.find.findRowCount());
    Result deleted = post("/licenses/" + id + "/delete", session);
    assertEquals("License removed.", flash(deleted).get("success"));
    assertNull(License.find.byId(id));
  }

  /**
   * The upload form's multipart POST, sent as a script would (Play's no-check header, no token).
   * Play's Java test helpers send bytes only as octet-stream, so this goes through the Scala one.
   */
  private Result upload(Map<String, String> session, String file) throws Exception {
    // Parts are separated by CRLF and delimited by "--part", which must match the boundary in the
    // content type given to the Writeable below; the closing "--part--" ends the body.
    String body = "--part\r\nContent-Disposition: form-data; name=\"license\"; filename=\"license.lic\"\r\n"
        + "Content-Type: application/octet-stream\r\n\r\n" + file + "\r\n--part--\r\n";
    FakeRequest request = withSession(fakeRequest("POST", "/licenses").withHeader("Csrf-Token", "nocheck"), session);
    // The transform is the identity because the body is already bytes; the Writeable only has to
    // supply the multipart content type with its boundary.
    Writeable<byte[]> multipart = new Writeable<>(new AbstractFunction1<byte[], byte[]>() {
      @Override
      public byte[] apply(byte[] bytes) {
        return bytes;
      }
    }, Option.apply("multipart/form-data; boundary=part"));
    // route returns an Option that is empty when no route matches, and get() throws in that case;
    // Await blocks for up to 30 seconds and throws if the response takes longer.
    final play.api.mvc.Result result = Await.result(play.api.test.Helpers.route(app.getWrappedApplication(),
        request.getWrappedRequest(), body.getBytes(StandardCharsets.UTF_8), multipart).get(), Duration.apply(30, "s"));
    // Only toScala is overridden, which is enough for the Java helpers that read status, flash and
    // headers through it.
    return new Result() {
      @Override
      public play.api.mvc.Result toScala() {
        return result;
      }
    };
  }
}
