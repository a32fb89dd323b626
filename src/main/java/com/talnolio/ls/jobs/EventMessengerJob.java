/*
 * Sends one report message, fixed at construction, through the inherited BaseEventSender send each
 * time the job runs.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.dto.reporting.ReportMessage;

import javax.annotation.Nonnull;

public class EventMessengerJob extends BaseEventSender implements Runnable {

  private final ReportMessage message;

  public EventMessengerJob(@Nonnull ReportMessage message) {
    this.message = message;
  }

  @Override
  public void run() {
    this.send(message);
  }
}
