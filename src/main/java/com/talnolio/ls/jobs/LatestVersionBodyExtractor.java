/*
 * Maps a web-service response to a version string by stripping whitespace from the body.
 */
package com.talnolio.ls.jobs;

import org.apache.commons.lang3.StringUtils;

import play.libs.F;
import play.libs.ws.WSResponse;

class LatestVersionBodyExtractor implements F.Function<WSResponse, String> {
  final LatestVersionCheckerJob job;

  LatestVersionBodyExtractor(LatestVersionCheckerJob job) {
    super();
    this.job = job;
  }

  public String extractVersion(WSResponse response) {
    // All whitespace is removed, not just at the ends, so a body of " 1.2 .3\n" becomes "1.2.3".
    return StringUtils.strip(response.getBody().replaceAll("\\s+", ""));
  }

  @Override
  public String apply(WSResponse response) {
    return extractVersion(response);
  }
}
