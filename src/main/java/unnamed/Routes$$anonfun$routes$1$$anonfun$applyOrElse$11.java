/*
 * Maps a token captured from the request path to the Play Handler for the email activation action,
 * by way of the activateFromEmail10 invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$11 extends AbstractFunction1<String, Handler>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply(String token)
    {
        // Each apply builds a new thunk holding only this token, so a call never sees another
        // request's value.
        return Routes$.MODULE$.Routes$$controllers_ClientActivation_activateFromEmail10_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$11$$anonfun$apply$11(this, token));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$11(Routes$$anonfun$routes$1 outer)
    {
    }
}
