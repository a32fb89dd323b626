package com.talnolio.ls.security;

import com.avaje.ebean.Model;

/**
 * Saves a new row for Authenticate; when a parallel request inserted the same row first, finds
 * that row instead.
 */
interface Saver<T extends Model> {
  T save(T model);

  T findExisting(T model);
}
