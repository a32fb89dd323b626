/*
 * Base controller that gives subclasses the current user from RequestUtil, either as a nullable
 * value or, through getCurrentUserOrException, as a non-null value that throws
 * IllegalStateException when absent.
 */
package controllers;

import com.talnolio.ls.util.email.RequestUtil;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.LicenseServerUser;

public abstract class BaseController extends PrettyController {

  @Nullable
  public static LicenseServerUser getCurrentUser() {
    return RequestUtil.currentUser();
  }

  @Nonnull
  public static LicenseServerUser getCurrentUserOrException() {
    LicenseServerUser user = RequestUtil.currentUser();
    if (user == null) {
      throw new IllegalStateException("Current user is null");
    }

    return user;
  }

}
