package controllers.ref;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Deferred call to ChartsController.timeSaved. The tokenExternalId is captured at construction
 * and passed unchanged on every apply.
 */
public final class ReverseChartsController$$anonfun$timeSaved$1 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  private final String tokenExternalId;
  public final Result invokeTimeSaved ()
  {
    return
      ChartsController.timeSaved(tokenExternalId);
  }
  @Override
  public final Object apply ()
  {
    return
      invokeTimeSaved();
  }
  public ReverseChartsController$$anonfun$timeSaved$1 (ReverseChartsController $outer, String tokenExternalId)
  {
    
    this.tokenExternalId =
      tokenExternalId;
  }
}
