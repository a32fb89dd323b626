/*
 * Maps one Permission constant to its checkbox label for the new role form, and uses the create$
 * singleton's formatter for both escaping and raw markup.
 */
package views.html.permissions;

import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

/**
 * One permission checkbox of the new role form; each checked box sends one permissions value.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class create$$anonfun$apply$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;

    /**
     * The constant's name() is both the submitted value and the visible text, and it is escaped
     * twice. For a constant X the output is a checkbox label with value "X", followed by the text
     * X.
     */
    public final Html renderPermission(final Permission permission) {
        return create$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { create$.MODULE$.format().raw("\n        <label class=\"checkbox\"><input type=\"checkbox\" name=\"permissions\" value=\""), create$.MODULE$._display_(permission.name()), create$.MODULE$.format().raw("\" /> "), create$.MODULE$._display_(permission.name()), create$.MODULE$.format().raw("</label>") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object permission) {
        // A non-Permission element fails here with ClassCastException.
        return this.renderPermission((Permission)permission);
    }
}
