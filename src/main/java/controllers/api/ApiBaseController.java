package controllers.api;

import models.InternalStorage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.Json;
import play.mvc.Controller;
import play.mvc.Result;

/**
 * Base of the REST API controllers; ApiAuthentication has checked the API key before they run.
 */
public abstract class ApiBaseController extends Controller {
  private static final Logger logger = LoggerFactory.getLogger(ApiBaseController.class);

  /** Also keeps the latest call and its time, which the usage report sends. */
  protected static void logRequest(String path) {
    logger.info("REST API {} called from {}", path, request().remoteAddress());
    InternalStorage.updateOrCreate(InternalStorage.Key.REST_API_LAST_USED_CMD, path);
    InternalStorage.updateOrCreate(InternalStorage.Key.REST_API_LAST_USED_TIME, System.currentTimeMillis());
  }

  protected static boolean isAuthenticated() {
    return ctx().args.get(ApiAuthentication.API_USER) != null;
  }

  protected static Result unauthorizedResult() {
    return error(401, "Invalid or missing API key.");
  }

  protected static Result error(int status, String message) {
    return status(status, Json.newObject().put("message", message));
  }
}
