/*
 * Wraps the Teams page template as a five-argument Scala function, returned by index$.asFunction,
 * so callers holding a Function5 can render the page.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import models.AccessGroup;
import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction5;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$f$1 extends AbstractFunction5 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderPage(Form<AccessGroup> form, List<AccessGroup> groups, Boolean floatingLicense, Boolean managedLicense, Map<Product, Set<LicenseType>> licenseTypesByProduct) {
        // Delegates to the singleton's renderPage without changing the arguments.
        return index$.MODULE$.renderPage(form, groups, floatingLicense, managedLicense, licenseTypesByProduct);
    }

    @Override
    public final Object apply(Object v1, Object v2, Object v3, Object v4, Object v5) {
        // Casts each untyped argument, so a wrong type fails with ClassCastException before
        // rendering starts. The generic parameters are checked only as Form, List and Map.
        return this.renderPage((Form<AccessGroup>)v1, (List<AccessGroup>)v2, (Boolean)v3, (Boolean)v4, (Map<Product, Set<LicenseType>>)v5);
    }

}
