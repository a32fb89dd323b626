/*
 * Wraps D3v3l0pment.globalTasksQueue in a Scala no-argument function. apply returns the
 * controller's Result widened to Object, so callers that need a typed Result use
 * invokeGlobalTasksQueue.
 */
package controllers.ref;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseD3v3l0pment$$anonfun$globalTasksQueue$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeGlobalTasksQueue() {
    return D3v3l0pment.globalTasksQueue();
  }
  @Override
  public final Object apply() {
    return invokeGlobalTasksQueue();
  }
  public ReverseD3v3l0pment$$anonfun$globalTasksQueue$1(ReverseD3v3l0pment outer) {}
}
