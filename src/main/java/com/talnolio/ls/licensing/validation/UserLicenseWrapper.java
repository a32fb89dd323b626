package com.talnolio.ls.licensing.validation;

import com.talnolio.ls.licensing.LicenseFileException;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.apache.commons.codec.binary.Base64;

/**
 * A licence or activation code: UTF-8 "key=value" lines (java.util.Properties) and a "signature"
 * line, the Base64 signature over every other line sorted by key and joined as "key=value\n".
 * Dates are written as yyyy-MM-dd.
 */
public class UserLicenseWrapper {
  private static final String SIGNATURE_KEY = "signature";

  private final Map<String, String> attributes = new TreeMap<>();
  private final byte[] signature;
  private final byte[] rawLicense;

  private UserLicenseWrapper(Properties properties, byte[] rawLicense) {
    this.rawLicense = rawLicense;
    for (String key : properties.stringPropertyNames()) {
      attributes.put(key, properties.getProperty(key));
    }
    String sig = attributes.remove(SIGNATURE_KEY);
    signature = sig == null ? null : Base64.decodeBase64(sig);
  }

  public static UserLicenseWrapper parse(byte[] data) throws LicenseFileException {
    if (data == null || data.length == 0) {
      throw new LicenseFileException("License data is empty");
    }
    Properties properties = new Properties();
    try {
      properties.load(new StringReader(new String(data, StandardCharsets.UTF_8)));
    } catch (IOException | IllegalArgumentException e) {
      throw new LicenseFileException("License data can't be read", e);
    }
    UserLicenseWrapper license = new UserLicenseWrapper(properties, data);
    if (license.signature == null) {
      throw new LicenseFileException("License data is not signed");
    }
    return license;
  }

  /**
   * A licence taken from elsewhere than an upload (a data import): its signature is checked here.
   */
  public static UserLicenseWrapper fromBytes(byte[] data) throws LicenseFileException {
    UserLicenseWrapper license = parse(data);
    LicenseValidator.forLicense(license).verify();
    return license;
  }

  public static UserLicenseWrapper fromFile(File file) throws IOException, LicenseFileException {
    return parse(Files.readAllBytes(file.toPath()));
  }

  public byte[] getRawLicense() {
    return rawLicense;
  }

  public Object get(String key) {
    return attributes.get(key);
  }

  public Object getAttribute(String key) {
    return get(key);
  }

  /**
   * Null when the attribute is missing; a value that is not a yyyy-MM-dd date throws.
   */
  public Date getDate(String key) throws LicenseFileException {
    String value = attributes.get(key);
    if (value == null) {
      return null;
    }
    try {
      return new SimpleDateFormat("yyyy-MM-dd").parse(value);
    } catch (ParseException e) {
      throw new LicenseFileException("Bad date in license attribute " + key, e);
    }
  }

  byte[] getSignedData() {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> e : attributes.entrySet()) {
      sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
    }
    return sb.toString().getBytes(StandardCharsets.UTF_8);
  }

  byte[] getSignature() {
    return signature;
  }
}
