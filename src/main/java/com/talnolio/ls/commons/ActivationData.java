/*
 * Read-only view over the activation properties handed over by ActivationStore. Every name getter
 * goes through lookup, which yields null when no properties were supplied, so a view built on null
 * answers null everywhere and isReady returns false. getActivationId relists the properties with
 * list and signs the text the way ActivationStore does.
 */
package com.talnolio.ls.commons;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.libs.Crypto;

public class ActivationData {
  private static final Logger logger = LoggerFactory.getLogger(ActivationData.class);
  
  private Properties properties;
  
  /**
   * Package-private, so only code in this package builds the view; null is accepted rather than
   * rejected.
   */
  ActivationData(Properties properties) {
    if(properties == null) logger.debug("Warning: created activationData wrapper on top of <null>!");
    this.properties = properties;
  }
  
  public String getFirstName() {
    return lookup(ActivationStore.FIRST_NAME);
  }
  
  public String getLastName() {
    return lookup(ActivationStore.LAST_NAME);
  }
  
  public String getEmail() {
    return lookup(ActivationStore.EMAIL);
  }

  public String getCompany() {
    return lookup(ActivationStore.COMPANY);
  }

  /**
   * The SHA-256 of the activation's signature (recomputed from the verified properties), so the
   * secret behind it stays here. Null without an activation.
   */
  public String getActivationId() {
    if (properties == null) return null;
    // The text must come from the same list call ActivationStore signs, so with OrderedProperties
    // it gives the same key order and the same hash for the same activation.
    StringWriter sw = new StringWriter();
    properties.list(new PrintWriter(sw));
    return DigestUtils.sha256Hex(Crypto.sign(sw.getBuffer().toString()));
  }

  /**
   * True when a verified activation stands behind this view.
   */
  public boolean isReady() {
    return properties != null;
  }

  private String lookup(String key) {
    if(properties == null) return null;
    return properties.getProperty(key);
  }

  /**
   * A missing part becomes an empty string, so with neither name set the result is a single space
   * " ", never null.
   */
  public String getFullName() {
    return ObjectUtils.defaultIfNull(getFirstName(), "") + " " + ObjectUtils.defaultIfNull(getLastName(), "");
  }
}
