/*
 * Renders the LDAP domain page from a bound form. The hidden id value decides whether the domain
 * is new or stored. A stored domain is loaded once, and that one instance drives both the
 * submit-time password handling and the group section below the form. Every input goes through
 * field(), and every helper, including the default role select, uses the same bootstrap field
 * constructor.
 */
package views.html.ldap;

import com.talnolio.ls.service.LdapService;

import controllers.routes;

import models.LdapDomain;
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
import scala.collection.Seq;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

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
 * LDAP domain form. It posts the LdapDomain fields to saveDomain; the two fill buttons post to
 * the same route with their own name, and Test Connection posts the same fields to
 * testConnection. For a saved domain an empty password box is not posted, so the stored password
 * is kept. A saved domain also shows its group to role mappings.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class edit$ extends BaseScalaTemplate<Html, Format<Html>>
{
    public static edit$ MODULE$;
    /**
     * Attribute keys for the Play form helpers: _label sets the visible label and _default the
     * text of the empty first option of the select. They are created once and shared by every
     * render.
     */
    private static Symbol labelSymbol = Symbol$.MODULE$.apply("_label");
    private static Symbol defaultSymbol = Symbol$.MODULE$.apply("_default");

    static {
        new edit$();
    }

    public Html apply(final Form<LdapDomain> form) {
        // The id is null or empty for a domain that has not been saved yet. In that case no lookup
        // is made and domain stays null.
        String id = form.apply("id").value();
        // Long.valueOf throws NumberFormatException if the posted id is not numeric. byId returns
        // null for an unknown id, and the page then renders as it would for a new domain.
        LdapDomain domain = id == null || id.isEmpty() ? null : LdapDomain.find.byId(Long.valueOf(id));
        // The onsubmit handler disables an empty password input, and browsers do not submit
        // disabled inputs, so the request carries no password field at all. The CSRF token is read
        // from the current request header, so this must run inside a request. The two fill buttons
        // differ only by name, while formaction on Test Connection overrides the form action for
        // that button alone. The role options come from Role.findAll() mapped through
        // edit$$anonfun$apply$1. The group section is rendered only when domain is non-null, with
        // an LdapService built for that same domain.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.INSTANCE.renderPage("LDAP", new String[0], _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  <div class=\"row\">\n    <div class=\"boxed span6\">\n      <div class=\"boxed-header\">\n        <h3>LDAP Domain</h3>\n      </div>\n      <form action=\""),
            _display_(routes.LdapController.saveDomain(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw(domain == null ? "\" method=\"POST\" autocomplete=\"off\">\n        "
                : "\" method=\"POST\" autocomplete=\"off\" onsubmit=\"this.password.disabled = !this.password.value\">\n        "),
            _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
            format().raw("\n        "),
            _display_(formErrors$.MODULE$.renderErrors(form)),
            format().raw("\n        <input type=\"hidden\" name=\"id\" value=\""),
            _display_(id),
            format().raw("\" />"),
            _display_(field(form, "name", "Name", "text")),
            _display_(field(form, "url", "URL (ldap://host:389)", "text")),
            _display_(field(form, "baseDN", "Base DN", "text")),
            _display_(field(form, "username", "Bind user", "text")),
            _display_(field(form, "password", "Password", "password")),
            format().raw("\n        <div>\n          <button type=\"submit\" name=\"fill-with-active-directory\" class=\"btn\">Active Directory defaults</button>\n          <button type=\"submit\" name=\"fill-with-openldap\" class=\"btn\">OpenLDAP defaults</button>\n        </div>"),
            _display_(field(form, "userDN", "User DN", "text")),
            _display_(field(form, "userAttribute", "User filter", "text")),
            _display_(field(form, "groupDN", "Group DN", "text")),
            _display_(field(form, "groupAttribute", "Group name attribute", "text")),
            _display_(field(form, "memberAttribute", "Member filter", "text")),
            _display_(select$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("defaultRole.id")), options$.MODULE$.apply((Seq) JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Role.findAll()).map(new edit$$anonfun$apply$1(), Buffer$.MODULE$.canBuildFrom())), Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(labelSymbol, "Default role"), new Tuple2<>(defaultSymbol, "") }), fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
            format().raw("\n        <div>\n          <button type=\"submit\" class=\"btn\" formaction=\""),
            _display_(routes.LdapController.testConnection(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\">Test Connection</button>\n          <button type=\"submit\" class=\"btn btn-primary\">Save</button>\n          <a href=\""),
            _display_(routes.LdapController.ldapSettings(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" class=\"btn\">Cancel</a>\n        </div>\n      </form>\n    </div>\n  </div>\n  "),
            _display_(domain == null ? BoxedUnit.UNIT : ldapGroups$.MODULE$.apply(domain, LdapService.forDomain(domain)), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * One labelled input with its errors; a password box is always written empty.
     */
    public final Html field(final Form<LdapDomain> form, final String name, final String label, final String type) {
        // Only the label attribute is passed, so the helper takes each input's name, id, value and
        // errors from the form field itself.
        Seq attributes = Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(labelSymbol, label) });
        // Only the exact string "password" selects inputPassword. Any other type, such as "text"
        // or "email", falls through to inputText and shows the bound value.
        return "password".equals(type)
            ? inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply(name)), attributes, fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())
            : inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply(name)), attributes, fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang());
    }

    /**
     * Builds a new FieldConstructor around bootstrapInput's template on every call. It sets the
     * markup placed around each input, its label and its errors.
     */
    public final FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(bootstrapInput$.MODULE$.fieldConstructor());
    }

    /**
     * Sets MODULE$ during static initialisation, so callers of edit$.MODULE$ get this single
     * instance.
     */
    private edit$() {
        super(HtmlFormat$.MODULE$);
        edit$.MODULE$ = this;
    }
}
