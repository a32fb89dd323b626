/*
 * Keeps the two range strings taken from a matched edit request and, when apply runs, forwards
 * them to SettingsController.ipRestrictionsEdit, newIpRange first and oldIpRange second.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$45$$anonfun$apply$45 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final String oldIpRange;
    private final String newIpRange;

    @Override
    public final Result apply() {
        return SettingsController.ipRestrictionsEdit(this.newIpRange, this.oldIpRange);
    }

    /**
     * The parameter order here is new range then old range, the same order apply uses, so a caller
     * that swaps them edits the wrong entry.
     */
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$45$$anonfun$apply$45(Routes$$anonfun$routes$1$$anonfun$applyOrElse$45 outer,
            String newIpRange, String oldIpRange) {
        this.newIpRange = newIpRange;
        this.oldIpRange = oldIpRange;
    }
}
