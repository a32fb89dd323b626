/*
 * Renders the confirmation password box for the user edit form, used by the input helper for the
 * confirmPassword field in the same way as the password box. Its value attribute is always empty,
 * so a mismatched or rejected entry is not sent back to the browser.
 */
package views.html.ls_users;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.collection.Seq$;
import scala.collection.immutable.Map;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction4;

@PropertiesEnhancer.RewrittenAccessor
public final class edit$$anonfun$apply$1$$anonfun$apply$3 extends AbstractFunction4 implements Serializable
{
    public static final long serialVersionUID = 0L;
    
    public final Html verifyPasswordInput(final String field, final String name, final Option<String> option, final Map<Symbol, Object> map) {
        return edit$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { edit$.MODULE$.format().raw("\n            "), edit$.MODULE$.format().raw("<input type=\"password\" id=\""), edit$.MODULE$._display_(field), edit$.MODULE$.format().raw("\" name=\""), edit$.MODULE$._display_(name), edit$.MODULE$.format().raw("\" value=\"\" placeholder=\"Verify password\" autocomplete=\"off\">\n        ") })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply(final Object field, final Object name, final Object option, final Object map) {
        return this.verifyPasswordInput((String)field, (String)name, (Option)option, (Map)map);
    }
    
    public edit$$anonfun$apply$1$$anonfun$apply$3(final edit$$anonfun$apply$1 outer) {
    }
}
