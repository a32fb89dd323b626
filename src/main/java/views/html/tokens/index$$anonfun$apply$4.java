/*
 * Renders one table row per team on the Teams page. index$ pairs the filtered groups with
 * positions using zipWithIndex and maps each pair through apply into renderRow, which reads only
 * the group. The row combines inline renaming, per-token product and user-count cells from nested
 * functions, and action controls. Those controls post to the rename, regenerate and remove routes
 * or expose the edit-configuration route as a data attribute.
 */
package views.html.tokens;

import com.talnolio.ls.util.DateUtil;
import com.talnolio.ls.util.MiscUtil;

import controllers.routes;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

import views.html.helper.form$;
import views.html.utils.clipboard$;
import views.html.utils.confirmLink$;
import views.html.utils.dateInWords$;

/**
 * In the actions cell, the sendToken button carries only data-group-id and the configuration
 * button carries the editConfiguration route in data-url. The regenerate form sits in a hidden
 * div, is filled by index$$anonfun$apply$4$$anonfun$apply$9 and gets no extra form attributes.
 * Removal goes through confirmLink, with the remove route as a string and the question asking
 * whether to remove this team.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$4 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Attribute key that gives the rename form the form-inline class.
     */
    private static Symbol classSymbol = Symbol$.MODULE$.apply("class");
    /**
     * Passed to confirmLink together with the remove route, the confirmation question, the
     * attribute markup and the icon markup.
     */
    private static Symbol postSymbol = Symbol$.MODULE$.apply("POST");

    /**
     * A null pair raises MatchError instead of producing a row. The position in the pair is never
     * read, so the row does not depend on it.
     */
    public final Html renderRow(Tuple2<AccessGroup, Object> pair) {
        // The product and user-count cells each walk group.getTokens() separately, through
        // index$$anonfun$apply$4$$anonfun$apply$6 and index$$anonfun$apply$4$$anonfun$apply$7.
        // Both follow the same token order and both emit output only for active tokens, so their
        // entries line up. The count function also takes the group, to choose its query.
        Html html;
	// The license cell shows getLicenseTypeText(), and the date cell shows DateUtil.formatLongDate
	// of getCreatedAt() above dateInWords of the same value. The IP filter span shows
	// getSubnetMask() when hasSubnetMask() is true and the literal Any IP otherwise.
	if (pair != null) {
	    // Element ids embed the group id. A group with id 7 yields group-name-7, group-url-7,
	    // subnetMask_7 and a data-simple-id of configure-ip-filter-7, with data-groupid and
	    // data-group-id also set to 7, so client code can address each part of the row. Both
	    // group.getId() and the id field are used. Route building unboxes the id with Long2long,
	    // so a null id throws NullPointerException.
	    AccessGroup group = pair._1();
	    // The name cell shows getNameForCharts(), while the span title and the row's
	    // data-groupname carry getName(), all escaped. The URL comes from MiscUtil.accessGroupUrl
	    // and gets a clipboard control with an inline style and false as its third argument. The
	    // rename form follows, filled by index$$anonfun$apply$4$$anonfun$apply$5.
	    html = index$.MODULE$._display_(
	      Seq$.MODULE$.apply(
	        Predef$.MODULE$.genericWrapArray(
		  new Object[] {
		    index$.MODULE$.format().raw("\n            "),
		    index$.MODULE$.format().raw("<tr data-groupname=\""),
		    index$.MODULE$._display_(group.getName()),
		    index$.MODULE$.format().raw("\">\n              <td class=\"name-url\">\n                <div class=\"inline-editable\">\n                  <span class=\"readonly\">\n                    <strong><span data-role=\"name\" title=\""),
		    index$.MODULE$._display_(group.getName()),
                    index$.MODULE$.format().raw("\" id=\"group-name-"),
                    index$.MODULE$._display_(group.getId(), ManifestFactory$.MODULE$.classType(Html.class)),
                    index$.MODULE$.format().raw("\">\n                      "),
                    index$.MODULE$._display_(group.getNameForCharts()),
                    index$.MODULE$.format().raw("\n                    "),
                    index$.MODULE$.format().raw("</span></strong>\n                    <a href=\"#edit\" class=\"edit\"><i class=\"fa fa-pencil\"></i></a>\n                    <br />\n                    <span class=\"second-row group-url\" id=\"group-url-"),
                    index$.MODULE$._display_(group.getId(), ManifestFactory$.MODULE$.classType(Html.class)),
                    index$.MODULE$.format().raw("\">"),
                    index$.MODULE$._display_(MiscUtil.accessGroupUrl(group)),
                    index$.MODULE$.format().raw("</span>\n                    "),
                    index$.MODULE$._display_(clipboard$.instance.
		       buildClipboard(group, "cursor: pointer ; margin-left: 5px ;",
                         Predef$.MODULE$.boolean2Boolean(false))),
                    index$.MODULE$.format().raw("\n                  "),
                    index$.MODULE$.format().raw("</span>\n                  "),
                    index$.MODULE$._display_(form$.MODULE$.
                      apply(
                        routes.AccessTokens.rename(Predef$.MODULE$.Long2long(group.getId())),
                        Predef$.MODULE$.wrapRefArray(
                          new Tuple2[] {Predef.ArrowAssoc$.MODULE$.
                          $minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classSymbol),
                          "form-inline")}), 
	                  new index$$anonfun$apply$4$$anonfun$apply$5(this, group))),
		    index$.MODULE$.format().raw("\n                "),
		    index$.MODULE$.format().raw("</div>\n              </td>\n\n              <td class=\"product\" data-groupid=\""),
		    index$.MODULE$._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)),
                    index$.MODULE$.format().raw("\" style=\"font-weight: bold\">\n                "),
                    index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer(group.getTokens())
		      .map(new index$$anonfun$apply$4$$anonfun$apply$6(this), 
                           (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()),
                      ManifestFactory$.MODULE$.classType(Html.class)),
                    index$.MODULE$.format().raw("\n              "),
                    index$.MODULE$.format().raw("</td>\n\n              <td class=\"license-type\">\n                <strong>"),
                    index$.MODULE$._display_(group.getLicenseTypeText()),
                    index$.MODULE$.format().raw("</strong>\n              </td>\n\n              <td class=\"creation-date\">\n                <strong class=\"no-wrap\">"),
                    index$.MODULE$._display_(DateUtil.formatLongDate(group.getCreatedAt())),
                    index$.MODULE$.format().raw("</strong>\n                <br/>\n                <span class=\"second-row\">"),
                    index$.MODULE$._display_(dateInWords$.MODULE$.apply(group.getCreatedAt())),
                    index$.MODULE$.format().raw("</span>\n              </td>\n\n              <td class=\"user-count\">\n                "),
                    index$.MODULE$._display_(JavaConversions$.MODULE$.
	              asScalaBuffer(group.getTokens()).
		        map(new index$$anonfun$apply$4$$anonfun$apply$7(this, group),
		      (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()),
                      ManifestFactory$.MODULE$.classType(Html.class)),
                    index$.MODULE$.format().raw("\n                "),
		    index$.MODULE$.format().raw("<!-- open the ip restrictions popup dialog -->\n                <span id=\"subnetMask_"),
                    index$.MODULE$._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)),
                    index$.MODULE$.format().raw("\">"),
                    index$.MODULE$._display_(group.hasSubnetMask() ? 
		      index$.MODULE$._display_(index$.MODULE$._display_(group.getSubnetMask())) :
                      index$.MODULE$._display_(
	                Seq$.MODULE$.apply(
		          Predef$.MODULE$.genericWrapArray(
		            new Object[] {
		              index$.MODULE$.format().raw("Any IP")
                            }
                          )
		        ),
                        ManifestFactory$.MODULE$.classType(Html.class))
                   ),
                   index$.MODULE$.format().raw("</span>\n              </td>\n\n              <td class=\"actions\">\n                <button class=\"btn sendToken\"\n                  data-group-id=\""),
                   index$.MODULE$._display_(group.getId(), ManifestFactory$.MODULE$.classType(Html.class)),
                   index$.MODULE$.format().raw("\"\n                  rel=\"tooltip\" data-placement=\"bottom\"\n                  data-original-title=\"Send to Users\"><i class=\"fa fa-envelope\"></i>\n                </button>\n\n                <button data-simple-id=\"configure-ip-filter-"),
                   index$.MODULE$._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)),
                   index$.MODULE$.format().raw("\" class=\"btn uniquesButtton\" rel=\"tooltip\" data-placement=\"bottom\"\n                  data-original-title=\"Edit team configuration\"\n                  data-url=\""),
                   index$.MODULE$._display_(
		     routes.AccessTokens.editConfiguration(Predef$.MODULE$.Long2long(group.id)),
		       ManifestFactory$.MODULE$.classType(Html.class)),
                   index$.MODULE$.format().raw("\"\n                >\n                  <i class=\"fa fa-wrench\"></i>\n               \t</button>\n\n                <button class=\"btn big deactivation\" rel=\"tooltip\" data-placement=\"bottom\"\n                  data-original-title=\"Regenerate team URL\">\n                  <i class=\"fa fa-refresh green\"></i>\n                </button>\n\n                <div class=\"hide fade\" tabindex=\"-1\" role=\"dialog\"\n                  aria-hidden=\"true\" style=\"display: none\">\n                  "),
                   index$.MODULE$._display_(
                     form$.MODULE$.apply(
                       routes.AccessTokens.regenerate(Predef$.MODULE$.Long2long(group.id)),
                       Predef$.MODULE$.wrapRefArray(new Tuple2[0]), 
	   	       new index$$anonfun$apply$4$$anonfun$apply$9(this))),
		   index$.MODULE$.format().raw("\n                "),
                   index$.MODULE$.format().raw("</div>\n\n                "),
                   index$.MODULE$._display_(
                     confirmLink$.MODULE$.apply(
                       routes.AccessTokens.remove(
                        Predef$.MODULE$.Long2long(group.id)).toString(),
                       "Are you sure you want to remove this team?", postSymbol, 
		       index$.MODULE$._display_(
		         Seq$.MODULE$.apply(
		           Predef$.MODULE$.genericWrapArray(
			     new Object[] {
                               index$.MODULE$.format().raw("\n                    "),
                               index$.MODULE$.format().raw("class=\"btn big\" rel=\"tooltip\"\n                    data-original-title=\"Remove team\"\n                    data-placement=\"bottom\" ")
                             }
                           )
                          ),
			  ManifestFactory$.MODULE$.classType(Html.class)),
			index$.MODULE$._display_(
			  Seq$.MODULE$.apply(
			    Predef$.MODULE$.genericWrapArray(
			      new Object[] {
                                index$.MODULE$.format().raw("<i class=\"fa fa-remove red\"></i>")
			      }
                            )
			   ),
                           ManifestFactory$.MODULE$.classType(Html.class))
		      )
                   ),
                   index$.MODULE$.format().raw("\n            "),
                   index$.MODULE$.format().raw("</td>\n            </tr>\n          ")
                  }
                 )
               ),
               ManifestFactory$.MODULE$.classType(Html.class)
            );
	} else {
	    // Thrown with the null pair as its argument, the same failure Scala raises for an
	    // unmatched pattern.
	    throw new MatchError(pair);
	}
	return html;

    }

    @Override
    public final Object apply(Object v1) {
        // A first element that is not an AccessGroup fails with ClassCastException when renderRow
        // reads it.
        return this.renderRow((Tuple2<AccessGroup, Object>)v1);
    }

}
