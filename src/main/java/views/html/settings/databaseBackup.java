package views.html.settings;

import com.talnolio.ls.dto.DatabaseBackupResultDto;

import play.twirl.api.Html;

/**
 * Static entry point for SettingsController; renders through databaseBackup$.MODULE$.
 */
public final class databaseBackup {
    public static Html render(DatabaseBackupResultDto result) {
        return databaseBackup$.MODULE$.apply(result);
    }
}
