/*
 * Packages SettingsController.doDatabaseExport as an argument-free Scala function. The export call
 * happens only inside apply, so creating or serialising this object does not start it.
 */
package controllers.ref;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseSettingsController$$anonfun$doDatabaseExport$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeDoDatabaseExport() {
    return SettingsController.doDatabaseExport();
  }
  @Override
  public final Object apply() {
    return invokeDoDatabaseExport();
  }
  public ReverseSettingsController$$anonfun$doDatabaseExport$1(ReverseSettingsController outer) {}
}
