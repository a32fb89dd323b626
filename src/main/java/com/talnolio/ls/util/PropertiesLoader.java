package com.talnolio.ls.util;

import com.talnolio.ls.Constants;
import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;
import com.typesafe.config.ConfigValue;

import java.util.Map;

/**
 * Copies the settings of application.conf into the system properties, so the code that reads
 * system properties (Play's http.port, the rebel.ls.* flags, Shutdown and Status) sees them.
 * A property already given with -D is kept. The database URL is left out, and the system
 * properties are read here without filling Typesafe Config's cache of them: Play reads them and
 * builds the URL when it starts, after StartupDev has set rebel.ls.internal.dbExtraArgs.
 */
public class PropertiesLoader {

  public static void load() {
    // System properties take part in resolving, so a -D value also reaches the keys built from it.
    Config config = ConfigFactory.parseProperties(System.getProperties())
        .withFallback(ConfigFactory.parseResources("application.conf")).resolve();
    for (Map.Entry<String, ConfigValue> entry : config.entrySet()) {
      if (System.getProperty(entry.getKey()) == null && !entry.getKey().equals(Constants.dbDefaultUrlKey)) {
        System.setProperty(entry.getKey(), String.valueOf(entry.getValue().unwrapped()));
      }
    }
  }
}
