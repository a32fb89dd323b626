/*
 * Captures an activation token string and, on apply, passes it to
 * ClientActivation.activateFromEmail, returning that action's Result as an Object; the token is
 * stored as given, so null or empty values reach the controller unchanged.
 */
package controllers.ref;

import controllers.ClientActivation;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseClientActivation$$anonfun$activateFromEmail$1 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  private final String token;
  public final Result invokeActivateFromEmail ()
  {
    return
      ClientActivation.activateFromEmail(token);
  }
  @Override
  public final Object apply ()
  {
    return
      invokeActivateFromEmail();
  }
  public ReverseClientActivation$$anonfun$activateFromEmail$1 (ReverseClientActivation $outer, String token)
  {
    
    this.token =
      token;
  }
}
