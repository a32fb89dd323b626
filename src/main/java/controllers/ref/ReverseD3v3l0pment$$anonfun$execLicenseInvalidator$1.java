/*
 * Packages D3v3l0pment.execLicenseInvalidator as a stateless AbstractFunction0. Construction does
 * nothing, and each apply call forwards straight to the static controller method and returns its
 * Result as an Object.
 */
package controllers.ref;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseD3v3l0pment$$anonfun$execLicenseInvalidator$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeExecLicenseInvalidator() {
    return D3v3l0pment.execLicenseInvalidator();
  }
  @Override
  public final Object apply() {
    return invokeExecLicenseInvalidator();
  }
  public ReverseD3v3l0pment$$anonfun$execLicenseInvalidator$1(ReverseD3v3l0pment outer) {}
}
