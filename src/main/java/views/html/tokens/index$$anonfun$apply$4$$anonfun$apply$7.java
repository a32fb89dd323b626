/*
 * Renders the user count for each active token of a team row; index$$anonfun$apply$4 maps the
 * group's tokens through an instance built with that group.
 */
package views.html.tokens;

import models.AccessGroup;
import models.AccessToken;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$4$$anonfun$apply$7 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * The group's license kind, not the token's, selects which count query runs.
     */
    public final AccessGroup group;

    /**
     * For an active token, a group using a managed license counts with
     * AccessToken.findActiveManagedUsersCount on the token id, and any other group uses
     * AccessToken.findActiveFloatingUsersCount on the token itself. The int is boxed and handed,
     * together with the token, through TemplateMagic.defining to
     * index$$anonfun$apply$4$$anonfun$apply$7$$anonfun$apply$8. Unboxing the id with Long2long
     * throws NullPointerException for a null id. Inactive tokens render only whitespace and run no
     * query.
     */
    public final Html renderUsers(AccessToken token) {
        return index$.MODULE$._display_(
          Seq$.MODULE$.apply(
	    Predef$.MODULE$.genericWrapArray(
	      new Object[] {
		index$.MODULE$.format().raw("\n                  "),
		index$.MODULE$._display_(
		  token.isActive() ?
		  index$.MODULE$._display_(
		    Seq$.MODULE$.apply(
		      Predef$.MODULE$.genericWrapArray(
		        new Object[] {
			  index$.MODULE$.format().raw("\n                    "),
			  index$.MODULE$._display_(
			    TemplateMagic$.MODULE$.defining(
			      (group.isUsingManagedLicense() ? 
			        BoxesRunTime.boxToInteger(AccessToken.findActiveManagedUsersCount(Predef$.MODULE$.Long2long(token.getId()))) : 
			        BoxesRunTime.boxToInteger(AccessToken.findActiveFloatingUsersCount(token))),
			      new index$$anonfun$apply$4$$anonfun$apply$7$$anonfun$apply$8(this, token)),
			      ManifestFactory$.MODULE$.classType(Html.class)
			  ),
			  index$.MODULE$.format().raw("\n                  ")
		        }
		      )
		    ),
                    ManifestFactory$.MODULE$.classType(Html.class)
		   ) :
		   BoxedUnit.UNIT
		 ,
                 ManifestFactory$.MODULE$.classType(Html.class)
               ),
	       index$.MODULE$.format().raw("\n                ")
              }
	    )
	  ),
	  ManifestFactory$.MODULE$.classType(Html.class)
       );
    }

    @Override
    public final Object apply(Object v1) {
        return this.renderUsers((AccessToken)v1);
    }

    public index$$anonfun$apply$4$$anonfun$apply$7(index$$anonfun$apply$4 outer, AccessGroup group) {
        this.group = group;
    }

}
