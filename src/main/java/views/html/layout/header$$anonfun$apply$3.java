/*
 * Renders the Configuration menu item as a zero-argument function. renderNavbar passes it to
 * allowed$.check with three permissions: MANAGE_USERS_V2, MANAGE_ROLES_V2 and
 * MANAGE_CONFIGURATION_V2. Unlike the Users and Teams items, whether it is active is decided by
 * ViewHelper.isConfigurationPage rather than by one exact name.
 */
package views.html.layout;

import com.talnolio.ls.util.ViewHelper;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class header$$anonfun$apply$3 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  /**
   * Page name as received by renderNavbar. It is passed unchanged to
   * ViewHelper.isConfigurationPage, including when it is null.
   */
  private final String selected;

  public final Html render() {
    // Several page names can light this item, depending on what ViewHelper.isConfigurationPage
    // accepts. The link points to routes.LicenseServerUsers.configuration().
    Object[] parts = {header$.MODULE$.format().raw("\n                "),header$.MODULE$.format().raw("<li "),header$.MODULE$._display_(((ViewHelper.isConfigurationPage(selected))) ? header$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {header$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),header$.MODULE$.format().raw("><a href=\""),header$.MODULE$._display_(routes.LicenseServerUsers.configuration(), ManifestFactory$.MODULE$.classType(Html.class)),header$.MODULE$.format().raw("\"><i class=\"fa fa-cogs\"></i>Configuration</a></li>\n              ")};
    return header$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply() { return render(); }

  public header$$anonfun$apply$3(String selected) {
    this.selected = selected;
  }
}
