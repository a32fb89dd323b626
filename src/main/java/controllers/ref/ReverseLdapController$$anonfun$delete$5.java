/*
 * Captures a domain id and, on apply, calls LdapController.delete with it. The primitive is boxed
 * with Predef long2Long because the controller takes a Long, so the boxed value is never null.
 */
package controllers.ref;

import controllers.LdapController;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLdapController$$anonfun$delete$5 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long domainId;
  public final Result invokeDelete() {
    return LdapController.delete(Predef$.MODULE$.long2Long(domainId));
  }
  @Override
  public final Object apply() {
    return invokeDelete();
  }
  public ReverseLdapController$$anonfun$delete$5(ReverseLdapController outer, long domainId) {
    this.domainId = domainId;
  }
}
