/*
 * Renders the "Backup & Export" entry of the Administrative Tasks group as a zero-argument
 * function over the captured selectedItem. submenu$ passes it to allowed$.renderIfAllowed with
 * MANAGE_CONFIGURATION_V2, and apply delegates to renderBackupItem.
 */
package views.html.layout;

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
public final class submenu$$anonfun$apply$4 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final String selectedItem;

    public final Html renderBackupItem() {
        Object[] seqParam = new Object[8];
        seqParam[0] = submenu$.MODULE$.format().raw("\n      ");
        seqParam[1] = submenu$.MODULE$.format().raw("<li ");
        String selected = this.selectedItem;
        String backupItem = "Backup & Export";
        // the item is highlighted on the backup page and on the migration page
        Object activeClass;
        // The check is written negated. When selectedItem is not "Backup & Export", the migration
        // name is tested next, and activeClass becomes Unit (which renders empty) only when
        // neither name matches. A null selectedItem fails both tests and takes that branch.
        if(selected == null ? backupItem != null : !selected.equals(backupItem)) {
            String selected1 = this.selectedItem;
            String migrationItem = "ZT License Management Migration";
            // Example: "ZT License Management Migration" reaches the else branch below and gives
            // `<li class="active">`. "Backup and Export", without the ampersand, matches neither
            // name and gives `<li >`.
            if(selected1 == null ? migrationItem != null : !selected1.equals(migrationItem)) {
                activeClass = BoxedUnit.UNIT;
            } else {
                activeClass = submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{submenu$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class));
            }
        } else {
            activeClass = submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{submenu$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class));
        }
        seqParam[2] = submenu$.MODULE$._display_(activeClass, ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[3] = submenu$.MODULE$.format().raw(">\n        <a href=\"");
        seqParam[4] = submenu$.MODULE$._display_(routes.SettingsController.backupAndExport(), ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[5] = submenu$.MODULE$.format().raw("\">");
        // Passed through _display_, so the "&" is escaped to &amp; in the output, unlike the raw
        // fragments.
        seqParam[6] = submenu$.MODULE$._display_("Backup & Export");
        // This raw fragment closes both the anchor and the li opened in slots 1 and 3, so slots 1
        // to 7 must stay together.
        seqParam[7] = submenu$.MODULE$.format().raw("</a>\n      </li>\n    ");
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderBackupItem();
    }

    public submenu$$anonfun$apply$4(String selectedItem) {
        this.selectedItem = selectedItem;
    }
}
