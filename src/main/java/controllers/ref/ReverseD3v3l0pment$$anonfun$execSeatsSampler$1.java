/*
 * Defers D3v3l0pment.execSeatsSampler until apply is called. The function keeps no fields besides
 * its serialVersionUID, so every instance behaves the same whatever outer object was passed in.
 */
package controllers.ref;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseD3v3l0pment$$anonfun$execSeatsSampler$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeExecSeatsSampler() {
    return D3v3l0pment.execSeatsSampler();
  }
  @Override
  public final Object apply() {
    return invokeExecSeatsSampler();
  }
  public ReverseD3v3l0pment$$anonfun$execSeatsSampler$1(ReverseD3v3l0pment outer) {}
}
