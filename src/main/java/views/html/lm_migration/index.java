package views.html.lm_migration;

import play.twirl.api.Html;

/**
 * Static entry point for LmMigrationController; renders through index$.MODULE$.
 */
public final class index {
    public static Html render() {
        return index$.MODULE$.apply();
    }
}
