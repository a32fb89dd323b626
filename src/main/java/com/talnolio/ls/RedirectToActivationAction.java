package com.talnolio.ls;

import controllers.routes;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

/**
 * Action to redirect to licence activation.
 * Returns a redirect response to the activation page.
 */
class RedirectToActivationAction extends Action.Simple {
  final Global global;

  RedirectToActivationAction(Global global) {
    this.global = global;
  }

  @Override
  public F.Promise<Result> call(Http.Context context) {
    // Always answers with a redirect to the activation page, whatever path was requested. The
    // request is not passed on.
    return F.Promise.<Result>pure(Results.redirect(routes.Activation.index()));
  }
}
