package com.talnolio.ls.util.email;

import com.talnolio.ls.security.SecurityHandler;

import models.LicenseServerUser;

import play.mvc.Http;

public class RequestUtil {

  /**
   * The logged-in user of the request this thread serves; null outside a request or without a
   * login.
   */
  public static LicenseServerUser currentUser() {
    Http.Context ctx = Http.Context.current.get();
    return ctx == null ? null : SecurityHandler.currentUser(ctx);
  }
}
