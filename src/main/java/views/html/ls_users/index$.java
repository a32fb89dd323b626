/*
 * Singleton page template that lists the web console users. render or renderIndexPage take the
 * user list, and indexPage wraps a table in the main layout titled Web users. The table body comes
 * from index$$anonfun$apply$1, which receives a flag saying whether more than one administrator
 * exists and emits one row per user. A footer links to the create route.
 */
package views.html.ls_users;

import controllers.routes;

import java.util.List;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;
import play.twirl.api.TemplateMagic$;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxesRunTime;

import views.html.layout.main$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1
{
    /**
     * Published by the private constructor while the class initialises; the row renderers use it
     * for escaping and display helpers.
     */
    public static index$ MODULE$;
    
    static {
        new index$();
    }
    
    /**
     * The administrator count is queried once per page. With 3 administrators the flag is true, so
     * administrator rows other than the viewer's own get a delete link; with 1 it is false and
     * none do. The intro links to the users list route with an empty string argument.
     */
    public Html indexPage(final List<LicenseServerUser> list) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n\n"), this.format().raw("\n"), this._display_(main$.MODULE$.renderPage("Web users", Predef$.MODULE$.wrapRefArray(new String[0]), this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n  "), this.format().raw("<div>\n    <h2>Administrator Console Users</h2>\n    <p>Users with access to the License Server Administrator Console. Access <a href=\""), this._display_(routes.RebelUsers.list(""), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\">Users</a> for a full list of product license end users.</p>\n    <div class=\"boxed with-table\">\n      <table class=\"table table-striped\">\n        <thead>\n            <tr>\n                <th>Email</th>\n                <th>Role</th>\n                <th class=\"actions\">Actions</th>\n            </tr>\n        </thead>\n        <tbody>\n          "), this._display_(TemplateMagic$.MODULE$.defining(BoxesRunTime.boxToBoolean(LicenseServerUser.countAdministrators() > 1), new index$$anonfun$apply$1(list)), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n        "), this.format().raw("</tbody>\n        <tfoot>\n          <tr>\n            <td colspan=\"10\">\n              <a href=\""), this._display_(routes.LicenseServerUsers.create(), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\" class=\"btn btn-primary\">Add User</a>\n            </td>\n          </tr>\n        </tfoot>\n      </table>\n    </div>\n  </div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public Html renderIndexPage(final List<LicenseServerUser> list) {
        return this.indexPage(list);
    }
    
    public Function1<List<LicenseServerUser>, Html> toFunction() {
        return new index$$anonfun$f$1();
    }
    
    public index$ self() {
        return this;
    }
    
    private Object getInstance() {
        return index$.MODULE$;
    }
    
    @Override
    public Object render(final Object list) {
        return this.renderIndexPage((List)list);
    }
    
    private index$() {
        // HtmlFormat makes _display_ escape strings as HTML.
        super(HtmlFormat$.MODULE$);
        index$.MODULE$ = this;
    }
}
