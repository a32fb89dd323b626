package com.talnolio.ls.jobs;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.dto.reporting.Method;
import com.talnolio.ls.dto.reporting.ReportMessage;
import com.talnolio.ls.util.StopWatchUtil;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;
import play.libs.Json;
import play.libs.ws.WS;

/**
 * Posts report messages to the usage reporting service, one JSON request per reporting method of
 * the message, to {@code <rebel.ls.reportingUrl>/<method>} (e.g. .../track, .../identify).
 */
public abstract class BaseEventSender {

  static final Logger classLog = LoggerFactory.getLogger(BaseEventSender.class);

  final Logger log = LoggerFactory.getLogger(getClass());

  /**
   * Track payloads carry the event name and its properties; identify payloads set the properties
   * on the server's profile. Both name the server by its GUID.
   */
  static JsonNode buildPayload(ReportMessage message, Method method) {
    ObjectNode payload = Json.newObject();
    if (method == Method.IDENTIFY) {
      payload.put("$distinct_id", message.getId());
      payload.put("$set", Json.toJson(message.getProperties()));
    } else {
      payload.put("event", message.getName());
      ObjectNode properties = (ObjectNode) Json.toJson(message.getProperties());
      properties.put("distinct_id", message.getId());
      payload.put("properties", properties);
    }
    // Jackson's writer quotes NaN and Infinity (the ratios of empty counts), which JsonNode.toString
    // writes bare, and that is not JSON: the payload is read back from the writer's text, so it is
    // valid JSON wherever it is written.
    try {
      return Json.parse(new ObjectMapper().writeValueAsString(payload));
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The payload of the message's first reporting method.
   */
  public static JsonNode buildDefaultPayload(ReportMessage message) {
    return buildPayload(message, message.getReportingType().getMethods().get(0));
  }

  private static String getReportingUrl() {
    return Play.application().configuration().getString("rebel.ls.reportingUrl");
  }

  /**
   * Sends the message and waits up to one minute for each answer. Failures are logged, not
   * thrown, so one failed message does not stop the messages after it.
   */
  protected void send(ReportMessage message) {
    for (final Method method : message.getReportingType().getMethods()) {
      final String recipient = getReportingUrl() + "/" + method.name().toLowerCase();
      StopWatch sw = StopWatchUtil.start();
      try {
        WS.url(recipient)
            .post(buildPayload(message, method))
            .map(new EventMessageResponseHandler(this, message.getName(), recipient, sw))
            .get(1L, TimeUnit.MINUTES);
      } catch (Exception e) {
        log.warn("EventMessengerJob failed to transmit {} to {}: {}", message.getName(), recipient, e.toString());
      }
    }
  }
}
