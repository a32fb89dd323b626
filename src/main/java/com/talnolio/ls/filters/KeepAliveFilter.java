package com.talnolio.ls.filters;

import play.api.mvc.EssentialAction;
import play.api.mvc.EssentialFilter;

/**
 * Passes requests on unchanged: Play's Netty server itself answers a request that asks for
 * "Connection: keep-alive" (HTTP/1.0 agents do) with keep-alive and keeps the connection open.
 */
public class KeepAliveFilter implements EssentialFilter {

  @Override
  public EssentialAction apply(EssentialAction next) {
    return next;
  }
}
