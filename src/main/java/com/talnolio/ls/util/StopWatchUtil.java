package com.talnolio.ls.util;

import org.apache.commons.lang3.time.StopWatch;

/**
 * Started stop watches for timing jobs, and their elapsed milliseconds.
 */
public class StopWatchUtil {

  public static StopWatch start() {
    StopWatch sw = new StopWatch();
    sw.start();
    return sw;
  }

  public static StopWatch startNew() {
    return start();
  }

  public static long getTime(StopWatch sw) {
    return sw.getTime();
  }

  public static long elapsedMillis(StopWatch sw) {
    return sw.getTime();
  }
}
