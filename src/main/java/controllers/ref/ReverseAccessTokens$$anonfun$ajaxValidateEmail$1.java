/*
 * Serializable Scala no-argument function around AccessTokens.ajaxValidateEmail; apply hands back
 * the action's Result untyped through invokeAjaxValidateEmail and runs the action anew each time.
 */
package controllers.ref;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseAccessTokens$$anonfun$ajaxValidateEmail$1 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  public final Result invokeAjaxValidateEmail ()
  {
    return
      AccessTokens.ajaxValidateEmail();
  }
  @Override
  public final Object apply ()
  {
    return
      invokeAjaxValidateEmail();
  }
  public ReverseAccessTokens$$anonfun$ajaxValidateEmail$1 (ReverseAccessTokens $outer)
  {
    
  }
}
