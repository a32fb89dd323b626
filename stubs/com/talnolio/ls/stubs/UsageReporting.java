// Stand-in for the vendor's usage-reporting service; it appends each event to a file.
package com.talnolio.ls.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.apache.commons.io.FileUtils;

/**
 * Stands in for the vendor's usage-reporting service that BaseEventSender posts the report
 * messages to (setting rebel.ls.reportingUrl). A message is a JSON object in the body that holds an
 * "event" or a "$distinct_id"; it is appended as a line to the events file, with the path and
 * time it came at, and the answer is 200 "1". Anything else is 400 "0".
 *
 * <p>Start: {@code java ... com.talnolio.ls.stubs.UsageReporting [port=9102] [file=usage-events.jsonl]}
 */
public class UsageReporting implements HttpHandler {

  private final ObjectMapper mapper = new ObjectMapper();
  private final File events;

  public UsageReporting(File events) {
    this.events = events;
  }

  public static void main(String[] args) throws IOException {
    StubHttp.serve(StubHttp.port(args, 0, 9102), new UsageReporting(new File(args.length > 1 ? args[1] : "usage-events.jsonl")));
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    JsonNode message;
    try {
      message = mapper.readTree(StubHttp.body(exchange));
    } catch (IOException e) {
      message = null;
    }
    if (message == null || !message.isObject() || !(message.has("event") || message.has("$distinct_id"))) {
      StubHttp.answer(exchange, 400, "text/plain", "0");
      return;
    }
    ObjectNode line = mapper.createObjectNode();
    line.put("path", exchange.getRequestURI().getPath());
    line.put("received", new Date().toString());
    line.set("message", message);
    FileUtils.writeStringToFile(events, line + "\n", StandardCharsets.UTF_8, true);
    StubHttp.answer(exchange, 200, "text/plain", "1");
  }
}
