/*
 * Builds the body of the offline activation form as a serializable zero-argument function, so the
 * form helper can render it when it needs the content. Applying it emits, in order, a CSRF hidden
 * field, a header, a block produced by a nested function from a vendor activation URL that carries
 * the running version as a query parameter, the form's error list, a textarea bound to the "code"
 * field, and the Activate and Cancel controls. The captured Form is read on every call, and the
 * four attribute Symbols are shared statics.
 */
package views.html.activation;

import com.talnolio.ls.commons.Version;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.CSRF$;
import views.html.helper.textarea$;
import views.html.utils.formErrors$;

@PropertiesEnhancer.RewrittenAccessor
public final class offline$$anonfun$apply$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Function0 entry point; it only delegates to body, so both return the same markup.
     */
    @Override
    public final Object apply() {
        return this.body();
    }

    public final Html body() {
        // Fragments are joined in array order, so reordering the array moves the markup. The CSRF
        // token is taken from the header of the request being handled. The textarea gets the label
        // "Activation code", 10 rows, class input-xlarge and spellcheck off; the leading
        // underscore on _label marks it for the helper instead of an HTML attribute.
        return offline$.INSTANCE._display_(
Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { offline$.INSTANCE.format().raw("\n    "), offline$.INSTANCE._display_(

CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))), offline$.INSTANCE.format().raw("\n    "), offline$.INSTANCE.format().raw("<div class=\"boxed-header\">\n      <h3>Offline Activation</h3>\n    </div>\n    "), offline$.INSTANCE._display_(TemplateMagic$.MODULE$.defining(new StringBuilder().append("http://license-vendor.example/software/license-server/license-server-activation/?version=").append(Version.getVersion()).toString(), new offline$$anonfun$apply$1$$anonfun$apply$2(this)), ManifestFactory$.MODULE$.classType(Html.class)), offline$.INSTANCE.format().raw("\n    "), offline$.INSTANCE._display_(

formErrors$.INSTANCE.renderPage(form)), offline$.INSTANCE.format().raw("\n    "), offline$.INSTANCE._display_(

textarea$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("code")), Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelSymbol), "Activation code"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(rowsSymbol), "10"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classSymbol), "input-xlarge"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(spellcheckSymbol), "false") }), offline$.INSTANCE.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), offline$.INSTANCE.format().raw("\n\n    "), offline$.INSTANCE.format().raw("<div class=\"controls\">\n      <button type=\"submit\" class=\"btn btn-primary\">Activate</button>\n      <a href=\""), offline$.INSTANCE._display_(

routes.Activation.cancelOffline(), ManifestFactory$.MODULE$.classType(Html.class)), offline$.INSTANCE.format().raw("\" class=\"btn\">Cancel</a>\n    </div>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class));
}

/**
 * The form must not be null, because body calls form.apply("code") on every render.
 */
public offline$$anonfun$apply$1(Form form) {
        super();
        this.form = form;
    }

    /**
     * The Symbols are built once at class load and shared by every instance, so the closure does
     * not recreate them on each render.
     */
    private final Form form;private static Symbol labelSymbol = Symbol$.MODULE$.apply("_label");private static Symbol rowsSymbol = Symbol$.MODULE$.apply("rows");private static Symbol classSymbol = Symbol$.MODULE$.apply("class");private static Symbol spellcheckSymbol = Symbol$.MODULE$.apply("spellcheck");}
