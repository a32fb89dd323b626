/*
 * Renders the migration page in the main layout with the extra page entry lm-migration. The script
 * block publishes the seatsCount route under LS.routes for client code. The migration flag, read
 * from InternalStorage, drives three parts together: the script flag, the form action, and the
 * form's text and button.
 */
package views.html.lm_migration;

import controllers.routes;

import models.InternalStorage;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;
import views.html.layout.main$;

/**
 * Migration page: the steps, the status check, a form that starts the migration or, while one
 * runs, cancels it, and the place where the page script lists the users with seats.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$ extends BaseScalaTemplate<Html, Format<Html>>
{
    public static index$ MODULE$;

    static {
        new index$();
    }

    public Html apply() {
        // Read once per render, so the script flag, the action and the button always agree, even
        // if the stored flag changes partway through the render.
        boolean migrating = InternalStorage.isLmMigration();
        // Concatenating the boolean writes a bare JavaScript literal, so while migrating the
        // script reads LS.lmMigrationStarted = true; otherwise it reads false. The same POST form
        // targets cancelMigration or startMigration depending on the flag. The CSRF token comes
        // from the current request.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.INSTANCE.renderPage("ZT License Management Migration", new String[] { "lm-migration" }, _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  <script type=\"text/javascript\">\n    LS.routes.seatsCount = \""),
            _display_(routes.LmMigrationController.seatsCount(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\";\n    LS.lmMigrationStarted = " + migrating + ";\n  </script>\n  <h2>Migrate to ZT License Management</h2>\n  <div class=\"boxed\">\n    <ol>\n      <li>Export the License Server database on the <a href=\""),
            _display_(routes.SettingsController.backupAndExport(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\">Backup &amp; Export</a> page.</li>\n      <li>Import the export into ZT License Management.</li>\n      <li><a id=\"checkStatus\" href=\""),
            _display_(routes.LmMigrationController.checkMigrationStatus(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\">Check</a> that ZT License Management has the data, then start the migration.</li>\n    </ol>\n    <form action=\""),
            _display_(migrating ? routes.LmMigrationController.cancelMigration() : routes.LmMigrationController.startMigration(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" method=\"POST\">\n      "),
            _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
            format().raw("\n      "),
            format().raw(migrating ? "<p>The migration is in progress.</p>\n      <button type=\"submit\" class=\"btn\">Cancel migration</button>" : "<button type=\"submit\" class=\"btn btn-primary\">Start migration</button>"),
            format().raw("\n    </form>\n  </div>\n  <div id=\"seatLists\"></div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * super gets HtmlFormat so _display_ escapes strings. The static block discards the instance
     * and relies on this assignment to MODULE$.
     */
    private index$() {
        super(HtmlFormat$.MODULE$);
        index$.MODULE$ = this;
    }
}
