/*
 * Turns one entry of the directory groups map into an option of the new mapping's group select.
 * ldapGroups$ maps it over a Scala view of LdapService.getGroups(), so each entry arrives as a
 * key/value Tuple2.
 */
package views.html.ldap;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

/**
 * One directory group option: the group id is the value, its name the label.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class ldapGroups$$anonfun$apply$3 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;

    public final Html renderOption(String groupId, String groupName) {
        return ldapGroups$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ldapGroups$.MODULE$.format().raw("\n        <option value=\""), ldapGroups$.MODULE$._display_(groupId), ldapGroups$.MODULE$.format().raw("\">"), ldapGroups$.MODULE$._display_(groupName), ldapGroups$.MODULE$.format().raw("</option>")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        // The key becomes the group id and the value the group name. Both are cast to String, so a
        // map holding other types fails here. Both are HTML-escaped by _display_, including the
        // one inside the value attribute.
        Tuple2 entry = (Tuple2)v1;
        return this.renderOption((String)entry._1(), (String)entry._2());
    }
}
