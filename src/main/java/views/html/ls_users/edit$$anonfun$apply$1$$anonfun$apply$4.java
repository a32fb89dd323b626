/*
 * Turns each role into its display name so the edit form can build the role select options from
 * the full role list.
 */
package views.html.ls_users;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class edit$$anonfun$apply$1$$anonfun$apply$4 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    
    /**
     * A null entry in the role list would throw NullPointerException here.
     */
    public final String roleName(final Role role) {
        return role.getName();
    }
    
    @Override
    public final Object apply(final Object role) {
        return this.roleName((Role)role);
    }
    
    public edit$$anonfun$apply$1$$anonfun$apply$4(final edit$$anonfun$apply$1 outer) {
    }
}
