/*
 * Helpers for Play form validation: they add error messages to a form's error map and test field
 * lengths, and validatePasswords combines them for the password fields.
 */
package com.talnolio.ls.util;

import controllers.forms.UserForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import play.data.Form;
import play.data.validation.ValidationError;

public abstract class ValidatorUtil {

  /**
   * Appends to the error list under key, creating the list first. The error is added to the map
   * that errors() returns, and the same form is handed back.
   */
  public static Form<?> addFormError(Form<?> f, String key, String msg) {
    Map<String, List<ValidationError>> errors = f.errors();
    if (!errors.containsKey(key)) {
      errors.put(key, new ArrayList<ValidationError>());
    }
    List<ValidationError> keyErrors = errors.get(key);
    ValidationError error = new ValidationError(key, msg, new ArrayList<Object>());
    keyErrors.add(error);
    return f;
  }

  public static boolean isFieldBlank(Form<?> f, String key) {
    return isFieldShorterThan(f, key, 1);
  }

  public static boolean isFieldFilled(Form<?> f, String key) {
    return !isFieldBlank(f, key);
  }

  public static boolean isFieldShorterThan(Form<?> f, String key, int numberOfChars) {
    // A missing value counts as the empty string, so it is shorter than any positive limit.
    // Whitespace counts toward length, so "   " passes the blank check.
    return f.field(key).valueOr("").length() < numberOfChars;
  }

  public static void validatePasswords(Form<UserForm> form) {
    // Only lengths are checked here; the two password fields are not compared with each other.
    if (ValidatorUtil.isFieldShorterThan(form, "password", 10)) {
      ValidatorUtil.addFormError(form, "password", "Please choose a password with at least 10 characters.");
    }
    if (ValidatorUtil.isFieldBlank(form, "confirmPassword")) {
      ValidatorUtil.addFormError(form, "confirmPassword", "This field is required");
    }
  }
}
