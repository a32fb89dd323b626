// Part of the stand-ins for the vendor's HTTP services: the HTTP server they share.
package com.talnolio.ls.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;

/**
 * What the stand-ins in this package share: a JDK HTTP server on one port, and reading and answering
 * a request. Not a stand-in itself.
 */
public final class StubHttp {

  private StubHttp() {
  }

  /** Serves every path with the handler; answers 500 with the error when the handler throws. */
  public static HttpServer serve(int port, final HttpHandler handler) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
    server.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        try {
          handler.handle(exchange);
        } catch (Exception e) {
          answer(exchange, 500, "text/plain", e.toString());
        }
      }
    });
    server.start();
    System.out.println("Listening on port " + server.getAddress().getPort());
    return server;
  }

  static int port(String[] args, int index, int defaultPort) {
    return args.length > index ? Integer.parseInt(args[index]) : defaultPort;
  }

  static byte[] body(HttpExchange exchange) throws IOException {
    return IOUtils.toByteArray(exchange.getRequestBody());
  }

  /** Name-value pairs of a query string or a form body; null gives none. */
  static Map<String, String> params(String encoded) throws UnsupportedEncodingException {
    Map<String, String> params = new HashMap<>();
    if (encoded == null) {
      return params;
    }
    for (String pair : encoded.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      }
    }
    return params;
  }

  static void answer(HttpExchange exchange, int status, String contentType, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=UTF-8");
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
