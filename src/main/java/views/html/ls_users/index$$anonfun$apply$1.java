/*
 * Builds the table body of the user list. index$ passes the multipleAdmins flag through
 * TemplateMagic.defining, and this maps every user in the list, in list order, to a row from
 * index$$anonfun$apply$1$$anonfun$apply$2 that shares the flag.
 */
package views.html.ls_users;

import java.util.List;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Users from the page call, iterated once when the body renders.
     */
    private final List users;
    
    public final Html renderUserRows(final boolean multipleAdmins) {
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n            "), index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer(this.users).map(new index$$anonfun$apply$1$$anonfun$apply$2(this, multipleAdmins), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n          ") })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply(final Object multipleAdmins) {
        return this.renderUserRows(BoxesRunTime.unboxToBoolean(multipleAdmins));
    }
    
    public index$$anonfun$apply$1(final List users) {
        super();
        this.users = users;
    }
}
