package com.talnolio.ls.dto.json;

/**
 * Answer to an agent asking for the server's features: the server and protocol versions that
 * every response carries tell the agent what it may use.
 */
public class AgentApiFeaturesResponse extends SimpleJsonResponse {

  public AgentApiFeaturesResponse() {
    super(STATUS_CODE_SUCCESS);
  }
}
