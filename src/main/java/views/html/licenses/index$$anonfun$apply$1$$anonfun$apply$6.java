/*
 * Builds the delete control for one license row as a zero-argument function, so the row renderer
 * can hand it to allowed along with the MANAGE_LICENSES_V2 permission. When invoked, it calls
 * confirmLink with the license's delete route as a string, a confirmation question and the shared
 * POST symbol. It also passes two Html fragments: tooltip button attributes and a remove icon.
 */
package views.html.licenses;

import controllers.routes;

import models.License;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.utils.confirmLink$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1$$anonfun$apply$6 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0;
    private final License license;
    /**
     * Created once when the class loads and shared by all instances; it is the method argument
     * given to confirmLink.
     */
    private static Symbol method = Symbol$.MODULE$.apply("POST");

    /**
     * The license id is read from the public field and unboxed with Long2long, so it must be
     * non-null. The first Html argument carries the class and tooltip attributes, and the second
     * carries the icon markup.
     */
    public final Html renderDeleteLink() {
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                    "), index$.MODULE$._display_(confirmLink$.MODULE$.apply(routes.Licenses.delete(Predef$.MODULE$.Long2long(this.license.id)).toString(), "Are you sure you want to delete this license?", method, index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                    "), index$.MODULE$.format().raw("class=\"btn big\" rel=\"tooltip\"\n                    data-original-title=\"Delete uploaded license\"\n                    data-placement=\"bottom\" ")})), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("<i class=\"fa fa-remove red\"></i>")})), ManifestFactory$.MODULE$.classType(Html.class)))), index$.MODULE$.format().raw("\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderDeleteLink();
    }

    /**
     * The outer row function is not kept; only the license is needed to build the route.
     */
    public index$$anonfun$apply$1$$anonfun$apply$6(index$$anonfun$apply$1 outer, License license) {
        super();
        this.license = license;
    }
}
