/*
 * Reports whether the server answers by sending a GET to the login path. The path is built from
 * the same address, port and context properties that the shutdown command uses. An IOException,
 * such as a refused connection, prints that the server is not running. A context that cannot form
 * a valid URI throws URISyntaxException out of main instead.
 */
package com.talnolio.ls;

import com.talnolio.ls.util.PropertiesLoader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;

import play.filters.csrf.CSRFConf;

public class Status implements Constants {
  @ProguardKeep
  public static void main(String[] args) throws URISyntaxException {
    PropertiesLoader.load();
    final String httpAddress = System.getProperty("http.address", "127.0.0.1");
    final int httpPort = Integer.parseInt(System.getProperty("http.port", "9000"));
    final String context = System.getProperty("application.context", "");
   
    // Any HTTP response from the login URL means the server is running
    try {
      HttpURLConnection httpConn = (HttpURLConnection) new URI("http",
          null,
          httpAddress,
          httpPort,
          context + "/login",
          null,
          null).toURL().openConnection();
      httpConn.setRequestMethod("GET");
      httpConn.setRequestProperty("User-Agent", "LicenseServer/Status");
      httpConn.setRequestProperty(CSRFConf.HeaderName(), CSRFConf.HeaderNoCheck());
      // The status code is ignored; only whether a response arrives matters.
      httpConn.getResponseCode();

      System.out.println("License Server is up and running.");
    }
    catch (IOException e) {
      System.err.println("License Server is not running.");
    }
  }
}
