/*
 * Validates an email address: it must pass the commons-validator syntax check and, when domain
 * verification is on in the stored settings, its domain must be in the allowed list.
 */
package com.talnolio.ls.util;

import controllers.forms.EmailSettingsForm;

import java.util.Locale;

import models.Setting;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.EmailValidator;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class EmailUtil {

  public static String extractDomain(String email) {
    if(StringUtils.isBlank(email)) return "";
    String[] parts = email.split("@", 2);
    return parts[parts.length - 1].trim().toLowerCase(Locale.US);
  }

  public static boolean isDomainAllowed(String email, EmailSettingsForm emailSettings) {
    return !emailSettings.isEmailDomainVerification() || emailSettings.getEmailDomains().contains(extractDomain(email));
  }

  public static boolean isValidEmail(String email) {
    EmailValidator emailValidator = EmailValidator.getInstance();
    EmailSettingsForm emailSettings = Setting.getEmailSettings();

    return emailValidator.isValid(email) && isDomainAllowed(email, emailSettings);
  }
}
