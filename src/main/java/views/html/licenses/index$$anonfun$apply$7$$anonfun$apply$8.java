/*
 * Builds the body of the license upload form as a zero-argument function, which the upload box
 * passes to the form helper. When invoked, it first emits a hidden CSRF field carrying the token
 * for the request being handled. Next comes the file-upload widget, with select, change and cancel
 * controls, a file input named "license" and a submit button. Last, it maps a fixed list of three
 * products through a nested function and inserts that markup inside the input-append block.
 */
package views.html.licenses;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.collection.immutable.List$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.CSRF$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$7$$anonfun$apply$8 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0;

    /**
     * The CSRF token comes from PlayMagicForJava.requestHeader, so this has to run while a Java
     * request context is current. The products are mapped in the listed order, JRebelForAndroid,
     * XRebel, JRebel, and their markup appears in that order.
     */
    public final Html renderUploadForm() {
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n          "), index$.MODULE$._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))), index$.MODULE$.format().raw("\n          "), index$.MODULE$.format().raw("<div class=\"fileupload fileupload-new\" data-provides=\"fileupload\">\n            <div class=\"input-append\">\n              <div class=\"uneditable-input span3\"><i class=\"fa fa-file fileupload-exists\"></i> <span class=\"fileupload-preview\"></span></div>\n              <span class=\"btn btn-file\">\n                <span class=\"fileupload-new\"><i class=\"fa fa-paperclip\"></i> Select file</span>\n                <span class=\"fileupload-exists\"><i class=\"fa fa-paperclip\"></i> Change</span>\n              <input type=\"file\" id=\"license\" name=\"license\" />\n              </span>\n              <a href=\"#\" class=\"btn fileupload-exists\" data-dismiss=\"fileupload\"><i class=\"fa fa-undo\"></i> Cancel</a>\n              <button type=\"submit\" class=\"btn btn-primary\"><i class=\"fa fa-upload\"></i> Upload</button>\n              "), index$.MODULE$._display_(((scala.collection.TraversableLike) List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[])(new Product[]{Product.JRebelForAndroid, Product.XRebel, Product.JRebel})))).map(new index$$anonfun$apply$7$$anonfun$apply$8$$anonfun$apply$9(this), List$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n            "), index$.MODULE$.format().raw("</div>\n          </div>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderUploadForm();
    }

    /**
     * The outer upload-box function is accepted but not stored, since the body needs no state from
     * it.
     */
    public index$$anonfun$apply$7$$anonfun$apply$8(index$$anonfun$apply$7 outer) {}
}
