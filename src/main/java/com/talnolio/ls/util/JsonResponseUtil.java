/*
 * Reports the license type of the token authenticated for the current request, or unknown when
 * there is none.
 */
package com.talnolio.ls.util;

import com.talnolio.ls.dto.json.JsonLicenseType;
import com.talnolio.ls.security.Authenticate;

import models.AccessToken;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public abstract class JsonResponseUtil {

  public static JsonLicenseType currentLicenseType() {
    AccessToken currentToken = Authenticate.currentToken();
    if (currentToken == null) {
      return JsonLicenseType.unknown;
    }
    return JsonLicenseType.fromType(currentToken.getLicenseType());
  }
}
