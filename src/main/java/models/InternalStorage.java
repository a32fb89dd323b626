/*
 * A persistent name-value store with one row per unique name, where every value is held as a
 * string. The typed readers parse that string back as a long, a Date of epoch milliseconds or a
 * boolean. Callers use either the Key enum or the private name constants, which cover server
 * identity, first-use times, migration flags, backup rotation and usage counters. The row
 * accessors, increment and the create-on-first-use methods are static synchronized, so their
 * read-then-write steps do not interleave within one JVM. AesCrypto wraps the server key kept
 * here.
 */
package models;

import com.avaje.ebean.Model;
import com.talnolio.ls.dto.reporting.ReportMessage;
import com.talnolio.ls.util.ByteUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.persistence.Column;
import javax.persistence.Entity;

import org.apache.commons.codec.binary.Base64;

/**
 * Values the server keeps for itself, one row per name.
 */
@Entity
public class InternalStorage extends KeyedEntity {

  public enum Key {
    LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA, LM_MIGRATION_START, LM_MIGRATION_STOP, SWITCH_COUNT,
    REST_API_LAST_USED_CMD, REST_API_LAST_USED_TIME
  }

  private static final String LS_GUID = "LS_GUID";
  private static final String AES_KEY = "AES_KEY";
  private static final String FIRST_ACTIVATION_TIME = "FIRST_ACTIVATION_TIME";
  private static final String ACTIVATION_TIME = "ACTIVATION_TIME";
  /**
   * Used as a prefix: the pool constant name is appended, giving one first-upload row per seat
   * pool.
   */
  private static final String FIRST_LICENSE_UPLOAD = "FIRST_LICENSE_UPLOAD_";
  private static final String LM_MIGRATION = "LM_MIGRATION";
  private static final String LAST_DATABASE_EXPORT = "LAST_DATABASE_EXPORT";
  private static final String NEWER_BACKUP = "NEWER_BACKUP";
  private static final String OLDER_BACKUP = "OLDER_BACKUP";
  private static final String SEATS_IN_USE_CSV_COUNT = "SEATS_IN_USE_CSV_COUNT";
  private static final String TIME_SAVED_CSV_COUNT = "TIME_SAVED_CSV_COUNT";
  private static final String SUPPORT_SEND_COUNT = "SUPPORT_SEND_COUNT";
  private static final String SUPPORT_SEND_TIME = "SUPPORT_SEND_TIME";

  /**
   * Unique, so the lookups by name expect at most one row, and a second row with the same name
   * cannot be saved.
   */
  @Column(unique = true)
  private String name;

  private String value;

  private static final Model.Find<Long, InternalStorage> find = new Model.Find<Long, InternalStorage>() {};


  /* Storage */

  private static synchronized String get(String name) {
    InternalStorage row = find.where().eq("name", name).findUnique();
    return row == null ? null : row.getValue();
  }

  private static synchronized void set(String name, Object value) {
    // Reuses the existing row when there is one, so a name is updated in place rather than
    // inserted again against the unique column.
    InternalStorage row = find.where().eq("name", name).findUnique();
    if (row == null) {
      row = new InternalStorage();
    }
    // A null value keeps the row with a null value rather than deleting it, and get then reads it
    // as absent.
    row.store(name, value == null ? null : value.toString());
  }

  private void store(String name, String value) {
    this.name = name;
    this.value = value;
    save();
  }

  private String getValue() {
    return value;
  }

  private static Long getLong(String name) {
    String value = get(name);
    return value == null ? null : Long.valueOf(value);
  }

  /**
   * Holds the class lock across the read and the write, so two callers cannot both read 4 and both
   * store 5. A missing value counts as 0, so the first call stores 1.
   */
  private static synchronized long increment(String name) {
    Long value = getLong(name);
    long result = value == null ? 1 : value + 1;
    set(name, result);
    return result;
  }

  private static Date getDate(String name) {
    Long value = getLong(name);
    return value == null ? null : new Date(value);
  }

  private static String getMixpanelTimestamp(String name) {
    Long value = getLong(name);
    return value == null ? null : ReportMessage.toMixpanelTimestamp(value);
  }

  /**
   * The constant's name is the row name, so renaming a Key constant leaves its stored value
   * behind.
   */
  public static String getValue(Key key) {
    return get(key.name());
  }

  public static Long getLongValue(Key key) {
    return getLong(key.name());
  }

  public static void updateOrCreate(Key key, Object value) {
    set(key.name(), value);
  }

  public static void incrementLongValue(Key key) {
    increment(key.name());
  }


  /* Server identity */

  /** The id of this server, made on first use. */
  public static synchronized String getLsGuid() {
    // Checking and creating under the class lock means concurrent first calls in one JVM share a
    // single guid.
    String guid = get(LS_GUID);
    if (guid == null) {
      guid = UUID.randomUUID().toString();
      set(LS_GUID, guid);
    }
    return guid;
  }

  /** Encrypts with this server's own key, made on first use. */
  public static synchronized AesCrypto getAesCrypto() {
    String key = get(AES_KEY);
    if (key == null) {
      // The key comes from ByteUtil.randomBytes(16) and is stored as Base64. Later calls reuse it,
      // so earlier ciphertexts decrypt only while this row keeps the same key.
      key = ByteUtil.toBase64String(ByteUtil.randomBytes(16));
      set(AES_KEY, key);
    }
    return new AesCrypto(ByteUtil.fromBase64String(key));
  }

  public static void updateActivationTime() {
    long now = System.currentTimeMillis();
    // The first-activation time is written once, while the activation time is overwritten each
    // call: after calls at t1 and t2 they hold t1 and t2.
    if (get(FIRST_ACTIVATION_TIME) == null) {
      set(FIRST_ACTIVATION_TIME, now);
    }
    set(ACTIVATION_TIME, now);
  }

  public static String getFirstActivationTimeAsMixpanelTimestamp() {
    return getMixpanelTimestamp(FIRST_ACTIVATION_TIME);
  }


  /* Licenses */

  public static void setFirstLicenseUploadIfNull(SeatPoolType pool) {
    if (get(FIRST_LICENSE_UPLOAD + pool.name()) == null) {
      set(FIRST_LICENSE_UPLOAD + pool.name(), System.currentTimeMillis());
    }
  }

  public static Date getFirstLicenseUploadTime(SeatPoolType pool) {
    return getDate(FIRST_LICENSE_UPLOAD + pool.name());
  }

  public static boolean getHasManagedLicenseBeenUploaded(SeatPoolType pool) {
    return getFirstLicenseUploadTime(pool) != null;
  }

  /** The first upload of a license with JRebel seats (JRebel or RebelSuite). */
  public static Date getFirstJRebelProductLicenseUploadTime() {
    Date jrebel = getFirstLicenseUploadTime(SeatPoolType.JRebel);
    Date suite = getFirstLicenseUploadTime(SeatPoolType.RebelSuite);
    // Picks the earlier of the two pools' first-upload times. When only one is set it returns that
    // one, when neither is set it returns null, and on a tie it keeps the pool read first.
    if (jrebel == null || (suite != null && suite.before(jrebel))) {
      return suite;
    }
    return jrebel;
  }


  /* Migration */

  public static boolean isLmMigration() {
    // A missing row or any text other than true, ignoring case, reads as false.
    return Boolean.parseBoolean(get(LM_MIGRATION));
  }

  public static void startLmMigration() {
    set(LM_MIGRATION, true);
    set(Key.LM_MIGRATION_START.name(), System.currentTimeMillis());
  }

  public static void stopLmMigration() {
    set(LM_MIGRATION, false);
    set(Key.LM_MIGRATION_STOP.name(), System.currentTimeMillis());
  }

  public static void updateLastDatabaseExportTimestamp() {
    set(LAST_DATABASE_EXPORT, System.currentTimeMillis());
  }

  public static boolean hasExportedDatabase() {
    return get(LAST_DATABASE_EXPORT) != null;
  }


  /* Backups: the two newest backup files are kept */

  public static String getOlderBackup() {
    return get(OLDER_BACKUP);
  }

  /**
   * Moves the current newest name into the older slot before storing the new one. After rotating
   * a, b and c the slots hold b and c, and the lock keeps both writes together against other
   * rotations.
   */
  public static synchronized void rotateBackups(String newBackup) {
    set(OLDER_BACKUP, get(NEWER_BACKUP));
    set(NEWER_BACKUP, newBackup);
  }


  /* Usage counts */

  public static void increaseSeatsInUseCsvDownloadedCount() {
    increment(SEATS_IN_USE_CSV_COUNT);
  }

  public static long getSeatsInUseCsvDownloadedCount() {
    Long value = getLong(SEATS_IN_USE_CSV_COUNT);
    return value == null ? 0 : value;
  }

  public static void increaseTimeSavedCsvDownloadedCount() {
    increment(TIME_SAVED_CSV_COUNT);
  }

  public static long getTimeSavedCsvDownloadedCount() {
    Long value = getLong(TIME_SAVED_CSV_COUNT);
    return value == null ? 0 : value;
  }

  public static void updateSupportSendCount() {
    increment(SUPPORT_SEND_COUNT);
    set(SUPPORT_SEND_TIME, System.currentTimeMillis());
  }

  public static long getTotalSupportSendCount() {
    Long value = getLong(SUPPORT_SEND_COUNT);
    return value == null ? 0 : value;
  }

  public static String getSupportSendTimeAsMixpanelTimestamp() {
    return getMixpanelTimestamp(SUPPORT_SEND_TIME);
  }


  /**
   * AES/GCM with a random IV put before the cipher text; the result is URL-safe Base64, so it can
   * stand in a URL path.
   */
  public static class AesCrypto {
    private final SecretKeySpec key;

    AesCrypto(byte[] key) {
      this.key = new SecretKeySpec(key, "AES");
    }

    public String encrypt(String text) {
      try {
        // Uses a fresh 12-byte IV per call, so the same text encrypts to different output each
        // time. GCM must not reuse an IV under one key.
        byte[] iv = ByteUtil.randomBytes(12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // The layout is the IV followed by the ciphertext with its 16-byte GCM tag. A 5-byte text
        // gives 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters with no padding.
        byte[] result = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return Base64.encodeBase64URLSafeString(result);
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }

    public String decrypt(String text) {
      try {
        byte[] data = Base64.decodeBase64(text);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Reads the IV from the first 12 bytes and decrypts the rest. A wrong key or altered data
        // fails the tag check and comes out as IllegalStateException, while input under 12 bytes
        // throws from GCMParameterSpec instead.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
        return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
