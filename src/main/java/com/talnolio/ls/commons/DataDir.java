package com.talnolio.ls.commons;

import com.talnolio.ls.Configuration;

import java.io.File;

/**
 * The data directory (rebel.ls.dataDir), created on first use.
 */
public class DataDir {

  public static File getDirectory() {
    File dir = Configuration.getDataDir();
    dir.mkdirs();
    return dir;
  }
}
