/*
 * Presents ChartsController.getTimeSavedSeries as a serializable Scala no-argument function; apply
 * delegates to invokeGetTimeSavedSeries and hands back its Result as an Object.
 */
package controllers.ref;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseChartsController$$anonfun$getTimeSavedSeries$1 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  public final Result invokeGetTimeSavedSeries ()
  {
    return
      ChartsController.getTimeSavedSeries();
  }
  @Override
  public final Object apply ()
  {
    return
      invokeGetTimeSavedSeries();
  }
  public ReverseChartsController$$anonfun$getTimeSavedSeries$1 (ReverseChartsController $outer)
  {
    
  }
}
