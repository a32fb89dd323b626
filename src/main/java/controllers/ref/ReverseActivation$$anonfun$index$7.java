/*
 * Presents Activation.index as a serializable Scala no-argument function; apply delegates to
 * invokeIndex and returns its Result as an Object.
 */
package controllers.ref;

import controllers.Activation;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseActivation$$anonfun$index$7 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  public final Result invokeIndex ()
  {
    return
      Activation.index();
  }
  @Override
  public final Object apply ()
  {
    return
      invokeIndex();
  }
  public ReverseActivation$$anonfun$index$7 (ReverseActivation $outer)
  {
    
  }
}
