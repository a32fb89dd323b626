/*
 * Renders the API key field and the Invalidate button for a user as a singleton template.
 * settings$ places its output inside the tokenContent div.
 */
package views.html.ls_users;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor
public final class tokenContent$ extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {
  public static tokenContent$ MODULE$ = null;

  static {
    new tokenContent$();
  }

  private tokenContent$() {
    super(HtmlFormat$.MODULE$);
    this.MODULE$ = this;
  }

  public  Html apply(LicenseServerUser user) 
  {
    // The key field shows user.getToken(), escaped by the HTML format. The button has type button,
    // so clicking it does not submit an enclosing form.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray( new Object[]{format().raw("\n\n"),format().raw("<input type=\"text\" name=\"apiKey\" value=\""),_display_(user.getToken()),format().raw("\" class=\"input-xlarge\" style=\"margin-bottom: 0\" />\n\n<button type=\"button\" id=\"invalidateKey\" class=\"btn btn-primary\">Invalidate</button>\n")})), ManifestFactory$.MODULE$.classType(Html.class));
  }
  
  public Html render(LicenseServerUser user) 
   {
    return apply(user);
   }
  
  public Function1<LicenseServerUser,Html> f() 
   {
    return new tokenContent$$anonfun$f$1();
   }

  public tokenContent$ ref()
   {
    return this;
   }

  private Object readResolve()
   {
    // Returning the singleton keeps deserialization from creating another instance.
    return MODULE$;
   }

  @Override
  public Object render(Object user)
   {
    // Generic Template1 entry point; a non-user argument throws ClassCastException.
    return render((LicenseServerUser) user);
   }
}
