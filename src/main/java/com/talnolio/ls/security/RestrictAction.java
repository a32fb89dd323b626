/*
 * Enforces permission-based access with deadbolt. A request passes when an earlier deadbolt check
 * already authorised it, or when the subject holds every permission listed on the annotation;
 * otherwise the deadbolt handler's failure result is returned. The static helpers answer the same
 * question for the current request.
 */
package com.talnolio.ls.security;

import be.objectify.deadbolt.core.models.Subject;
import be.objectify.deadbolt.java.actions.AbstractDeadboltAction;
import be.objectify.deadbolt.java.utils.PluginUtils;
import be.objectify.deadbolt.java.utils.RequestUtils;

import lombok.SneakyThrows;

import models.Permission;

import play.libs.F;
import play.mvc.Http;
import play.mvc.Result;

public class RestrictAction extends AbstractDeadboltAction<Restrict> {

  @Override
  public F.Promise<Result> execute(Http.Context ctx) throws Throwable {
    // A method-level check (such as @SubjectPresent) that already let the request through
    // overrides the controller-level permission, as in deadbolt's own actions.
    if (isActionAuthorised(ctx)) {
      return delegate.call(ctx);
    }
    if (!checkPermissions(configuration.value(), ctx)) {
      markActionAsUnauthorised(ctx);
      return onAuthFailure(PluginUtils.getDeadboltHandler(), configuration.content(), ctx);
    }
    else {
      markActionAsAuthorised(ctx);
      return delegate.call(ctx);
    }
  }

  /**
   * Tests each permission alone, so an empty array gives false.
   */
  public static boolean hasAnyPermission(Permission[] permissions) {
    Http.Context ctx = Http.Context.current();
    for (Permission permission : permissions) {
      if (checkPermissions(new Permission[]{permission}, ctx)) {
        return true;
      }
    }

    return false;
  }

  /**
   * An empty array gives true whenever a subject is present.
   */
  public static boolean hasAllPermissions(Permission[] permissions) {
    Http.Context ctx = Http.Context.current();
    return checkPermissions(permissions, ctx);
  }

  @SneakyThrows
  private static boolean checkPermissions(Permission[] permissions, Http.Context ctx) {
    Subject subject = RequestUtils.getSubject(PluginUtils.getDeadboltHandler(), ctx);
    if (subject == null) {
      return false;
    }

    for (Permission permission : permissions) {
      boolean contains = false;
      for (be.objectify.deadbolt.core.models.Permission subjectPermission : subject.getPermissions()) {
        if (subjectPermission.getValue().equals(permission.getValue())) {
          contains = true;
          break;
        }
      }

      if (!contains) {
        return false;
      }
    }

    return true;
  }

  @SneakyThrows
  public static boolean hasSubject() {
    Http.Context ctx = Http.Context.current();
    return RequestUtils.getSubject(PluginUtils.getDeadboltHandler(), ctx) != null;
  }

}
