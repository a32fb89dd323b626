/*
 * Renders one table row of the user list. index$$anonfun$apply$1 creates one instance per page
 * with the shared multipleAdmins flag and maps it over every user. Users with a domain produce
 * only whitespace. A row shows the email, the role name and an Edit link. A delete confirmation
 * link, sent as POST, appears only when the user is not the one logged in and removing them would
 * still leave at least one administrator.
 */
package views.html.ls_users;

import controllers.routes;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

import views.html.utils.confirmLink$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * True when more than one administrator exists; index$ computes it once per page.
     */
    private final boolean multipleAdmins;
    /**
     * Method symbol handed to confirmLink for the delete request.
     */
    private static Symbol postSymbol;
    
    static {
        postSymbol = Symbol$.MODULE$.apply("POST");
    }
    
    public final Html renderUserRow(final LicenseServerUser licenseServerUser) {
        Object row;
        // Only users without a domain get a row.
        if (licenseServerUser.getDomain() == null) {
            // Eleven fragments, alternating raw markup with escaped values, joined in index order
            // to form the row.
            Object[] cells = new Object[11];
            cells[0] = index$.MODULE$.format().raw("\n                ");
            cells[1] = index$.MODULE$.format().raw("<tr>\n                  <td>");
            cells[2] = index$.MODULE$._display_(licenseServerUser.getEmail());
            cells[3] = index$.MODULE$.format().raw("</td>\n                  <td>");
            cells[4] = index$.MODULE$._display_(licenseServerUser.getRole().getName());
            cells[5] = index$.MODULE$.format().raw("</td>\n                  <td class=\"actions\">\n                    <a href=\"");
            cells[6] = index$.MODULE$._display_(routes.LicenseServerUsers.edit(Predef$.MODULE$.Long2long(licenseServerUser.id)), ManifestFactory$.MODULE$.classType(Html.class));
            cells[7] = index$.MODULE$.format().raw("\" class=\"btn green bold\">Edit</a>\n                    ");
            // Reads the logged-in username from the current request, so this needs a current HTTP
            // context.
            String username = Http.Context.Implicit.request().username();
            String email = licenseServerUser.getEmail();
            // Users cannot delete themselves, and the last administrator cannot be deleted.
            cells[8] = index$.MODULE$._display_((username == null ? email != null : !username.equals(email)) && (this.multipleAdmins || !licenseServerUser.getRole().isAdministrator()) ? index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n                      "), index$.MODULE$._display_(confirmLink$.MODULE$.renderConfirmLink(routes.LicenseServerUsers.delete(Predef$.MODULE$.Long2long(licenseServerUser.id)).toString(), "Are you sure you want to delete this user?", postSymbol, index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("class=\"btn big\"") })), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("<i class=\"fa fa-remove red\"></i>") })), ManifestFactory$.MODULE$.classType(Html.class)))), index$.MODULE$.format().raw("\n                    ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
            cells[9] = index$.MODULE$.format().raw("\n                  ");
            cells[10] = index$.MODULE$.format().raw("</td>\n                </tr>\n              ");
            row = index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(cells)), ManifestFactory$.MODULE$.classType(Html.class));
        } else {
            // Unit renders as nothing, leaving only the surrounding whitespace in the table body.
            row = BoxedUnit.UNIT;
        }
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n              "), index$.MODULE$._display_(row, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n            ") })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply(final Object user) {
        return this.renderUserRow((LicenseServerUser)user);
    }
    
    public index$$anonfun$apply$1$$anonfun$apply$2(final index$$anonfun$apply$1 outer, final boolean multipleAdmins) {
        super();
        this.multipleAdmins = multipleAdmins;
    }
}
