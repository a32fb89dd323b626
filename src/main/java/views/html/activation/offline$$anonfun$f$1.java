/*
 * Function form of the offline activation template. apply hands the form unchanged to
 * offline$.INSTANCE.renderPage, so calling it gives the same Html as offline.render.
 */
package views.html.activation;

import controllers.forms.OfflineForm;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class offline$$anonfun$f$1 extends AbstractFunction1<Form<OfflineForm>, Html> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Html apply(Form<OfflineForm> form) {
        return offline$.INSTANCE.renderPage(form);
    }
}
