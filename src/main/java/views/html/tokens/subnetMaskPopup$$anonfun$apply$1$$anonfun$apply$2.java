/*
 * Predicate that token rows of the IP filtering form pass through before rendering: it accepts a
 * token-and-index pair only when the pair is not null, and the untyped apply boxes that answer for
 * Scala's generic call path.
 */
package views.html.tokens;

import models.AccessToken;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction1
    implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final boolean apply(Tuple2<AccessToken, Object> pair) {
    return pair != null;
  }
  
  @Override
  public final Object apply(Object v1) {
    return BoxesRunTime.boxToBoolean(this.apply((Tuple2<AccessToken, Object>)v1));
  }
    
    public subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$2(subnetMaskPopup$$anonfun$apply$1 outer) {} }
