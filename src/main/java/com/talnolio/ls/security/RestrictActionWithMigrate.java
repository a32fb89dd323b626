/*
 * While InternalStorage.isLmMigration() is true, refuses every non-GET request and lets all others
 * through. A client whose Accept header contains "json" gets a 400 with the message in a
 * one-element JSON array. Any other client gets the message as a flash error and a redirect to the
 * Referer, or to "/" when none is sent.
 */
package com.talnolio.ls.security;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import models.InternalStorage;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.F;
import play.libs.Json;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

/**
 * Restrict action if migration is running
 */
public class RestrictActionWithMigrate extends Action.Simple {
  public static final Logger logger = LoggerFactory.getLogger(RestrictActionWithMigrate.class);

  private static final String migrationMessage = "Action not allowed during migration to ZT License Management";

  @Override
  public F.Promise<Result> call(Http.Context ctx) throws Throwable {
    if (isMigrationWrite(ctx)) {
      return rejectRequest(ctx);
    }
    return delegate.call(ctx);
  }

  private F.Promise<Result> rejectRequest(Http.Context ctx) {
    if (isJsonRequest(ctx)) {
      return F.Promise.pure(badRequest(buildErrorJson()));
    }

    ctx.flash().put("error", migrationMessage);
    return F.Promise.pure(redirect(getReferer(ctx)));
  }

  private boolean isJsonRequest(Http.Context ctx) {
    String acceptHeader = ctx.request().getHeader(Http.HeaderNames.ACCEPT);
    // StringUtils.contains is null-safe and case-sensitive, so a missing Accept header counts as
    // non-JSON.
    return StringUtils.contains(acceptHeader, "json");
  }

  private JsonNode buildErrorJson() {
    ObjectNode json = Json.newObject();
    ArrayNode message = json.arrayNode().add(migrationMessage);
    json.set("", message);

    return json;
  }

  private String getReferer(Http.Context ctx) {
    String referer = ctx.request().getHeader("Referer");
    return StringUtils.defaultString(referer, "/");
  }

  private boolean isMigrationWrite(Http.Context ctx) {
    if (!InternalStorage.isLmMigration()) {
      return false;
    }

    // Only GET counts as read-only; HEAD and OPTIONS are refused too.
    return !"GET".equals(ctx.request().method());
  }
}
