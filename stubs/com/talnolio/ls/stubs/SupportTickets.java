// Stand-in for the vendor's support-ticket service; it stores each ticket in a folder.
package com.talnolio.ls.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;

/**
 * Stands in for the vendor's support-ticket service that SupportDataSender posts to (setting
 * rebel.ls.supportUrl): a POST with "email" and "message" in the query and the zipped log files as
 * the body. Each ticket goes into DIR/ticket-N/: message.txt (sender and message) and the files
 * unpacked from the zip; the answer is 200 {"id":N,"files":count}. No e-mail or a body that is not
 * a zip is 400.
 *
 * <p>Start: {@code java ... com.talnolio.ls.stubs.SupportTickets [port=9104] [dir=tickets]}
 */
public class SupportTickets implements HttpHandler {

  private final File dir;

  public SupportTickets(File dir) {
    this.dir = dir;
  }

  public static void main(String[] args) throws IOException {
    StubHttp.serve(StubHttp.port(args, 0, 9104), new SupportTickets(new File(args.length > 1 ? args[1] : "tickets")));
  }

  @Override
  public synchronized void handle(HttpExchange exchange) throws IOException {
    Map<String, String> query = StubHttp.params(exchange.getRequestURI().getRawQuery());
    byte[] zip = StubHttp.body(exchange);
    if (!"POST".equals(exchange.getRequestMethod()) || query.get("email") == null || query.get("email").isEmpty()) {
      StubHttp.answer(exchange, 400, "text/plain", "POST with an email wanted");
      return;
    }
    int id = 1;
    while (new File(dir, "ticket-" + id).exists()) {
      id++;
    }
    File ticket = new File(dir, "ticket-" + id);
    int files = 0;
    try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
      for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
        FileUtils.copyToFile(in, new File(ticket, new File(entry.getName()).getName()));
        files++;
      }
    }
    // An empty zip is 22 bytes; anything that reads as no entries and is not that is no zip.
    if (files == 0 && zip.length != 22) {
      FileUtils.deleteDirectory(ticket);
      StubHttp.answer(exchange, 400, "text/plain", "body is not a zip");
      return;
    }
    FileUtils.writeStringToFile(new File(ticket, "message.txt"),
        "From: " + query.get("email") + "\n\n" + query.get("message") + "\n", StandardCharsets.UTF_8);
    StubHttp.answer(exchange, 200, "application/json", "{\"id\":" + id + ",\"files\":" + files + "}");
  }
}
