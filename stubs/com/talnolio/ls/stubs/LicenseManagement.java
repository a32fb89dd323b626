// Stand-in for the vendor's hosted License Management (Acme), as far as the migration uses it.
package com.talnolio.ls.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.IOUtils;

/**
 * Stands in for the vendor's hosted License Management, as far as the migration asks it
 * (ExternalLmService, setting rebel.ls.lmUrl). POST /import takes a database export (the zip from
 * Backup &amp; Export, or its JSON) and keeps the text of every field whose name holds "token",
 * at any depth of every JSON file in it; it answers 200 with their count, 400 when it holds none.
 * GET /status?token=T answers 200 when an import held T, else 404.
 *
 * <p>Start: {@code java ... com.talnolio.ls.stubs.LicenseManagement [port=9105]}
 */
public class LicenseManagement implements HttpHandler {

  private final ObjectMapper mapper = new ObjectMapper();
  private final Set<String> tokens = new HashSet<>();

  public static void main(String[] args) throws IOException {
    StubHttp.serve(StubHttp.port(args, 0, 9105), new LicenseManagement());
  }

  @Override
  public synchronized void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    if (path.endsWith("/import") && "POST".equals(exchange.getRequestMethod())) {
      byte[] body = StubHttp.body(exchange);
      List<byte[]> files = new ArrayList<>();
      try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(body))) {
        for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
          files.add(IOUtils.toByteArray(in));
        }
      }
      if (files.isEmpty()) {
        files.add(body);
      }
      int found = 0;
      for (byte[] file : files) {
        try {
          found += collect(mapper.readTree(file), false);
        } catch (IOException e) {
          // not JSON (a signature, say)
        }
      }
      StubHttp.answer(exchange, found > 0 ? 200 : 400, "application/json", "{\"tokens\":" + found + "}");
    } else if (path.endsWith("/status")) {
      String token = StubHttp.params(exchange.getRequestURI().getRawQuery()).get("token");
      boolean known = tokens.contains(token);
      StubHttp.answer(exchange, known ? 200 : 404, "application/json", "{\"known\":" + known + "}");
    } else {
      StubHttp.answer(exchange, 404, "text/plain", "POST /import or GET /status?token=");
    }
  }

  private int collect(JsonNode node, boolean tokenField) {
    if (node == null) {
      return 0;
    }
    if (tokenField && node.isTextual()) {
      tokens.add(node.textValue());
      return 1;
    }
    int found = 0;
    if (node.isObject()) {
      for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
        Map.Entry<String, JsonNode> field = it.next();
        found += collect(field.getValue(), field.getKey().toLowerCase().contains("token"));
      }
    } else if (node.isArray()) {
      for (JsonNode item : node) {
        found += collect(item, tokenField);
      }
    }
    return found;
  }
}
