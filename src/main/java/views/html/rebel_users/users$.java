/*
 * Renders the users page inside the shared main$ layout: a tab menu of views, a description of the
 * selected view, and a sortable, filterable user table. renderPage builds it, and renderHtml,
 * render and asFunction (through users$$anonfun$f$1) all lead there. Table rows, team options and
 * product options come from the users$$anonfun$apply$ function classes mapped over lists. Those
 * classes call back into the public helpers here through MODULE$. Three switches shape the table
 * and are checked both in the header and in the rows: the view's showOffline flag,
 * canManageUsers() and hasRebelSuiteLicense().
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.security.RestrictAction;
import com.talnolio.ls.util.DateUtil;

import controllers.RebelUsers$UserView;
import controllers.routes;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import models.AccessGroup;
import models.License;
import models.Permission;
import models.Product;
import models.SeatPoolType;

import org.apache.commons.lang3.time.DateUtils;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template7;

import scala.Function7;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.JavaConverters$;
import scala.collection.Seq$;
import scala.collection.immutable.List$;
import scala.collection.immutable.StringOps;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.layout.main$;

/**
 * Renders a page which lists all users depending on the selected view.
 * User could be associated with team, product or rebel suite.
 *
 */
@PropertiesEnhancer.RewrittenAccessor
public final class users$ extends BaseScalaTemplate<Html,Format<Html>> implements Template7 {
    static {
        // Class initialization creates the single instance, and its constructor stores it in
        // MODULE$. MODULE$ is therefore set as soon as the class is initialized, before any access
        // through it.
        new users$();
    }
    
    /**
     * Singleton reference the function classes use to reach format(), _display_ and the helpers
     * below.
     */
    public static users$ MODULE$;
    
    private users$() {
        // Supplies the HTML format: format().raw inserts markup unescaped, while _display_ of a
        // string escapes it.
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
    
    public users$ self() {
        return this;
    }
    
    private Object getInstance() {
        return MODULE$;
    }
    
    /**
     * Builds the whole page from the users to list, the team list for the filter, the current
     * filter values (team id, product, seat pool, license type) and the view. view must be
     * non-null because its urlPart and showOffline are read. A null filter value selects no
     * option.
     */
    public Html renderPage (List<RebelUserDto> users, List<AccessGroup> groups, Long groupId, Product product, SeatPoolType seatPoolType, LicenseType licenseType, RebelUsers$UserView view) {
        // Description shown under the menu. Each test calls equals on the constant rather than on
        // view, so a view matching no constant reaches the fallback text instead of throwing here.
        String description;
        if (RebelUsers$UserView.SEATS_ALL.equals(view)) {
            description = "Users who currently have a seat for any product (including offline seats).";
        } else if (RebelUsers$UserView.SEATS_ONLINE.equals(view)) {
            description = "Users currently connected to the License Server. These users are actively using a licensed product.";
        } else if (RebelUsers$UserView.SEATS_OFFLINE.equals(view)) {
            // stripMargin removes the leading whitespace and the | on each continuation line, so
            // the three sentences render without the source indentation.
            description = new StringOps(Predef$.MODULE$.augmentString("Users who have currently checked out an offline seat.\n          |These users do not need to connect to the License Server until their offline seat expires.\n          |These users cannot be blocked as long as they are using an offline seat.")).stripMargin();
        } else if (RebelUsers$UserView.FLOATING.equals(view)) {
            description = "All floating JRebel license users. Includes users who might no longer be using JRebel.";
        } else if (RebelUsers$UserView.MANAGED.equals(view)) {
            description = "All managed license users. Includes users who might no longer be using a licensed product.";
        } else {
            description = "Unknown view type!!!";
        }
        // Parts are concatenated in order, and the body is passed to main$.renderPage together
        // with the string Users and one rebel-users entry. The tab equal to the view gets class
        // active. When AccessGroup.hasFloatingGroup() holds, the menu splits all users into
        // managed and floating links; otherwise a single All users link leads to the managed view.
        // The form submits by GET to the current view's route. The offline and actions columns
        // appear in colgroup and header under the same showOffline and canManageUsers() tests the
        // rows use, so the cells stay aligned.
        Object[] parts = new Object[] {
            format().raw("\n\n"),
            
                format().raw("\n"),
            
                format().raw("\n"),
            
                format().raw("\n"),
            
                format().raw("\n"),
            
                format().raw("\n"),
            
            _display_(main$.MODULE$.renderPage("Users", Predef$.MODULE$.wrapRefArray(new String[] { "rebel-users" }), _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                format().raw("\n  "),
                format().raw("<ul class=\"nav users-menu ui-helper-clearfix\">\n    <li "),
                _display_(Objects.equals(view, RebelUsers$UserView.SEATS_ALL) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("class=\"active\"") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw(">\n      <a href=\""),
                _display_(routes.RebelUsers.list(RebelUsers$UserView.SEATS_ALL.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\">Users with seats</a>\n    </li>\n    <li "),
                _display_(Objects.equals(view, RebelUsers$UserView.SEATS_ONLINE) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("class=\"active\"") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw(">\n      <a href=\""),
                _display_(routes.RebelUsers.list(RebelUsers$UserView.SEATS_ONLINE.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\">Online users</a>\n    </li>\n    <li "),
                _display_(Objects.equals(view, RebelUsers$UserView.SEATS_OFFLINE) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("class=\"active\"") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw(">\n      <a href=\""),
                _display_(routes.RebelUsers.list(RebelUsers$UserView.SEATS_OFFLINE.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\">Users with offline seat</a>\n    </li>\n\n    "),
                _display_(AccessGroup.hasFloatingGroup() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<li class=\"move-left\"><b>All users:</b></li>\n      <li "),
                    _display_(Objects.equals(view, RebelUsers$UserView.MANAGED) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("class=\"active\"") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw(">\n        <a class=\"license-type-item\" href=\""),
                    _display_(routes.RebelUsers.list(RebelUsers$UserView.MANAGED.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw("\">managed</a>\n      </li>\n      <li>|</li>\n      <li "),
                    _display_(Objects.equals(view, RebelUsers$UserView.FLOATING) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("class=\"active\"") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw(">\n        <a class=\"license-type-item\" href=\""),
                    _display_(routes.RebelUsers.list(RebelUsers$UserView.FLOATING.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw("\">floating</a>\n      </li>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n      "),
                    format().raw("<li "),
                    _display_(Objects.equals(view, RebelUsers$UserView.MANAGED) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("class=\"active\"") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw(">\n        <a class=\"license-type-item\" href=\""),
                    _display_(routes.RebelUsers.list(RebelUsers$UserView.MANAGED.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw("\">All users</a>\n      </li>\n    ")
                })), ManifestFactory$.MODULE$.classType(Html.class))),
                format().raw("\n  "),
                format().raw("</ul>\n  <br />\n  <p>\n    "),
                _display_(description),
                format().raw("\n  "),
                format().raw("</p><br />\n  <div class=\"row\">\n    <form method=\"GET\" name=\"usersForm\" action=\""),
                _display_(routes.RebelUsers.list(view.urlPart), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\">\n      <div class=\"span12 boxed with-table\">\n        <table class=\"table table-striped\">\n            <colgroup>\n              <col class=\"user\" width=\"20%\" />\n              <col class=\"group\" width=\"20%\" />\n              <col class=\"product\" width=\"10%\" />\n              <col class=\"timeSaved\" width=\"10%\" />\n              <col class=\"active\" width=\"15%\" />\n              "),
                _display_(view.showOffline ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n                "), format().raw("<col class=\"offline\" width=\"15%\" />\n              ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n              "),
                _display_(canManageUsers() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n                "), format().raw("<col class=\"actions\" width=\"10%\" />\n              ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n            "),
                format().raw("</colgroup>\n            <thead>\n              <tr class=\"two-rows\">\n                <th class=\"middle link\" data-sort-attr=\"data-name\">\n                  User <br />\n                  <span class=\"second-row\">OS username</span>\n                </th>\n                <th class=\"middle no-wrap link\" data-sort-attr=\"data-group\">\n                  Team\n                  <select id=\"groupsFilter\" name=\"groupId\">\n                    <option value=\"\"> —any— </option>\n                    "),
                _display_(Objects.equals(view, RebelUsers$UserView.SEATS_ALL) && AccessGroup.hasMultipleTypes() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n                      "),
                    format().raw("<option value=\""),
                    _display_(BoxesRunTime.boxToInteger(-Predef$.MODULE$.Integer2int(LicenseType.LS_MANAGED.getCode()))),
                    format().raw("\" "),
                    _display_(Objects.equals(licenseType, LicenseType.LS_MANAGED) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw(" "), format().raw("selected=\"\" ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw(">\n                        —all managed—\n                      </option>\n                      <option value=\""),
                    _display_(BoxesRunTime.boxToInteger(-Predef$.MODULE$.Integer2int(LicenseType.LS_FLOATING.getCode()))),
                    format().raw("\" "),
                    _display_(Objects.equals(licenseType, LicenseType.LS_FLOATING) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw(" "), format().raw("selected=\"\" ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw(">\n                        —all floating—\n                      </option>\n                    ")
                })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n                    "),
                _display_(JavaConversions$.MODULE$.asScalaBuffer((List) groups).map(new users$$anonfun$apply$1(groupId), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n                  "),
                format().raw("</select>\n                </th>\n                <th class=\"middle link\" data-sort-attr=\"data-product\">\n                  Product\n                  "),
                _display_(!Objects.equals(licenseType, LicenseType.LS_FLOATING) && AccessGroup.isNotFloating(groupId) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n                    "),
                    format().raw("<select id=\"productFilter\" name=\"product\">\n                      <option value=\"\"> —any— </option>\n                      "),
                    _display_(((scala.collection.TraversableLike) productSeatPools()).map(new users$$anonfun$apply$2(product, seatPoolType), List$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw("\n                      "),
                    _display_(hasRebelSuiteLicense() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                        format().raw("\n                        "),
                        format().raw("<option value=\"seatPool:"),
                        _display_(SeatPoolType.RebelSuite, ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\"\n                          "),
                        _display_(SeatPoolType.RebelSuite.equals(seatPoolType) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw(" "), format().raw("selected=\"\" ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw(">\n                          "),
                        _display_(SeatPoolType.RebelSuite.getDescription()),
                        format().raw("\n                        "),
                        format().raw("</option>\n                      ")
                    })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw("\n                    "),
                    format().raw("</select>\n                  ")
                })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n                "),
                format().raw("</th>\n                <th class=\"middle link\" data-sort-attr=\"data-time-saved\" data-sort-order=\"desc\">\n                  Time Saved<br />\n                  <span class=\"second-row\">(last 30 days)</span>\n                </th>\n                <th class=\"middle link\" data-sort-attr=\"data-time\" data-sort-order=\"desc\">\n                  Last Active <br />\n                  <span class=\"second-row\">Last IP</span>\n                </th>\n                "),
                _display_(view.showOffline ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n                  "), format().raw("<th class=\"middle link\" data-sort-attr=\"data-time\" data-sort-order=\"desc\">\n                    Offline until\n                  </th>\n                ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n                "),
                _display_(canManageUsers() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n                  "), format().raw("<th class=\"actions middle\">Actions</th>\n                ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n              "),
                format().raw("</tr>\n            </thead>\n            "),
                _display_(JavaConversions$.MODULE$.asScalaBuffer(users).nonEmpty() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n              "),
                    format().raw("<tbody>\n                "),
                    _display_(((scala.collection.mutable.Buffer) JavaConverters$.MODULE$.asScalaBufferConverter(users).asScala()).map(new users$$anonfun$apply$3(view), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw("\n              "),
                    format().raw("</tbody>\n          ")
                })), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    format().raw("\n            "),
                    format().raw("<tfoot>\n              "),
                    _display_(groupId == null && licenseType == null && seatPoolType == null ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n                "), format().raw("<tr><td colspan=\"4\">No users found.</td></tr>\n              ") })), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n                "), format().raw("<tr><td colspan=\"4\">No users found matching your search.</td></tr>\n              ") })), ManifestFactory$.MODULE$.classType(Html.class))),
                    format().raw("\n            "),
                    format().raw("</tfoot>\n          ")
                })), ManifestFactory$.MODULE$.classType(Html.class))),
                format().raw("\n        "),
                format().raw("</table>\n      </div>\n    </form>\n  </div>\n")
            })), ManifestFactory$.MODULE$.classType(Html.class)))),
            format().raw("\n")
        };
        // The team select offers license-type options only in the SEATS_ALL view when
        // AccessGroup.hasMultipleTypes() holds. Their value is the negated type code, so a code of
        // 3 is sent as groupId=-3 in the same field as team ids. The product select is left out
        // when licenseType is LS_FLOATING or AccessGroup.isNotFloating(groupId) is false. With no
        // users the table gets a tfoot instead of a tbody. It reads No users found when groupId,
        // licenseType and seatPoolType are all null, and No users found matching your search
        // otherwise.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    /**
     * The typed render method; it adds nothing to renderPage.
     */
    public Html renderHtml (List<RebelUserDto> users, List<AccessGroup> groups, Long groupId, Product product, SeatPoolType seatPoolType, LicenseType licenseType, RebelUsers$UserView view) {
        return renderPage(users, groups, groupId, product, seatPoolType, licenseType, view);
    }
    
    /**
     * Returns a fresh Function7 wrapper on each call, which forwards through users$$anonfun$f$1 to
     * this object's renderPage.
     */
    public Function7<List<RebelUserDto>, List<AccessGroup>, Long, Product, SeatPoolType, LicenseType, RebelUsers$UserView, Html> asFunction() {
        return new users$$anonfun$f$1();
    }
    
    /**
     * Template7 entry point taking untyped arguments. Each argument is cast to its parameter type,
     * so a wrong type throws ClassCastException before rendering starts.
     */
    @Override
    public Object render(Object users, Object groups, Object groupId, Object product, Object seatPoolType, Object licenseType, Object view) {
        return renderHtml((List) users, (List) groups, (Long) groupId, (Product) product, (SeatPoolType) seatPoolType, (LicenseType) licenseType, (RebelUsers$UserView) view);
    }
    
    /**
     * Builds the second line of a Team cell entry: the product name, plus a comma and the license
     * type name only when the lease's product equals Product.JRebel. For any other product the
     * line is just the name. Both names are escaped through _display_, while the comma is inserted
     * raw.
     */
    public final Html renderLeaseInfo (RebelUserDto.LeaseInfo info) {
        Object[] parts = new Object[] {
            _display_(info.getProduct().getProductName()),
            _display_(Product.JRebel.equals(info.getProduct()) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw(", "), _display_(info.getLicenseType().getName()) })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))
        };
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    /**
     * Date exactly 30 days before the moment of the call, formatted by DateUtil.formatLongDate. It
     * appears in each row's Time Saved title, matching the (last 30 days) caption in the header.
     */
    public final String sinceDate () {
        return DateUtil.formatLongDate(DateUtils.addDays(new Date(), -30));
    }
    
    /**
     * True when any license for the suite seat pool exists. The product filter, every product
     * option pair and every row call it, and each call runs License.hasAnyLicense again.
     */
    public final boolean hasRebelSuiteLicense () {
        return License.hasAnyLicense(SeatPoolType.RebelSuite);
    }
    
    /**
     * True only when the current user holds MANAGE_USERS_V2. It gates the actions column in
     * colgroup, header and rows alike.
     */
    public final boolean canManageUsers () {
        return RestrictAction.hasAllPermissions(new Permission[] { Permission.MANAGE_USERS_V2 });
    }
    
    /**
     * Product and seat-pool pairs that feed the product filter, in display order; each call builds
     * a new immutable three-element list. Adding a pair here adds its options without any change
     * to users$$anonfun$apply$2.
     */
    private final scala.collection.immutable.List productSeatPools () {
        return List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[] { new Tuple2(Product.JRebel, SeatPoolType.JRebel), new Tuple2(Product.XRebel, SeatPoolType.XRebel), new Tuple2(Product.JRebelForAndroid, SeatPoolType.JRebelForAndroid) }));
    }
    
}
