package controllers.ref;

import controllers.Events;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseEvents$$anonfun$index$6 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final int pageIndex;
  private final String sortField;
  private final String sortOrder;
  public final Result invokeIndex() {
    // sortField and sortOrder are both Strings, so swapping their order here or in the constructor
    // compiles yet passes the wrong values.
    return Events.index(pageIndex, sortField, sortOrder);
  }
  @Override
  public final Object apply() {
    return invokeIndex();
  }
  public ReverseEvents$$anonfun$index$6(ReverseEvents outer, int pageIndex, String sortField, String sortOrder) {
    this.pageIndex = pageIndex;
    this.sortField = sortField;
    this.sortOrder = sortOrder;
  }
}
