/*
 * Defers LmMigrationController.cancel behind a no-argument Scala function. No fields beyond
 * serialVersionUID are held, so applying any instance makes the same static call and returns its
 * Result.
 */
package controllers.ref;

import controllers.LmMigrationController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLmMigrationController$$anonfun$cancel$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeCancel() {
    return LmMigrationController.cancel();
  }
  @Override
  public final Object apply() {
    return invokeCancel();
  }
  public ReverseLmMigrationController$$anonfun$cancel$1(ReverseLmMigrationController outer) {}
}
