/*
 * Wraps Leases.clientMigrated in a stateless Scala Function0. apply forwards to
 * invokeClientMigrated, so the controller runs only when the function is applied.
 */
package controllers.ref;

import controllers.Leases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLeases$$anonfun$clientMigrated$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeClientMigrated() {
    return Leases.clientMigrated();
  }
  @Override
  public final Object apply() {
    return invokeClientMigrated();
  }
  public ReverseLeases$$anonfun$clientMigrated$1(ReverseLeases outer) {}
}
