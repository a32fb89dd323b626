/*
 * Holds D3v3l0pment.execDataPurger as a zero-argument Scala function, so nothing runs when the
 * object is built. Each apply call invokes the controller method and returns its Result.
 */
package controllers.ref;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseD3v3l0pment$$anonfun$execDataPurger$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeExecDataPurger() {
    return D3v3l0pment.execDataPurger();
  }
  @Override
  public final Object apply() {
    return invokeExecDataPurger();
  }
  public ReverseD3v3l0pment$$anonfun$execDataPurger$1(ReverseD3v3l0pment outer) {}
}
