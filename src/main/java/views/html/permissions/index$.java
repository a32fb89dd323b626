/*
 * Singleton roles page. apply renders it inside the main layout with the title "Permissions" and
 * the single extra entry "permissions". An inline script stores the updatePermission route URL in
 * LS.routes.updatePermission, so page script can reach it without a hard-coded path. The table
 * body is one row per role, built by the row function. The footer links to the create route.
 * MODULE$ is set by the private constructor, which runs from the static block.
 */
package views.html.permissions;

import controllers.routes;

import java.util.List;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;

import views.html.layout.main$;

/**
 * Roles page: one row per role with its permissions as checkboxes. A checkbox change goes to
 * updatePermission with id, permission and toAdd; the Administrator role is shown read-only.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$ extends BaseScalaTemplate<Html, Format<Html>>
{
    public static index$ MODULE$;

    static {
        // Constructor assigns MODULE$ itself.
        new index$();
    }

    /**
     * Rows follow the list's order. An empty list leaves the tbody empty but still shows the
     * header and the Add Role link. The list is viewed as a Scala buffer, not copied, and mapped
     * to a buffer of Html that _display_ joins in order.
     */
    public Html apply(final List<Role> roles) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.INSTANCE.renderPage("Permissions", new String[] { "permissions" }, _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  <script type=\"text/javascript\">\n    LS.routes.updatePermission = \""),
            _display_(routes.Permissions.updatePermission(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\";\n  </script>\n  <h2>Roles &amp; Permissions</h2>\n  <div class=\"boxed with-table\">\n    <table class=\"table table-striped\">\n      <thead>\n        <tr>\n          <th>Role</th>\n          <th>Description</th>\n          <th>Permissions</th>\n          <th class=\"actions\">Actions</th>\n        </tr>\n      </thead>\n      <tbody>\n        "),
            _display_(JavaConversions$.MODULE$.asScalaBuffer((List) roles).map(new index$$anonfun$apply$1(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n      </tbody>\n      <tfoot>\n        <tr>\n          <td colspan=\"4\">\n            <a href=\""),
            _display_(routes.Permissions.create(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" class=\"btn btn-primary\">Add Role</a>\n          </td>\n        </tr>\n      </tfoot>\n    </table>\n  </div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    private index$() {
        // HtmlFormat makes _display_ escape plain strings such as role names.
        super(HtmlFormat$.MODULE$);
        // Publishing here makes the instance reachable once the static block has run.
        index$.MODULE$ = this;
    }
}
