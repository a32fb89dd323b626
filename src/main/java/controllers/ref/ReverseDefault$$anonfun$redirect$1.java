/*
 * Captures a redirect target string at construction. When applied, it asks the Default$ singleton
 * for a redirect Action built from that string. Unlike its siblings, it returns an
 * Action<AnyContent>, not a Result.
 */
package controllers.ref;

import controllers.Default$;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseDefault$$anonfun$redirect$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final String target;
  public final Action<AnyContent> invokeRedirect() {
    return Default$.MODULE$.redirect(target);
  }
  @Override
  public final Object apply() {
    return invokeRedirect();
  }
  public ReverseDefault$$anonfun$redirect$1(ReverseDefault outer, String target) {
    this.target = target;
  }
}
