/*
 * Exposes LmMigrationController.index as a Scala no-argument function whose apply returns
 * invokeIndex's Result as an Object. The outer argument to the constructor is discarded.
 */
package controllers.ref;

import controllers.LmMigrationController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLmMigrationController$$anonfun$index$10 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeIndex() {
    return LmMigrationController.index();
  }
  @Override
  public final Object apply() {
    return invokeIndex();
  }
  public ReverseLmMigrationController$$anonfun$index$10(ReverseLmMigrationController outer) {}
}
