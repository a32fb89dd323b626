/*
 * Renders the user profile page as a singleton template; apply wraps three boxed sections in the
 * main layout and returns Html. The change-password and notification sections come from function
 * objects passed to the form$ helper, which calls them for each form body. The API key section
 * comes from tokenContent$. Those function objects call back into MODULE$ for formatting and for
 * fieldConstructor, so the singleton must already exist when they render.
 */
package views.html.ls_users;

import controllers.forms.NotificationForm;
import controllers.forms.UserForm;
import controllers.routes;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template3;

import scala.Function3;
import scala.Predef;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.layout.main$;
import views.html.utils.bootstrapInput$;

@PropertiesEnhancer.RewrittenAccessor
public final class settings$ extends BaseScalaTemplate<Html,Format<Html>> implements Template3 
{
  /**
   * Set by the private constructor during class initialization; callers and the nested form bodies
   * reach the template through it.
   */
  public static settings$ MODULE$ = null;
  private static Symbol autocompleteSymbol = Symbol$.MODULE$.apply("autocomplete");

  static {
    // Creating the instance is enough, because the constructor stores itself in MODULE$.
    new settings$();
  }

  private settings$() {
    // With the HTML format, _display_ escapes dynamic strings, while format().raw text is written
    // unchanged.
    super(HtmlFormat$.MODULE$);
    this.MODULE$ = this;
  }
  
  /**
   * The `apply` method that executes sub-templates and composes
   * their results.
   */
  public  
  Html apply(Form<UserForm> userForm,Form<NotificationForm> notificationForm,LicenseServerUser user)
  {
    // Emits a script that sets LS.routes.regenerateApiKey to that route's URL. Then comes a
    // change-password form posting to changePassword with autocomplete off, then the API key
    // markup inside the tokenContent div, then a notification form posting to updateNotifications.
    // userForm feeds only the first form and notificationForm only the second.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray( new Object[]{format().raw("\n\n"),format().raw("\n\n"),_display_(main$.MODULE$.renderPage("User Profile",Predef$.MODULE$.wrapRefArray(new String[]{"settings"}), _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray( new Object[]{format().raw("\n  "),format().raw("<script>\n    LS.routes.regenerateApiKey = \""),_display_(routes.LicenseServerUsers.regenerateApiKey(), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\";\n  </script>\n  <div class=\"row\">\n    <div class=\"span4 boxed\">\n      <div class=\"boxed-header\">\n        <h3>Change Password</h3>\n      </div>\n\n      "),_display_(form$.MODULE$.apply(routes.LicenseServerUsers.changePassword(),Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(autocompleteSymbol), "off")}), new settings$$anonfun$apply$1(userForm, user))),format().raw("\n    "),format().raw("</div>\n    <div class=\"span6 boxed\">\n      <div class=\"boxed-header\">\n        <h3>REST API Key <a href=\"http://docs.example/license-server/configuration/rest.html\">\n          <i class=\"fa fa-question-circle x-big help-blue\" ></i>\n        </a></h3>\n      </div>\n      <div id=\"tokenContent\">\n        "),_display_(tokenContent$.MODULE$.apply(user)),format().raw("\n      "),format().raw("</div>\n    </div>\n    <div class=\"span6 boxed\">\n      <div class=\"boxed-header\">\n        <h3>Expiration Notifications</h3>\n      </div>\n      "),_display_(form$.MODULE$.apply(routes.LicenseServerUsers.updateNotifications(),Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new settings$$anonfun$apply$4(notificationForm, user))),format().raw("\n\n    "),format().raw("</div>\n  </div>\n")})), ManifestFactory$.MODULE$.classType(Html.class)))),format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
  }
  
  public  Html render(Form<UserForm> userForm,Form<NotificationForm> notificationForm,LicenseServerUser user) 
   {
    return apply(userForm,notificationForm,user);
   }
  
  public  Function3<Form<UserForm>,Form<NotificationForm>,LicenseServerUser,Html> f() 
   {
    return new settings$$anonfun$f$1();
   }

  public settings$ ref()
   {
    return this;
   }

  private Object readResolve()
   {
    // Returning the singleton keeps Java deserialization from producing a second instance.
    return MODULE$;
   }

  @Override
  public Object render(Object userForm, Object notificationForm, Object user)
   {
    // Generic Template3 entry point; arguments of the wrong type fail here with
    // ClassCastException.
    return render((Form) userForm, (Form) notificationForm, (LicenseServerUser) user);
   }
  
  public final FieldConstructor fieldConstructor()
   {
    // Bootstrap-styled field constructor used by the password form's input helpers; each call
    // builds a new one.
    return FieldConstructor$.MODULE$.apply(bootstrapInput$.MODULE$.f());
   }
}
