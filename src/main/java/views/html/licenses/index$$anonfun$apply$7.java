/*
 * Renders the "Add New License" box as a zero-argument function, which index$ passes to allowed
 * with MANAGE_LICENSES_V2. The box wraps the form helper, pointed at the Licenses.upload route
 * with a multipart enctype attribute. The form body comes from
 * index$$anonfun$apply$7$$anonfun$apply$8.
 */
package views.html.licenses;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.form$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$7 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0;
    /**
     * Paired with "multipart/form-data" through ArrowAssoc's -> to form the enctype attribute.
     * Browsers send the chosen file's contents only with multipart encoding, so the file input
     * depends on this pair.
     */
    private static Symbol encTypeSymbol = Symbol$.MODULE$.apply("enctype");

    public final Html renderUploadBox() {
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n    "), index$.MODULE$.format().raw("<div class=\"row\">\n      <div class=\"span12 boxed\">\n        <div class=\"boxed-header\">\n          <h3>Add New License</h3>\n        </div>\n        "), index$.MODULE$._display_(form$.MODULE$.apply(routes.Licenses.upload(), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(encTypeSymbol), "multipart/form-data")}), new index$$anonfun$apply$7$$anonfun$apply$8(this))), index$.MODULE$.format().raw("\n      "), index$.MODULE$.format().raw("</div>\n    </div>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderUploadBox();
    }
}
