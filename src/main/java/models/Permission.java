/*
 * Permissions for the deadbolt library; each one's value is its constant name, so renaming a
 * constant changes its value.
 */
package models;

public enum Permission implements be.objectify.deadbolt.core.models.Permission {
  MANAGE_CONFIGURATION_V2, MANAGE_USERS_V2, MANAGE_ROLES_V2, MANAGE_LICENSES_V2, MANAGE_GROUPS_V2,
  VIEW_GROUPS_V2, VIEW_LICENSE_USERS;

  @Override
  public String getValue() {
    return name();
  }
}
