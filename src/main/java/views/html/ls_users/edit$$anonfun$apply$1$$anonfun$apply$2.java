/*
 * Renders the password box that the user edit form passes to the input helper as its custom input
 * renderer. The helper calls apply with the field id, name, value and attribute map, and this
 * writes a password input whose value attribute is empty, so no stored or submitted password is
 * ever written back into the page.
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
public final class edit$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction4 implements Serializable
{
    public static final long serialVersionUID = 0L;
    
    /**
     * Id and name go through _display_, which HTML-escapes strings; the markup around them is
     * emitted raw.
     */
    public final Html passwordInput(final String field, final String name, final Option<String> option, final Map<Symbol, Object> map) {
        return edit$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { edit$.MODULE$.format().raw("\n            "), edit$.MODULE$.format().raw("<input type=\"password\" id=\""), edit$.MODULE$._display_(field), edit$.MODULE$.format().raw("\" name=\""), edit$.MODULE$._display_(name), edit$.MODULE$.format().raw("\" value=\"\" placeholder=\"Password\" autocomplete=\"off\">\n        ") })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply(final Object field, final Object name, final Object option, final Object map) {
        return this.passwordInput((String)field, (String)name, (Option)option, (Map)map);
    }
    
    public edit$$anonfun$apply$1$$anonfun$apply$2(final edit$$anonfun$apply$1 outer) {
    }
}
