/*
 * A field-constructor function that hands each FieldElements to bareInput$.renderField, so it fits
 * wherever a FieldElements-to-Html function is expected.
 */
package views.html.utils;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import views.html.helper.FieldElements;

@PropertiesEnhancer.RewrittenAccessor
public final class bareInput$$anonfun$f$1 extends AbstractFunction1<FieldElements, Html> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Html apply(FieldElements elements) {
        return bareInput$.MODULE$.renderField(elements);
    }
}
