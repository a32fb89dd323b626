/*
 * Holds the settings for reaching and reading one LDAP directory: its address, base DN, bind
 * credentials, the user and group DNs, the attribute names used to match entries, and a default
 * role. The roles given per group are kept as LdapGroupRole rows that point back at this domain.
 */
package models;

import com.avaje.ebean.Model;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import play.data.validation.Constraints;

/**
 * An LDAP directory whose users may log in, with the role each of its groups gives.
 */
@Entity
public class LdapDomain extends KeyedEntity {

  /**
   * name and url carry Play's Required constraint, so a form bound to this class rejects them when
   * empty. The other settings may stay null.
   */
  @Constraints.Required
  private String name;
  @Constraints.Required
  private String url;
  private String baseDN;
  private String username;
  /** Keeps the password out of JSON output, such as event descriptions. */
  @JsonIgnore
  private String password;
  private String userDN;
  private String groupDN;
  private String userAttribute;
  private String groupAttribute;
  private String memberAttribute;

  @ManyToOne
  private Role defaultRole;

  /**
   * LdapGroupRole.domain owns this link, so adding to this list alone stores nothing. Deleting the
   * domain also deletes its group roles, and JSON output leaves the list out.
   */
  @OneToMany(mappedBy = "domain", cascade = CascadeType.REMOVE)
  @JsonIgnore
  private List<LdapGroupRole> groupRoles;

  public static final Model.Find<Long, LdapDomain> find = new Model.Find<Long, LdapDomain>() {};

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }

  public String getUrl() { return url; }
  public void setUrl(String url) { this.url = url; }

  public String getBaseDN() { return baseDN; }
  public void setBaseDN(String baseDN) { this.baseDN = baseDN; }

  public String getUsername() { return username; }
  public void setUsername(String username) { this.username = username; }

  public String getPassword() { return password; }
  public void setPassword(String password) { this.password = password; }

  public String getUserDN() { return userDN; }
  public void setUserDN(String userDN) { this.userDN = userDN; }

  public String getGroupDN() { return groupDN; }
  public void setGroupDN(String groupDN) { this.groupDN = groupDN; }

  public String getUserAttribute() { return userAttribute; }
  public void setUserAttribute(String userAttribute) { this.userAttribute = userAttribute; }

  public String getGroupAttribute() { return groupAttribute; }
  public void setGroupAttribute(String groupAttribute) { this.groupAttribute = groupAttribute; }

  public String getMemberAttribute() { return memberAttribute; }
  public void setMemberAttribute(String memberAttribute) { this.memberAttribute = memberAttribute; }

  public Role getDefaultRole() { return defaultRole; }
  public void setDefaultRole(Role defaultRole) { this.defaultRole = defaultRole; }

  /**
   * There is no setter: the list is filled from the LdapGroupRole rows that point at this domain,
   * and changes are made through those rows.
   */
  public List<LdapGroupRole> getGroupRoles() { return groupRoles; }
}
