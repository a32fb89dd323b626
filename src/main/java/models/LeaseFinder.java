package models;

import com.avaje.ebean.Model;

/**
 * Finder of {@link Lease}.
 */
class LeaseFinder extends Model.Find<Long, Lease> {
}
