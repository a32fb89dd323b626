/*
 * Stores a lease id at construction and, on apply, passes it to LeaseDeletion.delete after boxing
 * it through Predef long2Long. The id is final, so one instance always targets the same id.
 */
package controllers.ref;

import controllers.LeaseDeletion;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLeaseDeletion$$anonfun$delete$6 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long leaseId;
  public final Result invokeDelete() {
    return LeaseDeletion.delete(Predef$.MODULE$.long2Long(leaseId));
  }
  @Override
  public final Object apply() {
    return invokeDelete();
  }
  public ReverseLeaseDeletion$$anonfun$delete$6(ReverseLeaseDeletion outer, long leaseId) {
    this.leaseId = leaseId;
  }
}
