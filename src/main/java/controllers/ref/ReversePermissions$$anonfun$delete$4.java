package controllers.ref;

import controllers.Permissions;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReversePermissions$$anonfun$delete$4 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long roleId;
  public final Result invokeDelete() {
    // The primitive roleId is boxed by long2Long before the call, so Permissions.delete
    // always gets a non-null Long from here.
    return Permissions.delete(Predef$.MODULE$.long2Long(roleId));
  }
  @Override
  public final Object apply() {
    return invokeDelete();
  }
  public ReversePermissions$$anonfun$delete$4(ReversePermissions outer, long roleId) {
    this.roleId = roleId;
  }
}
