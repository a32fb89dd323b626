/*
 * Blocks and unblocks license users through JSON endpoints. Blocking first checks a cap on recent
 * removals. It then deactivates a user who holds an offline lease, or blocks one who does not, and
 * reports and records the action. Unblocking delegates to UserBlockingUtil and stops with its
 * description on error. Failures come back as a 400 with form-style JSON errors built by
 * errorResult.
 */
package controllers;

import com.talnolio.ls.Global;
import com.talnolio.ls.dto.reporting.RebelUserRevokedEvent;
import com.talnolio.ls.dto.reporting.UserUnblocked;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.util.UserBlockingUtil;

import models.EventType;
import models.Lease;
import models.License;
import models.LicenseServerUser;
import models.Permission;
import models.RebelUser;
import models.UserUnblockResult;

import play.data.DynamicForm;
import play.db.ebean.Transactional;
import play.libs.Json;
import play.mvc.Result;

@Restrict(Permission.MANAGE_USERS_V2)
public class RebelUsersActions extends BaseController {

	@Transactional
	public static Result blockUser(long id) {
		if (isRevocationLimitExceeded()) {
			// The limit is checked before the user lookup, so once the cap is reached even an
			// unknown id gets the limit message.
			return errorResult("Unable to block user - monthly revocation limit is exceeded.");
		}

		final RebelUser user = RebelUser.get(id);
		if (user == null) {
			return errorResult("User not found.");
		}

		// The offline-lease flag both picks the action and is passed into the revoked event.
		final boolean hasOfflineLease = hasOfflineLease(user);
		if (hasOfflineLease) {
			UserBlockingUtil.deactivateUser(user);
		} else {
			UserBlockingUtil.blockUser(user);
		}

		final LicenseServerUser currentUser = getCurrentUserOrException();
		Global.sendReportMessage(new RebelUserRevokedEvent(currentUser, user.getEmail(), hasOfflineLease));
		EventRepository.recordEvent(EventType.REBEL_USER_REMOVAL, currentUser, user);

		return ok(Json.newObject());
	}

	private static Result errorResult(String message) {
		DynamicForm form = new DynamicForm();
		form.reject(message);
		return badRequest(form.errorsAsJson());
	}

	private static boolean hasOfflineLease(RebelUser user) {
		return Lease.userHasOfflineLease(user);
	}

	@Transactional
	public static Result unBlockUser(long id) {
		final RebelUser user = RebelUser.get(id);
		if (user == null) {
			return errorResult("User not found.");
		}

		UserUnblockResult unblocked = UserBlockingUtil.unblockUser(user);
		if (unblocked.isError()) {
			return errorResult(String.format("Can not unblock user: %s.", unblocked.getDescription()));
		}

		LicenseServerUser currentUser = getCurrentUserOrException();
		Global.sendReportMessage(new UserUnblocked(currentUser, user.getEmail()));
		EventRepository.recordEvent(EventType.REBEL_USER_UNBLOCK, currentUser, user);
		return ok();
	}

	private static boolean isRevocationLimitExceeded() {
		long countForLastDays = EventRepository.countRecentRemovals();
		double blockingLimitFraction = 1;
		// With a fraction of 1 the cap equals the seat maximum. For example, a maximum of 10
		// allows blocking while fewer than 10 recent removals exist. A maximum of 0 or less
		// becomes 1, so blocking still works when there are no recent removals.
		long maxSeatsCountForBlocking = Math.round(License.getMaxSeatsCountForBlocking() * blockingLimitFraction);
		if (maxSeatsCountForBlocking <= 0) {
			maxSeatsCountForBlocking = 1;
		}
		return countForLastDays >= maxSeatsCountForBlocking;
	}
}
