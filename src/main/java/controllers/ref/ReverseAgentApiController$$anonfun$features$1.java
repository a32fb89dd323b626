/*
 * Serializable Scala no-argument function that runs AgentApiController.features; invokeFeatures
 * returns the typed Result and apply returns the same value as an Object.
 */
package controllers.ref;

import controllers.AgentApiController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseAgentApiController$$anonfun$features$1 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  public final Result invokeFeatures ()
  {
    return
      AgentApiController.features();
  }
  @Override
  public final Object apply ()
  {
    return
      invokeFeatures();
  }
  public ReverseAgentApiController$$anonfun$features$1 (ReverseAgentApiController $outer)
  {
    
  }
}
