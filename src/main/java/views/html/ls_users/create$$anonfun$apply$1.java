/*
 * Function object that maps a Role to its name; Scala code calls it through the untyped apply,
 * which casts and delegates to roleName.
 */
package views.html.ls_users;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class create$$anonfun$apply$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final String roleName(final Role role) {
        return role.getName();
    }

    @Override
    public final Object apply(final Object role) {
        // A non-Role argument throws ClassCastException here; null passes the cast but fails in
        // roleName.
        return this.roleName((Role)role);
    }
}
