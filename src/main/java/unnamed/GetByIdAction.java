/*
 * Captures a lease id at construction and later calls RestLeases.getById with it. The only state
 * is the immutable id.
 */
package unnamed;

import controllers.api.RestLeases;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class GetByIdAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;
    private final long id;

    public GetByIdAction(
        GetByIdHandler outer,
        long id) {
        this.id = id;
    }

    @Override
    public final Result apply() {
        // Predef's long2Long boxes the primitive id into the Long that getById takes.
        return RestLeases.getById(Predef$.MODULE$.long2Long(id));
    }
}
