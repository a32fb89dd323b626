/*
 * Marks active licenses not yet counted for RebelSuite as optimized, then gives up to that many
 * seats to the users with the most products. run wraps the work in a SeatOptimizationTransaction
 * built around this job. optimizeLicenses sums the seats of the newly counted licenses and caps
 * that total by the free managed RebelSuite seats. It then flags the top-ranked users.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlQuery;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.licensing.LicenseType;

import java.util.ArrayList;
import java.util.List;

import models.License;
import models.RebelUser;
import models.SeatPoolType;

/**
 * This class populates rebel_suite values for the licenses
 */
public class RebelSuiteSeatOptimizationForLicense implements Runnable {

  @Override
  public void run() {
    Ebean.execute(new SeatOptimizationTransaction(this));
  }

  @SuppressWarnings("boxing")
  final void optimizeLicenses() {
    List<License> licenses = findUnoptimizedActiveLicenses();

    int allLicenseSeats = 0;
    for (License license : licenses) {
      allLicenseSeats += license.getSeats();
      // Each license is flagged and saved before seats are assigned, so later runs skip it even
      // when fewer users are flagged than it has seats.
      license.setRebelSuiteOptimized(true);
      license.save();
    }

    // find users who use most rebelsuite products that can fit into managed licenses
    assignRebelSuiteSeats(allLicenseSeats);
  }

  private void assignRebelSuiteSeats(int allLicenseSeats) {
    int rebelSuiteFreeSeats = License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite);
    // Example: new licenses with 5 and 3 seats give 8; with 6 free RebelSuite seats in the managed
    // pool, at most 6 users are flagged.
    int seatsToAssign = Math.min(allLicenseSeats, rebelSuiteFreeSeats);

    List<RebelUser> activeUsers = findTopRebelUsers(seatsToAssign);
    for (RebelUser activeUser : activeUsers) {
      activeUser.setUsingRebelSuite(true);
      activeUser.save();
    }
  }


  private List<RebelUser> findTopRebelUsers(int maxRows) {
    // users with the most products first, then the most recently active
    String sql = "SELECT rebel_user_id " +
      "  FROM v_rebel_user_potential_rebelsuite v " +
      " WHERE prod_count > 1 " +
      "ORDER BY prod_count DESC, last_active DESC";

    // setMaxRows caps the ranked list at the number of seats to assign, and users with only one
    // product are never candidates.
    SqlQuery query = Ebean.createSqlQuery(sql).setMaxRows(maxRows);
    List<SqlRow> rows = query.findList();
    List<Long> userIds = new ArrayList<>();
    for (SqlRow row : rows) {
      userIds.add(row.getLong("rebel_user_id"));
    }
    return RebelUser.findAll(userIds);
  }

  private List<License> findUnoptimizedActiveLicenses() {
    List<License> allLicenses = License.findUnOptimizedRebelSuiteLicenses();
    List<License> activeLicenses = new ArrayList<>();
    for (License license : allLicenses) {
      if (license.isActive()) {
        activeLicenses.add(license);
      }
    }
    return activeLicenses;
  }
}
