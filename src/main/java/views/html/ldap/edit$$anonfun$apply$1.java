/*
 * Turns a Role into a (key, text) pair: the key is the role id converted to a string and the text
 * is the role name.
 */
package views.html.ldap;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

/**
 * Pairs a role's id with its name for the default role select.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class edit$$anonfun$apply$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Tuple2<String, String> roleOption(final Role role) {
        return new Tuple2<>(String.valueOf(role.id), role.getName());
    }

    @Override
    public final Object apply(final Object role) {
        return this.roleOption((Role)role);
    }
}
