/*
 * JSON endpoints, limited to the MANAGE_CONFIGURATION_V2 permission, that read, check and save the
 * email settings. Saving binds the form and allows domain verification only when client
 * verification is on. It then cleans the domain list with the same validator that verifyDomain
 * uses, stores the settings and responds as emailSettings does.
 */
package controllers;

import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.validation.EmailDomainValidator;

import controllers.forms.EmailSettingsForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import models.Permission;
import models.Setting;

import org.apache.commons.collections.CollectionUtils;

import play.data.DynamicForm;
import play.data.Form;
import play.libs.Json;
import play.mvc.Result;

@Restrict(Permission.MANAGE_CONFIGURATION_V2)
public class EmailSettingsController extends BaseController {

    public static Result emailSettings() {
        return ok(Json.toJson(Setting.getEmailSettings()));
    }

    public static Result verifyDomain() {
        final DynamicForm form = new DynamicForm().bindFromRequest();
        final String domain = form.get("domain");
        if (!isValidDomain(domain)) {
            return badRequest("error");
        }
        return ok("ok");
    }

    public static Result saveEmailSettings() {
        final Form<EmailSettingsForm> form = Form.form(EmailSettingsForm.class).bindFromRequest();
        final EmailSettingsForm emailSettings = form.get();

        // Domain verification stays on only if client verification is also on, e.g. client false
        // with domain true saves domain false.
        emailSettings.setEmailDomainVerification(emailSettings.isRebelClientVerification()
                && emailSettings.isEmailDomainVerification());

        emailSettings.setEmailDomains(normalizeDomains(emailSettings.getEmailDomains()));

        Setting.saveEmailSettings(emailSettings);

        // Responds through emailSettings(), so the body shows what Setting returns after the save
        // rather than the bound form.
        return emailSettings();
    }

    private static List<String> normalizeDomains(final List<String> domains) {
        // A null or empty list gives an empty list.
        if (CollectionUtils.isEmpty(domains)) {
            return Collections.emptyList();
        }

        // A case-insensitive sorted set removes duplicates and sorts the output, e.g. [" B.com",
        // "a.com", "b.com"] gives [a.com, b.com], provided both pass the validator.
        final Set<String> validDomains = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        for (String domain : domains) {
            // Trims and lower-cases each domain before validation; invalid entries are dropped
            // without any error.
            domain = domain.trim().toLowerCase(Locale.US);
            if (isValidDomain(domain)) {
                validDomains.add(domain);
            }
        }
        return new ArrayList<String>(validDomains);
    }

    private static boolean isValidDomain(final String domain) {
        return new EmailDomainValidator().isValid(domain);
    }
}
