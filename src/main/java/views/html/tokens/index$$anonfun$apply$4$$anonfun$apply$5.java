/*
 * Renders the inline rename form for one team row. index$$anonfun$apply$4 builds it with that
 * row's group and passes it to form$, targeting the rename route with class form-inline.
 */
package views.html.tokens;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.CSRF$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$4$$anonfun$apply$5 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Supplies the current name that prefills the text input.
     */
    private final AccessGroup group;

    /**
     * Emits a CSRF field from the current request header's token, an empty hidden alert div, and a
     * required name input whose value is group.getName() escaped by _display_. A submitting Save
     * button and a Cancel button follow; Cancel has type button, so it does not submit the form.
     */
    public final Html renderForm() {
        return index$.MODULE$._display_(
	  Seq$.MODULE$.apply(
	   Predef$.MODULE$.genericWrapArray(
	   new Object[] {
	     index$.MODULE$.format().raw("\n                    "),
	     index$.MODULE$._display_(
	       CSRF$.MODULE$.
		 formField(
		   CSRF.Token$.MODULE$.getToken(
		     PlayMagicForJava$.MODULE$.requestHeader()))),
		   index$.MODULE$.format().raw("\n                    "),
		   index$.MODULE$.format().raw("<div class=\"alert alert-error hide\"></div>\n                    <input type=\"text\" name=\"name\" value=\""),
		   index$.MODULE$._display_(this.group.getName()),
		   index$.MODULE$.format().raw("\" required=\"true\" />\n                    <button type=\"submit\" class=\"btn btn-primary save\"><i class=\"fa fa-floppy-o\"></i> Save</button>\n                    <button type=\"button\" class=\"btn cancel\"><i class=\"fa fa-undo\"></i> Cancel</button>\n                  ")
        }
      )
    ),
    ManifestFactory$.MODULE$.classType(Html.class)
  );
    }

    @Override
    public final Object apply() {
	return this.renderForm();
    }

    public index$$anonfun$apply$4$$anonfun$apply$5(index$$anonfun$apply$4 outer, AccessGroup group) {
        this.group = group;
    }

}
