package com.talnolio.ls.service;

/**
 * License Management does not hold the team that a token belongs to.
 */
public class ExternalLmService$LmMissingTokenError extends Exception {

  ExternalLmService$LmMissingTokenError(String message) {
    super(message);
  }
}
