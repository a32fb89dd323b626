/*
 * Renders one table row of the users list for a single user; users$.renderPage maps it over the
 * user list in list order. The row's data-* attributes hold the sort keys that the header cells
 * name in their data-sort-attr attributes. Its cells follow the header order: user, team, product,
 * time saved, last active, then the optional offline and actions cells. The team, product and
 * offline cells each map a nested function over the same dto.leases list, one entry per lease. Two
 * switches decide which columns exist and are checked by the page header too: the view's
 * showOffline flag and users$.canManageUsers().
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;

import controllers.RebelUsers$UserView;
import controllers.routes;

import models.SeatPoolType;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * One row of the users list.
 * Depending on the given view this row can be extended with relevant columns.
 *
 */
@PropertiesEnhancer.RewrittenAccessor
public final class users$$anonfun$apply$3
extends AbstractFunction1
implements Serializable
{

  public static final long serialVersionUID = 0L;

  /**
   * Selected page view. Only its showOffline flag is read here, and the header and colgroup test
   * the same flag, so the offline cell lines up with its column.
   */
  private final RebelUsers$UserView view;

  /**
   * Concatenates raw markup with escaped values; a conditional part that yields BoxedUnit.UNIT
   * renders as nothing. data-name is the email, or the name when getEmail() is null. data-group
   * and data-product come from getFirstLease() alone, so a user with several leases sorts by the
   * first one. data-time-saved and data-time hold raw longs, so sorting is numeric while the cells
   * show formatted text. The User cell adds the name and a (blocked) line only when they apply,
   * and the Time Saved title dates its window from users$.sinceDate().
   */
  public final Html renderUserRow(RebelUserDto dto) {

// Under the suite license, a user whose getUsingRebelSuite() is true gets the suite pool
// description after the product entries; this is the complement of the per-lease standalone
// marker. The actions cell needs canManageUsers(). It holds block and unblock links only for a
// user with a managed lease or one already blocked; otherwise the cell is empty. Each link is a
// POST to routes.RebelUsersActions with the user id, inside a div with class hide. With an offline
// lease, the block tooltip and confirmation say the block takes effect when the offline seat
// expires, naming getLastOfflineEnds(), and the unblock side gains an hourglass icon.
return users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    users$.MODULE$.format().raw("\n                  "),
    users$.MODULE$.format().raw("<tr class=\"sort\"\n                    data-id=\""),
    users$.MODULE$._display_(BoxesRunTime.boxToLong(dto.getId())),
    users$.MODULE$.format().raw("\"\n                    data-name=\""),
    users$.MODULE$._display_(dto.getEmail() == null ? users$.MODULE$._display_(users$.MODULE$._display_(dto.getName())) : users$.MODULE$._display_(users$.MODULE$._display_(dto.getEmail()))),
    users$.MODULE$.format().raw("\"\n                    data-group=\""),
    users$.MODULE$._display_(dto.getFirstLease().getGroup()),
    users$.MODULE$.format().raw("\"\n                    data-product=\""),
    users$.MODULE$._display_(dto.getFirstLease().getProduct(), ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\"\n                    data-time-saved=\""),
    users$.MODULE$._display_(BoxesRunTime.boxToLong(dto.getTimeSaved())),
    users$.MODULE$.format().raw("\"\n                    data-time=\""),
    users$.MODULE$._display_(BoxesRunTime.boxToLong(dto.getLastTimestamp())),
    users$.MODULE$.format().raw("\"\n                  >\n                    <td title=\"User\">\n                      <span data-role=\"email\" title=\""),
    users$.MODULE$._display_(dto.getEmail()),
    users$.MODULE$.format().raw("\">"),
    users$.MODULE$._display_(dto.getMailForCharts()),
    users$.MODULE$.format().raw("</span>\n                      "),
    users$.MODULE$._display_(dto.getName() == null ? BoxedUnit.UNIT : users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw("\n                        "), users$.MODULE$.format().raw("<br />\n                        <span class=\"second-row\">"), users$.MODULE$._display_(dto.getName()), users$.MODULE$.format().raw("</span>\n                      ") })), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\n                      "),
    users$.MODULE$._display_(dto.getIsBlocked() ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw("\n                        "), users$.MODULE$.format().raw("<br />\n                        <span>(blocked)</span>\n                      ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\n                    "),
    users$.MODULE$.format().raw("</td>\n                    <td title=\"Team\">\n                    "),
    users$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) dto.leases).map(new users$$anonfun$apply$3$$anonfun$apply$4(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\n                    "),
    users$.MODULE$.format().raw("</td>\n                    <td title=\"Product\">\n                      "),
    users$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) dto.leases).map(new users$$anonfun$apply$3$$anonfun$apply$5(this, dto), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\n                      "),
    users$.MODULE$._display_(users$.MODULE$.hasRebelSuiteLicense() ? (dto.getUsingRebelSuite() ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw("\n                        "), users$.MODULE$.format().raw("<span class=\"second-row no-wrap\">"), users$.MODULE$._display_(SeatPoolType.RebelSuite.getDescription()), users$.MODULE$.format().raw("</span>\n                      ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\n                    "),
    users$.MODULE$.format().raw("</td>\n                    <td title=\"Total time saved since "),
    users$.MODULE$._display_(users$.MODULE$.sinceDate()),
    users$.MODULE$.format().raw(".\" class=\"text-right\">\n                      "),
    users$.MODULE$._display_(dto.getFormattedTimeSaved()),
    users$.MODULE$.format().raw("\n                    "),
    users$.MODULE$.format().raw("</td>\n                    <td title=\"Last Active\">\n                      "),
    users$.MODULE$._display_(dto.getLastActive()),
    users$.MODULE$.format().raw("\n                    "),
    users$.MODULE$.format().raw("<br/>\n                      <span class=\"second-row\">"),
    users$.MODULE$._display_(dto.getIp()),
    users$.MODULE$.format().raw("</span>\n                    </td>\n                    "),
    users$.MODULE$._display_(view.showOffline ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw("\n                      "), users$.MODULE$.format().raw("<td title=\"Offline until\">\n                      "), users$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) dto.leases).map(new users$$anonfun$apply$3$$anonfun$apply$6(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), users$.MODULE$.format().raw("\n                      "), users$.MODULE$.format().raw("</td>\n                    ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\n                    "),
    users$.MODULE$._display_(users$.MODULE$.canManageUsers() ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
        users$.MODULE$.format().raw("\n                      "),
        users$.MODULE$.format().raw("<td class=\"actions\" data-blocked=\""),
        users$.MODULE$._display_(BoxesRunTime.boxToBoolean(dto.getIsBlocked())),
        users$.MODULE$.format().raw("\">\n                      "),
        users$.MODULE$._display_(!dto.hasManagedLease() && !dto.getIsBlocked() ? BoxedUnit.UNIT : users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            users$.MODULE$.format().raw("\n                        "),
            users$.MODULE$.format().raw("<div data-role=\"block_user\" class=\"hide\">\n                          <a href=\""),
            users$.MODULE$._display_(routes.RebelUsersActions.blockUser(dto.getId()).toString()),
            users$.MODULE$.format().raw("\"\n                          data-method=\"POST\"\n                          class=\"btn big\" rel=\"tooltip\"\n                          data-original-title=\""),
            users$.MODULE$._display_(dto.hasOfflineLease() ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw("Block user (enforced when offline seat expires)") })), ManifestFactory$.MODULE$.classType(Html.class)) : users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw("Block user") })), ManifestFactory$.MODULE$.classType(Html.class))),
            users$.MODULE$.format().raw("\"\n                          data-placement=\"bottom\"\n                          data-role=\"block_user\">\n                            <span class=\"hide\" data-role=\"confirm\">\n                              <div class=\"alert alert-error hide\"></div>\n                              Are you sure you want to block this user? <br/><br/>\n                              Doing this will block the selected user from using License Server licensing and free up a seat. <br/><br/>\n                              "),
            users$.MODULE$._display_(dto.hasOfflineLease() ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw("\n                                "), users$.MODULE$.format().raw("<span class=\"red\">\n                                  This user has checked out an offline seat. User’s seat will be returned to seat pool when the offline seat expires "), users$.MODULE$._display_(dto.getLastOfflineEnds()), users$.MODULE$.format().raw(".</span>\n                                  <br/><br/>\n                                ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            users$.MODULE$.format().raw("\n                              "),
            users$.MODULE$.format().raw("This procedure is available every 30 days per seat.\n                            </span>\n                              <i class=\"fa fa-ban red\"></i>\n                          </a>\n                        </div>\n                        <div data-role=\"unblock_user\" class=\"hide\">\n                          <a href=\""),
            users$.MODULE$._display_(routes.RebelUsersActions.unblockUser(dto.getId()).toString()),
            users$.MODULE$.format().raw("\"\n                          data-method=\"POST\"\n                          class=\"btn big\" rel=\"tooltip\"\n                          data-original-title=\"Unblock user\"\n                          data-placement=\"bottom\"\n                          data-role=\"unblock_user\">\n                            <span class=\"hide\" data-role=\"confirm\">\n                              <div class=\"alert alert-error hide\"></div>\n                              Are you sure you want to unblock this user?\n                            </span>\n                            <i class=\"fa fa-check-circle green\"></i>\n                          </a>\n\n                          "),
            users$.MODULE$._display_(dto.hasOfflineLease() ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw("\n                            "), users$.MODULE$.format().raw("<i class=\"fa fa-hourglass-half\"\n                            rel=\"tooltip\"\n                            data-placement=\"bottom\"\n                            data-original-title=\"User’s seat will be returned to seat pool when the offline seat expires\"></i>\n                          ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            users$.MODULE$.format().raw("\n\n                        "),
            users$.MODULE$.format().raw("</div>\n                      ")
        })), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),
        users$.MODULE$.format().raw("\n                      "),
        users$.MODULE$.format().raw("</td>\n                    ")
    })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\n                  "),
    users$.MODULE$.format().raw("</tr>\n                ")
})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * Function1 entry point called by Buffer.map in users$.renderPage once per user, so rows appear
   * in the list's order.
   */
  @Override
  public final Object apply(Object dto) {
    // A list element that is not a RebelUserDto fails this cast with ClassCastException.
    return renderUserRow((RebelUserDto) dto);
  }

  /**
   * Captures the page view for every row. The nested lease functions receive this instance as
   * their outer argument, and the product one also receives the row's dto.
   */
  public users$$anonfun$apply$3(RebelUsers$UserView view) {
    this.view = view;
  }

}
