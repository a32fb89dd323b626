/*
 * Builds the online activation page inside the clear layout titled "Activation": a CSRF token
 * field, the form's errors, one text input each for firstName, lastName, email and company, then
 * the submit button. The static initializer creates the instance, and the constructor publishes it
 * as INSTANCE, which index.render calls. Each input goes through field, which pairs the named form
 * field with its label and the bootstrapInput field constructor.
 */
package views.html.activation;

import controllers.forms.OnlineForm;
import controllers.routes;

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
import views.html.helper.inputText$;
import views.html.layout.clear$;
import views.html.utils.bootstrapInput$;
import views.html.utils.formErrors$;

/**
 * Online activation page: the registration fields of OnlineForm, posted to
 * Activation.activateOnline, with a link to offline activation.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static index$ INSTANCE;
    /**
     * Created once when the class loads and reused as the key of every label pair; the inputText
     * helper takes the _label argument as the visible label.
     */
    private static Symbol labelSymbol = Symbol$.MODULE$.apply("_label");

    static {
        // Creating the object is enough, because the constructor assigns INSTANCE; it is therefore
        // set before any render call.
        new index$();
    }

    public Html renderPage(final Form<OnlineForm> form) {
        // The array parts are joined in order into the layout body. Literal markup goes through
        // raw unescaped, while values passed to _display_ are HTML-escaped. The CSRF token is read
        // from the header of the request being handled, so a current request is needed.
        return _display_(clear$.INSTANCE.renderPage("Activation", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n  <form action=\""),
                _display_(routes.Activation.activateOnline(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" method=\"POST\" class=\"boxed form-horizontal\">\n    "),
                _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
                format().raw("\n    <div class=\"boxed-header\">\n      <h3>Online Activation</h3>\n    </div>\n    "),
                _display_(formErrors$.INSTANCE.apply(form)),
                _display_(field(form, "firstName", "First name")),
                _display_(field(form, "lastName", "Last name")),
                _display_(field(form, "email", "Email")),
                _display_(field(form, "company", "Company")),
                format().raw("\n    <div class=\"controls\">\n      <button type=\"submit\" class=\"btn btn-primary\">Activate</button>\n      <a href=\""),
                _display_(routes.Activation.offline(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" class=\"btn\">Offline activation</a>\n    </div>\n  </form>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class))));
    }

    private Html field(final Form<OnlineForm> form, final String name, final String label) {
        // Example: field(form, "email", "Email") looks up the email field, adapts it for the Scala
        // helper, and yields an input labelled Email that carries that field's value and errors.
        return inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply(name)),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelSymbol), label)}),
                fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang());
    }

    public FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(bootstrapInput$.INSTANCE.f());
    }

    private index$() {
        // HtmlFormat sets the output type and makes _display_ escape values as HTML.
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
