/*
 * Logs the request's host, remote address and every header, then passes the request on unchanged.
 * Logging happens only when trace is enabled and header logging is configured, yet the lines are
 * written at debug level.
 */
package com.talnolio.ls.security;

import com.talnolio.ls.Configuration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.mvc.Headers;
import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

import scala.collection.Iterator;

/**
 * Logging of requests for debugging purpose
 */
public class RequestLogging extends Action.Simple {
  private static final Logger logger = LoggerFactory.getLogger(RequestLogging.class);

  @Override
  public F.Promise<Result> call(Http.Context ctx) throws Throwable {
    if (logger.isTraceEnabled() && Configuration.isLogHttpHeaders()) {
      Headers headers = ctx._requestHeader().headers();

      logger.debug("request.host : " + ctx.request().host());
      logger.debug("request.remoteAddress : " + ctx.request().remoteAddress());

      // Each name's value comes from headers.get, unwrapped from its Option.
      for (Iterator<String> i = headers.keys().toList().iterator(); i.hasNext();) {
        String name = i.next();
        String value = headers.get(name).get();
        logger.debug("request-header " + name + " : " + value);
      }
    }

    return delegate.call(ctx);
  }

}
