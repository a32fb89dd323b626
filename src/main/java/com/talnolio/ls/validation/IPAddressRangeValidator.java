/*
 * Checks that a value is an IPv4 range in CIDR notation by letting Commons Net's SubnetUtils parse
 * it. It serves both as a Play form validator and as a Bean Validation ConstraintValidator for the
 * IPAddressRange annotation.
 */
package com.talnolio.ls.validation;

import javax.validation.ConstraintValidator;

import org.apache.commons.net.util.SubnetUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.validation.Constraints;
import play.libs.F;

public class IPAddressRangeValidator extends Constraints.Validator<Object> implements ConstraintValidator<IPAddressRange, Object> {

    private static final Logger logger = LoggerFactory.getLogger(IPAddressRangeValidator.class);

    public static final String ERROR_MESSAGE = "Incorrect IP range format; required: \"0-255.0-255.0-255.0-255/1-32\" ";

    public void configure(IPAddressRange constraintAnnotation) {

    }

    @Override public boolean isValid(Object object) {

        logger.debug("Validating IP Address range: {}", object);

        // Null and the empty string pass, so an unset range is accepted; any non-String value
        // fails.
        if (object == null || "".equals(object)) {
            return true;
        }

        if (!(object instanceof String)) {
            return false;
        }

        String range = (String) object;

        // The SubnetUtils constructor throws for text that isn't an address with a "/prefix" part.
        // Any exception means invalid, and the parsed instance is discarded.
        try {
            new SubnetUtils(range);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override public F.Tuple<String, Object[]> getErrorMessageKey() {
        return null;
    }

    @Override public void initialize(IPAddressRange annotation) {
        configure(annotation);
    }
}
