/*
 * Turns the web-service response to a transmitted event into a success flag for a Play promise. A
 * 200 status gives true and a debug log of the elapsed time. Any other status gives false and an
 * error log naming the event, the recipient, the status code and text, and the elapsed
 * milliseconds read from the stopwatch handed in by the sender.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.util.StopWatchUtil;

import org.apache.commons.lang3.time.StopWatch;

import play.libs.F;
import play.libs.ws.WSResponse;

 class EventMessageResponseHandler implements F.Function<WSResponse, Boolean> {
  final String eventName;
  final String recipient;
  final StopWatch stopWatch;
  final BaseEventSender sender;

  EventMessageResponseHandler(BaseEventSender sender, String eventName, String recipient, StopWatch stopWatch) {
    super();
    this.sender = sender;
    this.eventName = eventName;
    this.recipient = recipient;
    this.stopWatch = stopWatch;
  }

  public Boolean handleResponse(WSResponse response) {
    // Only exactly 200 counts as success, so a 201 or 204 reply is logged as an error and yields
    // false.
    if (response.getStatus() != 200) {
      sender.log.error("EventMessengerJob transmitted {} and {} responded {}-{} in {} ms", eventName, recipient, response.getStatus(), response.getStatusText(), StopWatchUtil.elapsedMillis(stopWatch));
      return false;
    }
    BaseEventSender.classLog.debug("EventMessengerJob transmitted {} in {} ms", eventName, StopWatchUtil.elapsedMillis(stopWatch));
    return true;
  }

  @Override
  public Boolean apply(WSResponse response) {
    return handleResponse(response);
  }
}
