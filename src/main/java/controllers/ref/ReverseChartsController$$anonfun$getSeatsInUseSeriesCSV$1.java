/*
 * Serializable Scala no-argument function for ChartsController.getSeatsInUseSeriesCSV; apply goes
 * through invokeGetSeatsInUseSeriesCSV and returns that Result as an Object, running the action
 * each time.
 */
package controllers.ref;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseChartsController$$anonfun$getSeatsInUseSeriesCSV$1 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  public final Result invokeGetSeatsInUseSeriesCSV ()
  {
    return
      ChartsController.getSeatsInUseSeriesCSV();
  }
  @Override
  public final Object apply ()
  {
    return
      invokeGetSeatsInUseSeriesCSV();
  }
  public ReverseChartsController$$anonfun$getSeatsInUseSeriesCSV$1 (ReverseChartsController $outer)
  {
    
  }
}
