package controllers;

import play.libs.Json;
import play.mvc.Controller;
import play.mvc.Result;

/**
 * Base of the agent protocol controllers, which answer JSON.
 */
public abstract class JsonController extends Controller {

  /**
   * An error answer with the given HTTP status: {"message": ..., "details": ...}.
   */
  protected static Result error(int status, String message, String details) {
    return status(status, Json.newObject().put("message", message).put("details", details));
  }
}
