/*
 * Wraps the AccessTokens.ajaxSendTokenModal action as a serializable Scala no-argument function:
 * apply returns the Result as an Object, invokeAjaxSendTokenModal returns it typed, and each call
 * runs the action again.
 */
package controllers.ref;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseAccessTokens$$anonfun$ajaxSendTokenModal$1 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  public final Result invokeAjaxSendTokenModal ()
  {
    return
      AccessTokens.ajaxSendTokenModal();
  }
  @Override
  public final Object apply ()
  {
    return
      invokeAjaxSendTokenModal();
  }
  public ReverseAccessTokens$$anonfun$ajaxSendTokenModal$1 (ReverseAccessTokens $outer)
  {
    
  }
}
