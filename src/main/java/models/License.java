/*
 * Turns a parsed license file into a row holding its seat pool, license type, seat count,
 * evaluation flag and validity period, and answers seat questions from all stored rows. The
 * finders load every license and filter in memory. activeLicenses keeps those whose period
 * includes now, its overload narrows by type and pool (null means any), and activeLicensesFor
 * keeps licenses whose pool lists a given product. Totals sum seats over these lists. Used seats
 * come from SeatReservation for managed licenses and from Lease otherwise, and free seats are the
 * difference floored at zero.
 */
package models;

import com.avaje.ebean.Model;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.talnolio.ls.licensing.LicenseFileException;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Lob;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.time.DateUtils;

/**
 * An uploaded license file: its raw text, and the values read from it that the seat counts use.
 * The period is the limited one (limitedFrom, limitedUntil) when the license has it.
 */
@Entity
public class License extends KeyedEntity {

  /**
   * The isExpireSoon window: an active license that ends within this many days from now.
   */
  private static final int EXPIRE_SOON_DAYS = 30;

  private String uid;
  private String orderId;
  /**
   * A comma-separated list; getZeroIds splits it, trims each item and drops duplicates.
   */
  private String zeroIds;

  @Enumerated(EnumType.STRING)
  private SeatPoolType seatPoolType;

  @Enumerated(EnumType.STRING)
  private LicenseType licenseType;

  private int seats;
  private boolean evaluation;
  private String licensee;
  private String organization;

  private Date validFrom;
  private Date validUntil;

  private boolean rebelSuiteOptimized;

  @Lob
  private byte[] rawLicense;

  public static final Model.Find<Long, License> find = new Model.Find<Long, License>() {};

  /**
   * Reads the values from a parsed license; an unreadable date throws IllegalArgumentException.
   */
  public License(UserLicenseWrapper license) {
    this.rawLicense = license.getRawLicense();
    this.uid = (String) license.get("uid");
    this.orderId = (String) license.get("orderId");
    this.zeroIds = (String) license.get("zeroIds");
    String product = (String) license.get("product");
    // A missing product falls back to a fixed default pool, while an unknown name makes valueOf
    // throw IllegalArgumentException.
    this.seatPoolType = product == null ? SeatPoolType.JRebel : SeatPoolType.valueOf(product);
    LicenseType type = LicenseType.fromName((String) license.get("type"));
    // When fromName returns null the license is stored as managed.
    this.licenseType = type == null ? LicenseType.LS_MANAGED : type;
    // A missing or empty seats value reads as 0, which validateForUpload rejects. Non-numeric text
    // throws NumberFormatException.
    this.seats = Integer.parseInt(StringUtils.defaultIfEmpty((String) license.get("seats"), "0"));
    this.evaluation = Boolean.parseBoolean((String) license.get("evaluation"));
    this.licensee = (String) license.get("Name");
    this.organization = (String) license.get("Organization");
    try {
      Date limitedFrom = license.getDate("limitedFrom");
      Date limitedUntil = license.getDate("limitedUntil");
      // The limited dates replace the plain ones here, so the effective getters further down just
      // return the stored fields.
      this.validFrom = limitedFrom != null ? limitedFrom : license.getDate("validFrom");
      this.validUntil = limitedUntil != null ? limitedUntil : license.getDate("validUntil");
    } catch (LicenseFileException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Returns a message why the license can't be added, or null.
   */
  public String validateForUpload() {
    // The checks run in order and the first failure wins, so a license with no uid that has also
    // expired is reported as invalid. isValid runs before the date check, so validUntil is
    // non-null there.
    if (uid == null || seats <= 0) {
      return "License file seems to be invalid.";
    }
    if (!isValid()) {
      return "Perpetual licenses are not supported.";
    }
    // The duplicate check is by uid across all stored licenses, expired ones included.
    if (find.where().eq("uid", uid).findRowCount() > 0) {
      return "This license has already been uploaded.";
    }
    // A license ending exactly now already counts as expired.
    if (!validUntil.after(new Date())) {
      return "This license has expired.";
    }
    return null;
  }

  /** A license must end; licenses without an end date are not supported. */
  public boolean isValid() {
    return validUntil != null;
  }

  /** True when the other license, read from the same file, holds the same values. */
  public boolean checkIntegrityAgainst(License other) {
    // Compares only the fields listed here; licensee, organization, zeroIds and the raw bytes are
    // not compared.
    return Objects.equals(uid, other.uid)
        && Objects.equals(orderId, other.orderId)
        && seatPoolType == other.seatPoolType
        && licenseType == other.licenseType
        && seats == other.seats
        && evaluation == other.evaluation
        && Objects.equals(validFrom, other.validFrom)
        && Objects.equals(validUntil, other.validUntil);
  }

  public boolean isActive() {
    Date now = new Date();
    // Active means started (validFrom null or not after now) and not ended, and an end equal to
    // now already counts as ended.
    return !isNotYetActive() && (validUntil == null || validUntil.after(now));
  }

  public boolean isNotYetActive() {
    return validFrom != null && validFrom.after(new Date());
  }

  public boolean isExpireSoon() {
    // A license ending in 10 days is expiring soon and one ending in 40 days is not; an inactive
    // license never is.
    return isActive() && validUntil != null && validUntil.before(DateUtils.addDays(new Date(), EXPIRE_SOON_DAYS));
  }

  public boolean isManaged() {
    return licenseType == LicenseType.LS_MANAGED;
  }

  public String getTypeAsString() {
    // A managed evaluation license gives its type name followed by " evaluation".
    return licenseType.getName() + (evaluation ? " evaluation" : "");
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .append("id", id)
        .append("uid", uid)
        .append("seatPoolType", seatPoolType)
        .append("licenseType", licenseType)
        .append("seats", seats)
        .append("evaluation", evaluation)
        .append("validFrom", validFrom)
        .append("validUntil", validUntil)
        .toString();
  }


  /* Finders */

  public static List<License> getAllLicenses() {
    return find.all();
  }

  /** Licenses whose period includes now. */
  private static List<License> activeLicenses() {
    List<License> result = new ArrayList<>();
    // Loads every license row and filters in memory; all the finders below build on this list.
    for (License license : find.all()) {
      if (license.isActive()) {
        result.add(license);
      }
    }
    return result;
  }

  private static List<License> activeLicenses(LicenseType licenseType, SeatPoolType pool) {
    List<License> result = new ArrayList<>();
    for (License license : activeLicenses()) {
      // A null argument turns off that filter.
      if ((licenseType == null || license.licenseType == licenseType) && (pool == null || license.seatPoolType == pool)) {
        result.add(license);
      }
    }
    return result;
  }

  /** The active licenses of the type (null for any) whose pool serves the product. */
  private static List<License> activeLicensesFor(LicenseType licenseType, Product product) {
    List<License> result = new ArrayList<>();
    for (License license : activeLicenses(licenseType, null)) {
      // A pool can serve several products, so a product's licenses include those of every pool
      // that lists it.
      if (license.seatPoolType.getProducts().contains(product)) {
        result.add(license);
      }
    }
    return result;
  }

  public static List<License> findUnOptimizedRebelSuiteLicenses() {
    // Unlike the other finders, this one filters in the database and ignores the validity period.
    return find.where().eq("seatPoolType", SeatPoolType.RebelSuite).eq("rebelSuiteOptimized", false).findList();
  }

  public static License getValidLicenseWithOldestExpireDate(Product product, LicenseType licenseType) {
    License result = null;
    for (License license : activeLicensesFor(licenseType, product)) {
      // The strict before keeps the first license found on ties, so the result is the active
      // license that ends soonest.
      if (result == null || license.validUntil.before(result.validUntil)) {
        result = license;
      }
    }
    return result;
  }

  public static Date getOldestLicenseExpireDate(SeatPoolType pool) {
    Date result = null;
    for (License license : activeLicenses(null, pool)) {
      if (result == null || license.validUntil.before(result)) {
        // The same selection as above, but over one pool instead of a product, and it returns only
        // the date.
        result = license.validUntil;
      }
    }
    return result;
  }

  public static String getOrderId(Product product) {
    // Prefers managed licenses and looks at floating ones only when no managed license serves the
    // product.
    License license = getValidLicenseWithOldestExpireDate(product, LicenseType.LS_MANAGED);
    if (license == null) {
      license = getValidLicenseWithOldestExpireDate(product, LicenseType.LS_FLOATING);
    }
    return license == null ? null : license.orderId;
  }

  /** The order id of the license uploaded last. */
  public static String getLatestLicenseOrderID() {
    // The highest id counts as the latest upload.
    License latest = ModelHelper.findFirstResult(find.orderBy("id desc"));
    return latest == null ? null : latest.orderId;
  }

  public static List<String> getZeroIds(Product product) {
    List<String> result = new ArrayList<>();
    // Only licenses active now contribute ids.
    for (License license : activeLicensesFor(null, product)) {
      addZeroIds(result, license);
    }
    return result;
  }

  public static List<String> getZeroIds() {
    List<String> result = new ArrayList<>();
    for (License license : activeLicenses()) {
      addZeroIds(result, license);
    }
    return result;
  }

  private static void addZeroIds(List<String> result, License license) {
    // defaultString turns a null list into an empty string, which splits into no items. Items are
    // trimmed and added once, so "a, b,a" yields [a, b].
    for (String zeroId : StringUtils.split(StringUtils.defaultString(license.zeroIds), ',')) {
      if (!result.contains(zeroId.trim())) {
        result.add(zeroId.trim());
      }
    }
  }

  public static boolean hasAnyLicense(Product product) {
    return !activeLicensesFor(null, product).isEmpty();
  }

  public static boolean hasAnyLicense(SeatPoolType pool) {
    return !activeLicenses(null, pool).isEmpty();
  }

  public static boolean hasAnyLicense(SeatPoolType pool, LicenseType licenseType) {
    return !activeLicenses(licenseType, pool).isEmpty();
  }

  public static boolean isFloatingLicenseUploaded() {
    return !activeLicenses(LicenseType.LS_FLOATING, null).isEmpty();
  }

  public static boolean isManagedLicenseUploaded() {
    return !activeLicenses(LicenseType.LS_MANAGED, null).isEmpty();
  }

  /** The license types of the active licenses, by the products they serve. */
  public static Map<Product, Set<LicenseType>> getProductsWithUploadedLicenses() {
    Map<Product, Set<LicenseType>> result = new EnumMap<>(Product.class);
    for (License license : activeLicenses()) {
      // A license adds its type under every product its pool serves.
      for (Product product : license.seatPoolType.getProducts()) {
        if (!result.containsKey(product)) {
          // EnumMap and EnumSet keep products and types in declaration order.
          result.put(product, EnumSet.noneOf(LicenseType.class));
        }
        result.get(product).add(license.licenseType);
      }
    }
    return result;
  }

  /** True when every active license of the pool and type is an evaluation license. */
  public static boolean hasOnlyEvaluationLicenses(LicenseType licenseType, SeatPoolType pool) {
    List<License> licenses = activeLicenses(licenseType, pool);
    for (License license : licenses) {
      if (!license.evaluation) {
        return false;
      }
    }
    // No matching license gives false, not true.
    return !licenses.isEmpty();
  }


  /* Seat counts */

  private static int sumSeats(List<License> licenses) {
    int sum = 0;
    for (License license : licenses) {
      sum += license.seats;
    }
    return sum;
  }

  public static int getTotalSeatsCount(SeatPoolType pool) {
    // Counts every license type; the overload with a type narrows it.
    return sumSeats(activeLicenses(null, pool));
  }

  public static int getTotalSeatsCount(LicenseType licenseType, SeatPoolType pool) {
    return sumSeats(activeLicenses(licenseType, pool));
  }

  /** Seats that can serve the product: its own pool and the pools that include it. */
  public static int getTotalSeatsCount(LicenseType licenseType, Product product) {
    return sumSeats(activeLicensesFor(licenseType, product));
  }

  public static int getTotalManagedSeatsCount(SeatPoolType pool) {
    return getTotalSeatsCount(LicenseType.LS_MANAGED, pool);
  }

  public static int getTotalFloatingSeatsCount() {
    return sumSeats(activeLicenses(LicenseType.LS_FLOATING, null));
  }

  public static int getTotalEvalSeatsCount(SeatPoolType pool) {
    // Counts only evaluation licenses among the active ones of the pool; a null pool means all
    // pools.
    int sum = 0;
    for (License license : activeLicenses(null, pool)) {
      if (license.evaluation) {
        sum += license.seats;
      }
    }
    return sum;
  }

  /**
   * Managed seats are the reserved seats of the pool; floating seats are the active leases of
   * its products.
   */
  public static int getUsedSeatsCount(LicenseType licenseType, SeatPoolType pool) {
    if (licenseType == LicenseType.LS_MANAGED) {
      // Any type other than managed, including null, takes the lease path below.
      return SeatReservation.getReservedSeatCount(pool);
    }
    int sum = 0;
    for (Product product : pool.getProducts()) {
      // Leases are counted per product, so a pool serving two products adds both counts.
      sum += Lease.getActiveLeasesCount(LicenseType.LS_FLOATING, product);
    }
    return sum;
  }

  public static int getUsedSeatsCount(LicenseType licenseType, Product product) {
    if (licenseType == LicenseType.LS_MANAGED) {
      // Per-product counterparts of the pool versions above.
      return SeatReservation.getReservedSeatCount(product);
    }
    return Lease.getActiveLeasesCount(LicenseType.LS_FLOATING, product);
  }

  public static int getFreeSeatsCount(LicenseType licenseType, SeatPoolType pool) {
    // Clamped at zero: 5 seats with 7 in use gives 0, not -2.
    return Math.max(0, getTotalSeatsCount(licenseType, pool) - getUsedSeatsCount(licenseType, pool));
  }

  public static int getFreeSeatsCount(LicenseType licenseType, Product product) {
    return Math.max(0, getTotalSeatsCount(licenseType, product) - getUsedSeatsCount(licenseType, product));
  }

  /** Users that may be blocked in 30 days: as many as the managed seats. */
  public static int getMaxSeatsCountForBlocking() {
    // Sums managed seats over every pool.
    return sumSeats(activeLicenses(LicenseType.LS_MANAGED, null));
  }


  /* Getters & Setters */

  public String getUid() { return uid; }

  public SeatPoolType getSeatPoolType() { return seatPoolType; }

  /**
   * Written to JSON as type instead of licenseType.
   */
  @JsonProperty("type")
  public LicenseType getLicenseType() { return licenseType; }

  public int getSeats() { return seats; }

  public boolean isEvaluation() { return evaluation; }

  public String getLicensee() { return licensee; }

  public String getOrganization() { return organization; }

  public Date getValidFrom() { return validFrom; }

  public Date getValidUntil() { return validUntil; }

  public Date getEffectiveValidFrom() { return validFrom; }

  public Date getEffectiveValidUntil() { return validUntil; }

  /**
   * The raw file bytes are left out of JSON.
   */
  @JsonIgnore
  public byte[] getRawLicense() { return rawLicense; }

  public boolean isRebelSuiteOptimized() { return rebelSuiteOptimized; }
  public void setRebelSuiteOptimized(boolean rebelSuiteOptimized) { this.rebelSuiteOptimized = rebelSuiteOptimized; }
}
