/*
 * Renders the inner markup of the change-password form. settings$.apply hands an instance to the
 * form$ helper, which calls apply() to get the form body. The constructor captures the bound user
 * form and the user. renderFields reads both while building one Html sequence, using settings$ for
 * raw text, display and the field constructor.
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
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.CSRF$;
import views.html.helper.input$;
import views.html.helper.inputText$;
import views.html.utils.formErrors$;

// Body of the change-password form
@PropertiesEnhancer.RewrittenAccessor
public final class settings$$anonfun$apply$1 extends AbstractFunction0 implements Serializable 
{
  public static final long serialVersionUID = 0L;
  private final Form form;
  private final LicenseServerUser user;
  /**
   * Attribute key built once and shared by every render; it marks the visible email field as
   * disabled.
   */
  private static Symbol disabledSymbol = Symbol$.MODULE$.apply("disabled");
  
  /**
   * Both arguments are dereferenced during rendering, so neither may be null by the time apply()
   * runs.
   */
  public settings$$anonfun$apply$1(Form form,LicenseServerUser user)
  {
    super();
    this.form = form; 
    this.user = user;
  }
  
  public final Html renderFields()
  {
    // Emits, in order, the CSRF field for the current request, the form's errors, hidden email and
    // role inputs taken from the user, a disabled email text field, password and confirmPassword
    // inputs, and a Save button. Browsers do not submit disabled fields, so the hidden email input
    // is what carries the address. The user must have a non-null role.
    return settings$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray( new Object[]{settings$.MODULE$.format().raw("\n        "),settings$.MODULE$._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),settings$.MODULE$.format().raw("\n        "),settings$.MODULE$._display_(formErrors$.MODULE$.renderErrors(form)),settings$.MODULE$.format().raw("\n\n        "),settings$.MODULE$.format().raw("<input type=\"hidden\" name=\"email\" value=\""),settings$.MODULE$._display_(user.getEmail()),settings$.MODULE$.format().raw("\" />\n        <input type=\"hidden\" name=\"role\" value=\""),settings$.MODULE$._display_(user.getRole().getName()),settings$.MODULE$.format().raw("\" />\n\n        "),settings$.MODULE$._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("email")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{new Tuple2<>(disabledSymbol, "disabled")}), settings$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),settings$.MODULE$.format().raw("\n        "),settings$.MODULE$._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("password")), Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new settings$$anonfun$apply$1$$anonfun$apply$2(this), settings$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),settings$.MODULE$.format().raw("\n        "),settings$.MODULE$._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("confirmPassword")), Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new settings$$anonfun$apply$1$$anonfun$apply$3(this), settings$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),settings$.MODULE$.format().raw("\n\n        "),settings$.MODULE$.format().raw("<button type=\"submit\" class=\"btn btn-primary\">Save</button>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class));
  }
  
  @Override
  public final Object apply () 
  {
    // Function0 entry point that the form helper calls; it only delegates.
    return this.renderFields();
  }
}
