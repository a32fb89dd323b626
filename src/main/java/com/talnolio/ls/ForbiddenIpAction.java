package com.talnolio.ls;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

/**
 * Action for not accepted remote addresses.
 * An unaccepted request is simply logged and the {@code Unaccepted IP address} text is returned.
 */
class ForbiddenIpAction extends Action.Simple {
  final Global global;

  ForbiddenIpAction(Global global) {
    this.global = global;
  }

  @Override
  public F.Promise<Result> call(Http.Context context) {
    Http.Request request = context.request();
    // The request is never passed on, so the client always gets a 403 with this text.
    Global.logger.info("Forbidden GUI request from remote address " + request.remoteAddress() + " to path " + request.path());
    return F.Promise.<Result>pure(Results.forbidden("Unaccepted IP address"));
  }
}
