/*
 * Admin pages, limited to MANAGE_USERS_V2, that manage LDAP domains and the mapping of LDAP groups
 * to roles. Domain forms go through bindValidatedForm, which flags an empty default role.
 * saveDomain then fills in presets, rejects invalid input, or inserts or updates the domain. Both
 * saveDomain and testConnection keep the stored password when the form leaves it blank. The group
 * endpoints create, change or delete LdapGroupRole rows and render the group list again from a new
 * LdapService for the domain.
 */
package controllers;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.service.LdapService;
import com.talnolio.ls.util.FindBugsSuppressWarnings;
import com.talnolio.ls.util.ValidatorUtil;

import java.util.List;
import java.util.Map;

import models.EventType;
import models.LdapDomain;
import models.LdapGroupRole;
import models.Permission;
import models.Role;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.data.Form;
import play.mvc.Result;

@Restrict(Permission.MANAGE_USERS_V2)
@FindBugsSuppressWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
public class LdapController extends BaseController {

    private final static Logger log = LoggerFactory.getLogger(LdapController.class);

    /**
     * Computed once when the class loads: true if configuration enables LDAP or at least one
     * domain existed then; domains added later do not change it while the class stays loaded.
     */
    private static final boolean ldapEnabled = Configuration.isLdapEnabled() || LdapDomain.find.findRowCount() > 0;

    public static Result index() {
        List<LdapDomain> domains = LdapDomain.find.all();
        return ok(views.html.ldap.index.render(domains));
    }

    public static boolean showLdap() {
        return ldapEnabled;
    }

    public static Result newDomain() {
        Form<LdapDomain> ldapForm = Form.form(LdapDomain.class);
        return ok(views.html.ldap.edit.render(ldapForm));
    }

    public static Result edit(Long id) {
        Form<LdapDomain> ldapForm = Form.form(LdapDomain.class).fill(LdapDomain.find.byId(id));
        return ok(views.html.ldap.edit.render(ldapForm));
    }

    public static Result delete(Long id) {
        LdapDomain ldapDomain = LdapDomain.find.byId(id);
        ldapDomain.delete();
        return redirect(routes.LdapController.index());
    }

    public static Result testConnection() {

        Form<LdapDomain> formWithUserValues = bindValidatedForm();
        if (formWithUserValues.hasErrors()) {
            return badRequest(formWithUserValues.errorsAsJson());
        }

        final LdapDomain ldapDomain = formWithUserValues.get();
        // A blank password is accepted for an existing domain, which reuses the stored one, but a
        // new domain with no password always gets 400.
        if (StringUtils.isEmpty(ldapDomain.getPassword())) {
            if (ldapDomain.id == null) {
                final String pw = formWithUserValues.data().get("password");
                // Only a password field submitted empty gets the required error; an absent field
                // still returns 400, with whatever errors the form already had.
                if ("".equals(pw)) {
                    ValidatorUtil.addFormError(formWithUserValues, "password", "This field is required");
                }
                return badRequest(formWithUserValues.errorsAsJson());
            } else {
                final LdapDomain persistentDomain = LdapDomain.find.byId(ldapDomain.id);
                // The stored password is copied onto the unsaved form object only for this test;
                // nothing is persisted here.
                ldapDomain.setPassword(persistentDomain.getPassword());
            }
        }

        final LdapService service = LdapService.forDomain(ldapDomain);

        // Both outcomes reply 200 with an HTML fragment; only the message and colour class differ.
        if (service.canConnect()) {
            return ok("<span class='green bold'>Connection succeeded.</span>");
        } else {
            return ok("<span class='red bold'>Connection failed.</span>");
        }
    }


    /**
     * Only an empty string for defaultRole.id is flagged; a missing key is not flagged here.
     */
    private static Form<LdapDomain> bindValidatedForm() {
        Form<LdapDomain> form = Form.form(LdapDomain.class).bindFromRequest();
        String role = form.data().get("defaultRole.id");
        if ("".equals(role)) {
            ValidatorUtil.addFormError(form, "defaultRole.id", "This field is required");
        }
        return form;
    }

    public static Result saveDomain() {
        Form<LdapDomain> form = bindValidatedForm();
        // The default values were requested
        if (form.data().containsKey("fill-with-active-directory")) {
            form.data().put("userDN", "CN=Users");
            form.data().put("groupDN", "CN=Users");
            form.data().put("userAttribute", "(&(objectClass=user)(sAMAccountName={}))");
            form.data().put("groupAttribute", "name");
            form.data().put("memberAttribute", "(member={0})");
            form.discardErrors();
            return ok(views.html.ldap.edit.render(form));
        } else if (form.data().containsKey("fill-with-openldap")) {
            form.data().put("userDN", "OU=People");
            form.data().put("groupDN", "OU=Groups");
            form.data().put("userAttribute", "(&(objectClass=posixAccount)(uid={}))");
            form.data().put("groupAttribute", "cn");
            form.data().put("memberAttribute", "(uniqueMember={0})");
            form.discardErrors();
            return ok(views.html.ldap.edit.render(form));
        }

        if (form.hasErrors()) {
            return badRequest(views.html.ldap.edit.render(form));
        } else {
            LdapDomain domain = form.get();
            // With an id the domain is updated and no event is recorded; without one it is
            // inserted, then a creation event and a log line follow.
            if (domain.id != null) {
                LdapDomain persistentModel = LdapDomain.find.byId(domain.id);

                // if user saved form without perviding a password, keep the old one
                if (StringUtils.isEmpty(domain.getPassword())) {
                    domain.setPassword(persistentModel.getPassword());
                }

                domain.update();
            } else {
                domain.save();
                EventRepository.recordEvent(EventType.LDAP_DOMAIN_CREATION, getCurrentUser(), domain);
                log.info("{} was created.", domain.toString());
            }
            return redirect(routes.LdapController.index());
        }
    }

    public static Result deleteGroup(Long id) {
        LdapGroupRole ldapGroupRole = LdapGroupRole.find.byId(id);
        LdapDomain domain = ldapGroupRole.getDomain();

        // The event and log line are written before the delete, while the group mapping still
        // exists.
        EventRepository.recordEvent(EventType.LDAP_DOMAIN_REMOVAL, getCurrentUser(), domain);
        log.info("{} was deleted.", domain.toString());

        ldapGroupRole.delete();
        // The domain is refreshed from the database before the group list is rendered again.
        domain.refresh();

        LdapService ldapService = LdapService.forDomain(domain);

        return ok(views.html.ldap.ldapGroups.render(domain, ldapService));
    }

    public static Result saveGroup() {
        DynamicForm form = Form.form().bindFromRequest();
        // domainId and role must be numeric; a missing or non-numeric value makes Long.parseLong
        // throw NumberFormatException.
        Long domainId = Long.parseLong(form.get("domainId"));
        LdapDomain domain = LdapDomain.find.byId(domainId);

        Long roleId = Long.parseLong(form.get("role"));
        Role role = Role.find.byId(roleId);

        String groupId = form.get("group");
        // Fetches the domain's groups to turn the submitted group id into a display name; an id
        // not in the map stores a null name.
        Map<String, String> ldapGroups = LdapService.forDomain(domain).getGroups();

        String groupName = ldapGroups.get(groupId);

        LdapGroupRole ldapGroupRole = new LdapGroupRole();
        ldapGroupRole.setRole(role);
        ldapGroupRole.setDomain(domain);
        ldapGroupRole.setGroupId(groupId);
        ldapGroupRole.setGroupName(groupName);
        ldapGroupRole.save();

        LdapService ldapService = LdapService.forDomain(domain);

        return ok(views.html.ldap.ldapGroups.render(domain, ldapService));
    }

    public static Result updateGroup(Long id) {
        // Takes the first role value from the url-encoded body; a missing role makes the array
        // access throw.
        Long roleId = Long.parseLong(request().body().asFormUrlEncoded().get("role")[0]);
        Role role = Role.find.byId(roleId);

        LdapGroupRole ldapGroupRole = LdapGroupRole.find.byId(id);
        ldapGroupRole.setRole(role);
        ldapGroupRole.save();

        // Replies 200 with an empty body, unlike the other group endpoints, which render the list
        // again.
        return ok();
    }
}
