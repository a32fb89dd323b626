/*
 * Builds the send-by-email dialog as one Html value, putting fixed markup together with the URL of
 * the AccessTokens.sendToken route and a CSRF hidden field taken from the current request. The
 * single instance is created in the static initializer and reached through MODULE$. The hidden
 * groupId input is empty as rendered, so the posted form carries a group only after something on
 * the page has filled it in.
 */
package views.html.tokens;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;

/**
 * Dialog for sending a team URL by email. A "sendToken" button puts its data-group-id into
 * groupId; the form posts the fields of TeamInvitationForm (groupId, emails[]) to
 * AccessTokens.sendToken.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class emailTemplate$ extends BaseScalaTemplate<Html, Format<Html>> {
    /**
     * Assigned inside the private constructor, so it holds the one shared instance once class
     * initialization has run.
     */
    public static emailTemplate$ MODULE$;

    static {
        // The result of the new expression is dropped; the constructor itself stores the instance
        // in MODULE$.
        new emailTemplate$();
    }

    /**
     * Reads the request header of the current Java context for the CSRF token, so this must run
     * while a request is being handled; the raw parts are emitted unescaped, in array order.
     */
    public Html apply() {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n<div class=\"modal hide fade\" id=\"sendTokenModal\" tabindex=\"-1\" role=\"dialog\" aria-hidden=\"true\">\n  <form action=\""),
                _display_(routes.AccessTokens.sendToken(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" method=\"POST\" id=\"sendTokenForm\">\n    "),
                _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
                format().raw("\n    <input type=\"hidden\" name=\"groupId\" value=\"\">\n    <div class=\"modal-header\">\n      <button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">\u00d7</button>\n      <h3>Send team URL by email</h3>\n    </div>\n    <div class=\"modal-body\">\n      <div class=\"alert alert-error hide\"></div>\n      <label for=\"sendTokenEmail\">Email address</label>\n      <input type=\"email\" id=\"sendTokenEmail\" name=\"emails[]\" class=\"input-xlarge\" required>\n    </div>\n    <div class=\"modal-footer\">\n      <button type=\"button\" class=\"btn\" data-dismiss=\"modal\" aria-hidden=\"true\">Close</button>\n      <button type=\"submit\" class=\"btn btn-primary\">Send</button>\n    </div>\n  </form>\n</div>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderEmailTemplate() {
        return apply();
    }

    /**
     * HtmlFormat makes _display_ escape any value that is not already Html.
     */
    private emailTemplate$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
}
