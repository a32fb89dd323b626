/*
 * Hands Java controllers a static render call for the teams page, passing the form, the team list,
 * both licence flags and the licence types per product unchanged to index$.renderTyped.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import models.AccessGroup;
import models.Product;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point of the teams template for Java controllers.
 */
public final class index {
    public static Html render(Form<AccessGroup> form, List<AccessGroup> groups, Boolean floatingLicense, Boolean managedLicense, Map<Product, Set<LicenseType>> licenseTypesByProduct) {
        return index$.MODULE$.renderTyped(form, groups, floatingLicense, managedLicense, licenseTypesByProduct);
    }
}
