package com.talnolio.ls.repositories;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.PagedList;
import com.talnolio.ls.util.CalendarUtil;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import models.AccessGroup;
import models.Event;
import models.EventType;
import models.License;
import models.LicenseServerUser;

import play.libs.Json;

/**
 * Records and finds the events shown in the events history. An event's description is its data
 * object as JSON, so the views read the data's properties by name (e.g. "email", "licensee").
 */
public class EventRepository {

  /**
   * @param user the web user who caused the event, or null for the server itself
   */
  public static void recordEvent(EventType type, @Nullable LicenseServerUser user, @Nullable Object data) {
    record(type, user, data, null);
  }

  /**
   * Also stores the license id as the event's reference, so one license gets one event of a type.
   */
  public static void recordLicenseEvent(EventType type, @Nullable LicenseServerUser user, License license) {
    record(type, user, license, license.getId());
  }

  public static void recordEntityEvent(EventType type, @Nullable LicenseServerUser user, AccessGroup group) {
    record(type, user, group, group.getId());
  }

  /**
   * Records the event unless one of the same type was recorded after the given time.
   *
   * @return true if the event was recorded
   */
  public static boolean recordEventIfNewer(EventType type, @Nullable LicenseServerUser user, Object data, Date since) {
    int count = Ebean.find(Event.class).where().eq("type", type).gt("createdAt", since).findRowCount();
    if (count > 0) {
      return false;
    }
    recordEvent(type, user, data);
    return true;
  }

  private static void record(EventType type, LicenseServerUser user, Object data, Long referenceId) {
    Event event = new Event();
    event.setType(type);
    event.setUser(user);
    event.setDescription(Json.toJson(data));
    event.setReferenceId(referenceId);
    event.setCreatedAt(new Date());
    event.save();
  }

  /**
   * Rebel users blocked in the last 30 days.
   */
  public static long countRecentRemovals() {
    return Ebean.find(Event.class).where()
      .eq("type", EventType.REBEL_USER_REMOVAL)
      .gt("createdAt", CalendarUtil.daysFromNow(-30).getTime())
      .findRowCount();
  }

  public static List<Event> findRecent(int count) {
    return Ebean.find(Event.class).order("createdAt desc").setMaxRows(count).findList();
  }

  /**
   * @param page zero-based page index
   * @param sortField the events page sorts by createdAt only, so any value sorts by createdAt
   * @param order asc, else desc
   */
  public static PagedList<Event> findPage(int page, int pageSize, String sortField, String order) {
    return Ebean.find(Event.class).order("createdAt " + ("asc".equalsIgnoreCase(order) ? "asc" : "desc")).findPagedList(page, pageSize);
  }
}
