/*
 * Marks a field for Bean Validation by IPAddressRangeValidator. Its default message is that
 * validator's ERROR_MESSAGE, and the groups and payload default to empty.
 */
package com.talnolio.ls.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Constraint(validatedBy = IPAddressRangeValidator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IPAddressRange {
  String message() default IPAddressRangeValidator.ERROR_MESSAGE;

  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};
}
