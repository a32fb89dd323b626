package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * No-argument wrapper around D3v3l0pment.globalTasksQueue; the outer constructor argument is not
 * stored.
 */
public final class GlobalTasksQueueAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public GlobalTasksQueueAction(
        GlobalTasksQueueHandler outer) {
    }

    @Override
    public final Result apply() {
        return D3v3l0pment.globalTasksQueue();
    }
}
