/*
 * Function-object form of the user edit page: the two-argument apply casts its arguments and
 * forwards them in order to edit$.MODULE$.editPage.
 */
package views.html.ls_users;

import controllers.forms.UserForm;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor
public final class edit$$anonfun$f$1 extends AbstractFunction2 implements Serializable
{
    /**
     * Fixed serialization version id for this function object.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Function form of the template. It delegates to the singleton.
     */
    public final Html renderEdit(final Form<UserForm> form, final LicenseServerUser user) {
        return edit$.MODULE$.editPage(form, user);
    }

    @Override
    public final Object apply(final Object form, final Object user) {
        // A form or user of the wrong type fails here with ClassCastException.
        return this.renderEdit((Form)form, (LicenseServerUser)user);
    }
}
