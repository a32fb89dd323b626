/*
 * Function that, built through the offline$ template, turns a url string into an Html paragraph
 * telling the user to open it on a connected computer and paste back the code. The url is written
 * twice, as link target and as link text, and _display_ escapes both.
 */
package views.html.activation;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

/**
 * How to get an activation code on another machine: the vendor's activation page, given as url.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class offline$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderInstructions(String url) {
        return offline$.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                offline$.INSTANCE.format().raw("\n      "),
                offline$.INSTANCE.format().raw("<p>On a computer with internet access, open <a href=\""),
                offline$.INSTANCE._display_(url),
                offline$.INSTANCE.format().raw("\" target=\"_blank\">"),
                offline$.INSTANCE._display_(url),
                offline$.INSTANCE.format().raw("</a>, fill in the form and paste the activation code you get below.</p>\n    ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        // The argument is cast to String, so any other type throws ClassCastException; null passes
        // the cast.
        return renderInstructions((String) v1);
    }

    public offline$$anonfun$apply$1$$anonfun$apply$2(offline$$anonfun$apply$1 outer) {
    }
}
