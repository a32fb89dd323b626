/*
 * Renders one lease's entry in a user row's Product cell, mapped by users$$anonfun$apply$3 over
 * the user's leases. It holds the row's user so each entry can check whether that user is on the
 * suite seat pool.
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
 * Product cell entry of a single lease.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class users$$anonfun$apply$3$$anonfun$apply$5
extends AbstractFunction1
implements Serializable
{

  public static final long serialVersionUID = 0L;

  /**
   * User of the row being rendered. Its getUsingRebelSuite() flag is the same for every lease, so
   * either all of the user's entries get the standalone marker or none do.
   */
  private final RebelUserDto userDto;

  /**
   * Shows the short product name, with the full name as the hover title. The standalone line is
   * added only when hasRebelSuiteLicense() is true and the user is not using the suite. Without
   * that license nothing follows the name.
   */
  public final Html renderProductInfo(RebelUserDto.LeaseInfo info) {

return users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    users$.MODULE$.format().raw("\n                        "),
    users$.MODULE$.format().raw("<span title=\""),
    users$.MODULE$._display_(info.getProduct().getProductName()),
    users$.MODULE$.format().raw("\">"),
    users$.MODULE$._display_(info.getProduct().getShortName()),
    users$.MODULE$.format().raw("</span><br />\n                        "),
    users$.MODULE$._display_(users$.MODULE$.hasRebelSuiteLicense() ? ((!userDto.getUsingRebelSuite()) ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw("\n                          "), users$.MODULE$.format().raw("<span class=\"second-row\">standalone</span><br />\n                        ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\n                      ")
})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object info) {
    return renderProductInfo((RebelUserDto.LeaseInfo) info);
  }

  public users$$anonfun$apply$3$$anonfun$apply$5(users$$anonfun$apply$3 outer, RebelUserDto userDto) {
    this.userDto = userDto;
  }

}
