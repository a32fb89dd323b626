/*
 * Renders the add-user page in the main layout under the title Web users. The bound form's errors
 * are listed first, then the fields, each drawn by a Play helper through the constructor from
 * fieldConstructor. The role select is filled from Role.findAll() on every render: the roles are
 * mapped to names by create$$anonfun$apply$1 and turned back into a Java list for options$. Cancel
 * links back to the user list without submitting.
 */
package views.html.ls_users;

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

import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;
import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.inputPassword$;
import views.html.helper.inputText$;
import views.html.helper.options$;
import views.html.helper.select$;
import views.html.layout.main$;
import views.html.utils.bootstrapInput$;
import views.html.utils.formErrors$;

/**
 * New web user page. The form posts email, password, confirmPassword and role, the fields of
 * UserForm, to the create route. The password boxes always start empty.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class create$ extends BaseScalaTemplate<Html, Format<Html>>
{
    public static create$ MODULE$;
    /**
     * _label is a helper option that sets the label text, not an HTML attribute.
     */
    private static Symbol labelSymbol = Symbol$.MODULE$.apply("_label");
    /**
     * Having no leading underscore, placeholder is passed by the helpers to the input as an HTML
     * attribute.
     */
    private static Symbol placeholderSymbol = Symbol$.MODULE$.apply("placeholder");

    static {
        new create$();
    }

    /**
     * Given a form bound from a rejected submission, the helpers show the submitted email and role
     * next to the errors, so the same method serves both the first display and a retry.
     */
    public Html apply(final Form<UserForm> form) {
        // autocomplete=off asks the browser not to fill in the boxes. Role names are both value
        // and label, so the posted role is a name. With no roles, the select has no options.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.INSTANCE.renderPage("Web users", new String[0], _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  <div class=\"row\">\n    <div class=\"boxed span5\">\n      <div class=\"boxed-header\">\n        <h3>Add user</h3>\n      </div>\n      <form action=\""),
            _display_(routes.LicenseServerUsers.createUser(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" method=\"POST\" autocomplete=\"off\">\n        "),
            _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
            format().raw("\n        "),
            _display_(formErrors$.MODULE$.renderErrors(form)),
            _display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")), Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(labelSymbol, "Email") }), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
            _display_(inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("password")), Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(labelSymbol, "Password"), new Tuple2<>(placeholderSymbol, "Password") }), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
            _display_(inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("confirmPassword")), Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(labelSymbol, "Verify password"), new Tuple2<>(placeholderSymbol, "Verify password") }), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
            _display_(select$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("role")), options$.MODULE$.apply(JavaConversions$.MODULE$.bufferAsJavaList((Buffer) JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Role.findAll()).map(new create$$anonfun$apply$1(), Buffer$.MODULE$.canBuildFrom()))), Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(labelSymbol, "Role") }), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
            format().raw("\n        <button type=\"submit\" class=\"btn btn-primary\">Save</button>\n        <a href=\""),
            _display_(routes.LicenseServerUsers.list(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" class=\"btn\">Cancel</a>\n      </form>\n    </div>\n  </div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Builds a new constructor around bootstrapInput's fieldConstructor() on each call; each of
     * the four field helpers calls this.
     */
    public final FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(bootstrapInput$.MODULE$.fieldConstructor());
    }

    /**
     * super gets HtmlFormat for escaping. The static block keeps no reference, so MODULE$ is
     * assigned here.
     */
    private create$() {
        super(HtmlFormat$.MODULE$);
        create$.MODULE$ = this;
    }
}
