package unnamed;

import controllers.LdapController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Defers LdapController.newDomain until apply; the outer handler argument is accepted but unused.
 */
public final class NewDomainAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public NewDomainAction(
        NewDomainHandler outer) {
    }

    @Override
    public final Result apply() {
        return LdapController.newDomain();
    }
}
