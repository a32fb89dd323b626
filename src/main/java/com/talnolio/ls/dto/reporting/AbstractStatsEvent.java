/*
 * Base for events that carry the statistics snapshot: the constructor copies the collected values
 * once, and buildProperties layers them over the parent's properties, so subclasses that put
 * afterwards can overwrite these keys.
 */
package com.talnolio.ls.dto.reporting;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractStatsEvent extends AbstractTrackEvent {
  private final Map<String, Object> values;

  AbstractStatsEvent(final IdentifyAndStatsProperties properties) {
    this.values = new LinkedHashMap<>(properties.getValues());
  }

  @Override
  protected Map<String, Object> buildProperties() {
    Map<String, Object> result = super.buildProperties();

    result.putAll(values);

    return result;
  }

  /**
   * Uses case-sensitive substring checks, so "Mac OS X" gives "MacOS", "Windows 10" gives
   * "Windows", and a null name gives "None".
   */
  public static String getOsType(final String osName) {
    if (osName == null) {
      return "None";
    }
    if (osName.contains("Mac")) {
      return "MacOS";
    }
    if (osName.contains("Windows")) {
      return "Windows";
    }
    return "Other";
  }
}
