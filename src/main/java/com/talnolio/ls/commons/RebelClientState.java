package com.talnolio.ls.commons;

/**
 * States of a rebel client, as stored in rebel_client.state.
 */
public final class RebelClientState {
  public static final Integer ACTIVE = 0;
  public static final Integer UNVERIFIED = 1;
  /** Awaiting e-mail confirmation: the same state as UNVERIFIED. */
  public static final Integer PENDING = UNVERIFIED;
  public static final Integer CONFIRMED = 3;

  private RebelClientState() {
  }
}
