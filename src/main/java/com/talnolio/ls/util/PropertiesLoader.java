package com.talnolio.ls.util;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;
import com.typesafe.config.ConfigValue;

import java.util.Map;

/**
 * Copies the settings of application.conf into the system properties, so the code that reads
 * system properties (Play's http.port, the rebel.ls.* flags, Shutdown and Status) sees them.
 * A property already given with -D is kept.
 */
public class PropertiesLoader {

  public static void load() {
    // System properties take part in resolving, so a -D value also reaches the keys built from it.
    Config config = ConfigFactory.systemProperties()
        .withFallback(ConfigFactory.parseResources("application.conf")).resolve();
    for (Map.Entry<String, ConfigValue> entry : config.entrySet()) {
      if (System.getProperty(entry.getKey()) == null) {
        System.setProperty(entry.getKey(), String.valueOf(entry.getValue().unwrapped()));
      }
    }
    ConfigFactory.invalidateCaches();
  }
}
