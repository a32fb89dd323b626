/*
 * Produces the Handler for the execDataPurger route by passing a new ExecDataPurgerAction to the
 * invoker on the Routes$ singleton. Each apply call creates a fresh action.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ExecDataPurgerHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ExecDataPurgerHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_D3v3l0pment_execDataPurger136_invoker().call(
      new ExecDataPurgerAction(this));
    }
}
