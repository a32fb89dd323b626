/*
 * Renders the LDAP domain table inside the main layout, titled LDAP, with no extra page entries.
 * Each domain becomes a row through index$$anonfun$apply$1, which is mapped over a Scala view of
 * the given Java list. The footer links to the new-domain route. The single instance is created by
 * the static block and reached through MODULE$.
 */
package views.html.ldap;

import controllers.routes;

import java.util.List;

import models.LdapDomain;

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
 * LDAP page: the configured domains, each with edit and delete, and a link to add one.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$ extends BaseScalaTemplate<Html, Format<Html>>
{
    /**
     * Assigned by the private constructor while the static block runs, so it is set before any
     * caller can reach it.
     */
    public static index$ MODULE$;

    static {
        new index$();
    }

    public Html apply(final List<LdapDomain> domains) {
        // An empty list still renders the table header and the Add Domain footer, with an empty
        // tbody between them.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.INSTANCE.renderPage("LDAP", new String[0], _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  <h2>LDAP Domains</h2>\n  <div class=\"boxed with-table\">\n    <table class=\"table table-striped\">\n      <thead>\n        <tr>\n          <th>Domain</th>\n          <th>URL</th>\n          <th class=\"actions\">Actions</th>\n        </tr>\n      </thead>\n      <tbody>\n        "),
            _display_(JavaConversions$.MODULE$.asScalaBuffer((List) domains).map(new index$$anonfun$apply$1(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n      </tbody>\n      <tfoot>\n        <tr>\n          <td colspan=\"3\">\n            <a href=\""),
            _display_(routes.LdapController.newDomain(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" class=\"btn btn-primary\">Add Domain</a>\n          </td>\n        </tr>\n      </tfoot>\n    </table>\n  </div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * super gets HtmlFormat, so _display_ escapes strings as HTML. The static block discards the
     * new instance, so it is reachable only because MODULE$ is assigned here.
     */
    private index$() {
        super(HtmlFormat$.MODULE$);
        index$.MODULE$ = this;
    }
}
