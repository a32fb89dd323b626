/*
 * Renders the Users item of the main navigation menu as a zero-argument function.
 * header$.renderNavbar builds it with the current page name and passes it to allowed$.check along
 * with Permission.VIEW_LICENSE_USERS. Calling apply produces the markup through render. The item
 * links to routes.RebelUsers.index with an empty string argument.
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
public final class header$$anonfun$apply$1 extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;

  /**
   * Page name captured by renderNavbar. It may be null, and the test in render then yields false
   * because the literal "Users" is never null.
   */
  private final String selected;

  public final Html render() {
    // For a non-null value the guarded comparison reduces to selected.equals("Users"). When it is
    // false, BoxedUnit.UNIT is displayed instead of the class attribute, which adds no text and
    // leaves a bare "<li >".
    Object[] parts = {header$.MODULE$.format().raw("\n                "),header$.MODULE$.format().raw("<li "),header$.MODULE$._display_(((selected==null ? "Users"==null : selected.equals("Users"))) ? header$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {header$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),header$.MODULE$.format().raw("><a href=\""),header$.MODULE$._display_(routes.RebelUsers.index(""), ManifestFactory$.MODULE$.classType(Html.class)),header$.MODULE$.format().raw("\"><i class=\"fa fa-user\"></i> Users</a></li>\n              ")};
    return header$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply() { return render(); }

  public header$$anonfun$apply$1(String selected) {
    this.selected = selected;
  }
}
