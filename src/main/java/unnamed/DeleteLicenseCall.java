/*
 * Captures a primitive license id and, when applied, passes it boxed to
 * controllers.Licenses.delete, returning that controller's Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DeleteLicenseCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Set once at construction, so each instance stands for exactly one id.
     */
    private final long id;
    @Override
    public final Result apply() {
        // long2Long boxes the primitive, so an id of 42 reaches the controller as Long 42.
        return controllers.Licenses.delete(Predef$.MODULE$.long2Long(id));
    }
    public DeleteLicenseCall(DeleteLicenseHandler outer, long id) {
        this.id = id;
    }
}
