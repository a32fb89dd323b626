/*
 * Form for creating or editing a license server user: fields are bound, validate checks that both
 * password entries match, and toUser builds a new LicenseServerUser from the email, the password
 * and the role looked up by its name.
 */
package controllers.forms;

import com.talnolio.ls.validation.PlayFormValidation;

import javax.annotation.Nonnull;

import models.LicenseServerUser;
import models.Role;

import org.apache.commons.lang3.StringUtils;

import play.data.validation.Constraints;

public class UserForm implements PlayFormValidation {
  @Constraints.Required
  @Constraints.Email
  private String email;

  @Nonnull
  private String password;

  @Nonnull
  private String confirmPassword;

  @Constraints.Required
  private String role;

  public UserForm() {
  }

  /**
   * Fills only email and role from an existing user; both password fields stay null, which
   * validate accepts as a match.
   */
  public UserForm(LicenseServerUser user) {
    email = user.getEmail();
    role = user.getRole().getName();
  }

  public LicenseServerUser toUser() {
    return new LicenseServerUser(email, password, Role.findByName(role));
  }

  @Override
  public String validate() {
    // Exact, case-sensitive comparison; two nulls count as equal, while null against any text does
    // not.
    return StringUtils.equals(password, confirmPassword) ? null : "Passwords do not match.";
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email.trim();
  }

  public String getRole() {
    return role;
  }

  public void setRole(String role) {
    this.role = role;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getConfirmPassword() {
    return confirmPassword;
  }

  public void setConfirmPassword(String confirmPassword) {
    this.confirmPassword = confirmPassword;
  }
}
