/*
 * Renders the inner markup of the expiration notifications form. settings$.apply passes an
 * instance to the form$ helper, which calls apply() for the form body. It prints the CSRF field
 * and the errors of the bound notification form. The checkbox and days values come from the user,
 * not from the form.
 */
package views.html.ls_users;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

import views.html.helper.CSRF$;
import views.html.utils.formErrors$;

// Body of the expiration notifications form
@PropertiesEnhancer.RewrittenAccessor
public final class settings$$anonfun$apply$4 extends AbstractFunction0 implements Serializable 
{
  public static final long serialVersionUID = 0L;
  /**
   * Used only to render its errors; the field values below are read from user.
   */
  private final Form notificationForm;
  private final LicenseServerUser user;
  
  public settings$$anonfun$apply$4(Form notificationForm,LicenseServerUser user)
  {
    super();
    this.notificationForm = notificationForm; 
    this.user = user;
  }
  
  public final Html renderNotificationForm()
  {
    // When needsNotifications() is true, the checkbox gets checked="checked"; otherwise the Unit
    // branch adds nothing and the box renders unchecked. For a user with notifications on and 30
    // days, the output holds checked="checked" and value="30" in the days field.
    return settings$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray( new Object[]{settings$.MODULE$.format().raw("\n        "),settings$.MODULE$._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),settings$.MODULE$.format().raw("\n        "),settings$.MODULE$._display_(formErrors$.MODULE$.renderErrors(notificationForm)),settings$.MODULE$.format().raw("\n        "),settings$.MODULE$.format().raw("<input type=\"checkbox\" name=\"needsNotifications\" "),settings$.MODULE$._display_(user.needsNotifications()?settings$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray( new Object[]{settings$.MODULE$.format().raw("checked=\"checked\" ")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),settings$.MODULE$.format().raw(" "),settings$.MODULE$.format().raw("style=\"margin-bottom: 5px;\" />\n        Send me an email about expiring licenses\n\n        <input type=\"text\" id=\"days\" name=\"days\" value=\""),settings$.MODULE$._display_(user.getDaysBeforeExpirForNotif(), ManifestFactory$.MODULE$.classType(Html.class)),settings$.MODULE$.format().raw("\" class=\"input-mini\" style=\"margin-bottom: 3px;\" />\n        days before expiration\n        <br />\n        <button type=\"submit\" id=\"saveKey\" class=\"btn btn-primary\">Save</button>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class));
  }
  
  @Override
  public final Object apply () 
  {
    // Function0 entry point for the form helper; it delegates to the renderer.
    return this.renderNotificationForm();
  }
}
