/*
 * Manages roles and their permission sets: listing roles by name, a create form, creating,
 * renaming and deleting roles, and toggling single permissions. Every mutating path refuses the
 * Administrator role, whether it is the target of an update or delete or the result of a create or
 * rename. Full-page actions answer with flash messages and redirects. ajaxUpdate and
 * updatePermission answer with a JSON error in a 400, or with a 200 on success.
 */
package controllers;

import com.google.common.collect.Lists;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.security.Restrict;

import java.util.List;
import java.util.Map;

import models.EventType;
import models.Permission;
import models.Role;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.Form;
import play.libs.Json;
import play.mvc.Result;

import views.html.permissions.create;
import views.html.permissions.index;

@Restrict(value = Permission.MANAGE_ROLES_V2)
public class Permissions extends BaseController {

	private static final Logger logger = LoggerFactory.getLogger(Permissions.class);

	public static Result index() {
		return ok(index.render(Role.find.order("name").findList()));
	}

	public static Result create() {
		return ok(create.render(Form.form(Role.class)));
	}

	public static Result delete(Long id) {
		Role r = Role.find.byId(id);
		if (r == null) {
			flash("error", "Role does not exist.");
		} else {
			if (r.isAdministrator()) {
				flash("error", "Can not remove Administrator role.");
			} else {
				EventRepository.recordEvent(EventType.ROLE_REMOVAL, getCurrentUser(), r);
				logger.info("{} was deleted.", r.toString());
				r.delete();
				flash("success", "Role removed.");
			}
		}
		return redirect(routes.Permissions.index());
	}

	public static Result save() {
		// Binding fills the role's plain fields; permissions are collected separately from the raw
		// url-encoded body, taking every value under the "permissions" key.
		Form<Role> form = Form.form(Role.class).bindFromRequest();
		if (form.hasErrors()) {
			return badRequest(create.render(form));
		} else {
			Map<String, String[]> body = request().body().asFormUrlEncoded();
			List<Permission> permissions = Lists.newArrayList();
			if (body.containsKey("permissions")) {
				for (String permissionName : body.get("permissions")) {
					// Each name must match a Permission constant exactly, or valueOf throws.
					permissions.add(Permission.valueOf(permissionName));
				}
			}
			Role r = form.get();
			r.setPermissions(permissions);


			// Checked on the bound role before save, so a new role for which isAdministrator is
			// true is never stored.
			if (r.isAdministrator()) {
				flash("error", "Can not create role with 'Administrator' name.");
				return redirect(routes.Permissions.index());
			}

			r.save();
			EventRepository.recordEvent(EventType.ROLE_CREATION, getCurrentUser(), r);
			logger.info("{} was created.", r.toString());
			return redirect(routes.Permissions.index());
		}
	}

	public static Result ajaxUpdate(Long id) {
		Role role = Role.find.byId(id);
		if (role == null) {
			return badRequest(Json.newObject().put("error", "Role does not exist."));
		}

		if (role.isAdministrator()) {
			return badRequest(Json.newObject().put("error", "Can not update Administrator role."));
		}

		Form<Role> bindedForm = Form.form(Role.class).bindFromRequest();
		if (bindedForm.hasErrors()) {
			return badRequest(bindedForm.errorsAsJson());
		}
		Role boundRole = bindedForm.get();

		// The name is tested here and isAdministrator is tested again after the fields are copied,
		// so a rename that fails either test is refused and nothing is saved.
		if ("Administrator".equals(boundRole.getName())) {
			return badRequest(Json.newObject().put("error", "Can not change role name to 'Administrator'."));
		}

		role.setName(boundRole.getName());
		role.setDescription(boundRole.getDescription());

		if (role.isAdministrator()) {
			return badRequest(Json.newObject().put("error", "Illegal update request."));
		}

		role.save();
		return ok(Json.toJson(role));
	}

	public static Result updatePermission() {
		Map<String, String[]> form = request().body().asFormUrlEncoded();
		// The request must carry "id", "permission" and "toAdd" fields; a missing field or a
		// non-numeric id throws instead of returning a JSON error.
		Long id = Long.parseLong(form.get("id")[0]);
		Role role = Role.find.byId(id);
		if (role == null) {
			return badRequest(Json.newObject().put("error", "Role does not exist."));
		}

		if (role.isAdministrator()) {
			return badRequest(Json.newObject().put("error", "Can not update Administrator role."));
		}

		String permission = form.get("permission")[0];
		// parseBoolean is true only for "true", ignoring case; any other value takes the removal
		// branch.
		Boolean toAdd = Boolean.parseBoolean(form.get("toAdd")[0]);
		List<Permission> permissions = role.getPermissions();
		if (toAdd) {
			permissions.add(Permission.valueOf(permission));
		} else {
			// List.remove drops only the first matching entry and changes nothing if the role
			// lacks the permission.
			permissions.remove(Permission.valueOf(permission));
		}
		role.setPermissions(permissions);
		role.save();
		return ok();
	}
}
