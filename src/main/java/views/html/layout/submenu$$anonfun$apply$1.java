/*
 * Builds the HTML for the "Users" entry of the side navigation as a zero-argument function over a
 * captured selectedItem. submenu$ constructs it and passes it to allowed$.renderIfAllowed together
 * with MANAGE_USERS_V2, so the markup is produced only when apply is invoked through that helper.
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
public final class submenu$$anonfun$apply$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final String selectedItem;

    /**
     * Joins six fragments in order into one Html, and the li tag is opened and closed across
     * separate raw fragments, so reordering them breaks the markup. When selectedItem is "Web
     * users" the output is `<li class="active"><a href="URL">Users</a></li>`. For any other value,
     * null included, the Unit in slot 2 renders as nothing, giving `<li >`.
     */
    public final Html renderItem() {
        Object[] seqParam = new Object[6];
        seqParam[0] = submenu$.MODULE$.format().raw("\n      ");
        seqParam[1] = submenu$.MODULE$.format().raw("<li ");
        String selected = this.selectedItem;
        String itemName = "Web users";
        seqParam[2] = submenu$.MODULE$._display_((selected == null ? itemName == null : selected.equals(itemName)) ?
            submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{submenu$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) :
            BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[3] = submenu$.MODULE$.format().raw("><a href=\"");
        seqParam[4] = submenu$.MODULE$._display_(routes.LicenseServerUsers.users(), ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[5] = submenu$.MODULE$.format().raw("\">Users</a></li>\n    ");
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderItem();
    }

    public submenu$$anonfun$apply$1(String selectedItem) {
        this.selectedItem = selectedItem;
    }
}
