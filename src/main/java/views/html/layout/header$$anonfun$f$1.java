/*
 * Wraps the header template as a Scala function from page name to Html. header$.toFunction returns
 * it, and apply casts its argument to String before calling renderNavbar on the singleton.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class header$$anonfun$f$1 extends AbstractFunction1 implements Serializable {

  public static final long serialVersionUID = 0L;

  public final Html render(String activePage) {
    return header$.MODULE$.renderNavbar(activePage);
  }

  @Override
  public final Object apply(Object v1) { return render((String) v1); }
}
