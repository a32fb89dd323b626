package com.talnolio.ls.filters;

import play.api.libs.iteratee.Iteratee;
import play.api.mvc.EssentialAction;
import play.api.mvc.EssentialAction$;
import play.api.mvc.EssentialFilter;
import play.api.mvc.RequestHeader;
import play.api.mvc.Result;
import play.libs.HttpExecution;

import scala.Option;
import scala.Predef$;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

/**
 * A client that asks for "Connection: keep-alive" (HTTP/1.0 agents do) gets it confirmed in the
 * response, unless the result sets its own Connection header.
 */
public class KeepAliveFilter implements EssentialFilter {
  private static final String CONNECTION = "Connection";
  private static final String KEEP_ALIVE = "keep-alive";

  @Override
  public EssentialAction apply(final EssentialAction next) {
    return EssentialAction$.MODULE$.apply(new AbstractFunction1<RequestHeader, Iteratee<byte[], Result>>() {
      @Override
      public Iteratee<byte[], Result> apply(RequestHeader rh) {
        Option<String> connection = rh.headers().get(CONNECTION);
        if (connection.isEmpty() || !KEEP_ALIVE.equalsIgnoreCase(connection.get())) {
          return next.apply(rh);
        }
        return next.apply(rh).map(new AbstractFunction1<Result, Result>() {
          @Override
          public Result apply(Result result) {
            if (result.header().headers().contains(CONNECTION)) {
              return result;
            }
            return result.withHeaders(Predef$.MODULE$.wrapRefArray(new Tuple2[] {new Tuple2<>(CONNECTION, KEEP_ALIVE)}));
          }
        }, HttpExecution.defaultContext());
      }
    });
  }
}
