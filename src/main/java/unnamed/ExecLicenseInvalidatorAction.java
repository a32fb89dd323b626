package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Defers D3v3l0pment.execLicenseInvalidator until apply; the outer handler is accepted but not
 * kept.
 */
public final class ExecLicenseInvalidatorAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ExecLicenseInvalidatorAction(
        ExecLicenseInvalidatorHandler outer) {
    }

    @Override
    public final Result apply() {
        return D3v3l0pment.execLicenseInvalidator();
    }
}
