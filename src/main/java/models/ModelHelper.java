package models;

import com.avaje.ebean.Query;

import java.util.List;

/**
 * Helpers for queries.
 */
class ModelHelper {

  /** The first result of the query, or null. */
  static <T> T findFirstResult(Query<T> query) {
    List<T> list = query.setMaxRows(1).findList();
    return list.isEmpty() ? null : list.get(0);
  }
}
