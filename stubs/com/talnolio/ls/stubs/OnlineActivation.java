// Stand-in for the vendor's online activation service; it always refuses.
package com.talnolio.ls.stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

/**
 * Stands in for the vendor's online activation of License Servers, which Activation.activateOnline
 * asks (setting rebel.ls.activationUrl). It checks the request's email, first_name, last_name,
 * organization and version, and always refuses: the answer is 403 with a JSON "revalidate" list
 * of messages, one for each missing or malformed value and, last, the refusal. Nobody here holds
 * the vendor's key that signs activation codes, so it has none to give.
 *
 * <p>Start: {@code java ... com.talnolio.ls.stubs.OnlineActivation [port=9106]}
 */
public class OnlineActivation implements HttpHandler {

  private static final String[] FIELDS = {"email", "first_name", "last_name", "organization", "version"};

  public static void main(String[] args) throws IOException {
    StubHttp.serve(StubHttp.port(args, 0, 9106), new OnlineActivation());
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Map<String, String> query = StubHttp.params(exchange.getRequestURI().getRawQuery());
    ObjectMapper mapper = new ObjectMapper();
    ObjectNode answer = mapper.createObjectNode();
    ArrayNode messages = answer.putArray("revalidate");
    for (String field : FIELDS) {
      String value = query.get(field);
      if (value == null || value.trim().isEmpty()) {
        messages.addObject().put("message", field + " is required");
      } else if ("email".equals(field) && !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
        messages.addObject().put("message", "email is not a valid address");
      }
    }
    messages.addObject().put("message", "This License Server can't be activated online; use offline activation.");
    StubHttp.answer(exchange, 403, "application/json", mapper.writeValueAsString(answer));
  }
}
