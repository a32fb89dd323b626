package controllers;

import com.talnolio.ls.dto.json.AgentApiFeaturesResponse;

import play.mvc.Controller;
import play.mvc.Result;

/**
 * Implements the agent API for requesting the server's available features.
 */
public class AgentApiController extends Controller {

  /**
   * Serializes a new features response on every call.
   */
  public static Result features() {
    return ok(new AgentApiFeaturesResponse().toJson());
  }

}
