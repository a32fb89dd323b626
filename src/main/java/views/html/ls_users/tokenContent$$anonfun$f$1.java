/*
 * Function-object form of the API key block: the one-argument apply casts its argument to a user
 * and renderTokenContent hands it to tokenContent$.MODULE$.apply.
 */
package views.html.ls_users;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class tokenContent$$anonfun$f$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;

    /**
     * Function form of the API key block. It delegates to the singleton.
     */
    public final Html renderTokenContent(final LicenseServerUser user) {
        return tokenContent$.MODULE$.apply(user);
    }

    @Override
    public final Object apply(final Object user) {
        // An argument that is not a LicenseServerUser fails here with ClassCastException.
        return this.renderTokenContent((LicenseServerUser)user);
    }
}
