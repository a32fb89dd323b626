/*
 * Renders the side navigation for a page as an Html fragment, keyed by the selectedItem string
 * that names the current entry. The single instance lives in MODULE$, which the private
 * constructor assigns when the static initializer runs. render, renderHtml and renderSideNav all
 * produce the same output. renderSideNav emits a configuration list when
 * ViewHelper.isConfigurationPage accepts the name and, as a separate test, a reports list when
 * ViewHelper.isReportsPage does. Each permission-guarded or per-product entry comes from one of
 * the submenu$$anonfun classes, which call back into MODULE$ for format() and _display_.
 */
package views.html.layout;

import com.talnolio.ls.charts.ChartsDataBaseExtractor;
import com.talnolio.ls.util.ViewHelper;

import controllers.routes;

import models.License;
import models.Permission;
import models.Product;

import play.core.enhancers.PropertiesEnhancer;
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

import views.html.utils.allowed$;

@PropertiesEnhancer.RewrittenAccessor
public final class submenu$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
    /**
     * Assigned in the constructor. The submenu$$anonfun classes read it to render, so it has to be
     * set before any of them run.
     */
    public static submenu$ MODULE$;

    static {
        new submenu$();
    }

    /**
     * The outer sequence has seven slots. Slots 2 and 5 hold the configuration and reports lists
     * or Unit, which renders as nothing, so a selectedItem that matches neither page check gives
     * only blank lines.
     */
    public Html renderSideNav(String selectedItem) {
        Object[] seqParam = new Object[7];
        seqParam[0] = format().raw("\n\n");
        seqParam[1] = format().raw("\n\n");
        Object configureMenu;
        if(ViewHelper.isConfigurationPage(selectedItem)) {
            Object[] seqParam2 = new Object[18];
            seqParam2[0] = format().raw("\n  ");
            seqParam2[1] = format().raw("<ul id=\"side-nav\">\n\n    <li class=\"nav-header\">Configure</li>\n\n    ");
            // Each guarded entry is passed to allowed$.renderIfAllowed as a new function capturing
            // selectedItem, together with the permission it needs. Users needs MANAGE_USERS_V2,
            // Roles needs MANAGE_ROLES_V2, and both the configuration group and Backup & Export
            // need MANAGE_CONFIGURATION_V2.
            seqParam2[2] = _display_(allowed$.MODULE$.renderIfAllowed(new Permission[]{Permission.MANAGE_USERS_V2}, new submenu$$anonfun$apply$1(selectedItem)));
            seqParam2[3] = format().raw("\n    ");
            seqParam2[4] = _display_(allowed$.MODULE$.renderIfAllowed(new Permission[]{Permission.MANAGE_ROLES_V2}, new submenu$$anonfun$apply$2(selectedItem)));
            seqParam2[5] = format().raw("\n    ");
            seqParam2[6] = _display_(allowed$.MODULE$.renderIfAllowed(new Permission[]{Permission.MANAGE_CONFIGURATION_V2}, new submenu$$anonfun$apply$3(selectedItem)));
            seqParam2[7] = format().raw("\n\n    ");
            seqParam2[8] = format().raw("<li class=\"nav-header\">Administrative Tasks</li>\n\n    ");
            seqParam2[9] = _display_(allowed$.MODULE$.renderIfAllowed(new Permission[]{Permission.MANAGE_CONFIGURATION_V2}, new submenu$$anonfun$apply$4(selectedItem)));
            seqParam2[10] = format().raw("\n\n    ");
            // The My Account entries do not go through renderIfAllowed, so they appear whenever
            // the configuration list does.
            seqParam2[11] = format().raw("<li class=\"nav-header\">My Account</li>\n\n    <li ");
            // Highlighting uses the name "User Profile" while the visible label is "My Profile".
            // The Logout entry has no highlight check.
            String selected = selectedItem;
            String profileItem = "User Profile";
            seqParam2[12] = _display_((selected == null ? profileItem == null : selected.equals(profileItem)) ?
                _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) :
                BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
            seqParam2[13] = format().raw("><a href=\"");
            seqParam2[14] = _display_(routes.LicenseServerUsers.profile(), ManifestFactory$.MODULE$.classType(Html.class));
            seqParam2[15] = format().raw("\">My Profile</a></li>\n    <li><a href=\"");
            seqParam2[16] = _display_(routes.Application.logout(), ManifestFactory$.MODULE$.classType(Html.class));
            seqParam2[17] = format().raw("\" title=\"Logout\">Logout</a></li>\n\n  </ul>\n");
            configureMenu = _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam2)), ManifestFactory$.MODULE$.classType(Html.class));
        } else {
            configureMenu = BoxedUnit.UNIT;
        }

        seqParam[2] = _display_(configureMenu, ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[3] = format().raw("\n\n\n");
        seqParam[4] = format().raw("\n\n");
        Object reportsMenu;
        if(ViewHelper.isReportsPage(selectedItem)) {
            Object[] seqParam3 = new Object[11];
            seqParam3[0] = format().raw("\n  ");
            seqParam3[1] = format().raw("<ul id=\"side-nav\">\n    ");
            // the ROI link shows when a JRebel license exists or when there are no licenses at all
            Object roiItem;
            // Example: with licenses only for some other product, the first test is true and the
            // list is non-empty, so slot 2 gets Unit. With zero licenses the second test fails,
            // and the ROI entry appears.
            if(!License.hasAnyLicense(Product.JRebel) && !License.getAllLicenses().isEmpty()) {
                roiItem = BoxedUnit.UNIT;
            } else {
                Object[] seqParam4 = new Object[6];
                seqParam4[0] = format().raw("\n      ");
                seqParam4[1] = format().raw("<li ");
                String selected = selectedItem;
                String roiName = "ROI";
                seqParam4[2] = _display_((selected == null ? roiName == null : selected.equals(roiName)) ?
                    _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) :
                    BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
                seqParam4[3] = format().raw("><a href=\"");
                seqParam4[4] = _display_(routes.Reports.roi(), ManifestFactory$.MODULE$.classType(Html.class));
                seqParam4[5] = format().raw("\">JRebel ROI</a></li>\n    ");
                roiItem = _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam4)), ManifestFactory$.MODULE$.classType(Html.class));
            }

            seqParam3[2] = _display_(roiItem, ManifestFactory$.MODULE$.classType(Html.class));
            seqParam3[3] = format().raw("\n    ");
            // TemplateMagic.defining passes the result of getProductsWithLicenses to the
            // submenu$$anonfun$apply$5 function. The product list is therefore fetched once per
            // render and shared by the time-saved and seats entries.
            seqParam3[4] = _display_(TemplateMagic$.MODULE$.defining(ChartsDataBaseExtractor.getProductsWithLicenses(), new submenu$$anonfun$apply$5(selectedItem)), ManifestFactory$.MODULE$.classType(Html.class));
            seqParam3[5] = format().raw("\n    ");
            seqParam3[6] = format().raw("<li ");
            String selected = selectedItem;
            String eventsItem = "Events History";
            seqParam3[7] = _display_((selected == null ? eventsItem == null : selected.equals(eventsItem)) ?
                _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) :
                BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
            seqParam3[8] = format().raw("><a href=\"");
            // The three history$default accessors supply the route's default arguments for the
            // link.
            seqParam3[9] = _display_(routes.Events.history(routes.Events.history$default$1(), routes.Events.history$default$2(), routes.Events.history$default$3()), ManifestFactory$.MODULE$.classType(Html.class));
            seqParam3[10] = format().raw("\">Events history</a></li>\n  </ul>\n");
            reportsMenu = _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam3)), ManifestFactory$.MODULE$.classType(Html.class));
        } else {
            reportsMenu = BoxedUnit.UNIT;
        }

        seqParam[5] = _display_(reportsMenu, ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[6] = format().raw("\n");
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderHtml(String selectedItem) {
        return this.renderSideNav(selectedItem);
    }

    /**
     * Returns a new submenu$$anonfun$f$1 on every call.
     */
    public Function1<String, Html> asFunction() {
        return new submenu$$anonfun$f$1();
    }

    public submenu$ self() {
        return this;
    }

    private Object getInstance() {
        return MODULE$;
    }

    @Override
    public Object render(Object selectedItem) {
        // The argument is cast to String, so passing any other type throws ClassCastException
        // before rendering starts.
        return this.renderHtml((String)selectedItem);
    }

    private submenu$() {
        // HtmlFormat$ supplies the format() used for every raw fragment in this template and its
        // functions. MODULE$ is assigned only after the superclass constructor has run.
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
}
