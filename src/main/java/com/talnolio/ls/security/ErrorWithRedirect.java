package com.talnolio.ls.security;

import play.mvc.Call;

/** An exception whose only purpose it is to cause the request to fail with a redirect Call */
public class ErrorWithRedirect extends RuntimeException{
  private final Call redirectCall;

  /**
   * Carries the redirect target unchanged to whoever catches the exception.
   */
  public ErrorWithRedirect(Call redirectCall, String message) {
    super(message);
    this.redirectCall = redirectCall;
  }

  public Call getRedirectCall() { return redirectCall; }
}
