/*
 * Keeps settings made in the UI as rows keyed by a unique name, with each value stored as JSON
 * text. Typed accessors use private helpers: set serialises any object with Play's Json and saves
 * it, creating the row if needed; get parses it back; getForm maps it onto a form class; getFlag
 * reads a boolean. Each form group, the subnet list and the two flags have their own fixed name.
 * Some checks only look at whether a row exists.
 */
package models;

import com.avaje.ebean.Model;
import com.fasterxml.jackson.databind.JsonNode;

import controllers.forms.EmailSettingsForm;
import controllers.forms.MiscSettingsForm;
import controllers.forms.SmtpSettingsForm;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;

import play.libs.Json;

/**
 * Settings made in the web UI, one row per name. A group of settings is stored as the JSON of its
 * form.
 */
@Entity
public class Setting extends KeyedEntity {

  /**
   * These six strings are the stored row names, so renaming one leaves rows saved under the old
   * name unread.
   */
  private static final String EMAIL = "EMAIL";
  private static final String SMTP = "SMTP";
  private static final String MISC = "MISC";
  private static final String IP_RESTRICTIONS = "IP_RESTRICTIONS";
  private static final String USE_ZT_MAIL_SERVICE = "USE_ZT_MAIL_SERVICE";
  private static final String MAIL_SERVER_CONFIGURATION_SAVED = "MAIL_SERVER_CONFIGURATION_SAVED";

  @Column(unique = true)
  private String name;

  @Lob
  private String value;

  private static final Model.Find<Long, Setting> find = new Model.Find<Long, Setting>() {};

  private static Setting findByName(String name) {
    return find.where().eq("name", name).findUnique();
  }

  private static JsonNode get(String name) {
    Setting setting = findByName(name);
    // A missing row or a null value both give null, which callers read as "not set".
    return setting == null || setting.getValue() == null ? null : Json.parse(setting.getValue());
  }

  /**
   * Synchronized on the class, so two calls in this JVM cannot both find no row and then both
   * insert one for a name that must be unique.
   */
  private static synchronized void set(String name, Object value) {
    Setting setting = findByName(name);
    if (setting == null) {
      setting = new Setting();
    }
    // For example, the flag true is saved as the text true, and a subnet list is saved as a JSON
    // array of strings.
    setting.store(name, Json.toJson(value).toString());
  }

  private void store(String name, String value) {
    this.name = name;
    this.value = value;
    save();
  }

  private String getValue() {
    return value;
  }

  private static <T> T getForm(String name, Class<T> type) {
    JsonNode json = get(name);
    try {
      // When no row exists, callers get a new default instance of the form rather than null. This
      // needs an accessible no-argument constructor, otherwise an IllegalStateException is thrown.
      return json == null ? type.newInstance() : Json.fromJson(json, type);
    } catch (InstantiationException | IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static boolean getFlag(String name) {
    JsonNode json = get(name);
    // A flag that was never saved reads as false.
    return json != null && json.asBoolean();
  }

  public static EmailSettingsForm getEmailSettings() {
    return getForm(EMAIL, EmailSettingsForm.class);
  }

  public static void saveEmailSettings(EmailSettingsForm form) {
    set(EMAIL, form);
  }

  public static SmtpSettingsForm getSmtpSettings() {
    return getForm(SMTP, SmtpSettingsForm.class);
  }

  public static void saveSmtpSettings(SmtpSettingsForm form) {
    set(SMTP, form);
  }

  public static void resetSmtpSettings() {
    Setting setting = findByName(SMTP);
    if (setting != null) {
      // After this, getSmtpSettings returns a default form, and isMailServiceConfigured depends on
      // the flag alone.
      setting.delete();
    }
  }

  public static MiscSettingsForm getMiscSettings() {
    return getForm(MISC, MiscSettingsForm.class);
  }

  public static void saveMiscSettings(MiscSettingsForm form) {
    set(MISC, form);
  }

  public static boolean isMiscConfigurationSaved() {
    // Only checks that a row exists, whatever the saved form contains.
    return findByName(MISC) != null;
  }

  public static List<String> getIpRestrictionSubnets() {
    JsonNode json = get(IP_RESTRICTIONS);
    List<String> subnets = new ArrayList<>();
    if (json != null) {
      // Each array element is added as text. A missing row gives an empty list.
      for (JsonNode subnet : json) {
        subnets.add(subnet.asText());
      }
    }
    return subnets;
  }

  public static void saveIpRestrictionSubnets(List<String> subnets) {
    set(IP_RESTRICTIONS, subnets);
  }

  public static boolean isUseZTMailService() {
    return getFlag(USE_ZT_MAIL_SERVICE);
  }

  public static void setUseZTMailService(boolean useZTMailService) {
    set(USE_ZT_MAIL_SERVICE, useZTMailService);
  }

  public static boolean isMailServerConfigurationSaved() {
    return getFlag(MAIL_SERVER_CONFIGURATION_SAVED);
  }

  public static void setMailServerConfigurationSaved() {
    set(MAIL_SERVER_CONFIGURATION_SAVED, true);
  }

  /** True when the EC mail service is chosen or SMTP settings are stored. */
  public static boolean isMailServiceConfigured() {
    // The SMTP part only checks that a row exists, so a saved form with empty fields still counts.
    return isUseZTMailService() || findByName(SMTP) != null;
  }
}
