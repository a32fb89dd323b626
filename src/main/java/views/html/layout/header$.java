/*
 * Singleton HTML template for the page header. It contains a navigation bar with brand, profile
 * and logout links, the main menu, an update notice or saved-time banner, and a row of seat
 * counts. renderNavbar puts all the output into one array of raw markup and displayed values. It
 * delegates the three permission-gated menu items to the header$$anonfun$apply$1 to apply$3
 * functions passed to allowed$.check, and the saved-time banner to header$$anonfun$apply$4 through
 * TemplateMagic.defining. The private helpers read license, lease and reservation models on every
 * render. render, renderPage and the function from toFunction all end in renderNavbar on the
 * instance held in MODULE$.
 */
package views.html.layout;

import com.talnolio.ls.commons.Version;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.ViewHelper;

import controllers.Assets;
import controllers.routes;

import models.InternalStorage;
import models.Lease;
import models.License;
import models.Permission;
import models.Product;
import models.RedeploysSample;
import models.SeatPoolType;
import models.SeatReservation;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;
import play.twirl.api.TemplateMagic$;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.utils.allowed$;

@PropertiesEnhancer.RewrittenAccessor
public final class header$ extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

  /**
   * activePage decides which menu item gets class="active". User Profile, Dashboard, Licenses and
   * Support need an exact, case-sensitive match, while Analytics and Configuration go through
   * ViewHelper predicates. A null page matches none of the literal names. The username is taken
   * from the request in the current Play Http.Context, so this method needs a request context to
   * run. Because the value is displayed rather than inserted raw, it is HTML-escaped.
   */
  public Html renderNavbar(String activePage) {
    // When Version.isLatest() is true, the left column shows the saved-time banner for the
    // all-time total rounded up. Otherwise it shows a link to Version.getDownloadUrl() naming
    // Version.latestVersion. In the seat row, the JRebel, XRebel and JRebelForAndroid managed
    // summaries appear when their own license flag is set, or when noSeatsConfigured() holds. With
    // no license at all, those three still show counts. The floating line and the RebelSuite line
    // appear only when their own check passes. The floating line shows active floating leases over
    // total floating seats. Each has* helper can run twice per render, once directly and once
    // inside noSeatsConfigured.
    Object[] parts = {
    format().raw("\n\n"),
    format().raw("\n\n"),
    format().raw("\n\n"),
    format().raw("<div class=\"navbar navbar-inverse navbar-static-top\">\n    <div class=\"navbar-inner\">\n        <div class=\"container\">\n          <a class=\"brand\" href=\""),
    _display_(routes.Dashboard.index(), ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\"><img src='"),
    _display_(routes.Assets.at(Assets.Asset$.MODULE$.string2Asset("images/zt_logo@2x.png")), ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("' height=\"37\" width=\"220\" alt=\"License Server\" /></a>\n          <div class=\"pull-right\"></div>\n          <div class=\"nav-collapse subnav-collapse\">\n            <ul class=\"nav top-right-section pull-right\">\n              <li "),
    _display_(((activePage==null ? "User Profile"==null : activePage.equals("User Profile"))) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("><a href=\""),
    _display_(routes.LicenseServerUsers.profile(), ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\"><i class=\"fa fa-user xx-big\"></i> "),
    _display_(Http.Context.Implicit.request().username()),
    format().raw("</a></li>\n              <li class=\"logout\"><a href=\""),
    _display_(routes.Application.logout(), ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\" title=\"Logout\"><i class=\"fa fa-unlock x-big\"></i><i class=\"fa fa-lock x-big\"></i></a></li>\n            </ul>\n            <ul class=\"nav main-menu\">\n              <li "),
    _display_(((activePage==null ? "Dashboard"==null : activePage.equals("Dashboard"))) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("><a href=\""),
    _display_(routes.Dashboard.index(), ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\"><i class=\"fa fa-dashboard\"></i> Dashboard</a></li>\n              <li "),
    _display_(((activePage==null ? "Licenses"==null : activePage.equals("Licenses"))) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("><a href=\""),
    _display_(routes.Licenses.index(), ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\"><i class=\"fa fa-briefcase\"></i> Licenses</a></li>\n              "),
    _display_(allowed$.MODULE$.check(new Permission[] {Permission.VIEW_LICENSE_USERS}, new views.html.layout.header$$anonfun$apply$1(activePage))),
    format().raw("\n              "),
    _display_(allowed$.MODULE$.check(new Permission[] {Permission.MANAGE_GROUPS_V2}, new views.html.layout.header$$anonfun$apply$2(activePage))),
    format().raw("\n              "),
    format().raw("<li "),
    _display_(((ViewHelper.isAnalyticsPage(activePage))) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("><a href=\""),
    _display_(routes.Reports.analytics(), ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\"><i class=\"fa fa-bar-chart\"></i> Analytics</a></li>\n              <li "),
    _display_(((activePage==null ? "Support"==null : activePage.equals("Support"))) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("><a href=\""),
    _display_(routes.Tickets.index(), ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\"><i class=\"fa fa-phone\"></i> Support</a></li>\n              "),
    _display_(allowed$.MODULE$.check(new Permission[] {Permission.MANAGE_USERS_V2, Permission.MANAGE_ROLES_V2, Permission.MANAGE_CONFIGURATION_V2}, new views.html.layout.header$$anonfun$apply$3(activePage))),
    format().raw("\n            "),
    format().raw("</ul>\n          </div>\n          <div class=\"header-bottom-row\">\n            <div class=\"pull-left\">\n              "),
    _display_((Version.isLatest())?_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n                "),_display_(TemplateMagic$.MODULE$.defining(BoxesRunTime.boxToDouble(Math.ceil(RedeploysSample.getHoursSavedAllTime(Product.JRebel))), new header$$anonfun$apply$4()), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)):_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n                "),format().raw("<span class=\"green big-status\">\n                  <a href=\""),_display_((Version.getDownloadUrl())),format().raw("\" target=\"_blank\">\n                    New version "),_display_((Version.latestVersion)),format().raw("\n                  "),format().raw("</a> is available!</span>&nbsp;\n              ")})), ManifestFactory$.MODULE$.classType(Html.class))),
    format().raw("\n            "),
    format().raw("</div>\n            <div class=\"pull-right\">\n              "),
    format().raw("\n              "),
    format().raw("\n              "),
    format().raw("\n              "),
    format().raw("\n              "),
    format().raw("\n              "),
    format().raw("\n\n              "),
    format().raw("Seats:\n              "),
    _display_(((hasJRebelManagedLicense() || noSeatsConfigured()))?_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n                "),format().raw("&nbsp; &nbsp; <span class=\"white\" title=\"JRebel managed seats\">JRebel:</span> &nbsp; "),_display_(seatPoolSummary(SeatPoolType.JRebel)),format().raw("\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\n              "),
    _display_((hasJRebelFloatingLicense())?_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n                "),format().raw("&nbsp; &nbsp; <span class=\"white\" title=\"JRebel floating seats\">JRebel floating:</span> &nbsp; <a href=\""),_display_(seatPoolLink(SeatPoolType.JRebel, LicenseType.LS_FLOATING)),format().raw("\">"),_display_(BoxesRunTime.boxToInteger(Lease.getActiveFloatingLeasesCount())),format().raw("/"),_display_(BoxesRunTime.boxToInteger(License.getTotalFloatingSeatsCount())),format().raw("</a>\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\n              "),
    _display_(((hasXRebelLicense() || noSeatsConfigured()))?_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n                "),format().raw("&nbsp; &nbsp; <span class=\"white\">"),_display_((SeatPoolType.XRebel.getDescription())),format().raw(":</span> &nbsp; "),_display_(seatPoolSummary(SeatPoolType.XRebel)),format().raw("\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\n              "),
    _display_(((hasJRebelAndroidLicense() || noSeatsConfigured()))?_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n                "),format().raw("&nbsp; &nbsp; <span class=\"white\">"),_display_((SeatPoolType.JRebelForAndroid.getDescription())),format().raw(":</span> &nbsp; "),_display_(seatPoolSummary(SeatPoolType.JRebelForAndroid)),format().raw("\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\n              "),
    _display_((hasRebelSuiteLicense())?_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n                "),format().raw("&nbsp; &nbsp; <span class=\"white\">"),_display_((SeatPoolType.RebelSuite.getDescription())),format().raw(":</span> &nbsp; "),_display_(seatPoolSummary(SeatPoolType.RebelSuite)),format().raw("\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    format().raw("\n            "),
    format().raw("</div>\n          </div>\n        </div>\n    </div>\n</div>\n")};
    // The Seq of parts is displayed as a single Html in array order. Entries that are
    // BoxedUnit.UNIT add no text.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }
  /**
   * Adds nothing beyond renderNavbar. It is the target of the Template1 render(Object) method.
   */
  public Html renderPage(String activePage) { return renderNavbar(activePage); }

  /**
   * Returns a new function object on each call. Applying it calls renderNavbar on the singleton,
   * not on this instance.
   */
  public Function1<String,Html> toFunction() { return new header$$anonfun$f$1(); }

  public header$ self() { return this; }

  private Object getInstance() { return MODULE$; }

  /**
   * Template1 entry point. The cast means a non-String argument throws ClassCastException. A null
   * argument passes through, and no menu item is then marked active.
   */
  @Override
  public Object render(Object activePage) { return renderPage((String) activePage); }

  /**
   * Builds a link to the users list, filtered by seat pool and group. groupId is the license type
   * code negated: a code of 1 gives groupId=-1. The separator is written as &amp; because the URL
   * is placed inside an href attribute.
   */
  private final Html seatPoolLink(SeatPoolType seatPoolType, LicenseType licenseType) {
    // Predef.Integer2int unboxes the Integer code, so a null code would throw NullPointerException
    // here. seatPool is the enum constant name, for example SeatPoolType.XRebel gives
    // seatPool=XRebel. The query parameters are appended as raw text after the displayed route.
    Object[] parts = {_display_(routes.RebelUsers.index(""), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("?seatPool="),_display_((seatPoolType.name())),format().raw("&amp;groupId="),_display_(BoxesRunTime.boxToInteger(-Predef$.MODULE$.Integer2int(licenseType.getCode())))};
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * Produces "reserved/total" for the managed seats of one pool, linked to the users list filtered
   * to that pool and LicenseType.LS_MANAGED. For example, 3 reservations against 10 managed seats
   * renders as a link reading 3/10. Floating seats are not counted here, since renderNavbar builds
   * the floating line from Lease and License itself.
   */
  private final Html seatPoolSummary(SeatPoolType seatPoolType) {
    Object[] parts = {format().raw("<a href=\""),_display_(seatPoolLink(seatPoolType, LicenseType.LS_MANAGED)),format().raw("\">"),_display_(BoxesRunTime.boxToInteger(SeatReservation.getReservedSeatCount(seatPoolType))),format().raw("/"),_display_(BoxesRunTime.boxToInteger(License.getTotalManagedSeatsCount(seatPoolType))),format().raw("</a>")};
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * The managed checks for JRebel, XRebel, RebelSuite and JRebelForAndroid read a per-pool flag
   * from InternalStorage that records whether a managed license was uploaded. None of them look at
   * license contents.
   */
  private final boolean hasJRebelManagedLicense() {
    return InternalStorage.getHasManagedLicenseBeenUploaded(SeatPoolType.JRebel);
  }

  /**
   * Unlike the managed checks, this one asks License whether any LS_FLOATING license exists for
   * the JRebel pool. It therefore reflects stored licenses rather than an upload flag.
   */
  private final boolean hasJRebelFloatingLicense() {
    return License.hasAnyLicense(SeatPoolType.JRebel, LicenseType.LS_FLOATING);
  }

  private final boolean hasXRebelLicense() {
    return InternalStorage.getHasManagedLicenseBeenUploaded(SeatPoolType.XRebel);
  }

  private final boolean hasRebelSuiteLicense() {
    return InternalStorage.getHasManagedLicenseBeenUploaded(SeatPoolType.RebelSuite);
  }

  private final boolean hasJRebelAndroidLicense() {
    return InternalStorage.getHasManagedLicenseBeenUploaded(SeatPoolType.JRebelForAndroid);
  }

  // True when no license of any kind is present.
  private final boolean noSeatsConfigured() {
    // Three seat lines use this as a fallback. The && chain stops at the first license it finds,
    // so later checks are skipped once any one returns true.
    return !this.hasJRebelManagedLicense() && !this.hasJRebelFloatingLicense() && !this.hasXRebelLicense() && !this.hasJRebelAndroidLicense() && !this.hasRebelSuiteLicense();
  }

  private header$() {
    // With HtmlFormat$ as the format, format().raw inserts markup unchanged, while _display_ of
    // plain strings such as the username or version text escapes them as HTML.
    super(HtmlFormat$.MODULE$);
    // MODULE$ is assigned inside the constructor, so it is set as soon as the static initializer
    // runs new header$().
    MODULE$ = this;
  }

  /**
   * Shared singleton used by the anonfun classes to reach format(), _display_ and renderNavbar. It
   * stays null until class initialization has run the constructor.
   */
  public static header$ MODULE$;

  static {
    new header$();
  }
}
