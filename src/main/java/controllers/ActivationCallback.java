/*
 * Turns the vendor back-end's HTTP reply to an activation request into a page result. apply checks
 * the Content-Type first, so any JSON reply, even one with status 200, is treated as a list of
 * revalidation errors, while a non-JSON reply with any other status is logged as an HTTP failure.
 * Both failure paths add the same form-wide error, with a link to offline activation, to the form
 * passed at construction, and re-render the activation page as a bad request.
 */
package controllers;

import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.util.ValidatorUtil;

import org.apache.http.entity.ContentType;

import play.data.Form;
import play.libs.F;
import play.libs.ws.WSResponse;
import play.mvc.Result;
import play.mvc.Results;

import views.html.activation.index;

final class ActivationCallback implements F.Function<WSResponse, Result> {

    final Form form;

    ActivationCallback(Form form) {
        this.form = form;
    }


    @Override
    public Result apply(WSResponse response) {
        // a JSON body from the back-end carries the list of activation errors
        if (isJsonResponse(response))
            return handleRevalidateErrors(response);
        else if (response.getStatus() != 200)
            return handleHttpError(response);
        else {
            // Only a non-JSON 200 reply gets here; the form returned by applyActivation, not
            // this.form, decides between re-rendering with errors and redirecting.
            Form form = Activation.applyActivation(this.form, response.getBody(), true);
            if (form.hasErrors())
                return PrettyController.badRequest(index.render(form));
            else
                return Results.redirect(routes.Activation.activated());
        }
    }

    private boolean isJsonResponse(WSResponse response) {
        String contentType = response.getHeader("Content-Type");
        if (contentType == null)
            return false;
        // Comparing only the MIME type lets "application/json; charset=UTF-8" count as JSON, while
        // a missing header counts as not JSON.
        String mimeType = ContentType.parse(contentType).getMimeType();
        return ContentType.APPLICATION_JSON.getMimeType().equals(mimeType);
    }

    private Result handleRevalidateErrors(WSResponse response) {
        for (JsonNode node : response.asJson().path("revalidate"))
            Activation.log.warn("Vendor back-end returned error during activation: '{}'", node.path("message").textValue());
        ValidatorUtil.addFormError(form, "",
                "Activation failed on vendor.example backend. Try again or <a href=\"./activation/offline\">use offline activation</a>.");
        return PrettyController.badRequest(index.render(form));
    }

    private Result handleHttpError(WSResponse response) {
        Activation.log.warn("Vendor back-end error during activation. status: {}, body: '{}'",
                response.getStatus(), response.getBody());
        ValidatorUtil.addFormError(form, "",
                "Activation failed on vendor.example backend. Try again or <a href=\"./activation/offline\">use offline activation</a>.");
        return PrettyController.badRequest(index.render(form));
    }

}
