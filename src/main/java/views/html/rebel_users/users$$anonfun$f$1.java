/*
 * Adapts users$.renderPage to Scala's seven-argument Function7 so the template can be passed
 * around as a value. users$.asFunction returns a new instance on each call.
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.licensing.LicenseType;

import controllers.RebelUsers$UserView;

import java.util.List;

import models.AccessGroup;
import models.Product;
import models.SeatPoolType;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction7;

@PropertiesEnhancer.RewrittenAccessor
public final class users$$anonfun$f$1
extends AbstractFunction7
implements Serializable
{

  public static final long serialVersionUID = 0L;

  public final Html renderPage(List<RebelUserDto> users, List<AccessGroup> groups, Long groupId, Product product, SeatPoolType seatPoolType, LicenseType licenseType, RebelUsers$UserView view) {

return users$.MODULE$.renderPage(users, groups, groupId, product, seatPoolType, licenseType, view);
  }

  /**
   * Casts each argument to its parameter type in declaration order. A wrong type throws
   * ClassCastException, while null passes every cast and reaches renderPage unchanged.
   */
  @Override
  public final Object apply(Object users, Object groups, Object groupId, Object product, Object seatPoolType, Object licenseType, Object view) {
    return renderPage((List) users, (List) groups, (Long) groupId, (Product) product, (SeatPoolType) seatPoolType, (LicenseType) licenseType, (RebelUsers$UserView) view);
  }

}
