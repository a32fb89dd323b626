/*
 * Singleton page template for editing one user. render or renderEditPage take the form and the
 * user, and editPage wraps the edit form in the main layout titled Web users. The form posts to
 * the update route for the user's id with autocomplete off. Its body comes from an
 * edit$$anonfun$apply$1 built on each call, which reaches back through MODULE$ for its output
 * helpers and for fieldConstructor.
 */
package views.html.ls_users;

import controllers.forms.UserForm;
import controllers.routes;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.layout.main$;
import views.html.utils.bootstrapInput$;

@PropertiesEnhancer.RewrittenAccessor
public final class edit$ extends BaseScalaTemplate<Html, Format<Html>> implements Template2
{
    /**
     * Set by the private constructor during static initialisation; nested renderers reach the
     * template through it.
     */
    public static edit$ MODULE$;
    private static Symbol autocompleteSymbol;
    
    static {
        autocompleteSymbol = Symbol$.MODULE$.apply("autocomplete");
        // The symbol is assigned before the instance is built, and building the instance is what
        // publishes MODULE$.
        new edit$();
    }
    
    /**
     * Long2long unboxes the user id for the update route, so a user with a null id fails with
     * NullPointerException before any markup is returned.
     */
    public Html editPage(final Form<UserForm> form, final LicenseServerUser licenseServerUser) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n\n"), this.format().raw("\n\n"), this._display_(main$.MODULE$.renderPage("Web users", Predef$.MODULE$.wrapRefArray(new String[0]), this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n  "), this.format().raw("<div class=\"row\">\n    <div class=\"boxed span5\">\n      <div class=\"boxed-header\">\n        <h3>Edit user</h3>\n      </div>\n      "), this._display_(form$.MODULE$.apply(routes.LicenseServerUsers.update(Predef$.MODULE$.Long2long(licenseServerUser.id)), Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(autocompleteSymbol), "off") }), new edit$$anonfun$apply$1(form, licenseServerUser))), this.format().raw("\n    "), this.format().raw("</div>\n  </div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public Html renderEditPage(final Form<UserForm> form, final LicenseServerUser licenseServerUser) {
        return this.editPage(form, licenseServerUser);
    }
    
    public Function2<Form<UserForm>, LicenseServerUser, Html> toFunction() {
        return new edit$$anonfun$f$1();
    }
    
    public edit$ self() {
        return this;
    }
    
    private Object getInstance() {
        return edit$.MODULE$;
    }
    
    @Override
    public Object render(final Object form, final Object user) {
        return this.renderEditPage((Form) form, (LicenseServerUser) user);
    }
    
    /**
     * Builds a new FieldConstructor around the bootstrapInput constructor on every call, so each
     * helper that takes it renders fields in that markup style.
     */
    public final FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(bootstrapInput$.MODULE$.fieldConstructor());
    }
    
    private edit$() {
        super(HtmlFormat$.MODULE$);
        edit$.MODULE$ = this;
    }
}
