/*
 * Play controller actions for managing teams (AccessGroup) and their per-product AccessTokens:
 * listing, creating, renaming, changing user limits and the subnet mask, regenerating the team
 * URL, deleting, and emailing the URL to invitees. Every action runs through the
 * AccessTokensFilter and RestrictActionWithMigrate wrappers and needs the MANAGE_GROUPS_V2
 * permission. Requests are bound into Play forms. Errors come back as a re-rendered index page for
 * save, or as JSON form errors for the ajax and send endpoints. Group lookups by id mostly go
 * through findGroup, which redirects to the index on an unknown id. Creation, deletion,
 * regeneration and sent invitations also record an event through EventRepository.
 */
package controllers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableMap;
import com.talnolio.ls.Global;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.dto.reporting.UsersInvitedEvent;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.security.AccessTokensFilter;
import com.talnolio.ls.security.ErrorWithRedirect;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.security.RestrictActionWithMigrate;
import com.talnolio.ls.util.EmailUtil;
import com.talnolio.ls.util.MiscUtil;
import com.talnolio.ls.util.ValidatorUtil;
import com.talnolio.ls.util.email.MailServiceFactory;
import com.talnolio.ls.util.email.SMTPMailServiceImpl;

import controllers.forms.TeamInvitationForm;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import models.AccessGroup;
import models.AccessToken;
import models.EventType;
import models.Lease;
import models.License;
import models.Permission;
import models.Product;
import models.Setting;
import models.TeamInvitation;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.EmailValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.data.Form;
import play.libs.Json;
import play.mvc.Result;
import play.mvc.With;

import views.html.tokens.index;
import views.html.tokens.subnetMaskPopup;

@With({AccessTokensFilter.class, RestrictActionWithMigrate.class})
@Restrict(Permission.MANAGE_GROUPS_V2)
public class AccessTokens extends BaseController {

    private static final Logger logger = LoggerFactory.getLogger(AccessTokens.class);

    // Error key that validateProducts attaches its "select at least one product" message to.
    public static final String GROUP_CREATION_ERROR_PRODUCTS_AREA_ID = "new-group-product-errors";

    // Renders an empty creation form together with the active teams and the licence flags and
    // products the page needs.
    public static Result index() {
        return ok(index.render(Form.form(AccessGroup.class), AccessGroup.allActive(), License.isFloatingLicenseUploaded(),
                License.isManagedLicenseUploaded(), License.getProductsWithUploadedLicenses()));
    }

    public static Result save() {
        Form<AccessGroup> form = Form.form(AccessGroup.class).bindFromRequest();

        // Order matters here. validateLicenseType runs before any binding errors are checked, and
        // validateProducts runs second because it skips itself once any error exists.
        validateLicenseType(form);
        validateProducts(form);

        if (form.hasErrors())
            return badRequest(index.render(form, AccessGroup.allActive(), License.isFloatingLicenseUploaded(),
                    License.isManagedLicenseUploaded(), License.getProductsWithUploadedLicenses()));

        AccessGroup group = form.get();
        // The token is generated before productless tokens are pruned, and both happen before
        // save, so only product-bound tokens are persisted.
        group.generateAuthToken();
        removeProductlessTokens(group);
        group.save();

        EventRepository.recordEntityEvent(EventType.ACCESS_TOKEN_CREATION, getCurrentUser(), group);
        logger.info("{} was created.", group.toString());

        flash("success", "Team created.");
        return redirect(routes.AccessTokens.index());
    }

    private static void validateProducts(Form<AccessGroup> form) {
        // form.get() throws on an invalid form, so this check must come before it is called.
        if (!form.errors().isEmpty())
            return; // already invalid

        List<AccessToken> tokens = form.get().getTokens();
        // An empty token list adds no error; an error is added only when tokens exist and none of
        // them is active.
        if (tokens.isEmpty())
            return; // empty list of tokens

        for (AccessToken token : tokens)
            if (token.isActive())
                return; // at least one token is active

        ValidatorUtil.addFormError(form, GROUP_CREATION_ERROR_PRODUCTS_AREA_ID, "Please select at least one product.");
    }

    /**
     * Remove tokens which have no product set.
     */
    private static void removeProductlessTokens(AccessGroup group) {
        List<AccessToken> tokens = group.getTokens();
        // The loop runs backwards so that removing an element never shifts an unvisited one. For
        // example, [A(no product), B, C(no product)] visits C and removes it, keeps B, then
        // removes A, leaving [B].
        for (int i = tokens.size() - 1; i >= 0; i--) {
            AccessToken token = tokens.get(i);
            if (token.getProduct() == null)
                tokens.remove(token);
        }
    }

    private static void validateLicenseType(Form<AccessGroup> form) {
        // Integer.parseInt throws NumberFormatException for a missing or non-numeric value, so
        // such input propagates as an exception instead of becoming a form error.
        int licenseTypeCode = Integer.parseInt(form.field("licenseType").value());
        LicenseType licenseType = LicenseType.fromCode(licenseTypeCode);
        if (licenseType == null)
            ValidatorUtil.addFormError(form, "licenseType", "Unknown license type");
    }

    public static Result delete(Long id) {
        // findGroup throws a redirect for an unknown id, so group is never null here. The event
        // below uses the in-memory object after its deletion.
        AccessGroup group = findGroup(id);
        group.delete();

        EventRepository.recordEntityEvent(EventType.ACCESS_TOKEN_REMOVAL, getCurrentUser(), group);
        logger.info("{} was deleted.", group.toString());

        flash("success", "Team removed.");
        logger.info("Token {} deleted.", id);
        return redirect(routes.AccessTokens.index());
    }

    public static Result ajaxUpdateSettings(Long id) {
        AccessGroup group = findGroup(id);
        Form<AccessGroup> form = Form.form(AccessGroup.class).bindFromRequest();

        logger.debug("ajaxUpdateSettings: " + form);

        if (form.hasErrors()) {
            logger.warn("ajaxUpdateSettings has form errors.");
            return badRequest(form.errorsAsJson());
        }

        AccessGroup formData = form.get();
        // Only the subnet mask and the token fields below are copied from the request; request
        // tokens are matched to stored ones by id, and unknown ids are skipped.
        group.setSubnetMask(formData.getSubnetMask());

        for (AccessToken tokenFromRequest : formData.getTokens()) {
            AccessToken token = group.getToken(tokenFromRequest.getId());
            if (token != null) {
                // The active flag can only be switched on here. With stored true and requested
                // false, the result stays true.
                token.setActive(token.isActive() || tokenFromRequest.isActive());
                token.setMaxUsers(tokenFromRequest.getMaxUsers());

                // maxUsers is copied even when null, and a null limit skips the capacity check.
                // The index lets the error attach to the matching field, such as
                // tokens[1].maxUsers.
                if (token.getMaxUsers() != null && !hasCapacity(token, group.isUsingManagedLicense())) {
                    int index = formData.getTokens().indexOf(tokenFromRequest);
                    form.reject(
                        String.format("tokens[%d].maxUsers", index),
                        "Limit can't be less than currently active users.");
                }
            }
        }

        // The group was already changed in memory, but returning here skips group.save().
        if (form.hasErrors()) {
            logger.warn("ajaxUpdateSettings has form errors after additional checks.");
            return badRequest(form.errorsAsJson());
        }

        group.save();

        logger.info("{} settings updated.", formData);
        return ok(Json.toJson(group));
    }

    // The limit is compared with managed users under a managed licence, and otherwise with active
    // leases. With maxUsers 5 and 7 allocated, this returns false and the update is rejected.
    private static boolean hasCapacity(AccessToken token, boolean usingManagedLicense) {
        int allocated = usingManagedLicense
                ? AccessToken.findActiveManagedUsersCount(token.id.longValue())
                : Lease.getActiveLeasesCountForToken(token.id.longValue());
        return token.getMaxUsers() >= allocated;
    }

    public static Result ajaxValidateEmail() {
        DynamicForm form = new DynamicForm().bindFromRequest();
        String email = form.get("email");

        // The format check comes first, so a missing email parameter is rejected as invalid before
        // the domain rules from the email settings are consulted.
        if (!EmailValidator.getInstance().isValid(email))
            return badRequest("Email not valid.");

        if (!EmailUtil.isDomainAllowed(email, Setting.getEmailSettings()))
            return badRequest("Email addresses from this domain are not permitted.");

        return ok("ok");
    }

    public static Result ajaxUpdateName(Long id) {
        AccessGroup group = findGroup(id);
        Form<AccessGroup> form = Form.form(AccessGroup.class).bindFromRequest();

        logger.debug("ajaxUpdateName: " + form);

        // Only the name is taken from the bound form; other submitted fields are ignored.
        if (form.hasErrors()) {
            logger.warn("ajaxUpdateName has form errors.");
            return badRequest(form.errorsAsJson());
        }

        AccessGroup formData = form.get();
        group.setName(formData.getName());
        group.save();

        logger.info("{} name updated.", formData.toString());
        // Set after save, so only the JSON response carries the chart name (with the team's own
        // licence type); the stored name is unchanged.
        group.setName(group.getNameForCharts());
        return ok(Json.toJson(group));
    }

    public static Result ajaxIpRestrictionsPopup(Long id) {
        return ok(subnetMaskPopup.render(findGroup(id)));
    }

    public static Result regenerate(Long id) {
        AccessGroup group = findGroup(id);

        DynamicForm form = Form.form().bindFromRequest();
        // The event is recorded before generateAuthToken, while the group still holds its previous
        // token; createdAt is then reset to the regeneration time.
        logger.info("Team URL: '{}' was regenerated. Reason: {}", group, form.get("reason"));
        EventRepository.recordEntityEvent(EventType.ACCESS_TOKEN_REGENERATION, getCurrentUser(), group);
        group.generateAuthToken();
        group.setCreatedAt(new Date());
        group.save();

        flash("success", "Team URL regenerated.");
        return redirect(routes.AccessTokens.index());
    }

    // Throws ErrorWithRedirect back to the index instead of returning null, so callers need no
    // null check.
    @Nonnull
    private static AccessGroup findGroup(final Long id) {
        AccessGroup group = AccessGroup.findById(id);
        if (group == null) {
            logger.warn("AccessGroup with id not found: {}", id);
            throw new ErrorWithRedirect(routes.AccessTokens.index(), "Team not found.");
        }
        return group;
    }

    public static Result sendToken() {

        // Each failed check below returns a JSON error and stops, in this order: binding, mail
        // configuration, group id, group existence, email list. Only then is mail sent.
        Form<TeamInvitationForm> form = Form.form(TeamInvitationForm.class).bindFromRequest();

        TeamInvitationForm invitationForm;

        try {
            // form.get() throws when binding failed; the exception message is passed back to the
            // client as a form error.
            invitationForm = form.get();
        } catch (Exception e) {
            logger.error("Could not parse form data", e);
            form.reject("Problem sending email: " + e.getMessage());
            return badRequest(form.errorsAsJson());
        }

        if (!Setting.isMailServiceConfigured()) {
            form.reject("Mail Service not configured." + configurationHint());
            return badRequest(form.errorsAsJson());
        }

        Long groupId = invitationForm.getGroupId();

        if (groupId == null) {
            logger.error("group ID not sent");
            form.reject("Failed to send email(s): invalid team id");
            return badRequest(form.errorsAsJson());
        }

        AccessGroup group = AccessGroup.findById(groupId);
        if (group == null) {
            logger.error("Team URL not found by id {}", groupId);
            form.reject("Failed to send email(s): team URL not found");
            return badRequest(form.errorsAsJson());
        }

        String accessURL = MiscUtil.accessGroupUrl(group);
        List<String> emails = invitationForm.getEmails();
        if (emails == null || !isValidEmailList(emails)) {
            logger.error("Invalid request - invalid email list {} - email list not sent", emails);
            form.reject("Failed to send email(s): invalid email list");
            return badRequest(form.errorsAsJson());
        }

        // The three product flags and the activation readiness flag decide the invitation content;
        // only the exact string "SUCCESS" counts as delivered.
        String result = MailServiceFactory.getService().inviteLicenseUsers(emails, accessURL, hasActiveJRebel(group), hasActiveXRebel(group), hasActiveJRebelForAndroid(group), ActivationStore.getActivationData().isReady());

        if ("SUCCESS".equals(result)) {
            // Invitations, the report message and the event are all produced only after the mail
            // service reports success.
            saveInvitations(group, emails);
            Global.sendReportMessage(new UsersInvitedEvent(getCurrentUserOrException(), group, emails));
            publishTokenEmailEvent(StringUtils.join(emails, ','), accessURL, group);
            logger.info("Sent team URL {} to {}.", accessURL, emails);
            return ok();
        } else {
            logger.info("Failed sending token {} to {}. {}", accessURL, emails, result);
            // Addresses are XML-escaped because the rejection message is HTML that carries a line
            // break and the configuration link.
            String emailsStr = StringEscapeUtils.escapeXml10(StringUtils.join(emails, ','));
            form.reject("Failed to send email(s): " + emailsStr + ".<br/><br/>" + configurationHint());
            return badRequest(form.errorsAsJson());
        }
    }

    // Saves one TeamInvitation per address, so three addresses give three rows that all point to
    // this group with the current user as inviter.
    private static void saveInvitations(AccessGroup group, List<String> emails) {
        for (String email : emails) {
            TeamInvitation invitation = new TeamInvitation();
            invitation.setInvitee(email);
            invitation.setInviter(getCurrentUserOrException().getEmail());
            invitation.setGroup(group);
            invitation.save();
        }
    }

    private static void publishTokenEmailEvent(String emails, String accessURL, AccessGroup group) {
        // All addresses go into one comma-joined "email" entry. ImmutableMap.of throws
        // NullPointerException if the group id or name is null.
        ImmutableMap<String, Object> metadata = ImmutableMap.<String, Object>of(
                "email", emails,
                "token", accessURL,
                "groupId", group.getId(),
                "groupName", group.getName()
        );
        EventRepository.recordEvent(EventType.ACCESS_TOKEN_EMAIL_SENT, getCurrentUser(), metadata);
    }

    // Returns an HTML anchor to the settings configuration page, which is appended to the error
    // messages above.
    private static String configurationHint() {
        return String.format("Please head over to the <a href='%s'>configuration page</a> for setup.",
            routes.SettingsController.configuration().url());
    }

    static boolean isValidEmailList(List<String> emails) {
        // An empty list is invalid, and a single bad address invalidates the whole list; callers
        // check for null before calling this.
        if (emails.size() == 0) {
            return false;
        }
        for (String email : emails) {
            if (!EmailUtil.isValidEmail(email)) {
                return false;
            }
        }
        return true;
    }

    public static Result ajaxSendTokenModal() {
        DynamicForm form = Form.form().bindFromRequest();
        AccessGroup group = null;
        String groupId = form.get("id");
        try {
            // Any failure is caught here, whether Long.valueOf rejects a missing or non-numeric id
            // or findGroup throws its redirect. In both cases group stays null and the client gets
            // a plain 400 instead of a redirect.
            group = findGroup(Long.valueOf(groupId));
        } catch (Exception e) {
            logger.warn("Bad request, token not found by id {}", groupId);
        }
        if (group == null) {
            return badRequest("Group not found by id: " + groupId);
        }

        ObjectNode accessGroupNode = new ObjectMapper().createObjectNode();
        // The name uses getNameForCharts, matching the name sent back by ajaxUpdateName.
        accessGroupNode.put("name", group.getNameForCharts());
        accessGroupNode.put("id", group.getId());

        String accessGroupUrl = MiscUtil.accessGroupUrl(group);

        // Uses the same four flags that sendToken passes to inviteLicenseUsers.
        accessGroupNode.put("content", SMTPMailServiceImpl.inviteBody(accessGroupUrl,
                hasActiveJRebel(group), hasActiveXRebel(group), hasActiveJRebelForAndroid(group),
                ActivationStore.getActivationData().isReady()));

        return ok(accessGroupNode);
    }

    static boolean hasActiveJRebel(AccessGroup group) {
        // JRebel also counts floating seats: with 0 managed JRebel seats and 10 floating seats,
        // the sum is 10, so the token check still runs.
        int totalJRebelSeats = License.getTotalSeatsCount(LicenseType.LS_MANAGED, Product.JRebel);
        int totalSharedSeats = License.getTotalFloatingSeatsCount();
        if (totalJRebelSeats + totalSharedSeats <= 0) {
            return false;
        }
        // The flag is true only when the group has a JRebel token and that token is active.
        AccessToken jRebelToken = group.getToken(Product.JRebel);
        return jRebelToken != null && jRebelToken.isActive();
    }

    static boolean hasActiveXRebel(AccessGroup group) {
        // Only managed XRebel seats count here, unlike JRebel, which also counts floating seats.
        int totalXRebelSeats = License.getTotalSeatsCount(LicenseType.LS_MANAGED, Product.XRebel);
        if (totalXRebelSeats <= 0) {
            return false;
        }
        AccessToken xRebelToken = group.getToken(Product.XRebel);
        return xRebelToken != null && xRebelToken.isActive();
    }

    static boolean hasActiveJRebelForAndroid(AccessGroup group) {
        // As with XRebel, only managed seats count, and the group's token for the product must
        // exist and be active.
        int totalJRebelForAndroidSeats = License.getTotalSeatsCount(LicenseType.LS_MANAGED, Product.JRebelForAndroid);
        if (totalJRebelForAndroidSeats <= 0) {
            return false;
        }
        AccessToken jRebelForAndroidToken = group.getToken(Product.JRebelForAndroid);
        return jRebelForAndroidToken != null && jRebelForAndroidToken.isActive();
    }
}
