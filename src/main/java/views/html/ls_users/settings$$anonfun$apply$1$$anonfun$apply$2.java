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
public final class settings$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction4 implements Serializable
{
    public static final long serialVersionUID = 0L;

    /**
     * Password box of the change-password form. The value is always written empty, so a form shown
     * again after an error never echoes the submitted password. The option and map arguments are
     * not used.
     */
    public final Html passwordInput(final String field, final String name, final Option<String> option, final Map<Symbol, Object> map) {
        return settings$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { settings$.MODULE$.format().raw("\n            "), settings$.MODULE$.format().raw("<input type=\"password\" id=\""), settings$.MODULE$._display_(field), settings$.MODULE$.format().raw("\" name=\""), settings$.MODULE$._display_(name), settings$.MODULE$.format().raw("\" value=\"\" placeholder=\"Password\" autocomplete=\"off\">\n        ") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object field, final Object name, final Object option, final Object map) {
        return this.passwordInput((String)field, (String)name, (Option)option, (Map)map);
    }

    public settings$$anonfun$apply$1$$anonfun$apply$2(final settings$$anonfun$apply$1 outer) {
    }
}
