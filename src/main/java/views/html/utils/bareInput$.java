/*
 * Emits a form field's input followed by a help-inline span of its error messages. renderField
 * builds the markup, while apply returns a new function object on each call that routes back to
 * renderField through MODULE$.
 */
package views.html.utils;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.FieldElements;

/**
 * Field constructor that emits the input alone, followed by its errors: no label, no wrapper.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class bareInput$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static bareInput$ MODULE$;

    static {
        new bareInput$();
    }

    /**
     * Errors are translated in the field's lang and joined with ", ": "Required" and "Too short"
     * become "Required, Too short". With no errors the span is still written, empty.
     */
    public Html renderField(final FieldElements elements) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                _display_(elements.input()),
                format().raw("<span class=\"help-inline\">"),
                _display_(elements.errors(elements.lang()).mkString(", ")),
                format().raw("</span>")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Returns a new function object on each call; that function depends on MODULE$ having been
     * set.
     */
    public Function1<FieldElements, Html> apply() {
        return new bareInput$$anonfun$f$1();
    }

    private bareInput$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
}
