/*
 * Renders one option of the team filter select for a single access group, marking it selected when
 * its id equals the team id the page was requested with. users$.renderPage creates one instance
 * holding that id and maps it over the group list. A null selected id therefore selects no group
 * whose getId() is non-null.
 */
package views.html.rebel_users;

import java.util.Objects;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

/**
 * For list of users we can filter users by their team.
 *
 */
@PropertiesEnhancer.RewrittenAccessor
public final class users$$anonfun$apply$1
extends AbstractFunction1
implements Serializable
{

  public static final long serialVersionUID = 0L;

  /**
   * Team id from the request. It is compared with each group's getId() through Objects.equals, so
   * two Long objects match by value and not by identity.
   */
  private final Long selectedId;

  public final Html renderOption(AccessGroup group) {

return users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    users$.MODULE$.format().raw("\n                      "),
    users$.MODULE$.format().raw("<option value=\""),
    users$.MODULE$._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\" "),
    users$.MODULE$._display_(Objects.equals(group.getId(), selectedId) ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw(" "), users$.MODULE$.format().raw("selected=\"\" ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw(">"),
    users$.MODULE$._display_(group.getNameForCharts()),
    users$.MODULE$.format().raw("</option>\n                    ")
})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object group) {
    return renderOption((AccessGroup) group);
  }

  public users$$anonfun$apply$1(Long selectedId) {
    this.selectedId = selectedId;
  }

}
