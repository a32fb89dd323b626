/*
 * Turns the static D3v3l0pment.execRedeploysSampler call into a Serializable Scala function of no
 * arguments. apply delegates through invokeExecRedeploysSampler, so both entry points yield the
 * controller's Result.
 */
package controllers.ref;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseD3v3l0pment$$anonfun$execRedeploysSampler$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeExecRedeploysSampler() {
    return D3v3l0pment.execRedeploysSampler();
  }
  @Override
  public final Object apply() {
    return invokeExecRedeploysSampler();
  }
  public ReverseD3v3l0pment$$anonfun$execRedeploysSampler$1(ReverseD3v3l0pment outer) {}
}
