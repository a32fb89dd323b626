/*
 * Builds the support page inside the main layout as one POST form to Tickets.submit with a CSRF
 * token. The form shows the error summary, an email input and a message textarea drawn by Play's
 * helpers with a bootstrap field constructor, and one checkbox line per log file. apply passes the
 * same bound Ticket form to the helpers and to each file row. So redisplaying after a rejected
 * submit keeps the typed text and the ticked files. The static block makes the single instance and
 * stores it in MODULE$.
 */
package views.html.tickets;

import controllers.forms.Ticket;
import controllers.routes;

import java.io.File;
import java.util.List;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;
import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.inputText$;
import views.html.helper.textarea$;
import views.html.layout.main$;
import views.html.utils.bootstrapInput$;
import views.html.utils.formErrors$;

/**
 * Support page. The form posts email, message and files[i] for each ticked log file to submit;
 * the Download button adds "download", which returns the files as a zip instead of sending them.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$ extends BaseScalaTemplate<Html, Format<Html>>
{
    /**
     * The shared instance. It is null until the static block has run the constructor.
     */
    public static index$ MODULE$;
    /**
     * Built once and reused as helper argument keys. _label sets the field's label.
     */
    private static Symbol labelSymbol = Symbol$.MODULE$.apply("_label");
    /**
     * Passed with "8" as the textarea's rows attribute.
     */
    private static Symbol rowsSymbol = Symbol$.MODULE$.apply("rows");
    /**
     * Passed with "span8" as the textarea's class attribute.
     */
    private static Symbol classSymbol = Symbol$.MODULE$.apply("class");

    static {
        new index$();
    }

    public Html apply(final Form<Ticket> form, final List<File> files) {
        // The file list is zipped with its indexes, so each row receives its position for the
        // files[i] key, and rows follow list order. An empty list leaves only the "Attach log
        // files" label. Browsers send a submit button's name only for the button that was clicked,
        // so only Download adds the download parameter.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.INSTANCE.renderPage("Support", new String[0], _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  <div class=\"row\">\n    <div class=\"boxed span10\">\n      <div class=\"boxed-header\">\n        <h3>Contact support</h3>\n      </div>\n      <form action=\""),
            _display_(routes.Tickets.submit(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" method=\"POST\">\n        "),
            _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
            format().raw("\n        "),
            _display_(formErrors$.MODULE$.renderErrors(form)),
            _display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")), Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(labelSymbol, "Your email") }), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
            _display_(textarea$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("message")), Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(labelSymbol, "Message"), new Tuple2<>(rowsSymbol, "8"), new Tuple2<>(classSymbol, "span8") }), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
            format().raw("\n        <label>Attach log files</label>\n        "),
            _display_(((scala.collection.mutable.Buffer) JavaConversions$.MODULE$.asScalaBuffer((List) files).zipWithIndex(Buffer$.MODULE$.canBuildFrom())).map(new index$$anonfun$apply$1(form), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n        <div>\n          <button type=\"submit\" class=\"btn btn-primary\">Send</button>\n          <button type=\"submit\" name=\"download\" value=\"true\" class=\"btn\">Download logs</button>\n        </div>\n      </form>\n    </div>\n  </div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public final FieldConstructor fieldConstructor() {
        // Called once for each helper, so the email and message fields get the same bootstrap
        // layout.
        return FieldConstructor$.MODULE$.apply(bootstrapInput$.MODULE$.fieldConstructor());
    }

    /**
     * Private, so the static block makes the only instance.
     */
    private index$() {
        super(HtmlFormat$.MODULE$);
        index$.MODULE$ = this;
    }
}
