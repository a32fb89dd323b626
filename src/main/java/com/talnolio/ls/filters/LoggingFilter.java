/*
 * Wraps each request's action so that, once its result is ready, a debug line is logged and the
 * result is passed on unchanged. The line carries the method, URI, remote address, status and
 * elapsed milliseconds.
 */
package com.talnolio.ls.filters;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.libs.iteratee.Iteratee;
import play.api.mvc.EssentialAction;
import play.api.mvc.EssentialAction$;
import play.api.mvc.EssentialFilter;
import play.api.mvc.RequestHeader;
import play.api.mvc.Result;
import play.libs.HttpExecution;

import scala.runtime.AbstractFunction1;

/**
 * Logs every request at debug level with its status and how long it took.
 */
public class LoggingFilter implements EssentialFilter {
  private static final Logger logger = LoggerFactory.getLogger(LoggingFilter.class);

  @Override
  public EssentialAction apply(final EssentialAction next) {
    return EssentialAction$.MODULE$.apply(new AbstractFunction1<RequestHeader, Iteratee<byte[], Result>>() {
      @Override
      public Iteratee<byte[], Result> apply(final RequestHeader rh) {
        // The clock starts when the request header arrives, so the time covers consuming the body
        // as well as producing the result.
        final long start = System.currentTimeMillis();
        // The map step runs only once a result exists, on the default HTTP execution context. An
        // action that fails produces no result and therefore no log line.
        return next.apply(rh).map(new AbstractFunction1<Result, Result>() {
          @Override
          public Result apply(Result result) {
            logger.debug("{} {} from {} answered {} in {} ms", rh.method(), rh.uri(), rh.remoteAddress(),
                result.header().status(), System.currentTimeMillis() - start);
            return result;
          }
        }, HttpExecution.defaultContext());
      }
    });
  }
}
