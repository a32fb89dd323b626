package com.talnolio.ls.util;

import java.io.File;

/**
 * Thrown when a file to be served is missing or unreadable.
 */
public class LsFileNotFoundException extends RuntimeException {

  public LsFileNotFoundException(File file) {
    super("File not found: " + file);
  }
}
