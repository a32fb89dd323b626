/*
 * Predicate for withFilter over the zipWithIndex pairs of products and positions in
 * index$$anonfun$apply$10; it keeps every non-null pair, so
 * index$$anonfun$apply$10$$anonfun$apply$13 never receives null.
 */
package views.html.tokens;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$10$$anonfun$apply$12 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final boolean isPresent(Tuple2<Product, Object> pair) {
        return (pair != null);
    }

    @Override
    public final Object apply(Object v1) {
        // The boolean is boxed because the Function1 contract returns Object.
        return BoxesRunTime.boxToBoolean(this.isPresent((Tuple2<Product, Object>)v1));
    }

    public index$$anonfun$apply$10$$anonfun$apply$12(index$$anonfun$apply$10 outer) {}

}
