package com.talnolio.ls;

import com.talnolio.ls.util.PropertiesLoader;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import play.filters.csrf.CSRFConf;

public class Shutdown implements Constants {
  @ProguardKeep
  public static void main(String[] args) throws IOException {
    log("Starting to shut down the License Server");
    log("Current directory is " + new File(".").getAbsolutePath());
    PropertiesLoader.load();

    final String httpAddress = System.getProperty("http.address", "127.0.0.1");
    final int httpPort = Integer.parseInt(System.getProperty("http.port", "9000"));
    final String context = System.getProperty("application.context", "");

    final String baseUrl = "http://" + httpAddress + ":" + httpPort + context;
    try {
      log("Making shutdown request");
      sendRequest("POST", baseUrl + "/shutdown");
      log("Shutdown request completed");
    }
    catch (ConnectException e) {
      System.err.printf("%sLicense Server instance not found at \"http://localhost:%d\". Maybe it is already stopped or runs on a different port? %n",
          timestamp(), httpPort);
      System.err.printf("%sYou can set the port explicitly for the stop command by adding the -Dhttp.port=<port> argument.%n",
          timestamp());
      throw e;
    }
    catch (Exception e) {
      log("Shutdown did not succeed: " + e.getMessage());
      throw e;
    }
  }

  private static void log(String message) {
    System.out.println(timestamp() + message);
  }

  /**
   * Builds a prefix such as "[14:03:07.123] [Shutdown] ", using a fresh SimpleDateFormat on each
   * call rather than one shared instance.
   */
  private static String timestamp() {
    SimpleDateFormat date = new SimpleDateFormat("HH:mm:ss.SSS");
    return String.format("[%s] [%s] ", date.format(new Date()), Shutdown.class.getSimpleName());
  }

  private static void sendRequest(String method, String urlString) throws IOException {
    final HttpURLConnection con;
    String userAgentName = "LicenseServer/ShutDown";
    URL url = new URL(urlString);
    con = (HttpURLConnection) url.openConnection();
    con.setRequestProperty("User-Agent", userAgentName);
    con.setRequestMethod(method);
    // The CSRF no-check header lets this POST pass Play's CSRF filter without a token.
    con.setRequestProperty(CSRFConf.HeaderName(), CSRFConf.HeaderNoCheck());

    int responseCode = con.getResponseCode();
    // Any status other than 200 fails, including other 2xx codes, and the response body is never
    // read.
    if (responseCode != HttpURLConnection.HTTP_OK) {
      throw new IllegalStateException(String.format("GET request failed for '%s', with error: %d", urlString, responseCode));
    }
  }
}
