/*
 * Maps a WS response to a result string after logging its body at debug level and its status at
 * info level, using ZTMailServiceImpl's shared LOG.
 */
package com.talnolio.ls.util.email;

import play.libs.F;
import play.libs.ws.WSResponse;

class MailResponseCheck implements F.Function<WSResponse, String> {
    MailResponseCheck(ZTMailServiceImpl service) {
        this.service = service;
    }

    final ZTMailServiceImpl service;

    @Override
    public String apply(WSResponse response) {
        ZTMailServiceImpl.LOG.debug("body {}", response.getBody());
        ZTMailServiceImpl.LOG.info("status {}", response.getStatus());
        // Only status 405 yields "SUCCESS"; any other code yields the failure text with the code
        // appended.
        if (response.getStatus() == 405) {
            return "SUCCESS";
        }
        return "FAILURE: status code was " + response.getStatus();
    }
}
