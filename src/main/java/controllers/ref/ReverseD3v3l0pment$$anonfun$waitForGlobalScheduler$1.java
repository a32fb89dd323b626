/*
 * Defers D3v3l0pment.waitForGlobalScheduler behind a Serializable AbstractFunction0. The
 * controller call, and any time it takes, happens on whichever thread invokes apply, not at
 * construction.
 */
package controllers.ref;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseD3v3l0pment$$anonfun$waitForGlobalScheduler$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeWaitForGlobalScheduler() {
    return D3v3l0pment.waitForGlobalScheduler();
  }
  @Override
  public final Object apply() {
    return invokeWaitForGlobalScheduler();
  }
  public ReverseD3v3l0pment$$anonfun$waitForGlobalScheduler$1(ReverseD3v3l0pment outer) {}
}
