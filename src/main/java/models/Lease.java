/*
 * Models a license lease held by one client under one access token, and turns it into signed JSON
 * replies for lease creation and renewal. Online leases carry no validity window.
 * prepareOfflineLease sets that window from a clock offset and a day count, and an offline reply
 * also signs the window. Static finder and counter methods run queries over the shared finder,
 * mostly filtering on the expired flag, which expire() sets and saves at once. Building either
 * reply may first save a migration status for the client, as a side effect of markAsMigrateStart.
 */
package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.dto.json.LeaseCreateDto;
import com.talnolio.ls.dto.json.LeaseUpdateDto;
import com.talnolio.ls.dto.reporting.DetectedUniquenessConstraintViolation;
import com.talnolio.ls.licensing.LicenseServer2ToJRebelPrivateKey;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.ByteUtil;
import com.talnolio.ls.util.CalendarUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.PersistenceException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.Json;

/**
 * Represents a license lease that has a unique lease id.
 */
@Entity
public class Lease extends KeyedEntity {
    private static final Logger log = LoggerFactory.getLogger(Lease.class);

    @ManyToOne(optional = false)
    private RebelClient rebel;

    @ManyToOne(optional = false)
    @JsonManagedReference
    private AccessToken token;

    /**
     * createdAt and updatedAt both start at construction time; only expire() in this class moves
     * updatedAt afterwards.
     */
    private Calendar createdAt;
    private Calendar updatedAt;
    /**
     * Offset in milliseconds, added to the local clock in prepareOfflineLease so the offline
     * window starts at the adjusted time.
     */
    private long timeDifference;
    /**
     * Both bounds stay null for online leases (see prepareOnlineLease) and are set only for
     * offline ones.
     */
    private Calendar validFrom;
    private Calendar validUntil;
    private boolean offline;
    private boolean expired;

    public static final Model.Find<Long, Lease> find = new LeaseFinder();

    /**
     * A new lease starts online and active, with both timestamps set to the moment of
     * construction.
     */
    public Lease() {
        setCreatedAt(Calendar.getInstance());
        setUpdatedAt(Calendar.getInstance());
        setOffline(false);
        setExpired(false);
    }

    private static final char SEPARATOR = ';';

    /**
     * The signed text is auth;nonce;guid;offline, for example "a;n;g;false", plus
     * ;validFrom;validUntil in milliseconds when offline. A fresh 8-byte random nonce is drawn for
     * each reply. The same nonce goes into the DTO so the receiver can rebuild and check the
     * signed text.
     */
    public JsonNode toLeaseCreateJson(String auth) {
        byte[] nonceBytes = ByteUtil.randomBytes(8);
        String nonce = ByteUtil.toBase64String(nonceBytes);

        String guid = getInstallationGuidString();
        String offline = String.valueOf(isOffline());
        String validFrom = CalendarUtil.toMillisString(getValidFrom());
        String validUntil = CalendarUtil.toMillisString(getValidUntil());
        // The company name is read from the stored activation data for the DTO only. It is not
        // part of the signed text.
        String company = ActivationStore.getActivationData().getCompany();

        final Product product = getToken().getProduct();
        final String uuid = License.getOrderId(product);
        final List<String> zeroIds = License.getZeroIds(product);
        String stringToSign;
        // offline leases also sign their validity period
        if (isOffline()) {
            stringToSign = StringUtils.join(new String[] {auth, nonce, guid, offline, validFrom, validUntil}, SEPARATOR);
        }
        else {
            stringToSign = StringUtils.join(new String[] {auth, nonce, guid, offline}, SEPARATOR);
        }
        log.debug("String signed by server: {}", stringToSign);
        byte[] signature = LicenseServer2ToJRebelPrivateKey.sign(stringToSign.getBytes());
        // The validity of the token's oldest-expiring valid license is sent next to the lease's
        // own window. Both ends may be null when no such license exists.
        final Pair<Date,Date> validity = getLicenseValidity();
        final SeatPoolType seatPoolType = getRebel().getSeatPoolType(getToken().getLicenseType());
        // markAsMigrateStart() is evaluated here, so serializing a lease can write the migration
        // status before any JSON exists.
        final JsonNode jsonNode = Json.toJson(new LeaseCreateDto(markAsMigrateStart(),
            getId(), nonce, signature, isOffline(), getValidFrom(), getValidUntil(), company,
            getLicenseType(), License.hasOnlyEvaluationLicenses(getLicenseTypeEnum(),seatPoolType), uuid,  zeroIds,
            seatPoolType.getSeatPoolTypeStringForProtocol(), validity.getLeft(), validity.getRight()));
        return jsonNode;
    }

    private Pair<Date, Date> getLicenseValidity() {
        final LicenseType licenseTypeEnum = getLicenseTypeEnum();
        final License validityLicense = getValidityLicense(licenseTypeEnum);
        log.debug("Using license: {}",validityLicense);
        if (validityLicense == null) {
            return Pair.of(null, null);
        }
        else {
            return Pair.of(validityLicense.getValidFrom(), validityLicense.getValidUntil());
        }
    }

    /**
     * Null when the token's product has no valid license of the given type.
     */
    @Nullable
    private License getValidityLicense(final LicenseType licenseTypeEnum) {
        return License.getValidLicenseWithOldestExpireDate(getToken().getProduct(), licenseTypeEnum);
    }

    /**
     * A missing or empty client guid becomes the literal text "null", so the signed text keeps the
     * same number of fields.
     */
    @Nonnull
    private String getInstallationGuidString() {
        String guid = getRebel().getGuid();
        if (guid == null || "".equals(guid)) {
            guid = "null";
        }
        return guid;
    }

    /**
     * Renewal signs only guid;nonce, with the guid first, unlike the create reply. No validity
     * window is sent or signed.
     */
    @Nonnull
    public JsonNode toLeaseUpdateJson() {
        byte[] nonceBytes = ByteUtil.randomBytes(8);
        String nonce = ByteUtil.toBase64String(nonceBytes);
        String stringToSign = new StringBuilder(52).append(getInstallationGuidString()).append(SEPARATOR).append(nonce).toString();
        log.debug("String signed by server : " + stringToSign);
        byte[] signature = LicenseServer2ToJRebelPrivateKey.sign(stringToSign.getBytes());
        final SeatPoolType seatPoolType = getRebel().getSeatPoolType(getToken().getLicenseType());
        final boolean onlyEval = License.hasOnlyEvaluationLicenses(getLicenseTypeEnum(), seatPoolType);
        return new LeaseUpdateDto(markAsMigrateStart(), getId(), nonce, signature,
                getLicenseType(), onlyEval, seatPoolType.getSeatPoolTypeStringForProtocol()).toJson();
    }

    /**
     * Returns true only when migration mode is on, the token's license type is not floating, and
     * the client's product is not the one excluded product constant. In that case it first saves a
     * migration status for the client.
     */
    private boolean markAsMigrateStart() {
        if (!InternalStorage.isLmMigration()) {
            return false;
        }
        if (getLicenseTypeEnum() == LicenseType.LS_FLOATING) {
            return false;
        }
        if (getRebel().getProduct() == Product.JRebelForAndroid) {
            return false;
        }
        LmMigrationStatus.saveStatus(getRebel(), false, null);
        return true;
    }

    /**
     * Clears the window so an online reply carries null validity and signs no dates.
     */
    public void prepareOnlineLease() {
        setOffline(false);
        setValidFrom(null);
        setValidUntil(null);
    }

    /**
     * Example: with timeDifference 60000 and days 3, validFrom is now plus one minute and
     * validUntil is three calendar days after that. The clone is required. Without it, adding the
     * days would also move validFrom, since both fields would share one Calendar.
     */
    public void prepareOfflineLease(int days) {
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTimeInMillis(todayCal.getTimeInMillis() + getTimeDifference());
        setOffline(true);
        setValidFrom(todayCal);
        setValidUntil((Calendar) todayCal.clone());
        getValidUntil().add(Calendar.DATE, days);
    }

    /**
     * Needs a token to be set; the type always comes from the token, never from the lease.
     */
    public LicenseType getLicenseTypeEnum() {
        return getToken().getLicenseType();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("rebel", rebel)
                .append("token", token)
                .append("createdAt", CalendarUtil.formatDateTime(createdAt))
                .append("updatedAt", CalendarUtil.formatDateTime(updatedAt))
                .append("timeDifference", timeDifference)
                .append("validFrom", CalendarUtil.formatDateTime(validFrom))
                .append("validUntil", CalendarUtil.formatDateTime(validUntil))
                .append("offline", offline)
                .append("expired", expired)
                .toString();
    }


    /* Finders */

    public static List<Lease> findAllActive() {
        return find.where().eq("expired", false).findList();
    }

    /**
     * "t0.rebel_id" names the raw foreign-key column on the root table alias of the generated
     * query, not a property path.
     */
    public static Lease findActiveByIdAndRebel(long leaseId, long rebelId) {
        return find.where()
                .eq("id", leaseId)
                .eq("t0.rebel_id", rebelId)
                .eq("expired", false)
                .findUnique();
    }

    public static List<Lease> findAllActiveByRebel(long rebelId) {
        return find.where().eq("t0.rebel_id", rebelId).eq("expired", false).findList();
    }

    /**
     * findUnique throws when more than one active lease matches. The fallback logs it, raises the
     * lease uniqueness flag, and returns the newest match by created_at. When nothing matches,
     * findUnique gives null and the catch is not entered.
     */
    public static Lease findUniqueActiveByRebel(long rebelId) {
        try {
            return find.where().eq("rebel.id", rebelId).eq("expired", false).findUnique();
        } catch (PersistenceException pe) {
            log.warn("WARNING! Lease#findUniqueActiveByRebel(rebelId={}) did find a non-unique answer!! {}",rebelId,pe.getMessage());
            DetectedUniquenessConstraintViolation.LEASE.set();
            return find.where().eq("rebel.id", rebelId).eq("expired", false).setOrderBy("created_at desc").setMaxRows(1).findList().get(0);
        }
    }

    /**
     * Same fallback as findUniqueActiveByRebel, narrowed to one client and token pair.
     */
    public static Lease findUniqueActiveByRebelClientAndAccessToken(long rebelClientId, long accessTokenId) {
        try {
            return find.where().eq("rebel.id", rebelClientId).eq("token.id", accessTokenId).eq("expired", false).findUnique();
        } catch (PersistenceException pe) {
            log.warn("WARNING! Lease#findUniqueActiveByRebelClientAndAccessToken(rebelId={}) did find a non-unique answer!!",rebelClientId);
            DetectedUniquenessConstraintViolation.LEASE.set();
            return find.where().eq("rebel.id", rebelClientId).eq("token.id", accessTokenId).eq("expired", false).setOrderBy("created_at desc").setMaxRows(1).findList().get(0);
        }
    }


    /* Counters */

    public static int countActiveByToken(AccessToken token) {
        return getActiveLeasesCountForToken(token.getId());
    }

    /**
     * Oldest lease by creation time over all leases, expired ones included; last() gives the
     * newest.
     */
    public static Lease first() {
        return ModelHelper.findFirstResult(find.orderBy("created_at asc"));
    }

    public static Lease last() {
        return ModelHelper.findFirstResult(find.orderBy("created_at desc"));
    }

    public static int getActiveLeasesCountForToken(long accessTokenId) {
        return find.where().eq("token.id", accessTokenId).eq("expired", false).findRowCount();
    }

    public static int getActiveFloatingLeasesCount() {
        return getActiveLeasesCount(LicenseType.LS_FLOATING,Product.JRebel);
    }

    public static int getActiveManagedLeasesCount(@Nonnull Product product) {
        return getActiveLeasesCount(LicenseType.LS_MANAGED, product);
    }

    /**
     * The license type is compared by its numeric code on the token's group, while the product is
     * compared as the enum itself.
     */
    public static int getActiveLeasesCount(@Nonnull LicenseType licenseType, @Nonnull Product product) {
        return find.where().eq("expired", false).eq("token.group.licenseType", licenseType.getCode()).eq("token.product",product).findRowCount();
    }

    /**
     * Counts active offline leases of every license type for the product.
     */
    public static int getActiveOfflineLeasesCount(Product product) {
        return find.where().eq("expired", false).eq("offline", true).eq("token.product",product).findRowCount();
    }

    public static int getTotalCount() {
        return find.findRowCount();
    }

    public static int getUniqueActiveUsersLastWeek(@Nonnull Product product) {
        return getUniqueActiveUsersLastPeriod(product, 7);
    }

    public static int getUniqueActiveUsersLastMonth(@Nonnull Product product) {
        return getUniqueActiveUsersLastPeriod(product, 30);
    }

    /**
     * The start is midnight today minus the given days. Example: days 7 on the 10th at 15:00 gives
     * the 3rd at 00:00, so the period spans seven whole days plus today so far. Distinct users are
     * counted over leases of clients of that product, expired or not, whose update time falls in
     * the period.
     */
    private static int getUniqueActiveUsersLastPeriod(@Nonnull Product product, int days) {
        final Date today = new Date();
        final Date startFrom = DateUtils.truncate(today, Calendar.DATE);

        final Integer result = Ebean.createSqlQuery("SELECT COUNT(DISTINCT(rc.rebel_user_id)) AS result " +
                "  FROM lease l " +
                "  JOIN rebel_client rc ON l.rebel_id = rc.id " +
                " WHERE updated_at >= :startDate AND rc.product = :product ").
                setParameter("startDate", DateUtils.addDays(startFrom, -1 * days)).
                setParameter("product", product).findUnique().getInteger("result");
        // A null aggregate is reported as zero.
        return result == null ? 0 : result;
    }


    /* Updaters */

    public void expire() {
        setExpired(true);
        setUpdatedAt(Calendar.getInstance());
        save();
        log.info("Expired a lease (id = {})", getId());
    }

    /**
     * Only online leases are expired here; offline leases of the user keep running until their own
     * window ends.
     */
    public static void deactivateOnlineLeasesForUser(@Nonnull RebelUser user) {
        for (Lease lease : find.where().eq("rebel.rebelUser.id", user.getId()).eq("expired", false).eq("offline", false).findList()) {
            lease.expire();
        }
    }


    /* Getters & Setters */

    public RebelClient getRebel() {
        return rebel;
    }

    public void setRebel(RebelClient rebel) {
        this.rebel = rebel;
    }

    public AccessToken getToken() {
        return token;
    }

    public void setToken(AccessToken token) {
        this.token = token;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public Calendar getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Calendar createdAt) {
        this.createdAt = createdAt;
    }

    public Calendar getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Calendar updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Calendar getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Calendar validFrom) {
        this.validFrom = validFrom;
    }

    public Calendar getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(Calendar validUntil) {
        this.validUntil = validUntil;
    }

    /**
     * Returns the numeric protocol code of the token's license type, as sent in both reply DTOs.
     */
    public int getLicenseType() {
        return getToken().getLicenseType().getCode();
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    /**
     * True when the user has at least one active offline lease on any of their clients.
     */
    public static boolean userHasOfflineLease(@Nonnull RebelUser user) {
        return find.where().eq("rebel.rebelUser.id", user.getId()).eq("expired", false).eq("offline", true).findRowCount() > 0;
    }

}
