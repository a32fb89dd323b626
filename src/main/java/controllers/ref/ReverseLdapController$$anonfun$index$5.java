/*
 * Exposes LdapController.index as a no-argument Scala function. Construction stores nothing, and
 * each apply call runs the controller method and returns its Result.
 */
package controllers.ref;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLdapController$$anonfun$index$5 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeIndex() {
    return LdapController.index();
  }
  @Override
  public final Object apply() {
    return invokeIndex();
  }
  public ReverseLdapController$$anonfun$index$5(ReverseLdapController outer) {}
}
