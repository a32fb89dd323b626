package com.talnolio.ls.licensing;

/**
 * A licence file or activation code that can't be read, or whose signature or dates don't hold.
 */
public class LicenseFileException extends Exception {

  public LicenseFileException(String message) {
    super(message);
  }

  public LicenseFileException(String message, Throwable cause) {
    super(message, cause);
  }
}
