/*
 * Drives first-time activation of the server: a user submits details online or pastes an offline
 * code, and the code is decoded, parsed, validated and stored through ActivationStore, after which
 * the first admin account is created and logged in. Online activation sends the form fields and
 * the version as query parameters to a backend URL and maps the response through an
 * ActivationCallback given the bound form. Offline activation calls applyActivation directly.
 * Action wrappers gate the pages: activation forms redirect once an activation exists, admin pages
 * redirect once activation is complete, and the whole controller redirects once the store is
 * ready.
 */
package controllers;

import com.talnolio.ls.Global;
import com.talnolio.ls.commons.ActivationData;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.dto.reporting.ActivationEvent;
import com.talnolio.ls.licensing.validation.LicenseValidator;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;
import com.talnolio.ls.security.SecurityHandler;
import com.talnolio.ls.util.ValidatorUtil;

import controllers.forms.OfflineForm;
import controllers.forms.OnlineForm;
import controllers.forms.UserForm;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import models.InternalStorage;
import models.LicenseServerUser;

import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;
import play.data.Form;
import play.libs.F;
import play.libs.ws.WS;
import play.mvc.Result;
import play.mvc.With;

import views.html.activation.create;
import views.html.activation.index;
import views.html.activation.offline;

@With(Activation$ActivationAction.class)
public class Activation extends PrettyController {
  static final Logger log = LoggerFactory.getLogger(Activation.class);
  /**
   * Fixed once at class load: the rebel.ls.activationUrl setting, else the vendor's host (staging
   * only when Global.isMetricsTestStorage() was true at that moment).
   */
  private static final String backendUrl = buildBackendUrl();

  /**
   * Runs only while backendUrl is being initialised. A configured rebel.ls.activationUrl replaces
   * the built default; for example, with metrics-test storage the default host starts with
   * update-staging.
   */
  private static String buildBackendUrl() {
    String serverType = Global.isMetricsTestStorage() ? "update-staging" : "update";
    return Play.application().configuration().getString("rebel.ls.activationUrl",
        String.format("http://%s.acme.example/license-server/registration/v2/", serverType));
  }

  /**
   * Both messages contain HTML links to the offline page and are added as form errors under the
   * empty field key.
   */
  private static final String unreachableMessage = "Cannot reach acme.example. Please use <a href=\"./activation/offline\">offline activation</a>.";
  private static final String backendFailureMessage = "Activation failed on acme.example backend. Try again or <a href=\"./activation/offline\">use offline activation</a>.";

  @With(Activation$ValidActivationAction.class)
  public static Result index() {
    return ok(index.render(Form.form(OnlineForm.class)));
  }

  @With(Activation$ValidActivationAction.class)
  public static Result offline() {
    return ok(offline.render(Form.form(OfflineForm.class)));
  }

  @With(Activation$ValidActivationAction.class)
  public static Result activateOnline() {
    Form<OnlineForm> form = Form.form(OnlineForm.class).bindFromRequest();
    if (form.hasErrors()) {
      return badRequest(index.render(form));
    }
    final OnlineForm onlineForm = form.get();
    // The mapped value is whatever ActivationCallback returns, and it is cast to Result below. The
    // request is asynchronous until the blocking get.
    F.Promise promise = WS.url(backendUrl)
        .setQueryParameter("email", onlineForm.getEmail())
        .setQueryParameter("first_name", onlineForm.getFirstName())
        .setQueryParameter("last_name", onlineForm.getLastName())
        .setQueryParameter("organization", onlineForm.getCompany())
        .setQueryParameter("version", Version.getVersion())
        .get().map(new ActivationCallback(form));

    try {
      // Blocks the request thread for up to 20 seconds (20000 ms). A timeout, or an exception from
      // the call or from the callback, lands in the catch and shows the unreachable message.
      return (Result) promise.get(TimeUnit.SECONDS.toMillis(20));
    } catch (Exception e) {
      log.error("Failed to connect to Acme backend at {} for activation", backendUrl, e);
      ValidatorUtil.addFormError(form, "", unreachableMessage);
      return badRequest(index.render(form));
    }
  }

  @With(Activation$ValidActivationAction.class)
  public static Result activateOffline() {
    Form<OfflineForm> form = Form.form(OfflineForm.class).bindFromRequest();
    if (form.hasErrors()) {
      return badRequest(offline.render(form));
    }

    OfflineForm activationForm = form.get();
    // Removes runs of vertical whitespace such as line breaks, so a code pasted across several
    // lines decodes as one Base64 string; horizontal spaces are kept.
    String code = activationForm.getCode().replaceAll("\\v+", "");
    // applyActivation returns the same form with any errors attached, so hasErrors has to be
    // checked again.
    form = applyActivation(form, code, false);
    if (form.hasErrors()) {
      return badRequest(offline.render(form));
    }
    // On success the store now holds the activation, so createAdmin's guard lets the redirect
    // through.
    return redirect(routes.Activation.createAdmin());
  }

  /**
   * Pre-fills the admin form with the email taken from the stored activation data.
   */
  @With(Activation$ValidAdminAction.class)
  public static Result createAdmin() {
    ActivationData activation = ActivationStore.getActivationData();
    UserForm user = new UserForm();
    user.setEmail(activation.getEmail());
    return ok(create.render(Form.form(UserForm.class).fill(user)));
  }

  @With(Activation$ValidAdminAction.class)
  public static Result saveAdmin() {
    Form<UserForm> form = Form.form(UserForm.class).bindFromRequest();

    // Reads the raw bound field, so the duplicate check runs even when binding found other errors.
    // All errors are gathered before the single hasErrors check.
    if (LicenseServerUser.findByEmail(form.field("email").value()) != null) {
      ValidatorUtil.addFormError(form, "", "User already exists.");
    }
    ValidatorUtil.validatePasswords(form);

    if (form.hasErrors()) {
      return badRequest(create.render(form));
    } else {
      // form.get is reached only when there are no errors. The token is generated before save, and
      // the saved user is put into the session before the redirect.
      LicenseServerUser user = form.get().toUser();
      user.generateToken();
      user.save();

      SecurityHandler.storeLogin(session(), user);

      return redirect(routes.Dashboard.index());
    }
  }

  /**
   * The online flag only chooses the error text. The steps run in order: decode, parse, validate,
   * store, record time, report. A failure at any step skips the steps after it, so nothing reaches
   * ActivationStore unless validation returned normally.
   */
  static <T> Form<T> applyActivation(Form<T> form, String code, boolean online) {
    try {
      byte[] activationData = Base64.decode(code);
      UserLicenseWrapper activation = UserLicenseWrapper.parse(activationData);

      LicenseValidator.forLicense(activation).validate();

      ActivationStore.activate((String) activation.getAttribute("firstName"),
          (String) activation.getAttribute("lastName"),
          (String) activation.getAttribute("Email"),
          (String) activation.getAttribute("Organization"));
      InternalStorage.updateActivationTime();
      Global.sendReportMessage(new ActivationEvent());
    } catch (IOException e) {
      ValidatorUtil.addFormError(form, "", "Unable to store activation information.");
      log.error("Unable to store activation information.", e);
    } catch (Exception e) {
      log.error("Unable to activate at Acme. Online: {}", online, e);
      if (online) {
        ValidatorUtil.addFormError(form, "", unreachableMessage);
      } else {
        ValidatorUtil.addFormError(form, "", "Invalid activation code.");
      }
    }
    return form;
  }
}
