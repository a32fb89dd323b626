/*
 * Renders the Teams box of the dashboard: a header that includes the manage-teams link function, a
 * tokenChooser select, and one hidden token panel per group. index$.renderPage builds it with the
 * group list and hands it to allowed$.renderAllowed under VIEW_GROUPS_V2. The list is kept in a
 * field because the markup is produced only when apply() is called.
 */
package views.html.dashboard;

import java.util.List;

import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.utils.allowed$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1 extends AbstractFunction0 implements Serializable
{
  public static final long serialVersionUID = 0L;
  /**
   * Groups supplied by index$.renderPage; they are read twice per render, so their order fixes
   * both the option order and the panel order.
   */
  private final List groups;

  public final Html renderTeamChooser()
  {
    // The list is walked twice in the same order, first through
    // index$$anonfun$apply$1$$anonfun$apply$3 for the options, then through
    // index$$anonfun$apply$1$$anonfun$apply$4 for the panels. With an empty list the select has no
    // options and no panels follow.
    return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n  "), index$.MODULE$.format().raw("<div class=\"row\">\n    <div class=\"span12 boxed\">\n      <div class=\"boxed-header\">\n        "), index$.MODULE$._display_(allowed$.MODULE$.renderAllowed(new Permission[] { Permission.MANAGE_GROUPS_V2 }, new index$$anonfun$apply$1$$anonfun$apply$2(this))), index$.MODULE$.format().raw("\n        "), index$.MODULE$.format().raw("<h3>Teams</h3>\n      </div>\n      <select id=\"tokenChooser\" class=\"input-xxlarge\">\n        "), index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer(this.groups).map(new index$$anonfun$apply$1$$anonfun$apply$3(this), (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n      "), index$.MODULE$.format().raw("</select>\n      "), index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer(this.groups).map(new index$$anonfun$apply$1$$anonfun$apply$4(this), (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n    "), index$.MODULE$.format().raw("</div>\n  </div>\n  ") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply() {
    return renderTeamChooser();
  }

  public index$$anonfun$apply$1(List groups)
  {
    this.groups = groups;
  }
}
