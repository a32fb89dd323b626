/*
 * A no-argument function that holds one license and formats its effective end date each time apply
 * is called, instead of when the row is built.
 */
package views.html.licenses;

import com.talnolio.ls.util.DateUtil;

import models.License;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * End date of the license; null when it has none, so the cell shows the fallback.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1$$anonfun$apply$4 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final License license;

    public final String formattedDate() {
        // The license is read when this is called, so the text reflects the license's state at
        // that moment. The formatting itself is left to DateUtil.formatLongDate.
        return DateUtil.formatLongDate(license.getEffectiveValidUntil());
    }

    @Override
    public final Object apply() {
        return this.formattedDate();
    }

    /**
     * Only the license is stored; the outer function is accepted and dropped.
     */
    public index$$anonfun$apply$1$$anonfun$apply$4(index$$anonfun$apply$1 outer, License license) {
        this.license = license;
    }
}
