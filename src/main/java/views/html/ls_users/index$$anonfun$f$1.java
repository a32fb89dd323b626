/*
 * Function form of the user list page, returned by index$.toFunction: applying it to a user list
 * gives the same Html as index$.indexPage.
 */
package views.html.ls_users;

import java.util.List;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$f$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    
    public final Html renderIndex(final List<LicenseServerUser> list) {
        return index$.MODULE$.indexPage(list);
    }
    
    @Override
    public final Object apply(final Object list) {
        return this.renderIndex((List)list);
    }
}
