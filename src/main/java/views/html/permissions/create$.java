/*
 * Singleton template for the new role page. The static block builds the single instance, and the
 * private constructor stores it in MODULE$. apply wraps the page in the main layout with the title
 * "Permissions" and no extra layout entries. Inside the layout, the page writes the CSRF field,
 * the form errors, two text inputs for name and description, then one checkbox per Permission
 * constant, then the Save and Cancel controls. fieldConstructor supplies the bootstrapInput markup
 * that each text input uses.
 */
package views.html.permissions;

import controllers.routes;

import java.util.Arrays;

import models.Permission;
import models.Role;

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
import views.html.layout.main$;
import views.html.utils.bootstrapInput$;
import views.html.utils.formErrors$;

/**
 * New role page. The form posts name, description and one permissions value per checked box to
 * the save route.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class create$ extends BaseScalaTemplate<Html, Format<Html>>
{
    /**
     * Set only by the constructor, so it is non-null once class initialization has run the static
     * block.
     */
    public static create$ MODULE$;
    /**
     * Play helper option key for a field label; both text inputs share it with different label
     * texts.
     */
    private static Symbol labelSymbol = Symbol$.MODULE$.apply("_label");

    static {
        // The constructor publishes itself into MODULE$, so the new instance needs no assignment
        // here.
        new create$();
    }

    /**
     * Reads the CSRF token from the current request header, so it must be called while a request
     * is being handled. Boxes are listed in Permission.values() declaration order. Unchecked boxes
     * send nothing, so a submit with no box checked has no permissions value at all.
     */
    public Html apply(final Form<Role> form) {
        // form.apply("name") and form.apply("description") pick fields that carry their bound
        // value and errors. When the page is shown again after a failed save, the text inputs keep
        // what was typed, but the checkboxes always start unchecked.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.INSTANCE.renderPage("Permissions", new String[0], _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  <div class=\"row\">\n    <div class=\"boxed span6\">\n      <div class=\"boxed-header\">\n        <h3>Add role</h3>\n      </div>\n      <form action=\""),
            _display_(routes.Permissions.save(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" method=\"POST\">\n        "),
            _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
            format().raw("\n        "),
            _display_(formErrors$.MODULE$.renderErrors(form)),
            _display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("name")), Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(labelSymbol, "Name") }), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
            _display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("description")), Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(labelSymbol, "Description") }), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
            format().raw("\n        <label>Permissions</label>\n        "),
            _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Arrays.asList(Permission.values())).map(new create$$anonfun$apply$1(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n        <div>\n          <button type=\"submit\" class=\"btn btn-primary\">Save</button>\n          <a href=\""),
            _display_(routes.Permissions.index(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" class=\"btn\">Cancel</a>\n        </div>\n      </form>\n    </div>\n  </div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Passed explicitly to each inputText call, so a new wrapper is built for every text input on
     * every render.
     */
    public final FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(bootstrapInput$.MODULE$.fieldConstructor());
    }

    private create$() {
        // Uses HtmlFormat, so _display_ HTML-escapes plain strings while raw fragments pass
        // through unchanged.
        super(HtmlFormat$.MODULE$);
        create$.MODULE$ = this;
    }
}
