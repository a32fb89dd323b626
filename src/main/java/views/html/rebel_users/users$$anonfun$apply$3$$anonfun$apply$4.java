/*
 * Renders one lease's entry in a user row's Team cell. users$$anonfun$apply$3 maps it over the
 * user's leases, so the cell stacks one entry per lease.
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

/**
 * Team cell entry of a single lease.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class users$$anonfun$apply$3$$anonfun$apply$4
extends AbstractFunction1
implements Serializable
{

  public static final long serialVersionUID = 0L;

  /**
   * The full group goes into the title attribute, while the visible text is the shorter form from
   * getGroupForCharts(). The second line reuses users$.renderLeaseInfo to show the product name
   * and, for one product, the license type.
   */
  public final Html renderGroupInfo(RebelUserDto.LeaseInfo info) {

return users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    users$.MODULE$.format().raw("\n                      "),
    users$.MODULE$.format().raw("<span data-role=\"group\" title=\""),
    users$.MODULE$._display_(info.getGroup()),
    users$.MODULE$.format().raw("\">"),
    users$.MODULE$._display_(info.getGroupForCharts()),
    users$.MODULE$.format().raw("</span> <br />\n                      <span class=\"second-row\">"),
    users$.MODULE$._display_(users$.MODULE$.renderLeaseInfo(info)),
    users$.MODULE$.format().raw("</span> <br />\n                    ")
})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object info) {
    return renderGroupInfo((RebelUserDto.LeaseInfo) info);
  }

  public users$$anonfun$apply$3$$anonfun$apply$4(users$$anonfun$apply$3 outer) {}

}
