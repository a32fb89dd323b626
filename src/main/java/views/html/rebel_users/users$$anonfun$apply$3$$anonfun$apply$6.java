/*
 * Renders one lease's entry in the Offline until cell, which users$$anonfun$apply$3 adds only when
 * the view's showOffline flag is set. A lease whose isOfflineForCharts() is false produces only
 * whitespace, so the cell lists just the offline leases.
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

/**
 * Offline-until cell entry of a single lease.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class users$$anonfun$apply$3$$anonfun$apply$6
extends AbstractFunction1
implements Serializable
{

  public static final long serialVersionUID = 0L;

  /**
   * For an offline lease, the value of getOfflineUntil() fills both the data-original-title
   * attribute and the visible text, and the product name goes on a second row beneath it. A user
   * with two offline leases thus gets two stacked pairs of time and product.
   */
  public final Html renderOfflineUntil(RebelUserDto.LeaseInfo info) {

return users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    users$.MODULE$.format().raw("\n                        "),
    users$.MODULE$._display_(info.isOfflineForCharts() ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
        users$.MODULE$.format().raw("\n                          "),
        users$.MODULE$.format().raw("<span data-original-title=\""),
        users$.MODULE$._display_(info.getOfflineUntil()),
        users$.MODULE$.format().raw("\">"),
        users$.MODULE$._display_(info.getOfflineUntil()),
        users$.MODULE$.format().raw("</span>\n                          <span class=\"second-row\">"),
        users$.MODULE$._display_(info.getProduct().getProductName()),
        users$.MODULE$.format().raw("</span> <br />\n                        ")
    })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\n                      ")
})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object info) {
    return renderOfflineUntil((RebelUserDto.LeaseInfo) info);
  }

  public users$$anonfun$apply$3$$anonfun$apply$6(users$$anonfun$apply$3 outer) {}

}
