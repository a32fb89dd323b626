package unnamed;

import controllers.api.RestLeases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * No-argument wrapper around RestLeases.status; the outer handler argument is accepted but never
 * stored.
 */
public final class StatusAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public StatusAction(
        StatusHandler outer) {
    }

    @Override
    public final Result apply() {
        return RestLeases.status();
    }
}
