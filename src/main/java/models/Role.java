/*
 * Stores a role as a name, a description and its permissions, kept as one comma-joined string of
 * Permission enum names. getPermissions and setPermissions convert between that string and a list,
 * so callers only handle lists. Deadbolt reads the role through getName. Administrator is
 * recognised by its name alone.
 */
package models;

import com.avaje.ebean.Model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;

import play.data.validation.Constraints;

/**
 * A named set of permissions given to web users. The permissions are stored as their names,
 * separated by commas.
 */
@Entity
public class Role extends KeyedEntity implements be.objectify.deadbolt.core.models.Role {

  public static final String ADMINISTRATOR = "Administrator";

  @Constraints.Required
  private String name;

  private String description;

  private String permissions;

  public static final Model.Find<Long, Role> find = new Model.Find<Long, Role>() {};

  public Role() {
  }

  public Role(String name, List<Permission> permissions) {
    this.name = name;
    setPermissions(permissions);
  }

  public boolean isAdministrator() {
    // An exact, case-sensitive match, so a role called "administrator" is not treated as the
    // administrator.
    return ADMINISTRATOR.equals(name);
  }

  public List<Permission> getPermissions() {
    List<Permission> result = new ArrayList<>();
    // A null or empty string gives an empty list, and split skips empty pieces, so "A,,B" yields
    // [A, B]. An unknown name makes Permission.valueOf throw IllegalArgumentException.
    for (String permission : StringUtils.split(StringUtils.defaultString(permissions), ',')) {
      result.add(Permission.valueOf(permission));
    }
    return result;
  }

  public void setPermissions(List<Permission> permissions) {
    // Enum names cannot contain commas, so the joined text always splits back into the same list.
    this.permissions = StringUtils.join(permissions, ',');
  }

  public static Role findByName(String name) {
    return find.where().eq("name", name).findUnique();
  }

  public static List<Role> findAll() {
    return find.orderBy("name").findList();
  }

  public static String toStringShort(Role role) {
    // Null-safe for logging: a missing role prints as the text "null".
    return role == null ? "null" : role.getName();
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this).append("id", id).append("name", name).append("permissions", permissions).toString();
  }

  @Override
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
