/*
 * Exposes Permissions.index as a no-argument Scala function. apply calls the static controller
 * method on each invocation and returns its Result unchanged.
 */
package controllers.ref;

import controllers.Permissions;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReversePermissions$$anonfun$index$4 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeIndex() {
    return Permissions.index();
  }
  @Override
  public final Object apply() {
    return invokeIndex();
  }
  public ReversePermissions$$anonfun$index$4(ReversePermissions outer) {}
}
