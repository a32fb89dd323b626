/*
 * Serializable Scala no-argument function around ChartsController.getTimeSavedSeriesCSV;
 * invokeGetTimeSavedSeriesCSV gives the typed Result, and apply returns that same value as an
 * Object.
 */
package controllers.ref;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseChartsController$$anonfun$getTimeSavedSeriesCSV$1 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  public final Result invokeGetTimeSavedSeriesCSV ()
  {
    return
      ChartsController.getTimeSavedSeriesCSV();
  }
  @Override
  public final Object apply ()
  {
    return
      invokeGetTimeSavedSeriesCSV();
  }
  public ReverseChartsController$$anonfun$getTimeSavedSeriesCSV$1 (ReverseChartsController $outer)
  {
    
  }
}
