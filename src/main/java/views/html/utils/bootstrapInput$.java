/*
 * Lays out one form field from its FieldElements. The wrapper id is the field id plus "_field",
 * the label's for attribute points at the field id, and the input is followed by its error
 * messages joined with ", ". f, asFunction and fieldConstructor each return a new function that
 * calls apply through MODULE$, so they depend on static initialization.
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
import scala.runtime.BoxedUnit;

import views.html.helper.FieldElements;

/**
 * Field constructor for forms laid out the Bootstrap way: label, input and errors in one
 * control group, marked "error" when the field has errors. Held in both MODULE$ and INSTANCE.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class bootstrapInput$ extends BaseScalaTemplate<Html, Format<Html>> {
    /**
     * The same instance as INSTANCE; both are assigned in the constructor.
     */
    public static bootstrapInput$ MODULE$;
    public static bootstrapInput$ INSTANCE;

    static {
        new bootstrapInput$();
    }

    /**
     * With no errors the conditional gives BoxedUnit.UNIT, which displays as nothing, leaving the
     * class "control-group " with a trailing space; with errors it is "control-group error".
     * Example: field id email gives id="email_field" and for="email".
     */
    public Html apply(final FieldElements elements) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n<div class=\"control-group "),
                _display_(elements.hasErrors() ? format().raw("error") : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" id=\""),
                _display_(elements.id()),
                format().raw("_field\">\n  <label class=\"control-label\" for=\""),
                _display_(elements.id()),
                format().raw("\">"),
                _display_(elements.label(elements.lang())),
                format().raw("</label>\n  <div class=\"controls\">\n    "),
                _display_(elements.input()),
                format().raw("\n    <span class=\"help-inline\">"),
                _display_(elements.errors(elements.lang()).mkString(", ")),
                format().raw("</span>\n  </div>\n</div>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Builds a new function object on each call.
     */
    public Function1<FieldElements, Html> f() {
        return new bootstrapInput$$anonfun$f$1();
    }

    public Function1<FieldElements, Html> asFunction() {
        return f();
    }

    public Function1<FieldElements, Html> fieldConstructor() {
        return f();
    }

    private bootstrapInput$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
        INSTANCE = this;
    }
}
