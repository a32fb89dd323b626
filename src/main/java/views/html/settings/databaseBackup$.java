/*
 * Renders the backup and export page inside the shared main layout, titled "Backup & Export".
 * apply builds one sequence of raw markup pieces and displayed values. The backup result picks a
 * status block, and two POST forms follow it. Each form carries a CSRF token field read from the
 * current request header. The static block creates the only instance, and its constructor stores
 * it in MODULE$, so callers reach the page through MODULE$.
 */
package views.html.settings;

import com.talnolio.ls.dto.DatabaseBackupResultDto;

import controllers.routes;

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
import scala.runtime.BoxedUnit;

import views.html.helper.CSRF$;
import views.html.layout.main$;

/**
 * Backup and export page. A null result means no backup was run on this request; otherwise the
 * outcome is shown, with a download link to the file when it succeeded.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class databaseBackup$ extends BaseScalaTemplate<Html, Format<Html>>
{
    /**
     * The shared instance. The constructor sets it, not this declaration, so it holds null until
     * the static block below has run.
     */
    public static databaseBackup$ MODULE$;

    static {
        new databaseBackup$();
    }

    public Html apply(final DatabaseBackupResultDto result) {
        // The status block has three cases. A null result gives BoxedUnit, which displays as
        // nothing. A true result with a non-null backupFilePath gives a success alert that links
        // backupFileGet by the file's bare name (getName), not its full path. Any other result,
        // including true with a null path, gives the failure alert. Text from _display_ is
        // HTML-escaped; format().raw text is written as is.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.INSTANCE.renderPage("Backup & Export", new String[0], _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  <div class=\"row\">\n    <div class=\"boxed span10\">\n      <div class=\"boxed-header\">\n        <h3>Database Backup</h3>\n      </div>\n      "),
            _display_(result == null ? BoxedUnit.UNIT : result.result && result.backupFilePath != null
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("<div class=\"alert alert-success\">Backup created: <a href=\""), _display_(routes.SettingsController.backupFileGet(result.backupFilePath.getName()), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">"), _display_(result.backupFilePath.getName()), format().raw("</a></div>") })), ManifestFactory$.MODULE$.classType(Html.class))
                : format().raw("<div class=\"alert alert-error\">Backup failed.</div>"), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n      <form action=\""),
            _display_(routes.SettingsController.doDatabaseBackup(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" method=\"POST\">\n        "),
            _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
            format().raw("\n        <button type=\"submit\" class=\"btn btn-primary\">Back up now</button>\n      </form>\n    </div>\n  </div>\n  <div class=\"row\">\n    <div class=\"boxed span10\">\n      <div class=\"boxed-header\">\n        <h3>Database Export</h3>\n      </div>\n      <p>A signed export of the License Server data, for moving to <a href=\""),
            _display_(routes.LmMigrationController.index(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\">ZT License Management</a>.</p>\n      <form action=\""),
            _display_(routes.SettingsController.doDatabaseExport(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" method=\"POST\">\n        "),
            _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
            format().raw("\n        <button type=\"submit\" class=\"btn btn-primary\">Export</button>\n      </form>\n    </div>\n  </div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Private, so the static block makes the only instance. HtmlFormat makes _display_ escape
     * plain strings as HTML.
     */
    private databaseBackup$() {
        super(HtmlFormat$.MODULE$);
        databaseBackup$.MODULE$ = this;
    }
}
