package com.talnolio.ls.validation;

/**
 * A form bean whose validate() Play's Form calls after binding: null when valid, else the error.
 */
public interface PlayFormValidation {
  String validate();
}
