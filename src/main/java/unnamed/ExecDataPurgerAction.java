/*
 * Defers D3v3l0pment.execDataPurger behind a serializable no-argument function. The controller
 * runs only when apply is called, not when the action is built.
 */
package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ExecDataPurgerAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ExecDataPurgerAction(
        ExecDataPurgerHandler outer) {
    }

    @Override
    public final Result apply() {
        return D3v3l0pment.execDataPurger();
    }
}
