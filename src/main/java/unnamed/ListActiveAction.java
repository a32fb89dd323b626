/*
 * Defers RestLeases.listActive behind a serializable no-argument Scala function. The controller
 * runs only when apply is called, and its Result is returned unchanged.
 */
package unnamed;

import controllers.api.RestLeases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ListActiveAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ListActiveAction(
        ListActiveHandler outer) {
    }

    @Override
    public final Result apply() {
        return RestLeases.listActive();
    }
}
