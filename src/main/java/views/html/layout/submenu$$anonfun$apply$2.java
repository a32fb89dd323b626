/*
 * Builds the "Roles & Permissions" entry of the side navigation as a zero-argument function
 * capturing selectedItem. submenu$ hands it to allowed$.renderIfAllowed with MANAGE_ROLES_V2, and
 * apply runs renderItem.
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
public final class submenu$$anonfun$apply$2 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final String selectedItem;

    public final Html renderItem() {
        Object[] seqParam = new Object[6];
        seqParam[0] = submenu$.MODULE$.format().raw("\n      ");
        seqParam[1] = submenu$.MODULE$.format().raw("<li ");
        String selected = this.selectedItem;
        String itemName = "Permissions";
        // The comparison is null-safe: a null selectedItem yields false, so no class attribute is
        // written. Only the exact, case-sensitive string "Permissions" marks the entry active.
        seqParam[2] = submenu$.MODULE$._display_((selected == null ? itemName == null : selected.equals(itemName)) ?
            submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{submenu$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) :
            BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[3] = submenu$.MODULE$.format().raw("><a href=\"");
        seqParam[4] = submenu$.MODULE$._display_(routes.Permissions.roles(), ManifestFactory$.MODULE$.classType(Html.class));
        // The label is written raw, without escaping, so the ampersand has to be given here
        // already as the &amp; entity.
        seqParam[5] = submenu$.MODULE$.format().raw("\">Roles &amp; Permissions</a></li>\n    ");
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderItem();
    }

    public submenu$$anonfun$apply$2(String selectedItem) {
        this.selectedItem = selectedItem;
    }
}
