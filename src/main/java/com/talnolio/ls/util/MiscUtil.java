/*
 * Small shared helpers: a UTF-8 charset, an interrupt-aware sleep, null-safe boolean and URL
 * encoding, the size of the internal database file, and absolute links built from the current
 * request. Link building chooses http or https by checking the request together with the
 * configured http.port and https.port, so those methods need a current Play request context.
 */
package com.talnolio.ls.util;

import com.talnolio.ls.Configuration;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.AccessGroup;
import models.InternalStorage;
import models.RebelClient;

import org.apache.commons.lang3.StringUtils;

import play.Play;
import play.api.mvc.Call;
import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class MiscUtil {

  public static final Charset UTF8 = Charset.forName("UTF-8");

  /**
   * Pauses the thread for the given amount of milliseconds. Converts InterruptedException to IllegalStateException.
   */
  public static void pause(long milliseconds) {
    try {
      Thread.sleep(milliseconds);
    } catch (InterruptedException e) {
      // Restoring the interrupt flag before throwing lets code further up still see that the
      // thread was interrupted.
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }

  public static boolean isTrue(Boolean b) {
    return b != null && b.booleanValue();
  }

  public static String accessGroupUrl(AccessGroup accessGroup) {
    return baseUrl() + '/' + accessGroup.getAuthToken();
  }

  public static String rebelClientActivationUrl(RebelClient rebelClient) {
    long timeStamp = System.currentTimeMillis();
    // The plaintext has the form "millis|clientId|userId", for example "<millis>|5|9", and only
    // its ciphertext from InternalStorage goes into the link.
    String text = String.format("%d|%d|%d", timeStamp, rebelClient.getId(), rebelClient.getRebelUser().getId());
    String ciphertext = InternalStorage.getAesCrypto().encrypt(text);
    return baseUrl() + "/rebel-client/activate/" + ciphertext;
  }

  private static String baseUrl() {
    String base = NetworkUtil.buildAbsoluteUrl(new Call("GET", "/"));
    if (isHttps()) {
      base = StringUtils.replace(base, "http://", "https://");
    }
    return StringUtils.stripEnd(base, "/");
  }

  private static boolean isHttps() {
    Http.Request request = Http.Context.current().request();
    String host = Http.Context.current().request().host();
    String httpsPort = Play.application().configuration().getString("https.port");

    // A secure request wins. With no https.port configured the result is http. If the Host header
    // carries a port, https means that port equals https.port, so "host:9443" with https.port 9443
    // gives true. Otherwise https is assumed only when http.port is not 80 and https.port is 443.
    if (request.secure()) {
      return true;
    } else if (httpsPort == null) {
      return false;
    } else if (host.contains(":")) {
      String currentPort = host.split(":")[1];
      return currentPort == null ? false : currentPort.equals(httpsPort);
    } else if (isHttpPortDefault() && !isHttpsPortDefault()) {
      return false;
    } else if (!isHttpPortDefault() && isHttpsPortDefault()) {
      return true;
    }
    return false;
  }

  private static boolean isHttpPortDefault() {
    String httpPort = Play.application().configuration().getString("http.port");
    return httpPort == null ? false : httpPort.equals("80");
  }

  private static boolean isHttpsPortDefault() {
    String httpsPort = Play.application().configuration().getString("https.port");
    return httpsPort == null ? false : httpsPort.equals("443");
  }

  @Nullable
  public static Long configFileSize() {
    File configFile = new File(Configuration.getInternalDbFilePath());
    if (configFile.exists()) {
      return configFile.length();
    }
    return null;
  }

  @Nonnull
  public static String urlEncode(String s) {
    // Null gives an empty string; the encoding is form style, so a space becomes "+".
    if (s == null) return "";
    try {
      return URLEncoder.encode(s, MiscUtil.UTF8.name());
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e); // never happens
    }
  }

}
