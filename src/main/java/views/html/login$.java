/*
 * Renders the login form inside the clear layout, topped by the message line. Domains are loaded
 * on every render and turned into an ordered map from id strings to names for the domain select,
 * which is left out when no domain exists. All field helpers use the constructor from
 * fieldConstructor, and the form carries a CSRF token taken from the current request.
 */
package views.html;

import controllers.forms.Login;
import controllers.routes;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.LdapDomain;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.helper.CSRF$;
import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.inputPassword$;
import views.html.helper.inputText$;
import views.html.helper.options$;
import views.html.helper.select$;
import views.html.layout.clear$;
import views.html.layout.messageLine$;
import views.html.utils.bootstrapInput$;
import views.html.utils.formErrors$;

/**
 * Login page: email, password, the LDAP domain when any is configured, and "remember me". Posts
 * the fields of controllers.forms.Login to Application.authenticate.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class login$ extends BaseScalaTemplate<Html, Format<Html>> {
    /**
     * Assigned by the private constructor while the static block runs; login.render reads it.
     */
    public static login$ INSTANCE;
    /**
     * Keys that start with an underscore are options of Play's field helpers, not HTML attributes;
     * _label sets the label text.
     */
    private static Symbol labelSymbol = Symbol$.MODULE$.apply("_label");
    /**
     * _default makes the select helper add a blank-valued first option with this text.
     */
    private static Symbol defaultSymbol = Symbol$.MODULE$.apply("_default");

    static {
        new login$();
    }

    public Html renderPage(final Form<Login> form) {
        // Queried on every render, so domains that are added or removed show up on the next page
        // load.
        List<LdapDomain> domains = LdapDomain.find.all();
        // LinkedHashMap keeps the order returned by find.all(), so the options appear in that
        // order. A repeated id string would overwrite the earlier name.
        Map<String, String> options = new LinkedHashMap<String, String>();
        for (LdapDomain domain : domains) {
            // The key is the id as text, which matches the value posted in domain.id. For example,
            // a domain with id 3 named corp gives an option valued 3 and labelled corp.
            options.put(String.valueOf(domain.getId()), domain.getName());
        }
        // The domain select binds to domain.id, and choosing its _default option posts an empty
        // value. The remember box is checked only when the form's remember value is exactly
        // "true", so it stays ticked when a rejected submission is shown again; any other value,
        // or none, leaves it clear. The BoxedUnit branches render nothing.
        return _display_(clear$.INSTANCE.renderPage("Login", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n  "),
                _display_(messageLine$.INSTANCE.renderMessageLine()),
                format().raw("\n  <form action=\""),
                _display_(routes.Application.authenticate(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" method=\"POST\" class=\"boxed form-horizontal\">\n    "),
                _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
                format().raw("\n    "),
                _display_(formErrors$.MODULE$.apply(form)),
                _display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")),
                        Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelSymbol), "Email")}),
                        fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                _display_(inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("password")),
                        Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelSymbol), "Password")}),
                        fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                _display_(domains.isEmpty() ? BoxedUnit.UNIT : select$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("domain.id")), options$.MODULE$.apply(options),
                        Predef$.MODULE$.wrapRefArray(new Tuple2[]{new Tuple2<>(labelSymbol, "LDAP domain"), new Tuple2<>(defaultSymbol, "None (License Server user)")}),
                        fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang()), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n    <div class=\"controls\">\n      <label class=\"checkbox\"><input type=\"checkbox\" name=\"remember\" value=\"true\""),
                _display_("true".equals(form.apply("remember").value()) ? format().raw(" checked") : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("> Remember me</label>\n      <button type=\"submit\" class=\"btn btn-primary\">Log in</button>\n    </div>\n  </form>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class))));
    }

    /**
     * Builds a new constructor from bootstrapInput's f() on each call. Each field helper calls
     * this, so all of them get the same markup around their input.
     */
    public FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(bootstrapInput$.MODULE$.f());
    }

    /**
     * super gets HtmlFormat for escaping. The static block keeps no reference, so INSTANCE is
     * assigned here.
     */
    private login$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
