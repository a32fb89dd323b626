/*
 * Entry point for starting the server as a service. Before handing control to Startup.main, it
 * checks the RUNNING_PID file in the working directory. The file is deleted when a property forces
 * it, when its first line is blank, or when tasklist does not list the PID it holds. Any failure
 * during this cleanup is printed and startup continues, and all progress messages go to standard
 * output.
 */
package com.talnolio.ls;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Wrapper around Startup that will run Play with Netty, used for starting as a Windows Service.
 * <p>
 * Before starting, a leftover RUNNING_PID file is deleted if the process it names does not seem to be running.
 * </p>
 */
public class ServiceStartup {

  /**
   * The property only needs to be present; any value, even an empty one, forces deletion.
   */
  private static final String deletePidfileProperty = "rebel.ls.deletePidfile";
  /**
   * The path is relative, so it resolves against the process working directory.
   */
  private static File pidFile = new File("RUNNING_PID");

  @ProguardKeep
  public static void main(final String[] args) {
    logMessage("=============================== EXECUTING LICENSE SERVER ===============================");
    // Every exception from the cleanup is caught, so a pidfile problem never prevents the server
    // from starting.
    try {
      cleanupStalePidfile();
    } catch (Exception e) {
      logMessage("Exception while cleaning up the pid-file: ");
      e.printStackTrace();
    }
    logMessage("Starting Netty server ..");
    Startup.main(args);
  }

  private static void cleanupStalePidfile() throws IOException {
    logMessage("Checking if pidfile needs to be cleaned.. assuming it is at " + pidFile.getAbsolutePath());
    if (!pidFile.exists()) {
      logMessage("No pidfile found.. skipping");
      return;
    }

    logMessage("Old pidfile found");

    if (System.getProperty(deletePidfileProperty) != null) {
      logMessage("Pidfile deletion forced by JVM argument!");
      deletePidfile();
      return;
    }

    List<String> lines = FileUtils.readLines(pidFile, "UTF-8");
    // Only the first line is used, trimmed; an empty file or a blank first line leads to deletion.
    String pid = lines.isEmpty() ? "" : lines.get(0).trim();
    if ("".equals(pid)) {
      logMessage("Pidfile was empty or invalid!! Deleting it just in case.");
      deletePidfile();
      return;
    }

    logMessage("PID value read from old pidfile is " + pid);
    logMessage("Checking if the process is still alive...");
    if (!isProcessAlive(pid)) {
      logMessage("My guess is that the process is dead .. deleting!");
      deletePidfile();
    } else {
      logMessage("My guess is that the old process is ALIVE and I should not touch the pidfile..");
    }
  }

  private static boolean isProcessAlive(String pid) throws IOException {
    List<String> outputLines = new ArrayList<String>();

    boolean alive = false;
    // tasklist is filtered to the given PID with no header row, and any output line containing the
    // PID text counts as the process being alive.
    String command = String.format("tasklist /NH /FI \"PID eq %s\"", pid);
    logMessage("Executing command : " + command);
    Process process = Runtime.getRuntime().exec(command);
    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

    String line;
    while ((line = reader.readLine()) != null) {
      if (line.contains(pid)) {
        alive = true;
      }
      outputLines.add(line);
    }
    // Only standard output is read; the collected lines are echoed afterwards for diagnosis.
    reader.close();
    logMessage("------------------- OUTPUT FROM taskkill -------------------");
    for (String l : outputLines) {
      logMessage(l);
    }
    logMessage("------------------------------------------------------------");
    return alive;

  }

  private static void logMessage(Object message) {
    System.out.println(message);
  }

  private static void deletePidfile() {
    // deleteQuietly returns false instead of throwing when the file cannot be deleted.
    if (!FileUtils.deleteQuietly(pidFile)) {
      logMessage("Deleting pidfile somehow failed.. I guess you still have to remove it manually then");
    }
  }
}
