/*
 * Recovers from a failed latest-version check. IOException and TimeoutException are logged as a
 * warning and turned into a null version, so the check yields no result instead of failing. Any
 * other throwable is rethrown, so the promise stays failed.
 */
package com.talnolio.ls.jobs;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import play.libs.F;

class LatestVersionErrorHandler implements F.Function<Throwable, String> {
  final LatestVersionCheckerJob job;

  LatestVersionErrorHandler(LatestVersionCheckerJob job) {
    super();
    this.job = job;
  }

  public String handleVersionCheckError(Throwable t) throws Throwable {
    if (t instanceof IOException || t instanceof TimeoutException) {
      LatestVersionCheckerJob.logger.warn("Connection error on latest version check: {}", t.toString());
      return null;
    } else {
      throw t;
    }
  }

  @Override
  public String apply(Throwable t) throws Throwable {
    return handleVersionCheckError(t);
  }
}
