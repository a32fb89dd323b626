package com.talnolio.ls.service;

import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import models.LdapDomain;
import models.LdapGroupRole;
import models.LicenseServerUser;
import models.Role;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Talks to the directory of one LDAP domain through JNDI. The domain's URL names the server
 * (ldap://host:389); the user and group DNs lie below its base DN. "{}" in the user attribute
 * stands for the login name, "{0}" in the member attribute for the user's DN.
 */
public class LdapService {

  private static final Logger log = LoggerFactory.getLogger(LdapService.class);

  private static final String GROUP_CLASSES = "(|(objectClass=group)(objectClass=groupOfNames)"
      + "(objectClass=groupOfUniqueNames)(objectClass=posixGroup))";

  private final LdapDomain domain;

  private LdapService(LdapDomain domain) {
    this.domain = domain;
  }

  public static LdapService forDomain(LdapDomain domain) {
    return new LdapService(domain);
  }

  /** Binds with the domain's own user and password. */
  public boolean canConnect() {
    try {
      connect(domain.getUsername(), domain.getPassword()).close();
      return true;
    } catch (NamingException e) {
      log.info("Connection to LDAP domain {} failed: {}", domain.getName(), e.toString());
      return false;
    }
  }

  /** The DN of each group under the group DN, with its name; empty when the directory can't be read. */
  public Map<String, String> getGroups() {
    Map<String, String> groups = new LinkedHashMap<>();
    DirContext ctx = null;
    try {
      ctx = connect(domain.getUsername(), domain.getPassword());
      String attribute = domain.getGroupAttribute();
      for (SearchResult group : search(ctx, underBase(domain.getGroupDN()), "(&(" + attribute + "=*)" + GROUP_CLASSES + ")")) {
        groups.put(group.getNameInNamespace(), String.valueOf(group.getAttributes().get(attribute).get()));
      }
    } catch (NamingException e) {
      log.warn("Reading groups of LDAP domain {} failed: {}", domain.getName(), e.toString());
    } finally {
      close(ctx);
    }
    return groups;
  }

  /**
   * Checks the password by binding as the user that the login name finds. On success the user is
   * stored with this domain and the role of its first mapped group (else the domain's default
   * role) and returned; otherwise null.
   */
  public LicenseServerUser authenticate(String email, String password) {
    // An empty password would make an anonymous bind, which succeeds.
    if (StringUtils.isEmpty(password)) {
      return null;
    }
    DirContext ctx = null;
    try {
      ctx = connect(domain.getUsername(), domain.getPassword());
      List<SearchResult> found = search(ctx, underBase(domain.getUserDN()), domain.getUserAttribute().replace("{}", "{0}"), email);
      if (found.isEmpty()) {
        log.info("LDAP user {} not found in domain {}", email, domain.getName());
        return null;
      }
      String userDn = found.get(0).getNameInNamespace();
      connect(userDn, password).close();

      LicenseServerUser user = LicenseServerUser.findByEmail(email);
      if (user == null) {
        user = new LicenseServerUser(email);
      }
      user.setDomain(domain);
      user.setRole(roleOf(ctx, userDn));
      user.save();
      return user;
    } catch (NamingException e) {
      log.info("LDAP login of {} in domain {} failed: {}", email, domain.getName(), e.toString());
      return null;
    } finally {
      close(ctx);
    }
  }

  private Role roleOf(DirContext ctx, String userDn) throws NamingException {
    List<LdapGroupRole> mapped = LdapGroupRole.find.where().eq("domain.id", domain.getId()).findList();
    for (SearchResult group : search(ctx, underBase(domain.getGroupDN()), domain.getMemberAttribute(), userDn)) {
      for (LdapGroupRole groupRole : mapped) {
        if (group.getNameInNamespace().equalsIgnoreCase(groupRole.getGroupId())) {
          return groupRole.getRole();
        }
      }
    }
    return domain.getDefaultRole();
  }

  /** The DN below the base DN; either may be empty. */
  private String underBase(String dn) {
    if (StringUtils.isEmpty(domain.getBaseDN())) {
      return StringUtils.defaultString(dn);
    }
    return StringUtils.isEmpty(dn) ? domain.getBaseDN() : dn + "," + domain.getBaseDN();
  }

  private DirContext connect(String principal, String password) throws NamingException {
    Hashtable<String, String> env = new Hashtable<>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, domain.getUrl());
    env.put(Context.SECURITY_AUTHENTICATION, "simple");
    env.put(Context.SECURITY_PRINCIPAL, StringUtils.defaultString(principal));
    env.put(Context.SECURITY_CREDENTIALS, StringUtils.defaultString(password));
    env.put("com.sun.jndi.ldap.connect.timeout", "10000");
    env.put("com.sun.jndi.ldap.read.timeout", "20000");
    return new InitialDirContext(env);
  }

  private static List<SearchResult> search(DirContext ctx, String base, String filter, Object... args) throws NamingException {
    SearchControls controls = new SearchControls();
    controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
    return Collections.list(ctx.search(base, filter, args, controls));
  }

  private static void close(DirContext ctx) {
    try {
      if (ctx != null) ctx.close();
    } catch (NamingException e) {
      log.debug("Closing LDAP connection failed", e);
    }
  }
}
