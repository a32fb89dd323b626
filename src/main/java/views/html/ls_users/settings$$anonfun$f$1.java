/*
 * Function-object form of the profile page. The three-argument apply casts the user form, the
 * notification form and the user, and renderSettings passes them in the same order to
 * settings$.MODULE$.apply.
 */
package views.html.ls_users;

import controllers.forms.NotificationForm;
import controllers.forms.UserForm;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction3;

@PropertiesEnhancer.RewrittenAccessor
public final class settings$$anonfun$f$1 extends AbstractFunction3 implements Serializable
{
    /**
     * Fixed serialization version id for this function object.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Function form of the profile page. It delegates to the singleton.
     */
    public final Html renderSettings(final Form<UserForm> userForm, final Form<NotificationForm> notificationForm, final LicenseServerUser user) {
        return settings$.MODULE$.apply(userForm, notificationForm, user);
    }

    @Override
    public final Object apply(final Object userForm, final Object notificationForm, final Object user) {
        // Argument order must match renderSettings; a mismatched type fails with
        // ClassCastException.
        return this.renderSettings((Form)userForm, (Form)notificationForm, (LicenseServerUser)user);
    }
}
