package com.talnolio.ls.filters;

import play.api.libs.iteratee.Iteratee;
import play.api.mvc.EssentialAction;
import play.api.mvc.EssentialAction$;
import play.api.mvc.EssentialFilter;
import play.api.mvc.RequestHeader;
import play.api.mvc.Result;
import play.filters.csrf.CSRFFilter;

import scala.runtime.AbstractFunction1;

/**
 * Play's CSRF filter for the web pages. Agent (/jrebel/) and REST API (/api/) requests carry no
 * CSRF token and pass unchecked; they authenticate by token and signature, or by API key.
 */
public class FilteringCsrfFilter implements EssentialFilter {
  private final CSRFFilter csrfFilter = new CSRFFilter();

  @Override
  public EssentialAction apply(final EssentialAction next) {
    final EssentialAction checked = csrfFilter.apply(next);
    return EssentialAction$.MODULE$.apply(new AbstractFunction1<RequestHeader, Iteratee<byte[], Result>>() {
      @Override
      public Iteratee<byte[], Result> apply(RequestHeader rh) {
        boolean unchecked = rh.path().startsWith("/jrebel/") || rh.path().startsWith("/api/");
        return unchecked ? next.apply(rh) : checked.apply(rh);
      }
    });
  }
}
