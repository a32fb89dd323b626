/*
 * Handles email verification of clients. A polling endpoint reports a client's state as timed out,
 * pending or confirmed, and a link in the email confirms pending clients. The link carries an
 * AES-encrypted token that decrypts to a pipe-separated creation time in milliseconds, client id
 * and user id. resolveActivationLink checks that the client exists and belongs to that user, then
 * collects the user's pending clients of the same product with ids up to the linked one.
 * activateFromEmail confirms, saves and reports each of them, with the link's age, inside one
 * transaction.
 */
package controllers;

import com.talnolio.ls.Global;
import com.talnolio.ls.commons.RebelClientState;
import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.dto.reporting.ClientEmailVerificationEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import models.InternalStorage;
import models.Product;
import models.RebelClient;
import models.Setting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.db.ebean.Transactional;
import play.mvc.Result;

import views.html.email_confirmation.fail;
import views.html.email_confirmation.neutral;
import views.html.email_confirmation.success;

public class ClientActivation extends BaseController {
  private static final Logger logger = LoggerFactory.getLogger(ClientActivation.class);
  private static final String expiredLinkMessage = "This activation verification link has expired. Please reactivate the Acme product to receive a new verification email and try again.";
  private static final String alreadyVerifiedMessage = "Email verification is already completed.";

  @Transactional
  public static Result getState(String id) {
    // When client verification is turned off in the email settings, every id is reported as
    // confirmed without a lookup.
    if (!Setting.getEmailSettings().isRebelClientVerification()) {
      return confirmedResult();
    }

    // The id is URL-decoded explicitly, so a + becomes a space. An unknown GUID is reported as
    // timed out.
    final RebelClient rebelClient = RebelClient.findByGUID(decodeParam(id));

    if (null == rebelClient) {
      return ok(SimpleJsonResponse.getRebelClientTimedOut().toJson());
    } else if (RebelClientState.PENDING.equals(rebelClient.getState())) {
      return ok(SimpleJsonResponse.getRebelClientPending().toJson());
    } else {
      return confirmedResult();
    }
  }

  private static String decodeParam(String param) {
    try {
      return URLDecoder.decode(param, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Every JVM supports UTF-8, so this only wraps the checked exception.
      throw new IllegalStateException(e);
    }
  }

  private static Result confirmedResult() {
    return ok(SimpleJsonResponse.getRebelClientConfirmedResponse().toJson());
  }

  @Transactional
  public static Result activateFromEmail(String encryptedData) {
    VerificationResult result = resolveActivationLink(encryptedData);
    // A valid link whose clients are no longer pending resolves to an empty list and shows the
    // already-verified page.
    if (!result.valid) {
      return failResult(expiredLinkMessage);
    } else if (result.clients.isEmpty()) {
      return neutralResult(alreadyVerifiedMessage);
    }

    for (RebelClient rebelClient : result.clients) {
      logger.info("Activated client: {}", rebelClient);
      rebelClient.setState(RebelClientState.CONFIRMED);
      rebelClient.save();
      // Each confirmed client produces its own report event carrying the same link age.
      Global.sendReportMessage(new ClientEmailVerificationEvent(rebelClient, result.ageInHours()));
    }

    // Index 0 exists because the empty case returned above. All listed clients share the linked
    // client's product because of the query filter.
    return successResult(result.clients.get(0).getProduct());
  }

  private static Result successResult(Product product) {
    return ok(success.render(
        productMessage(product)
    ));
  }

  @Nonnull
  static String productMessage(@Nonnull Product product) {
    switch(product) {
      case JRebel:
        return "You can now start using JRebel.";
      case XRebel:
        return "Restart your application server to start using XRebel Local.";
      case JRebelForAndroid:
        return "Press Run with JRebel for Android in Android Studio to continue.";
    }

    // Reached for any Product constant the switch does not list; a null product throws
    // NullPointerException at the switch instead.
    throw new IllegalArgumentException("unexpected product " + product);
  }

  @Nonnull
  private static VerificationResult resolveActivationLink(String encryptedData) {
    String[] params = decryptToken(encryptedData);
    // Fewer than three parts, including the empty array from a failed decrypt, resolves as empty,
    // and parts beyond the third are ignored.
    if (params.length < 3) return VerificationResult.empty();

    // For example, a token t|42|7 gives link time t in epoch milliseconds, client 42 and user 7.
    Date linkCreated = new Date(Long.parseLong(params[0]));
    long rebelClientId = Long.parseLong(params[1]);
    long rebelUserId = Long.parseLong(params[2]);

    logger.info("Decrypted url data: {}, link created: {}", Arrays.toString(params), linkCreated);

    RebelClient linkedClient = RebelClient.getFind().byId(rebelClientId);

    if (linkedClient == null) {
      return VerificationResult.empty();
    } else if (!linkedClient.getRebelUser().getId().equals(rebelUserId)) {
      logger.info("RebelClient user mismatch from activation link: {}", linkedClient);
      return VerificationResult.empty();
    }
    // The le on id also confirms older pending clients of the same user and product. For example,
    // linking client 42 also picks up pending client 40, but not 45.
    List<RebelClient> clientsList = RebelClient.getFind().where()
        .eq("rebelUser.id", linkedClient.getRebelUser().getId())
        .eq("state", RebelClientState.PENDING)
        .eq("product", linkedClient.getProduct().name())
        .le("id", linkedClient.getId())
        .findList();

    return VerificationResult.of(clientsList, linkCreated);
  }

  /**
   * Any failure while decrypting is logged and leaves the empty array, which resolveActivationLink
   * turns into an empty result.
   */
  private static String[] decryptToken(String encryptedData) {
    String[] params = new String[0];
    try {
      String decrypt = InternalStorage.getAesCrypto().decrypt(encryptedData);
      // Splits on a literal pipe; the backslashes are needed because a bare | means alternation in
      // a regex.
      params = decrypt.split("\\|");
    } catch (Exception e) {
      logger.info("Unable to process url token: '{}'", encryptedData, e);
    }
    return params;
  }

  private static Result failResult(String message) {
    return ok(fail.render(message));
  }

  private static Result neutralResult(String message) {
    return ok(neutral.render(message));
  }
}
