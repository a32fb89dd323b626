/*
 * Serializable Scala no-argument function around Application.version; apply forwards to
 * invokeVersion and returns its Result as an Object.
 */
package controllers.ref;

import controllers.Application;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseApplication$$anonfun$version$1 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  public final Result invokeVersion ()
  {
    return
      Application.version();
  }
  @Override
  public final Object apply ()
  {
    return
      invokeVersion();
  }
  public ReverseApplication$$anonfun$version$1 (ReverseApplication $outer)
  {
    
  }
}
