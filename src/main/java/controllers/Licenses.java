/*
 * Handles license management pages: listing stored licenses, accepting an uploaded license file
 * and deleting a license. An upload must pass three checks in order: the form must carry a
 * "license" file part, the file must parse into a UserLicenseWrapper and pass LicenseValidator,
 * and the resulting License must pass its own upload check. Only then is it saved and the
 * follow-up steps in afterUpload run. Each action reports its outcome through a flash message and
 * redirects back to the index page.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.Global;
import com.talnolio.ls.commons.DefaultData;
import com.talnolio.ls.dto.reporting.LicenseUploadedEvent;
import com.talnolio.ls.licensing.validation.LicenseValidator;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.security.RestrictActionWithMigrate;

import javax.annotation.Nullable;

import models.EventType;
import models.InternalStorage;
import models.License;
import models.Permission;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.db.ebean.Transactional;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.With;

import views.html.licenses.index;

@With(RestrictActionWithMigrate.class)
public class Licenses extends BaseController {

	private static final Logger logger = LoggerFactory.getLogger(Licenses.class);

	@SubjectPresent
	public static Result index() {
		return ok(index.render(License.find.all()));
	}

	@Transactional
	@Restrict(value = Permission.MANAGE_LICENSES_V2)
	public static Result upload() {
		logger.info("User attempting a license upload...");
		// getFile returns null when the form has no part named "license", and the next check turns
		// that into a flash error.
		Http.MultipartFormData.FilePart file = request().body().asMultipartFormData().getFile("license");
		if (file == null) {
			flash("error", "License file is required.");
			return redirect(routes.Licenses.index());
		}
		UserLicenseWrapper uploadedLicense;
		try {
			uploadedLicense = UserLicenseWrapper.fromFile(file.getFile());
			LicenseValidator.forLicense(uploadedLicense).validate();
		} catch (Exception e) {
			flash("error", "License file seems to be invalid.");
			logger.info("License file seems to be invalid.", e);
			return redirect(routes.Licenses.index());
		}
		License l = new License(uploadedLicense);
		logger.info("User uploaded a license, further validation will now take place. License: {}.", l);

		// A non-null string is the message shown to the user; null means the license may be
		// stored.
		String error = validateUpload(l);
		if (error != null) {
			flash("error", error);
		} else {
			// The license is saved before afterUpload runs, so the default groups, the event and
			// the scheduled optimization all refer to a persisted license inside the same
			// @Transactional action.
			l.save();
			afterUpload(l);
			flash("success", "License added.");
			logger.info("License {} was uploaded.", l);
		}
		return redirect(routes.Licenses.index());
	}

	/**
	 * Runs the side effects of a stored license: default access groups, the first seat pool type
	 * if none is stored yet, the upload event, the reporting messages and the scheduled
	 * optimization. Because getCurrentUserOrException is called here, a request without a current
	 * user fails after the save.
	 */
	private static void afterUpload(License uploadedLicense) {
		DefaultData.addDefaultAccessGroups(uploadedLicense);
		InternalStorage.setFirstLicenseUploadIfNull(uploadedLicense.getSeatPoolType());
		EventRepository.recordEvent(EventType.LICENSE_UPLOAD, getCurrentUser(), uploadedLicense);
		Global.sendIdentifyEvent();
		Global.sendReportMessage(new LicenseUploadedEvent(uploadedLicense, getCurrentUserOrException()));
		Global.scheduleLicenseOptimization(uploadedLicense);
	}

	@Nullable
	private static String validateUpload(License license) {
		String error = license.validateForUpload();
		if (error != null) {
			return error;
		}
		return null;
	}

	@Transactional
	@Restrict(value = Permission.MANAGE_LICENSES_V2)
	public static Result delete(Long id) {
		License l = License.find.byId(id);
		if (l == null) {
			flash("error", "License does not exist.");
		} else {
			// The removal event is recorded while the license row still exists, before delete is
			// called.
			EventRepository.recordEvent(EventType.LICENSE_REMOVAL, getCurrentUser(), l);
			logger.info("License {} was removed.", l);
			l.delete();
			flash("success", "License removed.");
			Global.sendIdentifyEvent();
		}
		return redirect(routes.Licenses.index());
	}
}
