// Stand-in for the vendor's download site that serves the latest-version file.
package com.talnolio.ls.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;

/**
 * Stands in for the vendor's download site, from which LatestVersionCheckerJob reads the file that
 * names the latest License Server version (setting rebel.ls.latestVersionUrl). It serves the files
 * of a directory by their path: GET /license-server/license-server-stable-version.txt answers
 * DIR/license-server/license-server-stable-version.txt, 404 when there is no such file.
 *
 * <p>Start: {@code java ... com.talnolio.ls.stubs.VersionFileServer [port=9103] [dir=downloads]}
 */
public class VersionFileServer implements HttpHandler {

  private final File dir;

  public VersionFileServer(File dir) {
    this.dir = dir;
  }

  public static void main(String[] args) throws IOException {
    StubHttp.serve(StubHttp.port(args, 0, 9103), new VersionFileServer(new File(args.length > 1 ? args[1] : "downloads")));
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    File file = new File(dir, exchange.getRequestURI().getPath()).getCanonicalFile();
    if (!file.getPath().startsWith(dir.getCanonicalPath() + File.separator) || !file.isFile()) {
      StubHttp.answer(exchange, 404, "text/plain", "not found");
    } else {
      StubHttp.answer(exchange, 200, "text/plain", FileUtils.readFileToString(file, StandardCharsets.UTF_8));
    }
  }
}
