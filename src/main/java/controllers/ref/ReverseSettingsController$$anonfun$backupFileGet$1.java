/*
 * Captures a file name at construction and, on every apply, passes it unchanged to
 * SettingsController.backupFileGet. The string is forwarded exactly as given, including a null or
 * empty value, with no check or normalisation here.
 */
package controllers.ref;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseSettingsController$$anonfun$backupFileGet$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final String fileName;
  public final Result invokeBackupFileGet() {
    return SettingsController.backupFileGet(fileName);
  }
  @Override
  public final Object apply() {
    return invokeBackupFileGet();
  }
  public ReverseSettingsController$$anonfun$backupFileGet$1(ReverseSettingsController outer, String fileName) {
    this.fileName = fileName;
  }
}
