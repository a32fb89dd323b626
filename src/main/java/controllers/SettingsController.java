/*
 * Backs the configuration pages for mail delivery, IP-range access limits, miscellaneous settings,
 * database backups and signed exports. Most actions bind a form and write through the static
 * Setting or Configuration stores. They then redirect or re-render with a flash message. Mail can
 * go through SMTP or the EC service, and saving one choice sets the stored flag that selects
 * between them. The stored SMTP password never goes back to the browser and is merged in again
 * when a form leaves it blank. Every IP-range change goes through one guard that refuses lists
 * which would exclude the requester's own address.
 */
package controllers;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.Global;
import com.talnolio.ls.dto.DatabaseBackupResultDto;
import com.talnolio.ls.dto.json.db.export.ExportEntities;
import com.talnolio.ls.dto.reporting.DbExportEvent;
import com.talnolio.ls.dto.reporting.DisabledReportingIdentifyEvent;
import com.talnolio.ls.dto.reporting.DisabledReportingTrackEvent;
import com.talnolio.ls.jobs.EventMessengerJob;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.service.DatabaseBackupService;
import com.talnolio.ls.service.DatabaseExportService;
import com.talnolio.ls.service.ExportSignerService;
import com.talnolio.ls.util.IpUtil;
import com.talnolio.ls.util.NetworkUtil;
import com.talnolio.ls.util.email.SMTPMailServiceImpl;
import com.talnolio.ls.util.email.ZTMailServiceImpl;
import com.talnolio.ls.validation.IPAddressRangeValidator;

import controllers.forms.MiscSettingsForm;
import controllers.forms.SmtpSettingsForm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import models.InternalStorage;
import models.Permission;
import models.Setting;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.data.Form;
import play.db.ebean.Transactional;
import play.mvc.Http;
import play.mvc.Result;

import views.html.settings.databaseBackup;
import views.html.settings.ipRestrictionsEdit;
import views.html.settings.ipRestrictionsIndex;
import views.html.settings.miscSettingsIndex;
import views.html.settings.smtpIndex;

/**
 * Puts this controller under the MANAGE_CONFIGURATION_V2 permission.
 */
@Restrict(Permission.MANAGE_CONFIGURATION_V2)
public class SettingsController extends BaseController {

    private static final Logger logger = LoggerFactory.getLogger(SettingsController.class);

    /**
     * The stored password is never put in the page. smtpSave and smtpTestConnection treat an empty
     * password as "use the stored one".
     */
    public static Result smtpIndex() {
        SmtpSettingsForm settings = Setting.getSmtpSettings();
        // Set clear password field to empty string.
        settings.setPassword("");
        Form<SmtpSettingsForm> form = Form.form(SmtpSettingsForm.class).fill(settings);
        return ok(smtpIndex.render(form));
    }

    /**
     * Runs in an Ebean transaction. Validation errors re-render the form with 400. Otherwise it
     * turns off the EC service, marks mail configuration as saved, then stores the SMTP settings.
     */
    @Transactional
    public static Result smtpSave() {
        Form<SmtpSettingsForm> form = Form.form(SmtpSettingsForm.class).bindFromRequest();
        if (form.hasErrors()) {
            return badRequest(smtpIndex.render(form));
        }
        Setting.setUseZTMailService(false);
        Setting.setMailServerConfigurationSaved();
        Setting.saveSmtpSettings(withStoredPassword(form.get()));
        flash("success", "SMTP settings saved successfully.");
        return redirect(controllers.routes.SettingsController.smtpIndex());
    }

    public static Result smtpReset() {
        logger.info("Deleting SMTP configuration");
        Setting.resetSmtpSettings();
        flash("success", "SMTP settings were reset.");
        return redirect(controllers.routes.SettingsController.smtpIndex());
    }

    /**
     * Tests the submitted settings without storing them. Only the exact string "SUCCESS" counts as
     * success, and any other result, including null, shows the failure fragment. Both outcomes
     * return 200 with an HTML snippet, while validation errors return 400 with JSON.
     */
    public static Result smtpTestConnection() {
        Form<SmtpSettingsForm> form = Form.form(SmtpSettingsForm.class).bindFromRequest();
        if (form.hasErrors()) {
            return badRequest(form.errorsAsJson());
        }
        SmtpSettingsForm smtpSettings = withStoredPassword(form.get());
        logger.info("Testing SMTP connection for settings " + smtpSettings);
        String result = new SMTPMailServiceImpl().sendSmtpTestEmail(smtpSettings);

        if ("SUCCESS".equals(result)) {
            return ok("<span class='green bold'>Connection succeeded.</span>");
        }
        return ok("<span class='red bold'>Connection failed.</span>");
    }

    /** The page never shows the stored password, so settings sent without one keep it. */
    private static SmtpSettingsForm withStoredPassword(SmtpSettingsForm settings) {
        // isEmpty treats both null and "" as "no new password".
        if (StringUtils.isEmpty(settings.getPassword())) {
            settings.setPassword(Setting.getSmtpSettings().getPassword());
        }
        return settings;
    }

    /**
     * Only an exact "SUCCESS" from the request counts. Both outcomes are 200 HTML fragments.
     */
    public static Result ztTestConnection() {
        logger.info("Testing EC connection");
        String result = new ZTMailServiceImpl().sendRequest();

        if ("SUCCESS".equals(result)) {
            return ok("<span class='green bold'>Connection succeeded.</span>");
        }
        return ok("<span class='red bold'>Connection failed.</span>");
    }

    public static Result ztServiceSelected() {
        // Mirrors smtpSave with the flag set to true. The stored SMTP settings are kept, so
        // switching back needs no re-entry.
        Setting.setUseZTMailService(true);
        Setting.setMailServerConfigurationSaved();
        flash("success", "EC Mail Service selected successfully.");
        return redirect(controllers.routes.SettingsController.smtpIndex());
    }

    public static Result ipRestrictionsIndex() {
        return ok(ipRestrictionsIndex.render(Setting.getIpRestrictionSubnets()));
    }

    public static Result ipRestrictionsAdd() {
        return ok(ipRestrictionsEdit.render(null, null));
    }

    /**
     * Both values come back through the redirect on failed validation, so the edit form shows the
     * rejected input again. An empty oldSubnetMask means a new entry.
     */
    public static Result ipRestrictionsEdit(String subnetMask, String oldSubnetMask) {
        return ok(ipRestrictionsEdit.render(subnetMask, oldSubnetMask));
    }

    public static Result ipRestrictionsDelete(String subnetMask) {
        List<String> ipRestrictions = Setting.getIpRestrictionSubnets();
        // remove(Object) drops only the first equal entry. An absent mask leaves the list
        // unchanged, but it still goes through the save guard.
        ipRestrictions.remove(subnetMask);
        return applyIpRestrictions(ipRestrictions);
    }

    public static Result ipRestrictionsUpdate() {
        DynamicForm form = Form.form().bindFromRequest();

        String subnetMask = form.get("subnetMask");
        String oldSubnetMask = form.get("oldSubnetMask");

        // On bad format nothing is saved, and the user goes back to the edit page with their
        // input.
        if (!new IPAddressRangeValidator().isValid(subnetMask)) {
            flash("error", "Incorrect IP range format; required: \"0-255.0-255.0-255.0-255/1-32\" ");
            return redirect(controllers.routes.SettingsController.ipRestrictionsEdit(subnetMask, oldSubnetMask));
        }

        List<String> ipRestrictions = Setting.getIpRestrictionSubnets();
        // An empty old mask appends the new range with no duplicate check. Otherwise the new range
        // replaces the old one at the old one's position.
        if (StringUtils.isEmpty(oldSubnetMask)) {
            ipRestrictions.add(subnetMask);
        } else {
            int i = ipRestrictions.indexOf(oldSubnetMask);
            ipRestrictions.set(i, subnetMask);
        }

        return applyIpRestrictions(ipRestrictions);
    }

    private static Result applyIpRestrictions(List<String> ipRestrictions) {
        if (ipRestrictions == null) {
            ipRestrictions = new ArrayList<>();
        }

        String currentIp = IpUtil.normalizeAddress(Http.Context.current().request().remoteAddress());

        if (NetworkUtil.anyHostIsLocal(currentIp)) {
            Setting.saveIpRestrictionSubnets(ipRestrictions);
            flash("success", "IP ranges updated");
        } else if (ipRestrictions.isEmpty() || IpUtil.isInSubnets(currentIp, ipRestrictions)) {
            Setting.saveIpRestrictionSubnets(ipRestrictions);
            flash("success", "IP ranges updated");
        } else {
            flash("error", "Your own IP address does not match any of the allowed IP ranges - cannot save!");
        }

        // The list is read back from storage, so a rejected change is not shown as if it were
        // applied.
        return ok(ipRestrictionsIndex.render(Setting.getIpRestrictionSubnets()));
    }

    public static Result miscSettingsIndex() {
        MiscSettingsForm settings = Setting.getMiscSettings();
        return ok(miscSettingsIndex.render(Form.form(MiscSettingsForm.class).fill(settings)));
    }

    public static Result miscSettingsSave() {
        logger.debug("Saving changes to miscSettings .. ");

        Form<MiscSettingsForm> form = Form.form(MiscSettingsForm.class).bindFromRequest();
        // Validates the redeploy time first. A failure redirects with an error and changes
        // nothing, including the reporting events.
        MiscSettingsForm newMiscSettings = form.get();
        if (!isAverageRedeployTimeValid(newMiscSettings)) {
            flash("error", "Average redeploy time has to be a number higher than zero.");
            return redirect(controllers.routes.SettingsController.miscSettingsIndex());
        }
        // True only when reporting moves from allowed to not allowed. Staying disabled or enabling
        // it sends nothing.
        boolean usageReportingDisabled = Configuration.isAllowUsageReporting() && !newMiscSettings.isAllowUsageReporting();
        if (usageReportingDisabled) {
            // run() is called directly, so both events go out on this request thread. They go out
            // before saveMiscSettings, while the stored setting still allows reporting.
            new EventMessengerJob(new DisabledReportingTrackEvent(getCurrentUserOrException())).run();
            new EventMessengerJob(new DisabledReportingIdentifyEvent()).run();
        }
        Configuration.saveMiscSettings(newMiscSettings);

        flash("success", "Settings saved");
        return redirect(controllers.routes.SettingsController.miscSettingsIndex());
    }

    public static Result databaseBackup() {
        // Null result renders the page before any backup has run.
        return ok(databaseBackup.render(null));
    }

    public static Result doDatabaseBackup() {
        DatabaseBackupResultDto result = new DatabaseBackupService().performBackup();
        return ok(databaseBackup.render(result));
    }

    /**
     * Any path given is cut to its last element, so "../conf/x.zip" serves "x.zip" from the backup
     * directory. The reply is always typed application/zip.
     */
    public static Result backupFileGet(String filename) {
        logger.debug("Serving backup file: '{}'", filename);
        // Keep only the file name so that no other directory can be reached
        filename = new File(filename).getName();
        return ok(new File(Configuration.getBackupDir(), filename)).as("application/zip");
    }

    /**
     * Builds the export, signs it into a zip, records the export time, sends a report event, then
     * returns the zip as "ec-ls-export.zip". The timestamp and event come only after signing has
     * returned.
     */
    public static Result doDatabaseExport() {
        ExportEntities exportEntities = new DatabaseExportService().export();
        File signedZipFromExportEntities = new ExportSignerService().createSignedExport(exportEntities);
        InternalStorage.updateLastDatabaseExportTimestamp();
        Global.sendReportMessage(new DbExportEvent(exportEntities));
        return ok(signedZipFromExportEntities, "ec-ls-export.zip").as("application/zip");
    }

    /**
     * With override off, any value passes. With override on, the text must parse as a long from 1
     * to 3599 seconds: "3600", "0" and "abc" fail. A null value also fails, since parseLong throws
     * NumberFormatException on it.
     */
    private static boolean isAverageRedeployTimeValid(MiscSettingsForm newMiscSettings) {
        if (!newMiscSettings.isOverrideAverageRedeployTime()) {
            return true;
        }
        try {
            long averageRedeployTime = Long.parseLong(newMiscSettings.getAverageRedeployTime());
            return averageRedeployTime > 0 && averageRedeployTime < TimeUnit.HOURS.toSeconds(1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
