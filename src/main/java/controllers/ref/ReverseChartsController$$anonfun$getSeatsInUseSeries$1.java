/*
 * Serializable Scala no-argument function that calls ChartsController.getSeatsInUseSeries;
 * invokeGetSeatsInUseSeries returns the typed Result and apply returns it as an Object.
 */
package controllers.ref;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseChartsController$$anonfun$getSeatsInUseSeries$1 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  public final Result invokeGetSeatsInUseSeries ()
  {
    return
      ChartsController.getSeatsInUseSeries();
  }
  @Override
  public final Object apply ()
  {
    return
      invokeGetSeatsInUseSeries();
  }
  public ReverseChartsController$$anonfun$getSeatsInUseSeries$1 (ReverseChartsController $outer)
  {
    
  }
}
