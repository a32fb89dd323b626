/*
 * Renders one log-file line of the support form, as the function mapped over the file list paired
 * with positions. apply unpacks each pair and renderFile builds the markup through the index$
 * singleton. The form captured at construction decides whether the box is ticked.
 */
package views.html.tickets;

import controllers.forms.Ticket;
import controllers.routes;

import java.io.File;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * One log file checkbox named files[i] after its position, ticked when the form holds a value
 * for it, with a link that shows the file.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Shared by every row of one render, and only read here.
     */
    private final Form<Ticket> form;

    public final Html renderFile(final File file, final int i) {
        // The key comes from the file's position, not its name. The third file (i = 2) posts as
        // files[2] with the file name as its value. So a redisplayed form ticks the right boxes
        // only if the file list keeps the same order.
        String key = "files[" + i + "]";
        // Any non-null value under the key ticks the box. Otherwise BoxedUnit displays nothing.
        // The link opens serveFile for the bare file name in a new tab.
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            index$.MODULE$.format().raw("\n        <label class=\"checkbox\"><input type=\"checkbox\" name=\""),
            index$.MODULE$._display_(key),
            index$.MODULE$.format().raw("\" value=\""),
            index$.MODULE$._display_(file.getName()),
            index$.MODULE$.format().raw("\" "),
            index$.MODULE$._display_(form.apply(key).value() != null ? index$.MODULE$.format().raw("checked=\"checked\" ") : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            index$.MODULE$.format().raw("/> <a href=\""),
            index$.MODULE$._display_(routes.Tickets.serveFile(file.getName()), ManifestFactory$.MODULE$.classType(Html.class)),
            index$.MODULE$.format().raw("\" target=\"_blank\">"),
            index$.MODULE$._display_(file.getName()),
            index$.MODULE$.format().raw("</a></label>") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object v1) {
        Tuple2 pair = (Tuple2)v1;
        // The pair holds the File first and the boxed index second. The index is unboxed to int.
        return this.renderFile((File)pair._1(), BoxesRunTime.unboxToInt(pair._2()));
    }

    public index$$anonfun$apply$1(final Form<Ticket> form) {
        this.form = form;
    }
}
