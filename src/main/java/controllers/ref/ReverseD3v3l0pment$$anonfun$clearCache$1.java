/*
 * Defers a call to D3v3l0pment.clearCache behind a no-argument Scala function. apply runs it again
 * on every invocation and returns the controller's Result, typed as Object.
 */
package controllers.ref;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseD3v3l0pment$$anonfun$clearCache$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeClearCache() {
    return D3v3l0pment.clearCache();
  }
  @Override
  public final Object apply() {
    return invokeClearCache();
  }
  public ReverseD3v3l0pment$$anonfun$clearCache$1(ReverseD3v3l0pment outer) {}
}
