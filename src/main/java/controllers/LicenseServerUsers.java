/*
 * Provides the admin pages for listing, creating, editing and deleting license server login
 * accounts, plus a per-user settings page for password, API token and expiry notifications.
 * Submitted forms are bound through Play forms and checked with ValidatorUtil. Any error
 * re-renders the same template with badRequest; success saves, sets a flash message and redirects.
 * Role changes and deletions are refused when they would leave no administrator, using
 * isLastAdministrator. The settings actions act on the logged-in user and carry SubjectPresent in
 * addition to the class-level permission.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.security.SecurityHandler;
import com.talnolio.ls.util.ValidatorUtil;

import controllers.forms.NotificationForm;
import controllers.forms.UserForm;

import java.util.List;

import models.EventType;
import models.LicenseServerUser;
import models.Permission;
import models.Role;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.Form;
import play.mvc.Result;

import views.html.ls_users.create;
import views.html.ls_users.edit;
import views.html.ls_users.index;
import views.html.ls_users.settings;
import views.html.ls_users.tokenContent;

/**
 * Every action here requires the MANAGE_USERS_V2 permission; the settings actions are also
 * annotated SubjectPresent.
 */
@Restrict(Permission.MANAGE_USERS_V2)
public class LicenseServerUsers extends BaseController {
  private static final Logger log = LoggerFactory.getLogger(LicenseServerUsers.class);

  public static final String CAN_NOT_REMOVE_LAST_ADMIN_MESSAGE = "Cannot remove the last user from the administrator role.";

  public static Result index() {
    List<LicenseServerUser> allUsers = LicenseServerUser.find.all();
    return ok(index.render(allUsers));
  }

  public static Result create() {
    return ok(create.render(Form.form(UserForm.class)));
  }

  /**
   * Both the duplicate-email check and password validation run before hasErrors, so the form can
   * show both errors at once. The new user receives a generated token before the first save.
   */
  public static Result save() {
    Form<UserForm> userForm = Form.form(UserForm.class).bindFromRequest();
    String emailParam = userForm.field("email").value();

    if (LicenseServerUser.findByEmail(emailParam) != null) {
      ValidatorUtil.addFormError(userForm, "", "User already exists.");
    }
    
    ValidatorUtil.validatePasswords(userForm);

    if (userForm.hasErrors()) {
      return badRequest(create.render(userForm));
    } else {
      UserForm form = userForm.get();
      LicenseServerUser user = form.toUser();
      user.generateToken();
      user.setEmail(user.getEmail().toLowerCase()); // emails are stored in lowercase
      user.save();

      // The creation event is recorded after the save, naming the acting user and the new user.
      EventRepository.recordEvent(EventType.USER_CREATION, getCurrentUser(), user);
      log.info("{} was created.", user.toString());

      flash("success", "User added.");
      return redirect(routes.LicenseServerUsers.index());
    }
  }

  /**
   * Users with a domain set come from LDAP and are redirected away instead of being shown the edit
   * form.
   */
  public static Result edit(Long userId) {
    LicenseServerUser user = LicenseServerUser.find.byId(userId);

    if (user == null) {
      flash("error", "User not found.");
      return redirect(routes.LicenseServerUsers.index());
    } else if (user.getDomain() != null) {
      flash("error", "User made from LDAP domain can't be edited.");
      return redirect(routes.LicenseServerUsers.index());
    } else {
      Form<UserForm> userForm = Form.form(UserForm.class).fill(new UserForm(user));
      return ok(edit.render(userForm, user));
    }
  }

  public static Result update(Long userId) {
    LicenseServerUser user = LicenseServerUser.find.byId(userId);

    if (user == null) {
      flash("error", "User not found.");
      return redirect(routes.LicenseServerUsers.index());
    }

    Form<UserForm> userForm = Form.form(UserForm.class).bindFromRequest();

    // Passwords are validated only when either password field is filled, and an empty password
    // keeps the stored one.
    if (ValidatorUtil.isFieldFilled(userForm, "password") || ValidatorUtil.isFieldFilled(userForm, "confirmPassword")) {
      ValidatorUtil.validatePasswords(userForm);
    }

    if (userForm.hasErrors()) {
      return badRequest(edit.render(userForm, user));
    } else {
      UserForm form = userForm.get();
      String newPassword = form.getPassword();

      if (StringUtils.isNotEmpty(newPassword)) {
        user.setPassword(newPassword);
      }

      String newRoleName = form.getRole();

      // A role change is refused when the user is currently an administrator and no more than one
      // administrator exists. In that case the flash error is set and nothing is saved.
      if (newRoleName != null && !(user.getRole().getName().equals(newRoleName)) && isLastAdministrator(user)) {
        flash("error", CAN_NOT_REMOVE_LAST_ADMIN_MESSAGE);
      } else {
        Role newRole = Role.findByName(newRoleName);
        user.setRole(newRole);
        user.save();
        flash("success", "User updated.");
      }

      return redirect(routes.LicenseServerUsers.index());
    }
  }

  /**
   * For example, an administrator with countAdministrators() returning 1 is the last one, so the
   * call returns true.
   */
  private static boolean isLastAdministrator(LicenseServerUser user) {
    return user.getRole().isAdministrator() && LicenseServerUser.countAdministrators() <= 1;
  }

  /**
   * Refusals are checked in this order: missing user, last administrator, deleting one's own
   * account. Self-deletion re-renders the index with badRequest instead of redirecting.
   */
  public static Result delete(Long userId) {
    LicenseServerUser user = LicenseServerUser.find.byId(userId);

    if (user == null) {
      flash("error", "User not found.");
    } else if (isLastAdministrator(user)) {
      flash("error", CAN_NOT_REMOVE_LAST_ADMIN_MESSAGE);
    } else if (user.getEmail().equals(request().username())) { // user can't delete himself
      return badRequest(index.render(LicenseServerUser.find.all()));
    } else {
      // The removal event is recorded while the user row still exists, before delete().
      EventRepository.recordEvent(EventType.USER_REMOVAL, getCurrentUser(), user);
      log.info("{} was deleted.", user.toString());
      flash("success", "User deleted.");
      user.delete();
    }

    return redirect(routes.LicenseServerUsers.index());
  }

  @SubjectPresent
  public static Result settings() {
    LicenseServerUser user = getCurrentUser();
    Form<UserForm> userForm = Form.form(UserForm.class).fill(new UserForm(user));
    Form<NotificationForm> notificationForm = Form.form(NotificationForm.class).fill(new NotificationForm(user));

    return ok(settings.render(userForm, notificationForm, user));
  }

  /**
   * After the new password is saved, the login is stored into the session again for the same user.
   */
  @SubjectPresent
  public static Result changePassword() {
    LicenseServerUser user = getCurrentUser();
    Form<UserForm> userForm = Form.form(UserForm.class).bindFromRequest();

    ValidatorUtil.validatePasswords(userForm);

    if (userForm.hasErrors()) {
      return badRequest(settings.render(userForm, Form.form(NotificationForm.class).fill(new NotificationForm(user)), user));
    } else {
      user.setPassword(userForm.get().getPassword());
      user.save();
      SecurityHandler.storeLogin(session(), user);
      flash("success", "Password saved.");
      return redirect(routes.LicenseServerUsers.settings());
    }
  }

  /**
   * Replaces the current user's API token and returns only the rendered token fragment, not a
   * redirect.
   */
  @SubjectPresent
  public static Result regenerateApiKey() {
    LicenseServerUser currentUser = getCurrentUserOrException();
    currentUser.generateToken();
    currentUser.save();
    return ok(tokenContent.render(currentUser));
  }

  /**
   * When notifications are enabled, the days field is parsed as an integer, and a non-numeric
   * value makes parseInt throw. When they are disabled, null is stored, which clears the setting.
   */
  @SubjectPresent
  public static Result saveExpirationNotification() {
    LicenseServerUser user = getCurrentUser();
    Form<NotificationForm> notificationForm = Form.form(NotificationForm.class).bindFromRequest();
    Form<UserForm> userForm = Form.form(UserForm.class).fill(new UserForm(user));

    if (notificationForm.hasErrors()) {
      return badRequest(settings.render(userForm, notificationForm, user));
    } else {
      NotificationForm form = notificationForm.get();
      Integer newNotification;
      if (form.isNeedsNotifications()) {
        newNotification = Integer.parseInt(form.getDays());
      } else {
        newNotification = null;
      }
      user.setDaysBeforeExpirForNotif(newNotification);
      user.save();
      return redirect(routes.LicenseServerUsers.settings());
    }
  }
}
