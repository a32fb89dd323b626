/*
 * Holds one token and, when applied, passes it to ClientActivation.activateFromEmail. It returns
 * that action's Result without any checks of its own.
 */
package unnamed;

import controllers.ClientActivation;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$11$$anonfun$apply$11 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return ClientActivation.activateFromEmail(token);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$11$$anonfun$apply$11(Routes$$anonfun$routes$1$$anonfun$applyOrElse$11 outer, String token)
    {
        this.token = token;
    }

    /**
     * Fixed at construction. A null or empty token is stored as is and forwarded unchanged to the
     * controller.
     */
    private final String token;
}
