/*
 * Writes, verifies and caches the signed activation file in the data directory. activate puts the
 * four fields and, when found, the primary MAC into an OrderedProperties, signs the listed text
 * with Play's Crypto.sign, saves it with that signature, records an event and clears the cache.
 * loadActivation reverses this: it uses the cache, or reads the file, removes the signature,
 * relists and re-signs, compares the two signatures and checks the MAC is on this host before
 * caching. Both sides depend on OrderedProperties listing keys in the same order;
 * getActivationData wraps the result for callers.
 */
package com.talnolio.ls.commons;

import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.util.NetworkUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.EventType;
import models.LicenseServerUser;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.libs.Crypto;
import play.cache.Cache;

public class ActivationStore {

  private static final Logger logger = LoggerFactory.getLogger(ActivationStore.class);

  static final String FIRST_NAME = "firstName";
  static final String LAST_NAME = "lastName";
  static final String EMAIL = "email";
  static final String COMPANY = "company";
  static final String MAC = "mac";
  private static final String CACHE_KEY = "activation";
  
  /**
   * Sticky flag: the shown code only ever sets it to true, never back to false.
   */
  private static volatile boolean activated = false;
  
  private static final ActivationStore instance = new ActivationStore();

  public static ActivationStore getInstance() {
    return instance;
  }

  /**
   * Identifies this activation to the vendor's mail service (see ActivationData.getActivationId).
   */
  @Nullable public String generateHash() {
    return getActivationData().getActivationId();
  }

  // Once an administrator exists, the server stays marked as activated
  public static boolean isActivated() {
    // The administrator count is queried only while not yet activated; after the first positive
    // answer the database is not asked again.
    if(!activated && LicenseServerUser.countAdministrators() > 0) activated = true;
    return activated;
  }

  public static boolean hasActivation() {
    return loadActivation() != null;
  }
  
  private static boolean isMacIgnored() {
    // Boolean.getBoolean reads a system property and is true only when it equals "true", ignoring
    // case; unset means the MAC check runs.
    return Boolean.getBoolean("rebel.ls.ignoreMac");
  }

  public static boolean isReady() {
    return isActivated() && hasActivation();
  }

  /**
   * Never null: a missing or unverified activation becomes a view whose getters return null.
   */
  @Nonnull public static ActivationData getActivationData() {
    return new ActivationData(loadActivation());
  }

  @Nullable private static Properties loadActivation() {
    try {
      // A cached entry is returned without being checked again; activate removes it so the next
      // call reads the new file.
      Properties activation = (Properties) Cache.get(CACHE_KEY);
      if (activation != null) {
        return activation;
      }
      logger.debug("Activation properties not found from cache.. will try to load them.");
      // readActivationFile fills an OrderedProperties, so keys keep the file's order, which is the
      // order activate put them in.
      activation = readActivationFile();
      String signature = (String) activation.get("signature");
      logger.debug("Stored signature is {}", signature);
      if (signature == null) {
        logger.error("Activation doesn't include signature.");
        return null;
      }
      // activate signed the properties before adding the signature, so it must be removed here or
      // the listed text would differ.
      activation.remove("signature");
      StringWriter sw = new StringWriter();
      activation.list(new PrintWriter(sw));
      String activationProperties = sw.getBuffer().toString();
      logger.debug("Activation properties: {}", activationProperties);
      String realSignature = Crypto.sign(activationProperties);
      logger.debug("Calculated signature: {}", realSignature);

      // Any change to a value, to the key order or an added key changes the listed text and fails
      // this comparison.
      if(!realSignature.equals(signature)) {
        logger.debug("FAILURE: Signatures don't match!");
        return null;
      }

      // Without a mac key the check is skipped, as activate writes one only when a primary MAC was
      // found.
      if (activation.containsKey(MAC) && !isMacIgnored()) {
        String mac = (String) activation.get(MAC);
        if (!NetworkUtil.hasMacAddress(mac)) {
          logger.info("MAC address not found: " + mac);
          return null;
        }
      }

      // Only activations that passed both checks reach the cache.
      Cache.set(CACHE_KEY, activation);
      return activation;
    }
    catch (FileNotFoundException ex) {
      logger.debug("Activation does not exist. ({})", getActivationFile());
      return null;
    }
    catch (IOException ex) {
      logger.error("Unable to load activation information.", ex);
      return null;
    }
  }

  private static Properties readActivationFile() throws IOException {
    Properties activation = new OrderedProperties();
    // The stream is closed in finally even when load throws.
    InputStream stream = new FileInputStream(getActivationFile());
    try {
      activation.load(stream);
    } finally {
      stream.close();
    }
    return activation;
  }

  public static void activate(String firstName, String lastName, String email, String company) throws IOException {
    logger.debug("Storing activation properties.");
    // Keys go in the fixed order firstName, lastName, email, company, then mac; a null argument
    // makes put throw NullPointerException, since Properties rejects null values.
    Properties activation = new OrderedProperties();
    activation.put(FIRST_NAME, firstName);
    activation.put(LAST_NAME, lastName);
    activation.put(EMAIL, email);
    activation.put(COMPANY, company);
    String mac = NetworkUtil.primaryMacAddress();
    StringBuilder netInfo = NetworkUtil.describeInterfaces();
    logger.info("Discovered Network interfaces and MAC addresses:\n{}", netInfo);
    if (mac != null) {
      logger.info("Will use MAC address {}", NetworkUtil.normalizeMac(mac));
      activation.put(MAC, mac);
    }
    else {
      logger.warn("MAC address is null");
    }

    // The text is signed before "signature" is added, matching loadActivation, which removes it
    // before re-signing.
    StringWriter sw = new StringWriter();
    activation.list(new PrintWriter(sw));
    String activationProperties = sw.getBuffer().toString();

    String signature = Crypto.sign(activationProperties);
    activation.put("signature", signature);

    File activationFile = getActivationFile();
    logger
        .debug("Activation properties: {}, signature: {}, file: {}",
            activationProperties, signature, activationFile);

    // If saving throws, no event is recorded and the cache still holds the previous activation.
    saveProperties(activation, activationFile);
    EventRepository.recordEvent(EventType.PRODUCT_ACTIVATION, null, new ActivationMap(firstName, lastName, email, company));
    // Dropping the cache forces the next load to read and verify the file just written.
    Cache.remove(CACHE_KEY);
    logger.info("Product activated for {} {} (Email: {}) (Organization: {})", firstName, lastName, email, company);
  }

  private static void saveProperties(Properties activation, File activationFile) throws IOException {
    // The old file is deleted first; store then writes a date comment line followed by the
    // key=value lines.
    FileUtils.deleteQuietly(activationFile);
    OutputStream stream = new FileOutputStream(activationFile);
    try {
      activation.store(stream, null);
    } finally {
      stream.close();
    }
  }
  
  private static File getActivationFile() {
    return new File(DataDir.getDirectory(), "activation.lic");
  }

}
