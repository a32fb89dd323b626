/*
 * Singleton Twirl template for the licenses page, taking a Java List of License. apply and render
 * both reach renderPage. renderPage wraps its content in the main layout with the title "Licenses"
 * and an empty string array. The content has a header with the license count, then either an
 * empty-state message or a table with one row per license rendered by index$$anonfun$apply$1.
 * After that comes the upload box from index$$anonfun$apply$7, passed to allowed with
 * MANAGE_LICENSES_V2. The nested function classes reach format and _display_ through MODULE$.
 */
package views.html.licenses;

import java.util.List;

import models.License;
import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.layout.main$;
import views.html.utils.allowed$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
    /**
     * Assigned inside the private constructor, which the static initializer runs once. It is
     * therefore non-null once the class has loaded, and the nested function classes use it for
     * format and _display_.
     */
    public static index$ MODULE$;

    static {
        new index$();
    }

    public Html renderPage(List<License> licenses) {
        // licenses must be non-null, since isEmpty and size are called on it directly. A non-empty
        // list adds the with-table class and renders the table, and rows follow the list order
        // through the Buffer view. The header shows the size followed by "Active": three licenses
        // give "3 Active", and an empty list gives "0 Active" followed by "No licenses uploaded."
        return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n\n"), this.format().raw("\n"), this._display_(main$.MODULE$.renderPage("Licenses", Predef$.MODULE$.wrapRefArray(new String[0]), this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n  "), this.format().raw("<div class=\"row\">\n    <div class=\"span12 boxed "), this._display_(licenses.isEmpty() ? BoxedUnit.UNIT : this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("with-table")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\">\n      <div class=\"boxed-header\">\n        <h3>"), this._display_(BoxesRunTime.boxToInteger(licenses.size())), this.format().raw(" "), this.format().raw("Active</h3>\n      </div>\n      "), this._display_(licenses.isEmpty() ? this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n        "), this.format().raw("No licenses uploaded.\n      ")})), ManifestFactory$.MODULE$.classType(Html.class)) : this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n        "), this.format().raw("<table class=\"table table-striped\">\n          <thead>\n            <tr>\n              <th>Licensee</th>\n              <th>Product</th>\n              <th>Seats</th>\n              <th>Type</th>\n              <th>Start date</th>\n              <th>End date</th>\n              <th>Status</th>\n              <th class=\"actions middle\">Action</th>\n            </tr>\n          </thead>\n          <tbody>\n            "), this._display_(JavaConversions$.MODULE$.asScalaBuffer(licenses).map(new index$$anonfun$apply$1(), (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n          "), this.format().raw("</tbody>\n        </table>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class))), this.format().raw("\n    "), this.format().raw("</div>\n  </div>\n  "), this._display_(allowed$.MODULE$.apply(new Permission[]{Permission.MANAGE_LICENSES_V2}, new index$$anonfun$apply$7())), this.format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class)))), this.format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html apply(List<License> licenses) {
        return this.renderPage(licenses);
    }

    public Function1<List<License>, Html> asFunction() {
        // Returns a new function object on each call.
        return new index$$anonfun$f$1();
    }

    public index$ self() {
        return this;
    }

    private Object getInstance() {
        return MODULE$;
    }

    @Override
    public Object render(Object licenses) {
        // The argument is cast to a raw List, so its elements are checked only when each row casts
        // them to License.
        return this.apply((List)licenses);
    }

    /**
     * HtmlFormat becomes the format behind raw and _display_, which decides how text values are
     * escaped in every piece this template and its nested functions emit.
     */
    private index$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
}
