/*
 * Builds the body of the user edit form. edit$ creates one per render with the bound form and the
 * user being edited, and hands it to the form helper, which calls apply to get the inner HTML.
 * Fields are emitted in a fixed order: CSRF token, form errors, hidden id and email, a disabled
 * email box, both password boxes, the role select, then the Save button and Cancel link. The role
 * select depends on an administrator count that is read at render time, not stored.
 */
package views.html.ls_users;

import controllers.routes;

import models.LicenseServerUser;
import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.immutable.Nil$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.CSRF$;
import views.html.helper.input$;
import views.html.helper.inputText$;
import views.html.helper.options$;
import views.html.helper.select$;
import views.html.utils.formErrors$;

@PropertiesEnhancer.RewrittenAccessor
public final class edit$$anonfun$apply$1 extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Bound form whose fields and errors fill the inputs; it is only read while rendering.
     */
    private final Form form;
    /**
     * User being edited; its id, email and role are read during rendering, so it must not be null.
     */
    private final LicenseServerUser user;
    /**
     * Attribute keys for the helpers, created once when the class loads: disabled marks the email
     * box, while rel, title and data-placement put a right-hand tooltip on the locked role select.
     */
    private static Symbol disabledSymbol;
    private static Symbol relSymbol;
    private static Symbol titleSymbol;
    private static Symbol dataPlacementSymbol;
    
    static {
        disabledSymbol = Symbol$.MODULE$.apply("disabled");
        relSymbol = Symbol$.MODULE$.apply("rel");
        titleSymbol = Symbol$.MODULE$.apply("title");
        dataPlacementSymbol = Symbol$.MODULE$.apply("data-placement");
    }
    
    /**
     * Called once per render through apply; the returned Html is placed inside the form element
     * that edit$ builds.
     */
    public final Html renderForm() {
        // The email appears twice: a hidden input carries it in the post because browsers do not
        // submit disabled controls such as the visible email box. The role select calls
        // LicenseServerUser.countAdministrators() on every render. With a count of 1 and an
        // administrator user, the only option is Administrator, shown with a tooltip. With a count
        // of 2, or with a non-administrator user, it lists every role name from Role.findAll in
        // the order returned. Cancel links back to the user list route.
        return edit$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { edit$.MODULE$.format().raw("\n        "),
                edit$.MODULE$._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
                edit$.MODULE$.format().raw("\n        "), edit$.MODULE$._display_(formErrors$.MODULE$.renderErrors(this.form)),
                edit$.MODULE$.format().raw("\n\n        "),
                edit$.MODULE$.format().raw("<input type=\"hidden\" name=\"id\" value=\""),
                edit$.MODULE$._display_(this.user.id, ManifestFactory$.MODULE$.classType(Html.class)),
                edit$.MODULE$.format().raw("\" />\n        <input type=\"hidden\" name=\"email\" value=\""),
                edit$.MODULE$._display_(this.user.getEmail()), edit$.MODULE$.format().raw("\" />\n\n        "),
                edit$.MODULE$._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("email")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(disabledSymbol, "disabled") }), edit$.MODULE$.fieldConstructor(),
                PlayMagicForJava$.MODULE$.implicitJavaLang())), edit$.MODULE$.format().raw("\n\n        "),
                edit$.MODULE$._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("password")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new edit$$anonfun$apply$1$$anonfun$apply$2(this),
                edit$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), edit$.MODULE$.format().raw("\n        "),
                edit$.MODULE$._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("confirmPassword")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new edit$$anonfun$apply$1$$anonfun$apply$3(this),
                edit$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), edit$.MODULE$.format().raw("\n\n        "),
                // The last administrator can only keep the administrator role.
                edit$.MODULE$._display_(LicenseServerUser.countAdministrators() <= 1 && this.user.getRole().isAdministrator()
                ? edit$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { edit$.MODULE$.format().raw("\n          "),
                edit$.MODULE$._display_(select$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("role")),
                options$.MODULE$.apply(Nil$.MODULE$.$colon$colon("Administrator")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[] { new Tuple2<>(relSymbol, "tooltip"),
                new Tuple2<>(titleSymbol, "Cannot remove the last user from the administrator role."), new Tuple2<>(dataPlacementSymbol, "right") }),
                edit$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), edit$.MODULE$.format().raw("\n        ") })),
                ManifestFactory$.MODULE$.classType(Html.class))
                : edit$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { edit$.MODULE$.format().raw("\n          "),
                edit$.MODULE$._display_(select$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("role")),
                options$.MODULE$.apply(JavaConversions$.MODULE$.bufferAsJavaList((scala.collection.mutable.Buffer) JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Role.findAll())
                .map(new edit$$anonfun$apply$1$$anonfun$apply$4(this), Buffer$.MODULE$.canBuildFrom()))),
                Predef$.MODULE$.wrapRefArray(new Tuple2[0]), edit$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                edit$.MODULE$.format().raw("\n        ") })), ManifestFactory$.MODULE$.classType(Html.class))),
                edit$.MODULE$.format().raw("\n\n        "),
                edit$.MODULE$.format().raw("<button type=\"submit\" class=\"btn btn-primary\">Save</button>\n        <a href=\""),
                edit$.MODULE$._display_(routes.LicenseServerUsers.list(), ManifestFactory$.MODULE$.classType(Html.class)),
                edit$.MODULE$.format().raw("\" class=\"btn\">Cancel</a>\n      ") })),
                ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply() {
        return this.renderForm();
    }
    
    /**
     * Stores both references without checking them; a null user only surfaces when renderForm
     * dereferences it.
     */
    public edit$$anonfun$apply$1(final Form form, final LicenseServerUser user) {
        super();
        this.form = form;
        this.user = user;
    }
}
