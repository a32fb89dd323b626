/*
 * Seeds database records the server needs. addDefaultData makes sure an Administrator role holds
 * every Permission value. addDefaultAccessGroups makes sure the license's type has at least one
 * active access group and that each such group holds a token for every product of the license's
 * seat pool type. Both only add what is missing or refresh permissions, so repeated calls do not
 * duplicate groups or tokens.
 */
package com.talnolio.ls.commons;

import com.talnolio.ls.licensing.LicenseType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import models.AccessGroup;
import models.AccessToken;
import models.License;
import models.Permission;
import models.Product;
import models.Role;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DefaultData {

  private static final Logger logger = LoggerFactory.getLogger(DefaultData.class);

  public static void addDefaultData() {
    logger.info("Adding default data for production environment");
    ensureAdministratorRole();
  }

  private static void ensureAdministratorRole() {
    // With no roles at all the Administrator role is created; otherwise a role by that name gets
    // the full list again, picking up newly added Permission values. If roles exist but none is
    // named Administrator, nothing is created.
    if (Role.find.findRowCount() == 0) {
      new Role("Administrator", Arrays.asList(Permission.values())).save();
    } else {
      Role adminRole = Role.findByName("Administrator");
      if (adminRole != null) {
        adminRole.setPermissions(Arrays.asList(Permission.values()));
        adminRole.save();
      }
    }
  }

  public static void addDefaultAccessGroups(License license) {
    LicenseType licenseType = license.getLicenseType();
    List<AccessGroup> groups = AccessGroup.allActiveOfType(licenseType);
    if (groups.isEmpty()) {
      AccessGroup defaultGroup = new AccessGroup();
      String groupName = "Default";
      // For example LS_MANAGED gives "Default", while any other type gives "Default - " followed
      // by its name.
      if (LicenseType.LS_MANAGED != licenseType) {
        groupName += " - " + licenseType.getName();
      }
      defaultGroup.setName(groupName);
      defaultGroup.setLicenseType(licenseType.getCode());
      defaultGroup.generateAuthToken();
      defaultGroup.save();
      groups = Collections.singletonList(defaultGroup);
    }
    for (AccessGroup group : groups) {
      for (Product product : license.getSeatPoolType().getProducts()) {
        // A token is created only where getToken returns null, so existing tokens are left
        // unchanged.
        if (group.getToken(product) == null) {
          AccessToken token = new AccessToken();
          token.setGroup(group);
          token.setProduct(product);
          token.setActive(true);
          token.save();
        }
      }
    }
  }

}
