/*
 * Runs the support-ticket page. It lists log files from a directory chosen by system properties
 * and pre-fills the user's email and the file names. A submit either downloads the chosen logs as
 * a zip or sends them with a message through SupportDataSender. Every send attempt, successful or
 * not, bumps a stored counter and sends a report event. Log files can also be served one at a time
 * as plain text from the same directory.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.Global;
import com.talnolio.ls.commons.FileFormatter;
import com.talnolio.ls.dto.reporting.SendSupportEvent;
import com.talnolio.ls.support.SupportDataSender;
import com.talnolio.ls.support.SupportFormData;
import com.talnolio.ls.util.ValidatorUtil;

import controllers.forms.Ticket;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import models.InternalStorage;
import models.LicenseServerUser;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.Form;
import play.data.format.Formatters;
import play.data.validation.Constraints;
import play.mvc.Result;

import views.html.tickets.index;

@SubjectPresent
public class Tickets extends BaseController {

    private static final Logger logger = LoggerFactory.getLogger(Tickets.class);


    public static Result index() {
        // Registers the File formatter with Play's global Formatters before the form is built, so
        // File fields can be bound. submit() does the same.
        Formatters.register(File.class, new FileFormatter());
        Ticket ticket = new Ticket();
        LicenseServerUser currentUser = getCurrentUserOrException();
        ticket.setEmail(currentUser.getEmail());
        Form<Ticket> form = Form.form(Ticket.class).fill(ticket);

        List<File> files = listLogFiles();
        // Fills form keys files[0], files[1] and so on with the file names in the order of the
        // sorted list.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            String key = "files[" + i + "]";
            form.data().put(key, file.getName());
        }

        return ok(index.render(form, files));
    }

    public static Result submit() {
        Formatters.register(File.class, new FileFormatter());
        Form<Ticket> form = Form.form(Ticket.class).bindFromRequest();
        Map<String, String[]> body = request().body().asFormUrlEncoded();

        // Only the presence of a "download" key matters, not its value.
        boolean download = body.containsKey("download");
        // The email check applies only when sending. A plain download skips it.
        if (!download) {
            String email = form.field("email").value();
            boolean isValidEmail = Constraints.required().isValid(email) && Constraints.email().isValid(email);
            if (!isValidEmail) {
                ValidatorUtil.addFormError(form, "email", "Valid e-mail required.");
            }
        }

        if (form.hasErrors()) {
            return badRequest(index.render(form, listLogFiles()));
        }

        SupportFormData data;
        // Set only on the download path to the zip built from the chosen files.
        File attachedFiles = null;
        Ticket ticket = form.get();
        // The chosen file names are resolved against the same log directory the page listed.
        List<File> files = ticket.getSelectedFiles(resolveLogDirectory());
        data = new SupportFormData(ticket.getMessage(), ticket.getEmail(), files);
        SupportDataSender supportDataSender = new SupportDataSender(data);
        LicenseServerUser currentUser = getCurrentUserOrException();
        Long supportId = null;
        try {
            if (download) {
                attachedFiles = supportDataSender.zipAttachedFiles();
                return ok(attachedFiles, "ec-ls-logs.zip").as("application/zip");
            }
            supportId = supportDataSender.sendSupportData();
        } catch (Exception e) {
            logger.error("Failed to send support ticket", e);
            flash("error", "Failed to send support ticket");
            sendSupportEventStats(currentUser, e.getMessage(), null);
            return badRequest(index.render(form, listLogFiles()));
        } finally {
            FileUtils.deleteQuietly(attachedFiles);
        }

        logger.info("Support ticket sent to ExampleCorp.");
        flash("success", "Ticket sent to ExampleCorp.");
        // The success event carries the id returned by sendSupportData.
        sendSupportEventStats(currentUser, null, supportId);
        return redirect(controllers.routes.Tickets.index());
    }

    /**
     * Each call increments the stored send count and sends one SendSupportEvent. Callers pass
     * either an exception message or a support id.
     */
    public static void sendSupportEventStats(LicenseServerUser user, String exceptionMessage, Long supportId) {
        InternalStorage.updateSupportSendCount();
        SendSupportEvent event = new SendSupportEvent(user, exceptionMessage, supportId);
        Global.sendReportMessage(event);
    }

    public static Result serveFile(String filename) {
        // Only the last path element is kept, so "../conf/app.conf" is looked up as "app.conf"
        // inside the log directory.
        File file = new File(resolveLogDirectory(), new File(filename).getName());
        return ok(file, file.getName()).as("text/plain");
    }

    private static List<File> listLogFiles() {
        // listFiles returns null when the directory is missing or unreadable, which gives an empty
        // list here. Otherwise the files are sorted by path.
        File[] result = resolveLogDirectory().listFiles(new LogFileFilter());
        if (result == null) {
            return Collections.emptyList();
        }
        List<File> files = new ArrayList<>(Arrays.asList(result));
        Collections.sort(files);
        return files;
    }

    /**
     * Checks in order: the parent directory of rebel.ls.logfile, then rebel.ls.logDir, each used
     * only if it is an existing directory. Otherwise it falls back to "logs" under
     * application.home, or under the current directory, without checking that it exists. With
     * rebel.ls.logfile=/var/log/ls/server.log, /var/log/ls is used.
     */
    private static File resolveLogDirectory() {
        String path = System.getProperty("rebel.ls.logfile");
        if (path != null) {
            logger.debug("Custom log file path: {}", path);
            File dir = new File(path).getAbsoluteFile().getParentFile();
            if (dir != null && dir.isDirectory()) {
                return dir;
            }
        }
        path = System.getProperty("rebel.ls.logDir");
        if (path != null) {
            logger.debug("Custom log dir path: {}", path);
            File dir = new File(path).getAbsoluteFile();
            if (dir.isDirectory()) {
                return dir;
            }
        }
        return new File(System.getProperty("application.home", "."), "logs").getAbsoluteFile();
    }

}
