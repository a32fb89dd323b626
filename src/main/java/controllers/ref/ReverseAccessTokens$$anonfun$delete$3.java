/*
 * Binds one token id to AccessTokens.delete as a serializable no-argument Scala function; apply
 * runs invokeDelete, which boxes the stored primitive id into a Long with Predef.long2Long before
 * calling the action.
 */
package controllers.ref;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseAccessTokens$$anonfun$delete$3 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  private final long id;
  public final Result invokeDelete ()
  {
    return
      AccessTokens.delete(
        Predef$.MODULE$.long2Long(id)
      );
  }
  @Override
  public final Object apply ()
  {
    return
      invokeDelete();
  }
  public ReverseAccessTokens$$anonfun$delete$3 (ReverseAccessTokens $outer, long id)
  {
    
    this.id =
      id;
  }
}
