package com.talnolio.ls.commons;

import com.talnolio.ls.util.VersionComparator;

/**
 * This server's version and agent protocol version, and the latest released version that
 * LatestVersionCheckerJob stores (null until it has run).
 */
public class Version {

  private static final String version = "1.0";
  private static final String protocolVersion = "1.1";
  private static final String downloadUrl = "https://downloads.example/license-server/";

  public static volatile String latestVersion;

  public static String getVersion() {
    return version;
  }

  public static String getCurrent() {
    return version;
  }

  public static String getProtocolVersion() {
    return protocolVersion;
  }

  /**
   * The build stamp of the jar's manifest (Implementation-Version), null outside a jar.
   */
  public static String getCommit() {
    return Version.class.getPackage().getImplementationVersion();
  }

  /**
   * True while no newer version is known.
   */
  public static boolean isLatest() {
    String latest = latestVersion;
    return latest == null || VersionComparator.getInstance().compareVersions(version, latest) >= 0;
  }

  public static String getDownloadUrl() {
    return downloadUrl;
  }
}
