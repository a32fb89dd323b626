package com.talnolio.ls.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import models.Permission;

import play.mvc.With;

/**
 * The action or controller needs every permission listed; RestrictAction checks it.
 */
@With(RestrictAction.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Restrict {
  Permission[] value();

  String content() default "";
}
