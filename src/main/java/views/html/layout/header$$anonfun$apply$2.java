/*
 * Renders the Teams menu item as a zero-argument function. header$.renderNavbar hands it to
 * allowed$.check together with Permission.MANAGE_GROUPS_V2. The item is marked active when the
 * captured page name is exactly "Teams", and its link target is routes.AccessTokens.index().
 */
package views.html.layout;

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
public final class header$$anonfun$apply$2 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  /**
   * Page name from renderNavbar. A null value is allowed and never marks the item active.
   */
  private final String selected;

  public final Html render() {
    // Only an exact, case-sensitive "Teams" adds class="active". Any other value, null included,
    // displays BoxedUnit.UNIT, which contributes nothing to the output.
    Object[] parts = {header$.MODULE$.format().raw("\n                "),header$.MODULE$.format().raw("<li "),header$.MODULE$._display_(((selected==null ? "Teams"==null : selected.equals("Teams"))) ? header$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {header$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),header$.MODULE$.format().raw("><a href=\""),header$.MODULE$._display_(routes.AccessTokens.index(), ManifestFactory$.MODULE$.classType(Html.class)),header$.MODULE$.format().raw("\"><i class=\"fa fa-group\"></i> Teams</a></li>\n              ")};
    return header$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply() { return render(); }

  public header$$anonfun$apply$2(String selected) {
    this.selected = selected;
  }
}
