/*
 * Maps a WS response to a result string. It logs the body at debug level and the status at info
 * level through ZTMailServiceImpl's LOG, then picks a fixed message for each known status code.
 */
package com.talnolio.ls.util.email;

import play.libs.F;
import play.libs.ws.WSResponse;

class MailResponseStatusMapper implements F.Function<WSResponse, String> {
    MailResponseStatusMapper(ZTMailServiceImpl service) {
        this.service = service;
    }

    final ZTMailServiceImpl service;

    @Override
    public String apply(WSResponse response) {
        ZTMailServiceImpl.LOG.debug("response body: {}", response.getBody());
        ZTMailServiceImpl.LOG.info("response status: {}", response.getStatus());
        // Only 200 counts as success. For 409 the response body is appended, so a body "smtp down"
        // gives "FAILURE: email sending failed. smtp down". An unlisted code such as 500 gives
        // "FAILURE: status code was 500".
        switch (response.getStatus()) {
            case 200: return "SUCCESS";
            case 401: return "FAILURE: wrong auth_key";
            case 405: return "FAILURE: missing or unknown email type";
            case 406: return "FAILURE: missing admin email value";
            case 409: return "FAILURE: email sending failed. " + response.getBody();
            default:  return "FAILURE: status code was " + response.getStatus();
        }
    }
}
