package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Wraps D3v3l0pment.statistics as a no-argument function; the outer argument is ignored.
 */
public final class StatisticsAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public StatisticsAction(
        StatisticsHandler outer) {
    }

    @Override
    public final Result apply() {
        return D3v3l0pment.statistics();
    }
}
