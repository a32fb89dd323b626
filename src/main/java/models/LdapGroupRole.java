/*
 * Maps one group of an LDAP domain to the Role its members get. Rows are deleted together with
 * their domain through the cascade on LdapDomain.groupRoles.
 */
package models;

import com.avaje.ebean.Model;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * The role that members of an LDAP group get.
 */
@Entity
public class LdapGroupRole extends KeyedEntity {

  /**
   * optional = false on both links, so a row is stored only with both a domain and a role set.
   */
  @ManyToOne(optional = false)
  private LdapDomain domain;

  @ManyToOne(optional = false)
  private Role role;

  private String groupId;

  private String groupName;

  public static final Model.Find<Long, LdapGroupRole> find = new Model.Find<Long, LdapGroupRole>() {};

  public LdapDomain getDomain() { return domain; }
  public void setDomain(LdapDomain domain) { this.domain = domain; }

  public Role getRole() { return role; }
  public void setRole(Role role) { this.role = role; }

  public String getGroupId() { return groupId; }
  public void setGroupId(String groupId) { this.groupId = groupId; }

  public String getGroupName() { return groupName; }
  public void setGroupName(String groupName) { this.groupName = groupName; }
}
