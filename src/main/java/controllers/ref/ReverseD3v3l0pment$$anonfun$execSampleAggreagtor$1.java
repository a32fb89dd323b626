/*
 * Lets D3v3l0pment.execSampleAggreagtor be passed around as a Scala Function0 value. apply and
 * invokeExecSampleAggreagtor both make a fresh controller call, and no field caches the Result.
 */
package controllers.ref;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseD3v3l0pment$$anonfun$execSampleAggreagtor$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeExecSampleAggreagtor() {
    return D3v3l0pment.execSampleAggreagtor();
  }
  @Override
  public final Object apply() {
    return invokeExecSampleAggreagtor();
  }
  public ReverseD3v3l0pment$$anonfun$execSampleAggreagtor$1(ReverseD3v3l0pment outer) {}
}
