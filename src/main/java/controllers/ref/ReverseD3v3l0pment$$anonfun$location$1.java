/*
 * Exposes D3v3l0pment.location as a lazily run Scala Function0. Nothing happens when the object is
 * built, and each apply makes a new call to the controller.
 */
package controllers.ref;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseD3v3l0pment$$anonfun$location$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeLocation() {
    return D3v3l0pment.location();
  }
  @Override
  public final Object apply() {
    return invokeLocation();
  }
  public ReverseD3v3l0pment$$anonfun$location$1(ReverseD3v3l0pment outer) {}
}
