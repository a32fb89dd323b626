/*
 * Renders the form that creates the first administrator. It posts to Activation.saveAdmin with a
 * CSRF token and a hidden role of Role.ADMINISTRATOR. Form-wide errors come first, then the email,
 * password and confirmPassword fields, each drawn by a Play input helper. Every helper gets a
 * label pair from args and the bootstrapInput field constructor. As in the other templates, the
 * static block makes the one instance and its constructor publishes it in INSTANCE.
 */
package views.html.activation;

import controllers.forms.UserForm;
import controllers.routes;

import models.Role;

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

import views.html.helper.CSRF$;
import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.inputPassword$;
import views.html.helper.inputText$;
import views.html.layout.clear$;
import views.html.utils.bootstrapInput$;
import views.html.utils.formErrors$;

/**
 * First administrator, created right after activation: the UserForm fields, posted to
 * Activation.saveAdmin with the Administrator role.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class create$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static create$ INSTANCE;
    /**
     * Scala symbol '_label, built once and shared by every args call.
     */
    private static Symbol labelSymbol = Symbol$.MODULE$.apply("_label");

    static {
        new create$();
    }

    /**
     * Each field is read by name from the Java form and converted for the Scala helpers, so a name
     * here must match a UserForm property or its value and errors will not show.
     */
    public Html renderPage(final Form<UserForm> form) {
        // The CSRF token is taken from the current request's header, so rendering needs an active
        // request. Because the role is a hidden field, the posted form always names the
        // administrator role and offers no choice.
        return _display_(clear$.INSTANCE.renderPage("Create administrator", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n  <form action=\""),
                _display_(routes.Activation.saveAdmin(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" method=\"POST\" class=\"boxed form-horizontal\">\n    "),
                _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
                format().raw("\n    <input type=\"hidden\" name=\"role\" value=\""),
                _display_(Role.ADMINISTRATOR),
                format().raw("\">\n    "),
                _display_(formErrors$.INSTANCE.apply(form)),
                _display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")), args("Email"),
                        fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                _display_(inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("password")), args("Password"),
                        fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                _display_(inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("confirmPassword")), args("Confirm password"),
                        fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                format().raw("\n    <div class=\"controls\">\n      <button type=\"submit\" class=\"btn btn-primary\">Create</button>\n    </div>\n  </form>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class))));
    }

    /**
     * Builds a one-element sequence ('_label -> label), the argument list the Play input helpers
     * read for the field's label. For example, args("Email") yields Seq('_label -> "Email").
     */
    private static scala.collection.Seq<Tuple2<Symbol, Object>> args(final String label) {
        return Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelSymbol), label)});
    }

    /**
     * Wraps bootstrapInput's template function as the field constructor that lays out each input;
     * a new one is built for each of the three fields on every render.
     */
    public FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(bootstrapInput$.INSTANCE.f());
    }

    /**
     * Runs once from the static block; it sets INSTANCE, which renders depend on.
     */
    private create$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
