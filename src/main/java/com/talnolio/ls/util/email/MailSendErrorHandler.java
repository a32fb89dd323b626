/*
 * Maps a Throwable to a result string: it logs it at info level and returns "FAILURE: " followed
 * by the throwable's toString.
 */
package com.talnolio.ls.util.email;

import play.libs.F;

class MailSendErrorHandler implements F.Function<Throwable, String> {
    MailSendErrorHandler(ZTMailServiceImpl service) {
        this.service = service;
    }

    final ZTMailServiceImpl service;

    @Override
    public String apply(Throwable throwable) {
        ZTMailServiceImpl.LOG.info("got exception {}", throwable.toString());
        return "FAILURE: " + throwable;
    }
}
