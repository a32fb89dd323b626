package com.talnolio.ls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.talnolio.ls.stubs.OnlineActivation;
import com.talnolio.ls.stubs.StubHttp;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Test;

/**
 * The programs as their user starts them: each runs in its own JVM, with a working directory and a
 * data directory of its own, on this machine's ports.
 */
public class ProgramsTest {
  private File dir;
  private Process server;

  @After
  public void stopServer() throws Exception {
    if (server != null) {
      server.destroy();
      server.waitFor(30, TimeUnit.SECONDS);
    }
    FileUtils.deleteQuietly(dir);
  }

  @Test
  public void serviceStartupClearsStalePidfileAndServesActivation() throws Exception {
    HttpServer vendor = StubHttp.serve(9202, new OnlineActivation());
    try {
      dir = Files.createTempDirectory("ls-program").toFile();
      FileUtils.write(new File(dir, "RUNNING_PID"), "999999", "UTF-8");
      server = start("com.talnolio.ls.ServiceStartup", 9201, "-Drebel.ls.deletePidfile",
          "-Drebel.ls.activationUrl=http://localhost:9202/registration/");
      HttpURLConnection page = request("GET", "http://localhost:9201/activation", null, null);
      assertEquals(200, page.getResponseCode());
      // The session cookie holds the CSRF token that the page with the refusal shows again.
      HttpURLConnection online = request("POST", "http://localhost:9201/activation",
          "email=ada%40example.com&firstName=Ada&lastName=Admin&company=Example", page.getHeaderField("Set-Cookie").split(";")[0]);
      assertEquals(400, online.getResponseCode());
      assertTrue(IOUtils.toString(online.getErrorStream(), "UTF-8").contains("Activation failed on vendor.example backend. Try again or <a href=\"./activation/offline\">"));
      // The refusal's link, resolved against the page's address as a browser does, opens offline activation.
      assertEquals(200, request("GET", new URL(online.getURL(), "./activation/offline").toString(), null, null).getResponseCode());
      assertFalse(new File(dir, "data/activation.lic").exists());
    } finally {
      vendor.stop(0);
    }
  }

  @Test
  public void statusSeesServerAndShutdownStopsItFromThisMachineOnly() throws Exception {
    dir = Files.createTempDirectory("ls-program").toFile();
    server = start("com.talnolio.ls.Startup", 9200);
    assertTrue(run("com.talnolio.ls.Status").contains("License Server is up and running."));

    InetAddress other = nonLoopbackAddress();
    if (other != null) {
      HttpURLConnection remote = request("POST", "http://" + other.getHostAddress() + ":9200/shutdown", "", null);
      assertEquals(303, remote.getResponseCode());
      assertFalse(server.waitFor(2, TimeUnit.SECONDS));
    }

    run("com.talnolio.ls.Shutdown");
    assertTrue(server.waitFor(30, TimeUnit.SECONDS));
    assertTrue(run("com.talnolio.ls.Status").contains("License Server is not running."));
  }

  @Test
  public void startupDevServesInDevMode() throws Exception {
    dir = Files.createTempDirectory("ls-program").toFile();
    // Dev mode always listens on 9000 and reads conf/application.conf of its working directory
    // (README starts it from the checkout), or the file given as config.file.
    server = start("com.talnolio.ls.StartupDev", 9000, "-Dconfig.file=" + new File("conf/application.conf").getAbsolutePath());
    assertEquals(200, request("GET", "http://localhost:9000/activation", null, null).getResponseCode());
    // The database's H2 server (AUTO_SERVER) accepts other processes' connections on 9091.
    new Socket("localhost", 9091).close();
  }

  private Process start(String mainClass, int port, String... properties) throws Exception {
    // The jobs that run at start (latest version, usage reporting) call a port of this test's that nothing serves.
    List<String> command = command(mainClass, "-Dhttp.port=" + port, "-Drebel.ls.dataDir=" + new File(dir, "data"),
        "-Drebel.ls.latestVersionUrl=http://localhost:9219/", "-Drebel.ls.reportingUrl=http://localhost:9219/");
    command.addAll(command.size() - 1, Arrays.asList(properties));
    Process process = new ProcessBuilder(command).directory(dir)
        .redirectErrorStream(true).redirectOutput(new File(dir, "server.log")).start();
    long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(90);
    while (System.currentTimeMillis() < deadline && process.isAlive()) {
      try {
        request("GET", "http://localhost:" + port + "/login", null, null).getResponseCode();
        return process;
      } catch (IOException notYet) {
        Thread.sleep(500);
      }
    }
    throw new AssertionError("Server did not start: " + FileUtils.readFileToString(new File(dir, "server.log"), "UTF-8"));
  }

  /** Runs Status or Shutdown against the server on port 9200 and returns what it printed. */
  private String run(String mainClass) throws Exception {
    Process process = new ProcessBuilder(command(mainClass, "-Dhttp.port=9200", "-Dhttp.address=localhost"))
        .directory(dir).redirectErrorStream(true).start();
    String output = IOUtils.toString(process.getInputStream(), "UTF-8");
    assertEquals(output, 0, process.waitFor());
    return output;
  }

  private static List<String> command(String mainClass, String... properties) {
    List<String> command = new ArrayList<>(Arrays.asList(
        new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path")));
    command.addAll(Arrays.asList(properties));
    command.add(mainClass);
    return command;
  }

  /** A form POST (body not null) or a GET, without CSRF check, as Shutdown sends it. */
  private static HttpURLConnection request(String method, String url, String form, String cookie) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setInstanceFollowRedirects(false);
    connection.setRequestMethod(method);
    connection.setRequestProperty("Csrf-Token", "nocheck");
    if (cookie != null) {
      connection.setRequestProperty("Cookie", cookie);
    }
    if (form != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(form.getBytes(StandardCharsets.UTF_8));
      }
    }
    return connection;
  }

  private static InetAddress nonLoopbackAddress() throws IOException {
    for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
      for (InetAddress address : Collections.list(nic.getInetAddresses())) {
        if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
          return address;
        }
      }
    }
    return null;
  }
}
