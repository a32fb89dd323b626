package com.talnolio.ls.util;

/**
 * Facts about the environment the server runs in.
 */
public class EnvironmentUtil {

  /**
   * Heroku sets the DYNO variable in every dyno.
   */
  public static boolean isRunningOnHeroku() {
    return System.getenv("DYNO") != null;
  }
}
