/*
 * Renders the message strip shown under the navbar: an optional migration banner, then one alert
 * for each flash message. The banner needs both the migration flag from InternalStorage and a
 * current subject from RestrictAction. Its More details link also needs all three V2 management
 * permissions. Flash values are read from the current Http.Context; the success alert renders
 * before the error alert, and both can appear together. The static block creates the single
 * instance, and render, renderDefault and renderMessageLine all produce the same markup.
 */
package views.html.layout;

import com.talnolio.ls.security.RestrictAction;

import controllers.routes;

import models.InternalStorage;
import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template0;

import scala.Function0;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class messageLine$ extends BaseScalaTemplate<Html, Format<Html>> implements Template0 {
    public static messageLine$ INSTANCE;

    static {
        new messageLine$();
    }

    /**
     * The outer #message-line div is always emitted, so it exists in the page even when it holds
     * nothing else. Each conditional part yields BoxedUnit.UNIT when its test fails, and _display_
     * renders a Unit as nothing. The permission check is nested inside the banner test, so it runs
     * only when migration is on and a subject is present. hasAllPermissions requires every listed
     * permission, not just one of them.
     */
    public Html renderMessageLine() {
        // The flash map is converted to a Scala map only to test whether a key exists. The value
        // is then read from the Java flash and passed as a String, so its text is HTML-escaped.
        // Only the success alert gets a dismiss button.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n\n"),
                format().raw("<div id=\"message-line\">\n  "),
                _display_(InternalStorage.isLmMigration() && RestrictAction.hasSubject()
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                format().raw("\n    "),
                                format().raw("<div class=\"alert alert-migrate\">\n      <i class=\"fa fa-exclamation-triangle x-big\"></i>\n      <strong>This License Server is being migrated to Acme License Management</strong>\n      "),
                                _display_(RestrictAction.hasAllPermissions(new Permission[]{
                                        Permission.MANAGE_CONFIGURATION_V2,
                                        Permission.MANAGE_USERS_V2,
                                        Permission.MANAGE_ROLES_V2})
                                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                                format().raw("\n        "),
                                                format().raw("<a href=\""),
                                                _display_(routes.LmMigrationController.moreDetails(),
                                                        ManifestFactory$.MODULE$.classType(Html.class)),
                                                format().raw("\" class=\"btn btn-primary\">More details</a>\n      ")})),
                                                ManifestFactory$.MODULE$.classType(Html.class))
                                        : BoxedUnit.UNIT,
                                        ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw("\n    "),
                                format().raw("</div>\n  ")})),
                                ManifestFactory$.MODULE$.classType(Html.class))
                        : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n\n  "),
                _display_(JavaConversions$.MODULE$.mapAsScalaMap(Http.Context.Implicit.flash()).contains("success")
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                format().raw("\n  "),
                                format().raw("<div class=\"alert alert-success\">\n    <button type=\"button\" class=\"close\" data-dismiss=\"alert\">\u00d7</button>\n    <strong></strong> "),
                                _display_(Http.Context.Implicit.flash().get("success")),
                                format().raw("\n  "),
                                format().raw("</div>\n  ")})),
                                ManifestFactory$.MODULE$.classType(Html.class))
                        : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n  "),
                _display_(JavaConversions$.MODULE$.mapAsScalaMap(Http.Context.Implicit.flash()).contains("error")
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                format().raw("\n  "),
                                format().raw("<div class=\"alert alert-error\">\n    <strong></strong> "),
                                _display_(Http.Context.Implicit.flash().get("error")),
                                format().raw("\n  "),
                                format().raw("</div>\n  ")})),
                                ManifestFactory$.MODULE$.classType(Html.class))
                        : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n"),
                format().raw("</div>")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderDefault() {
        return renderMessageLine();
    }

    /**
     * Returns a zero-argument function form of this template.
     */
    public Function0<Html> asFunction() {
        return new messageLine$$anonfun$f$1();
    }

    public messageLine$ self() {
        return this;
    }

    private Object getInstance() {
        return INSTANCE;
    }

    @Override
    public Object render() {
        return renderDefault();
    }

    private messageLine$() {
        // HtmlFormat supplies format() for the fragments above, and the next line publishes the
        // instance in INSTANCE.
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
