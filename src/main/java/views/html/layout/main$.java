/*
 * Renders the full application page around a caller's content. The head holds the title, icon, all
 * stylesheets and the LS script global. The body holds the navbar, the message line, a heading,
 * the content with or without a side menu, the footer, a hidden modal skeleton and the scripts.
 * The static block builds the single instance, and the constructor publishes it in both INSTANCE
 * and MODULE$. render takes a String[] of script names, which the array overload wraps as a Seq
 * before the Seq overload of renderPage produces the markup. asFunction exposes the same template
 * as a curried function.
 */
package views.html.layout;

import com.talnolio.ls.util.ViewHelper;
import com.talnolio.ls.util.email.RequestUtil;

import controllers.Assets;
import controllers.NotificationsController;
import controllers.routes;

import play.Play;
import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.Html$;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template3;

import scala.Function1;
import scala.Function2;
import scala.Predef$;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

/**
 * Each nested branch in renderPage is its own sequence of fragments rendered in order, and its
 * markup appears only when its condition holds.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class main$ extends BaseScalaTemplate<Html, Format<Html>> implements Template3 {
    /**
     * The constructor sets this field together with MODULE$, so both refer to the one instance.
     */
    public static main$ INSTANCE;
    public static main$ MODULE$;

    static {
        // Runs once when the class loads. The result of new is not kept here because the
        // constructor's own assignments hold the instance.
        new main$();
    }

    /**
     * moduleName drives several choices: it is escaped into the title, passed to the navbar, and
     * tested by ViewHelper to pick the heading and the menu layout. The heading is Analytics when
     * isAnalytics holds, otherwise Configuration when isConfiguration holds, otherwise moduleName
     * itself, so the first matching check wins. When hasTwoLevelMenu holds, the side menu from
     * submenu$ takes span2 and content sits in span10 #page-content; otherwise content fills
     * span12. content is Html, so it is written unescaped.
     */
    public Html renderPage(final String moduleName, final Seq<String> javascripts, final Html content) {
        // Part order matters to the browser: LS is declared in the head before any script, and the
        // shared libraries load before main and notifications. The caller's javascripts come last
        // so they can use both. userNotifications is wrapped in Html, so its toString is written
        // raw into the script and must already be a valid script literal. The two notification
        // URLs come from reverse routes. In production the bootstrap library is one file;
        // otherwise each bootstrap component loads separately. Two scripts sit inside conditional
        // comments, and the modal skeleton has an empty title, body and submit label.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n\n"),
                format().raw("<!DOCTYPE html>\n  <html lang=\"en\" xmlns=\"http://www.w3.org/1999/xhtml\">\n    <head>\n      <meta charset=\"utf-8\" />\n      <title>Acme License Server | "),
                _display_(moduleName),
                format().raw("</title>\n      <link rel=\"shortcut icon\" type=\"image/ico\" href=\""),
                _display_(routes.Assets.asset(Assets.Asset$.MODULE$.string2Asset("images/favicon.ico")),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" />\n\n      "),
                _display_(includeAllStylesheets$.INSTANCE.renderAll()),
                format().raw("\n\n      "),
                format().raw("<script type=\"text/javascript\">\n      //Main global variable to pass stuff around.\n      var LS = "),
                format().raw("{"),
                format().raw("\n        "),
                format().raw("userNotifications: "),
                _display_(Html$.MODULE$.apply(NotificationsController.getUserNotifications(RequestUtil.currentUser()).toString())),
                format().raw(",\n        routes: "),
                format().raw("{"),
                format().raw("\n          "),
                format().raw("notificationClosedUrl: \""),
                _display_(routes.NotificationsController.notificationClosed(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\",\n          notificationOpenedUrl: \""),
                _display_(routes.NotificationsController.notificationOpened(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\"\n      "),
                format().raw("}"),
                format().raw("\n      "),
                format().raw("}"),
                format().raw(";\n      </script>\n        <!--[if (gte IE 6)&(lte IE 8)]>\n      "),
                _display_(includeJavaScripts$.INSTANCE.renderScripts(Predef$.MODULE$.wrapRefArray(new String[]{"lib/selectivizr"}))),
                format().raw("\n        "),
                format().raw("<![endif]-->\n    </head>\n    <body>\n      "),
                _display_(header$.MODULE$.renderNavbar(moduleName)),
                format().raw("\n    "),
                format().raw("<div id=\"content\" class=\"container\">\n      "),
                _display_(messageLine$.INSTANCE.renderMessageLine()),
                format().raw("\n    "),
                format().raw("<div class=\"row\">\n      <div class=\"span12\">\n      "),
                _display_(ViewHelper.isAnalytics(moduleName)
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                format().raw("\n        "),
                                format().raw("<h1>Analytics</h1>\n      ")})),
                                ManifestFactory$.MODULE$.classType(Html.class))
                        : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                format().raw("\n        "),
                                _display_(ViewHelper.isConfiguration(moduleName)
                                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                                format().raw("\n          "),
                                                format().raw("<h1>Configuration</h1>\n        ")})),
                                                ManifestFactory$.MODULE$.classType(Html.class))
                                        : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                                format().raw("\n          "),
                                                format().raw("<h1>"),
                                                _display_(moduleName),
                                                format().raw("</h1>\n        ")})),
                                                ManifestFactory$.MODULE$.classType(Html.class))),
                                format().raw("\n      ")})),
                                ManifestFactory$.MODULE$.classType(Html.class))),
                format().raw("\n      "),
                format().raw("</div>\n    </div>\n\n    <div class=\"row\">\n\n        <!-- Two-level menu -->\n      "),
                _display_(ViewHelper.hasTwoLevelMenu(moduleName)
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                format().raw("\n        "),
                                format().raw("<div class=\"span2\">\n        "),
                                _display_(submenu$.MODULE$.renderSideNav(moduleName)),
                                format().raw("\n        "),
                                format().raw("</div>\n        <div id=\"page-content\" class=\"span10\">\n        "),
                                _display_(content),
                                format().raw("\n        "),
                                format().raw("</div>\n\n          <!-- One-level menu -->\n      ")})),
                                ManifestFactory$.MODULE$.classType(Html.class))
                        : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                format().raw("\n        "),
                                format().raw("<div class=\"span12\">\n        "),
                                _display_(content),
                                format().raw("\n        "),
                                format().raw("</div>\n      ")})),
                                ManifestFactory$.MODULE$.classType(Html.class))),
                format().raw("\n    "),
                format().raw("</div>\n\n\n    </div>\n    <div id=\"content-footer\"></div>\n\n      "),
                _display_(footer$.INSTANCE.renderFooter()),
                format().raw("\n\n      "),
                format().raw("<div class=\"hide fade\" id=\"commonModalTemplate\" tabindex=\"-1\" role=\"dialog\" aria-hidden=\"true\">\n        <div class=\"modal-header\">\n          <button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">\u00d7</button>\n          <h3></h3>\n        </div>\n        <div class=\"modal-body\">\n          <p></p>\n        </div>\n        <div class=\"modal-footer\">\n          <div class=\"buttons-wrapper\">\n            <button class=\"btn btn-close\" data-dismiss=\"modal\" aria-hidden=\"true\">Close</button>\n            <button class=\"btn btn-submit\"></button>\n          </div>\n        </div>\n      </div>\n\n      <!--[if IE]>"),
                _display_(includeJavaScripts$.INSTANCE.renderScripts(Predef$.MODULE$.wrapRefArray(new String[]{"lib/excanvas"}))),
                format().raw("<![endif]-->\n      "),
                _display_(Play.isProd()
                        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                format().raw("\n        "),
                                _display_(includeJavaScripts$.INSTANCE.renderScripts(Predef$.MODULE$.wrapRefArray(new String[]{
                                        "lib/jquery-1.8.2",
                                        "lib/underscore",
                                        "lib/bootstrap",
                                        "lib/tinysort",
                                        "lib/jquery.watermark",
                                        "lib/bootstrap-notify",
                                        "main",
                                        "notifications"}))),
                                format().raw("\n      ")})),
                                ManifestFactory$.MODULE$.classType(Html.class))
                        : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                                format().raw("\n        "),
                                _display_(includeJavaScripts$.INSTANCE.renderScripts(Predef$.MODULE$.wrapRefArray(new String[]{
                                        "lib/jquery-1.8.2",
                                        "lib/underscore",
                                        "lib/tinysort",
                                        "lib/bootstrap/bootstrap-tab",
                                        "lib/bootstrap/bootstrap-dropdown",
                                        "lib/bootstrap/bootstrap-collapse",
                                        "lib/bootstrap/bootstrap-button",
                                        "lib/bootstrap/bootstrap-alert",
                                        "lib/bootstrap/bootstrap-fileupload",
                                        "lib/bootstrap/bootstrap-modal",
                                        "lib/bootstrap/bootstrap-tooltip",
                                        "lib/bootstrap/bootstrap-popover",
                                        "lib/jquery.watermark",
                                        "lib/bootstrap-notify",
                                        "main",
                                        "notifications"}))),
                                format().raw("\n      ")})),
                                ManifestFactory$.MODULE$.classType(Html.class))),
                format().raw("\n      "),
                _display_(includeJavaScripts$.INSTANCE.renderScripts(javascripts)),
                format().raw("\n    "),
                format().raw("</body>\n  </html>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Array order becomes tag order, after the fixed libraries. An empty array adds no
     * page-specific script tags.
     */
    public Html renderPage(final String moduleName, final String[] javascripts, final Html content) {
        return renderPage(moduleName, Predef$.MODULE$.wrapRefArray(javascripts), content);
    }

    /**
     * Curried form: the first call takes moduleName and the script array, and the returned
     * function takes content.
     */
    public Function2<String, String[], Function1<Html, Html>> asFunction() {
        return new main$$anonfun$f$1();
    }

    public main$ self() {
        return this;
    }

    private Object getInstance() {
        return INSTANCE;
    }

    /**
     * Template3 entry point. After the casts it goes through the String[] overload, so generic
     * callers get the same markup as direct renderPage calls.
     */
    @Override
    public Object render(Object moduleName, Object javascripts, Object content) {
        // javascripts must be a String[]; passing a Scala Seq here throws ClassCastException.
        // content must be Html.
        return renderPage((String) moduleName, (String[]) javascripts, (Html) content);
    }

    private main$() {
        // HtmlFormat supplies format(), which the raw fragments use and which escapes plain
        // strings passed to _display_.
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
        // Both statics are assigned here rather than in the static block, so they are set as soon
        // as construction finishes during class loading.
        MODULE$ = this;
    }
}
