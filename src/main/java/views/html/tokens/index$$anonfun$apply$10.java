/*
 * Renders the body of the add-team form, which index$ places inside form$ for the create route.
 * The constructor captures the form, the two license flags and the map from product to license
 * types. renderBody then emits, in order, the CSRF field, the form errors, the team-name input, a
 * license-type control and the Create button. After that comes an advanced fieldset with the
 * subnet restriction, a product error banner and one entry per product. Nested functions for the
 * product entries read form and licenseTypesByProduct directly, so those two fields are public.
 */
package views.html.tokens;

import java.util.Map;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Iterable$;
import scala.collection.JavaConversions$;
import scala.collection.MapLike;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

import views.html.helper.CSRF$;
import views.html.helper.inputText$;
import views.html.helper.options$;
import views.html.helper.select$;
import views.html.utils.formErrors$;

/**
 * Each render takes the CSRF token from the current request header through PlayMagicForJava, then
 * lists errors from the captured form through formErrors$ before any input.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$10 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Play form whose data() map decides which checkboxes start checked and whether the advanced
     * fieldset opens; an empty data map means nothing has been submitted yet. form.errors().size()
     * counts error entries, so a single error anywhere also opens the fieldset.
     */
    public final Form form;
    /**
     * Unboxed with Predef.Boolean2boolean, so a null here throws NullPointerException when
     * renderBody runs.
     */
    private final Boolean floatingLicense;
    /**
     * Checked first: true together with floatingLicense false fixes the license type to managed
     * without showing a choice.
     */
    private final Boolean managedLicense;
    /**
     * The keys drive the product entries and their order, and each value set supplies the lictypes
     * class fragments and the floating-only test for its product. zipWithIndex gives each key its
     * position in the map's iteration, and that position names its tokens[i] fields.
     */
    public final Map licenseTypesByProduct;


    /**
     * Used only for the Team name placeholder on the name input.
     */
    private static Symbol placeholderSymbol = Symbol$.MODULE$.apply("placeholder");
    /**
     * Paired with an empty string on every helper input here, so the helpers render no label text.
     */
    private static Symbol labelSymbol = Symbol$.MODULE$.apply("_label");
    /**
     * Marks the name input, the license-type select and the subnet mask input as required.
     */
    private static Symbol requiredSymbol = Symbol$.MODULE$.apply("required");
    /**
     * Gives the name input the input-xlarge class.
     */
    private static Symbol classSymbol = Symbol$.MODULE$.apply("class");
    /**
     * Added to the subnet mask input only when the form data has no subnetMask key.
     */
    private static Symbol disabledSymbol = Symbol$.MODULE$.apply("disabled");

    /**
     * The license type follows the two flags. Managed true and floating false gives a hidden
     * licenseType of 1, and floating true with managed false gives a hidden licenseType of 0. Any
     * other combination, both true or both false, renders a required select offering 1 for managed
     * and 0 for floating. The hidden inputs and the select all submit under the same licenseType
     * name, so the server sees one field in every case.
     */
    public final Html renderBody() {
        // The advanced fieldset gets the opened class unless the data has neither maxUsers nor
        // subnetMask and the form has no errors. A first visit with empty data therefore renders
        // it closed, while a resubmission carrying subnetMask renders it open. The same subnetMask
        // key checks the restrictSubnet box and keeps the subnet mask input enabled; without it
        // the input is disabled and left out of the submission. Product entries come from the
        // map's keys, filtered by index$$anonfun$apply$10$$anonfun$apply$12 and rendered by
        // index$$anonfun$apply$10$$anonfun$apply$13.
        return index$.MODULE$._display_(
	  Seq$.MODULE$.apply(
	    Predef$.MODULE$.genericWrapArray(
	      new Object[] {
		index$.MODULE$.format().raw("\n        "),
		index$.MODULE$._display_(
		  CSRF$.MODULE$.
		    formField(
		      CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader())
	            )
                  ),
		index$.MODULE$.format().raw("\n        "),
		index$.MODULE$._display_(formErrors$.MODULE$.apply(this.form)),
		index$.MODULE$.format().raw("\n        "),
		index$.MODULE$.format().raw("<div class=\"control-group\">\n          <div class=\"controls\">\n            "),
		index$.MODULE$._display_(
	          inputText$.MODULE$.
		    apply(
		      PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("name")), 
		      Predef$.MODULE$.wrapRefArray(new Tuple2[] {
			Predef.ArrowAssoc$.MODULE$.
			    $minus$greater$extension(
			      Predef$.MODULE$.
				ArrowAssoc(placeholderSymbol), 
			        "Team name"),Predef.ArrowAssoc$.MODULE$.
                                  $minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelSymbol),
                                  ""), Predef.ArrowAssoc$.MODULE$.
                                    $minus$greater$extension(Predef$.MODULE$.ArrowAssoc(requiredSymbol), 
                                    "true"), Predef.ArrowAssoc$.MODULE$.
                                      $minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classSymbol),
                                      "input-xlarge")}
                                    ), 
            index$.MODULE$.fieldConstructor(),
            PlayMagicForJava$.MODULE$.implicitJavaLang())
        ),
	index$.MODULE$.format().raw("\n            "),
	index$.MODULE$._display_(
	  ((Predef$.MODULE$.Boolean2boolean(this.managedLicense) && !Predef$.MODULE$.Boolean2boolean(this.floatingLicense)) ? 
	    index$.MODULE$._display_(
	      Seq$.MODULE$.apply(
		Predef$.MODULE$.genericWrapArray(
		  new Object[] {
		    index$.MODULE$.format().raw("\n                 "),
		    index$.MODULE$.format().raw("<input type=\"hidden\" name=\"licenseType\" id=\"licenseType\" value=\"1\" />\n            ")
                  }
                )
	      ),
	    ManifestFactory$.MODULE$.classType(Html.class)
           ) :
	   index$.MODULE$._display_(
             Seq$.MODULE$.apply(
	       Predef$.MODULE$.genericWrapArray(
	         new Object[] {
	           index$.MODULE$.format().raw("\n              "),
		   index$.MODULE$._display_(((Predef$.MODULE$.Boolean2boolean(this.floatingLicense) && !Predef$.MODULE$.Boolean2boolean(this.managedLicense)) ? 
		     index$.MODULE$._display_(
                       Seq$.MODULE$.apply(
			 Predef$.MODULE$.genericWrapArray(
                           new Object[] {
	                     index$.MODULE$.format().raw("\n                 "),
                             index$.MODULE$.format().raw("<input type=\"hidden\" name=\"licenseType\" id=\"licenseType\" value=\"0\" />\n              ")
                           }
                         )
                       ),
                     ManifestFactory$.MODULE$.classType(Html.class)
                   ) :
                   index$.MODULE$._display_(
                     Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                       new Object[] {
                         index$.MODULE$.format().raw("\n                "),
                         index$.MODULE$._display_(
                           select$.MODULE$.apply(
                             PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("licenseType")), 
                             options$.MODULE$.apply(
                               Predef$.MODULE$.wrapRefArray(
                                 new Tuple2[] {
                                   new Tuple2<String,String>("1", "managed"), new Tuple2<String,String>("0", "floating")
                                 }
                             ) 
                           ), 
                           Predef$.MODULE$.wrapRefArray(
                             new Tuple2[] {
                               Predef.ArrowAssoc$.MODULE$.
                                 $minus$greater$extension(Predef$.MODULE$.ArrowAssoc(requiredSymbol), "true"),
                                 Predef.ArrowAssoc$.MODULE$.
                                   $minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelSymbol),""
                                 )
                               }
                             ), 
                           index$.MODULE$.fieldConstructor(),
                           PlayMagicForJava$.MODULE$.implicitJavaLang())
                          ), 
                         index$.MODULE$.format().raw("\n              ")
                        }
                      )
                    ),
                    ManifestFactory$.MODULE$.classType(Html.class)
                   )
                 )), 
                 index$.MODULE$.format().raw("\n            ")
               }
             )
           ),
           ManifestFactory$.MODULE$.classType(Html.class)
         )
       )
       ), 
       index$.MODULE$.format().raw("\n\n            "),
       index$.MODULE$.format().raw("<button class=\"btn btn-primary\" name=\"submitButton\" value=\"submit\" type=\"submit\"><i class=\"fa fa-plus\"></i> Create</button>\n          </div>\n        </div>\n\n        <div class=\"row\">\n          <fieldset style=\"padding-top: 0;\"\n            class=\"span5 boxed toggle-scope "),
       index$.MODULE$._display_(
         ((!JavaConversions$.MODULE$.mapAsScalaMap(form.data()).contains("maxUsers") 
         && !JavaConversions$.MODULE$.mapAsScalaMap(form.data())
	   .contains("subnetMask") 
         && form.errors().size() <= 0) ?
            BoxedUnit.UNIT :
            index$.MODULE$._display_(
              Seq$.MODULE$.apply(
                Predef$.MODULE$.genericWrapArray(
                  new Object[] {
                    index$.MODULE$.format().raw("opened")
                  }
	        )
              ),
              ManifestFactory$.MODULE$.classType(Html.class)
        )
       ),
       ManifestFactory$.MODULE$.classType(Html.class)
      ),
      index$.MODULE$.format().raw("\">\n\n            <legend>\n              <button class=\"act act-primary opener\" type=\"button\"><i class=\"fa fa-caret-right x-big\"></i> Advanced Options</button>\n              <button class=\"act act-primary closer\" type=\"button\"><i class=\"fa fa-caret-down x-big\"></i> Advanced Options</button>\n            </legend>\n\n            <div class=\"toggleable\">\n              <div class=\"control-group\">\n                <div class=\"controls\" style=\"margin-bottom: 10px\">\n                  <label class=\"checkbox\">\n                    <input type=\"checkbox\" name=\"restrictSubnet\" class=\"restrict-subnet\" "), 
      index$.MODULE$._display_(
	(JavaConversions$.MODULE$.mapAsScalaMap(form.data()).contains("subnetMask") ? 
          index$.MODULE$._display_(
	    Seq$.MODULE$.apply(
	      Predef$.MODULE$.genericWrapArray(
		new Object[] {
		  index$.MODULE$.format().raw("checked=\"checked\" ")
                }
              )
	    ), 
            ManifestFactory$.MODULE$.classType(Html.class)
        ) :
        BoxedUnit.UNIT),
        ManifestFactory$.MODULE$.classType(Html.class)
      ),
      index$.MODULE$.format().raw(">\n                    Restrict this team to users within this network subnet:\n                  </label>\n                </div>\n                <div class=\"controls\">\n                  "),
      index$.MODULE$._display_(
        (JavaConversions$.MODULE$.mapAsScalaMap(form.data()).contains("subnetMask") ? 
	  index$.MODULE$._display_(
	    Seq$.MODULE$.apply(
	      Predef$.MODULE$.genericWrapArray(
	        new Object[] {
		  index$.MODULE$.format().raw("\n                    "),
		  index$.MODULE$._display_(inputText$.MODULE$.
		    apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("subnetMask")), 
		      Predef$.MODULE$.wrapRefArray(
		        new Tuple2[] {
			  Predef.ArrowAssoc$.MODULE$.
			    $minus$greater$extension(Predef$.MODULE$.
			      ArrowAssoc(labelSymbol), ""), 
			    Predef.ArrowAssoc$.MODULE$.
			      $minus$greater$extension(Predef$.MODULE$.ArrowAssoc(requiredSymbol), "true")
			    }
                          ), 
                       index$.MODULE$.fieldConstructor(),
                       PlayMagicForJava$.MODULE$.implicitJavaLang())
                    ),
            index$.MODULE$.format().raw("\n                  ")
          }
        )
        ),
        ManifestFactory$.MODULE$.classType(Html.class)
      ) :
      index$.MODULE$._display_(
        Seq$.MODULE$.apply(
          Predef$.MODULE$.genericWrapArray(
            new Object[] {
              index$.MODULE$.format().raw("\n                    "),
              index$.MODULE$._display_(
                inputText$.MODULE$.apply(
                  PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("subnetMask")), 
                  Predef$.MODULE$.wrapRefArray(
                  new Tuple2[] {
                      Predef.ArrowAssoc$.MODULE$.
                        $minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelSymbol), ""), 
                      Predef.ArrowAssoc$.MODULE$.
                        $minus$greater$extension(Predef$.MODULE$.ArrowAssoc(requiredSymbol), "true"), 
                      Predef.ArrowAssoc$.MODULE$.
                        $minus$greater$extension(Predef$.MODULE$.ArrowAssoc(disabledSymbol), "disabled")
                    }
                  ),
                index$.MODULE$.fieldConstructor(),
                PlayMagicForJava$.MODULE$.implicitJavaLang())),
              index$.MODULE$.format().raw("\n                  ")
              }
            )
          ),
          ManifestFactory$.MODULE$.classType(Html.class)
        )
       )
      ),
      index$.MODULE$.format().raw("\n                  "),
      index$.MODULE$.format().raw("<span class=\"help-inline\"> Ex. 192.168.1.1/18</span>\n                </div>\n              </div>\n\n              "),
      index$.MODULE$._display_(
        TemplateMagic$.MODULE$.defining(
          form.error("new-group-product-errors"),
          new index$$anonfun$apply$10$$anonfun$apply$11(this)),
	  ManifestFactory$.MODULE$.classType(Html.class)
        ),
        index$.MODULE$.format().raw("\n\n              "),
        index$.MODULE$.format().raw("<div class=\"control-group\">\n              "),
	index$.MODULE$._display_(
          ((TraversableLike) ((MapLike) JavaConversions$.MODULE$.mapAsScalaMap(this.licenseTypesByProduct)).keys()
	    .zipWithIndex(Iterable$.MODULE$.canBuildFrom()))
	    .withFilter(new index$$anonfun$apply$10$$anonfun$apply$12(this))
	    .map(new index$$anonfun$apply$10$$anonfun$apply$13(this),
         Iterable$.MODULE$.canBuildFrom()),
         ManifestFactory$.MODULE$.classType(Html.class)
        ),
        index$.MODULE$.format().raw("\n              "),
        index$.MODULE$.format().raw("</div>\n            </div>\n\n          </fieldset>\n        </div>\n      ")
        }
      )
      ),
      ManifestFactory$.MODULE$.classType(Html.class)
    );
    }

    /**
     * Invoked when the form body is needed; each call renders anew from the captured fields.
     */
    @Override
    public final Object apply() {
        return this.renderBody();
    }

    /**
     * Stores references to the four values, so later changes to the form or map show up in the
     * next render.
     */
    public index$$anonfun$apply$10(Form form, Boolean floatingLicense, Boolean managedLicense, Map licenseTypesByProduct) {
        this.form = form;
        this.floatingLicense = floatingLicense;
        this.managedLicense = managedLicense;
        this.licenseTypesByProduct = licenseTypesByProduct;
    }

}
