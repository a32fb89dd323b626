/*
 * Serializable Scala no-argument function for AccessTokens.index; apply returns the Result from
 * invokeIndex as an Object, calling the action each time.
 */
package controllers.ref;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseAccessTokens$$anonfun$index$3 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  public final Result invokeIndex ()
  {
    return
      AccessTokens.index();
  }
  @Override
  public final Object apply ()
  {
    return
      invokeIndex();
  }
  public ReverseAccessTokens$$anonfun$index$3 (ReverseAccessTokens $outer)
  {
    
  }
}
