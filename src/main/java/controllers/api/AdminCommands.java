/*
 * Exposes an admin API action that runs a database backup and returns the backup service's result
 * serialized as JSON.
 */
package controllers.api;

import com.talnolio.ls.service.DatabaseBackupService;

import play.libs.Json;
import play.mvc.Result;
import play.mvc.With;

@With(ApiAuthentication.class)
public class AdminCommands extends ApiBaseController {

  public static Result backupDatabase() {
    logRequest("/api/admin/backup-database");
    return ok(Json.toJson(new DatabaseBackupService().performBackup()));
  }
}
