/*
 * Singleton template for the Teams page. renderPage wraps the page in the main layout, counts and
 * lists groups through filter functions and index$$anonfun$apply$4, and builds the add-team form
 * from index$$anonfun$apply$10. The render, renderTyped and asFunction entry points all lead to
 * renderPage. Nested functions reach _display_, format() and fieldConstructor() through MODULE$,
 * so they rely on this class having been initialized.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import controllers.routes;

import java.util.List;
import java.util.Map;
import java.util.Set;

import models.AccessGroup;
import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template5;

import scala.Function5;
import scala.Predef;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.IterableLike;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.SeqLike;
import scala.collection.TraversableLike;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxesRunTime;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.layout.main$;
import views.html.utils.bareInput$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$ extends BaseScalaTemplate<Html, Format<Html>> implements Template5 {
    /**
     * Set by the private constructor during class initialization and read by every nested
     * rendering function.
     */
    public static index$ MODULE$;
    /**
     * Static initializers run in textual order, so this symbol exists before the static block
     * creates the instance; it gives the add-team form its classes.
     */
    private static Symbol classSymbol = Symbol$.MODULE$.apply("class");

    // The constructor registers the singleton instance
    static {
        new index$();
    }

    /**
     * The same groups list is filtered three times with separate functions. index$$anonfun$apply$1
     * gives the count shown before Active. index$$anonfun$apply$2 chooses between the full column
     * header and an empty one-cell header. index$$anonfun$apply$3 selects the rows, which are
     * paired with zero-based positions and rendered by index$$anonfun$apply$4. The content goes to
     * main$ with the title Teams and a one-element string list holding tokens, and ends with the
     * emailTemplate$ output.
     */
    public Html renderPage(Form<AccessGroup> form, List<AccessGroup> groups, Boolean floatingLicense, Boolean managedLicense, Map<Product, Set<LicenseType>> licenseTypesByProduct) {
        // The add-team form posts to routes.AccessTokens.create() with classes form-inline
        // add-group. Its body is a new index$$anonfun$apply$10 holding the form, both license
        // flags and licenseTypesByProduct.
        return this._display_(
          Seq$.MODULE$.apply(
	    Predef$.MODULE$.genericWrapArray(
	      new Object[] { 
	        format().raw("\n\n"),format().raw("\n"),format().raw("\n\n"),
	        this._display_(
	          main$.INSTANCE.renderPage("Teams",
		    Predef$.MODULE$.wrapRefArray(new String[] { "tokens" }),
	     	    this._display_(
		      Seq$.MODULE$.apply(
		        Predef$.MODULE$.genericWrapArray(
		          new Object[] {
                            format().raw("\n  "),
			    format().raw("<p class=\"main-description\">\n    Teams give an easy and flexible way to manage user access.\n    Distribute team URL to developers and they are ready to start.</p>\n  <div class=\"row\">\n    <div class=\"span12 boxed with-table\">\n      <div class=\"boxed-header\">\n        <h3>"),
            		    this._display_(BoxesRunTime.boxToInteger(((SeqLike) JavaConversions$.MODULE$.
		             asScalaBuffer(groups).
		             filter(new index$$anonfun$apply$1())).size())),
		    format().raw(" "),
		    format().raw("Active</h3>\n      </div>\n      <table class=\"table table-striped\">\n        "),
		    this._display_(((SeqLike) JavaConversions$.MODULE$.
		    asScalaBuffer(groups).filter(new index$$anonfun$apply$2())).size() > 0 ?
		      this._display_(
		        Seq$.MODULE$.apply(
			  Predef$.MODULE$.genericWrapArray(
			    new Object[] {
			      format().raw("\n          "),
			      format().raw("<thead>\n            <tr class=\"two-rows\">\n              <th class=\"middle\">Name<br/> <span class=\"second-row\">Team URL</span></th>\n              <th class=\"middle\">Product</th>\n              <th class=\"middle\">License Type</th>\n              <th class=\"middle\">Date Created</th>\n              <th class=\"middle\">Total Users<br/>\n                  <span class=\"second-row\">IP filter</span></th>\n              <th class=\"actions middle\">Actions</th>\n            </tr>\n          </thead>\n        ")
			   }
			 )
			),
			ManifestFactory$.MODULE$.classType(Html.class)
		       ) :
                      this._display_(
		        Seq$.MODULE$.apply(
			  Predef$.MODULE$.genericWrapArray(
			    new Object[] {
			      format().raw("\n          "),
			      format().raw("<thead><tr><th></th></tr></thead>\n        ")
		            }
                          )
			),
			ManifestFactory$.MODULE$.classType(Html.class))
		      ),
		    format().raw("\n        "),
		    format().raw("<tbody>\n          "),
		    this._display_(((TraversableLike) ((IterableLike) JavaConversions$.MODULE$.
		      asScalaBuffer(groups)
		      .filter(new index$$anonfun$apply$3())).zipWithIndex(Buffer$.MODULE$.canBuildFrom()))
		      .map(new index$$anonfun$apply$4(), 
		      Buffer$.MODULE$.canBuildFrom()),
		      ManifestFactory$.MODULE$.classType(Html.class)),
		    format().raw("\n        "),
		    format().raw("</tbody>\n      </table>\n\n    </div>\n  </div>\n\n\n  <div class=\"row\">\n    <div class=\"span12 boxed\">\n      <div class=\"boxed-header\">\n        <h3>Add team</h3>\n      </div>\n      "),
		    this._display_(
		      form$.MODULE$.apply(
		        routes.AccessTokens.create(),
			Predef$.MODULE$.wrapRefArray(new Tuple2[] {
			  Predef.ArrowAssoc$.MODULE$.
			    $minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classSymbol),"form-inline add-group")}
			  ),
			  new index$$anonfun$apply$10(form, floatingLicense, managedLicense,licenseTypesByProduct))),
			  format().raw("\n    "),
			  format().raw("</div>\n  </div>\n  "),
			  this._display_(emailTemplate$.MODULE$.apply()),format().raw("\n")
			 }
			)
		      ),
		      ManifestFactory$.MODULE$.classType(Html.class))
		   )
		 )
              }
            )
          ),  
	  ManifestFactory$.MODULE$.classType(Html.class)                 
	); 
        
    }

    public Html renderTyped(Form<AccessGroup> form, List<AccessGroup> groups, Boolean floatingLicense, Boolean managedLicense, Map<Product, Set<LicenseType>> licenseTypesByProduct) {
        // Typed entry point with the same result as renderPage.
        return this.renderPage(form, groups, floatingLicense, managedLicense, licenseTypesByProduct);
    }

    public Function5<Form<AccessGroup>, List<AccessGroup>, Boolean, Boolean, Map<Product,Set<LicenseType>>, Html> asFunction() {
        // Returns a new wrapper on each call.
        return new index$$anonfun$f$1();
    }

    public index$ self() {
        return this;
    }

    private Object getInstance() {
        return index$.MODULE$;
    }

    @Override
    public Object render(final Object v1, final Object v2, final Object v3, final Object v4, final Object v5) {
        // Casts the five arguments in Template5 order: form, groups, floating flag, managed flag,
        // license map.
        return this.renderTyped((Form<AccessGroup>)v1, (List<AccessGroup>)v2, (Boolean)v3, (Boolean)v4, (Map<Product,Set<LicenseType>>)v5);
    }


    /**
     * Builds a user-list link filtered by product and group. For example, product name X and
     * groupId 7 give the list URL, then ?product=X&amp;groupId=7. The ampersand is written as
     * &amp; because it is emitted raw into HTML, while the two values pass through _display_ and
     * are escaped.
     */
    public final Html userLink(Product product, Long groupId) {
        // The user-list route is called with an empty string, and the query parameters are
        // appended after its URL.
        return this._display_(
          Seq$.MODULE$.apply(
	    Predef$.MODULE$.genericWrapArray(
	      new Object[] {
	        this._display_(
		  routes.RebelUsers.list(""), 
		  ManifestFactory$.MODULE$.classType(Html.class)),
		format().raw("?product="),
		this._display_(product.name()),
		format().raw("&amp;groupId="),
		this._display_(groupId, ManifestFactory$.MODULE$.classType(Html.class))
              }
	    )
	  ),
	  ManifestFactory$.MODULE$.classType(Html.class)
        );
    }

    /**
     * Builds a new FieldConstructor around bareInput$ output on every call; the inputText$,
     * select$ and input$ helpers of the add-team form receive it.
     */
    public final FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.
	  apply(bareInput$.MODULE$.apply());
    }

    private index$() {
        // HtmlFormat makes format().raw emit markup unchanged and makes _display_ escape strings.
        super(HtmlFormat$.MODULE$);
	index$.MODULE$ = this;
    }

}
