/*
 * Turns one user count into a small HTML link for a team's product row. The constructor receives
 * the enclosing function, whose group supplies the team id, and the token, whose product supplies
 * both the link target and the title. The product name and the count go through _display_, so they
 * are escaped as text. For example, a count of 3 gives a link reading 3, followed by a line break.
 */
package views.html.tokens;

import models.AccessToken;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

/**
 * User count of one product of the team, linked to the user list filtered by that product and
 * team.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$4$$anonfun$apply$7$$anonfun$apply$8 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Gives access to the enclosing function's group field, read on every call to build the link.
     */
    private final index$$anonfun$apply$4$$anonfun$apply$7 outer;
    /**
     * Fixed per instance, so one instance serves the counts of a single token.
     */
    private final AccessToken token;

    public final Html renderCount(int count) {
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                index$.MODULE$.format().raw("\n                    <a href=\""),
                index$.MODULE$._display_(index$.MODULE$.userLink(token.getProduct(), outer.group.getId())),
                index$.MODULE$.format().raw("\" title=\""),
                index$.MODULE$._display_(token.getProduct().getProductName()),
                index$.MODULE$.format().raw("\">"),
                index$.MODULE$._display_(BoxesRunTime.boxToInteger(count)),
                index$.MODULE$.format().raw("</a><br/>")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        // Unboxes the generic argument and hands it to renderCount.
        return this.renderCount(BoxesRunTime.unboxToInt(v1));
    }

    public index$$anonfun$apply$4$$anonfun$apply$7$$anonfun$apply$8(index$$anonfun$apply$4$$anonfun$apply$7 outer, AccessToken token) {
        this.outer = outer;
        this.token = token;
    }
}
