/*
 * Converts byte arrays to and from Base64 text through UTF-8, passing null straight through, and
 * makes random byte arrays from one shared SecureRandom.
 */
package com.talnolio.ls.util;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.codec.binary.Base64;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class ByteUtil {
  private static final Random random = new SecureRandom();

  public static String toBase64String(byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    return new String(Base64.encodeBase64(bytes), MiscUtil.UTF8);
  }

  public static byte[] fromBase64String(String base64) {
    if (base64 == null) {
      return null;
    }
    return Base64.decodeBase64(base64.getBytes(MiscUtil.UTF8));
  }

  /**
   * A length of zero gives an empty array, and a negative length throws
   * NegativeArraySizeException.
   */
  public static byte[] randomBytes(int length) {
    byte[] bytes = new byte[length];
    random.nextBytes(bytes);
    return bytes;
  }
}
