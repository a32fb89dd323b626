/*
 * Renders the configuration group of the side navigation: an optional LDAP entry followed by the
 * Email Settings, IP Restrictions and Miscellaneous Settings entries. submenu$ wraps it in
 * allowed$.renderIfAllowed with MANAGE_CONFIGURATION_V2, and apply delegates to renderItem. Each
 * entry compares the captured selectedItem against its own fixed name, so the entries are
 * highlighted independently. Because the names differ, at most one of them gets class="active" for
 * a given value.
 */
package views.html.layout;

import controllers.LdapController;
import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class submenu$$anonfun$apply$3 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final String selectedItem;

    /**
     * Fills eighteen slots in a fixed order and joins them into one Html. Several raw fragments
     * close one li and open the next: slot 9 ends Email Settings and starts IP Restrictions, and
     * slot 13 does the same for Miscellaneous Settings. A new entry must therefore be inserted at
     * a fragment boundary, not as a separate block.
     */
    public final Html renderItem() {
        Object[] seqParam = new Object[18];
        seqParam[0] = submenu$.MODULE$.format().raw("\n      ");

        Object ldapItem;
        // LdapController.showLdap() is evaluated on every render. When it returns false, slot 1
        // holds Unit, which renders empty, and the other three entries still appear.
        if(LdapController.showLdap()) {
            Object[] seqParam2 = new Object[6];
            seqParam2[0] = submenu$.MODULE$.format().raw("\n      ");
            seqParam2[1] = submenu$.MODULE$.format().raw("<li ");
            String selected = this.selectedItem;
            String itemName = "LDAP";
            seqParam2[2] = submenu$.MODULE$._display_((selected == null ? itemName == null : selected.equals(itemName)) ?
                submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{submenu$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) :
                BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
            seqParam2[3] = submenu$.MODULE$.format().raw("><a href=\"");
            seqParam2[4] = submenu$.MODULE$._display_(routes.LdapController.ldapSettings(), ManifestFactory$.MODULE$.classType(Html.class));
            seqParam2[5] = submenu$.MODULE$.format().raw("\">LDAP</a></li>\n      ");
            // The LDAP entry is first assembled into its own Html from six slots, then placed into
            // slot 1 of the outer sequence.
            ldapItem = submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam2)), ManifestFactory$.MODULE$.classType(Html.class));
        } else {
            ldapItem = BoxedUnit.UNIT;
        }

        seqParam[1] = submenu$.MODULE$._display_(ldapItem, ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[2] = submenu$.MODULE$.format().raw("\n      ");
        seqParam[3] = submenu$.MODULE$.format().raw("<li ");
        String selected = this.selectedItem;
        String emailItem = "Email Settings";
        seqParam[4] = submenu$.MODULE$._display_((selected == null ? emailItem == null : selected.equals(emailItem)) ?
            submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{submenu$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) :
            BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[5] = submenu$.MODULE$.format().raw(">\n        <a href=\"");
        seqParam[6] = submenu$.MODULE$._display_(routes.SettingsController.emailSettings(), ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[7] = submenu$.MODULE$.format().raw("\">");
        // Unlike the other labels, this one goes through _display_ and is therefore HTML-escaped.
        // It contains no special characters, so the output matches the plain text.
        seqParam[8] = submenu$.MODULE$._display_("Email Settings");
        seqParam[9] = submenu$.MODULE$.format().raw("</a>\n      </li>\n      <li ");
        String selected1 = this.selectedItem;
        String ipItem = "IP Restrictions";
        seqParam[10] = submenu$.MODULE$._display_((selected1 == null ? ipItem == null : selected1.equals(ipItem)) ?
            submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{submenu$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) :
            BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[11] = submenu$.MODULE$.format().raw("><a href=\"");
        seqParam[12] = submenu$.MODULE$._display_(routes.SettingsController.ipRestrictions(), ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[13] = submenu$.MODULE$.format().raw("\">IP Restrictions</a></li>\n      <li ");
        String selected2 = this.selectedItem;
        String miscItem = "Miscellaneous Settings";
        // A selectedItem of "Miscellaneous Settings" produces `<li class="active"><a
        // href="URL">Miscellaneous Settings</a></li>`. Null or any other string leaves `<li >`
        // with no attribute.
        seqParam[14] = submenu$.MODULE$._display_((selected2 == null ? miscItem == null : selected2.equals(miscItem)) ?
            submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{submenu$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) :
            BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[15] = submenu$.MODULE$.format().raw("><a href=\"");
        seqParam[16] = submenu$.MODULE$._display_(routes.SettingsController.miscSettings(), ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[17] = submenu$.MODULE$.format().raw("\">Miscellaneous Settings</a></li>\n    ");
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderItem();
    }

    public submenu$$anonfun$apply$3(String selectedItem) {
        this.selectedItem = selectedItem;
    }
}
