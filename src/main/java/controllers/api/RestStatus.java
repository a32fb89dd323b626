/*
 * Reports seat counts as a flat JSON object with dotted keys. It first writes fixed managed and
 * floating keys for the JRebel seat pool. Then it loops over every SeatPoolType and writes total,
 * free and used keys for each pool. Used is always total minus free, so 10 total with 4 free gives
 * 6 used.
 */
package controllers.api;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.licensing.LicenseType;

import models.License;
import models.SeatPoolType;

import play.db.ebean.Transactional;
import play.libs.Json;
import play.mvc.Result;
import play.mvc.With;

@With(ApiAuthentication.class)
public class RestStatus extends ApiBaseController {

  @Transactional
  public static Result seats() {
    logRequest("/api/status/seats");
    int managedTotal = License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
    int managedFree = License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
    int floatingTotal = License.getTotalSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel);
    int floatingFree = License.getFreeSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel);
    ObjectNode node = Json.newObject()
        .put("seats.jrebel.managed.total", managedTotal)
        .put("seats.jrebel.managed.free", managedFree)
        .put("seats.jrebel.managed.used", managedTotal - managedFree)
        .put("seats.jrebel.floating.total", floatingTotal)
        .put("seats.jrebel.floating.free", floatingFree)
        .put("seats.jrebel.floating.used", floatingTotal - floatingFree);

    // These per-pool keys are added to the fixed JRebel keys above, and each total counts every
    // license type.
    for (SeatPoolType pool : SeatPoolType.values()) {
      putSeatCounts(node, pool);
    }
    return ok(node);
  }

  private static void putSeatCounts(ObjectNode node, SeatPoolType pool) {
    int total = License.getTotalSeatsCount(pool);
    int free = countFreeSeats(pool);
    String poolName = poolName(pool);
    node.put(String.format("seats.%s.total", poolName), total);
    node.put(String.format("seats.%s.free", poolName), free);
    node.put(String.format("seats.%s.used", poolName), total - free);
  }

  /**
   * A standalone pool is named by the URL name of its first product, and any other pool by its
   * enum name in lower case.
   */
  private static String poolName(SeatPoolType pool) {
    return pool.isStandalone()
        ? pool.getProducts().get(0).getUrlName()
        : pool.name().toLowerCase();
  }

  /**
   * Free seats are summed over every LicenseType, so this total covers more types than the managed
   * and floating figures above.
   */
  private static int countFreeSeats(SeatPoolType pool) {
    int freeSeats = 0;
    for (LicenseType t : LicenseType.values()) {
      freeSeats += License.getFreeSeatsCount(t, pool);
    }
    return freeSeats;
  }

}
