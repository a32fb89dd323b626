/*
 * Drives a migration workflow. start and cancel toggle a flag in InternalStorage and log an event,
 * while checkStatus and seatsCount are JSON endpoints the page can query. checkStatus answers in
 * three fields: ok, error and title. ok is true when both the JRebel and XRebel tokens with the
 * most seats pass the external status check. It is false with a title when the database is not
 * exported or a token is missing, and null with an error message for any other failure. Every
 * action needs the class-level permissions.
 */
package controllers;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.migration.LmMigrateStartedType;
import com.talnolio.ls.migration.LmMigrationHelper;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.service.ExternalLmService;
import com.talnolio.ls.service.ExternalLmService$LmMissingTokenError;

import models.AccessToken;
import models.EventType;
import models.InternalStorage;
import models.Permission;
import models.Product;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.Json;
import play.mvc.Result;

import views.html.lm_migration.index;

@Restrict({Permission.MANAGE_CONFIGURATION_V2, Permission.MANAGE_USERS_V2, Permission.MANAGE_ROLES_V2})
public class LmMigrationController extends BaseController {

	private static final Logger logger = LoggerFactory.getLogger(LmMigrationController.class);

	private static final ExternalLmService externalLmService = new ExternalLmService();

	// Read once at class load from the JVM system property of that name; it is true only when the
	// property is set to "true", ignoring case.
	private static final boolean forceAllowMigration = Boolean.getBoolean("rebel.ls.test.forceAllowMigration");

	public static Result index() {
		return ok(index.render());
	}

	public static Result start() {
		InternalStorage.startLmMigration();
		EventRepository.recordEvent(EventType.LM_MIGRATE_START, getCurrentUser(), null);
		flash("success", "Migration started.");
		return redirect(routes.LmMigrationController.index());
	}

	public static Result cancel() {
		InternalStorage.stopLmMigration();
		EventRepository.recordEvent(EventType.LM_MIGRATE_STOP, getCurrentUser(), null);
		flash("success", "Migration canceled.");
		return redirect(routes.LmMigrationController.index());
	}

	public static Result checkStatus() {
		Boolean ok = false;
		String error = null;
		String title = null;

		if (InternalStorage.hasExportedDatabase()) {
			try {
				// The JRebel check runs first, so a failure there skips the XRebel check.
				externalLmService.checkLmStatus(AccessToken.findWithMostSeats(Product.JRebel));
				externalLmService.checkLmStatus(AccessToken.findWithMostSeats(Product.XRebel));
				ok = true;
			} catch (ExternalLmService$LmMissingTokenError e) {
				title = "Your License Server data is not available on ZT License Management. Please complete the steps listed above.";
				// With the test property set, a missing token still reports ok as true while
				// keeping the explanatory title.
				ok = forceAllowMigration;
			} catch (Exception e) {
				logger.debug("LM check error: {}", e.getMessage(), e);
				// null marks an unexpected failure, distinct from the false that means a known
				// precondition is not yet met.
				ok = null;
				error = e.getMessage();
			}
		} else {
			title = "Database not exported. Please follow instructions above for export.";
		}

		ObjectNode result = Json.newObject();
		result.put("ok", ok);
		result.put("error", error);
		result.put("title", title);
		return ok(result);
	}

	public static Result seatsCount() {
		// Both "product" and "type" query parameters must be present and hold a name that valueOf
		// accepts, otherwise this line throws.
		Product product = Product.valueOf(request().getQueryString("product"));
		LmMigrateStartedType forType = LmMigrateStartedType.valueOf(request().getQueryString("type"));
		logger.debug("find seatsCount for: {}, type: {}", product, forType);

		return ok(LmMigrationHelper.buildMigrationReport(product, forType));
	}

}
