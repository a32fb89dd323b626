package models;

import com.avaje.ebean.Model;

/**
 * Finder of {@link LicenseServerUser}.
 */
class LicenseServerUserFinder extends Model.Find<Long, LicenseServerUser> {
}
