/*
 * Login form whose validate looks up the user by email and, when a domain with an id is known,
 * authenticates against that LDAP domain; otherwise it checks the local user's stored password.
 * validate returns null on success and an error message on failure. Each outcome is logged with
 * the remote address of the current request, so validate has to run while a request is being
 * handled.
 */
package controllers.forms;

import com.talnolio.ls.service.LdapService;
import com.talnolio.ls.validation.PlayFormValidation;

import models.LdapDomain;
import models.LicenseServerUser;
import models.Role;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.validation.Constraints;
import play.mvc.Controller;

public class Login implements PlayFormValidation {
  private static final Logger log = LoggerFactory.getLogger(Login.class);

  @Constraints.Required
  private String email;

  @Constraints.Required
  private String password;

  private LdapDomain domain;

  private boolean remember;

  @Override
  public String validate() {
    LicenseServerUser user = LicenseServerUser.findByEmail(email);
    if (user != null) {
      // A found user's domain replaces any domain bound to the form; when no user is found, a
      // domain set through setDomain is still used below.
      this.domain = user.getDomain();
    }
    if (this.domain != null && this.domain.getId() != null) {
      // The domain is reloaded by its id, so the LDAP settings come from the stored record rather
      // than from the bound object.
      LdapDomain domain = LdapDomain.find.byId(this.domain.getId());
      LicenseServerUser ldapUser = LdapService.forDomain(domain).authenticate(email, password);
      if (ldapUser == null) {
        return "Authentication failed.";
      } else {
        log.info("User {} from LDAP domain {} successfully logged in into License Server GUI " +
            "with role {} and IP {}", email, domain.getName(), Role.toStringShort(ldapUser.getRole()),
            Controller.request().remoteAddress());
        return null;
      }
    } else {
      // A missing user and a wrong password give the same message, so the reply does not tell
      // which part was wrong.
      if (user != null && user.isValidPassword(password)) {
        log.info("User {} successfully logged in into License Server GUI with IP {}", email,
            Controller.request().remoteAddress());
        return null;
      } else {
        log.info("GUI login failed: wrong username/password! (username='{}', password='{}', IP={})", email,
            toAsterisks(password), Controller.request().remoteAddress());
        return "Invalid username or password";
      }
    }
  }

  private static String toAsterisks(String s) {
    // One asterisk per character, e.g. abc becomes ***; null becomes an empty string.
    if (s == null) return "";
    return StringUtils.repeat("*", s.length());
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    // Null becomes empty and surrounding spaces are removed before the lookup, e.g. " user "
    // becomes "user".
    this.email = StringUtils.trimToEmpty(email);
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public LdapDomain getDomain() {
    return domain;
  }

  public void setDomain(LdapDomain domain) {
    this.domain = domain;
  }

  public boolean isRemember() {
    return remember;
  }

  public void setRemember(boolean remember) {
    this.remember = remember;
  }
}
