package com.talnolio.ls.validation;

import org.apache.commons.validator.routines.DomainValidator;

/**
 * An e-mail domain such as "example.com": a host name under a known top-level domain.
 */
public class EmailDomainValidator {

  public boolean isValid(String domain) {
    return DomainValidator.getInstance().isValid(domain);
  }
}
