/*
 * Renders an HTML copy-to-clipboard control for one access group. It emits either a button or a
 * span with CSS class clip-<group id>, the group's URL in a data attribute, and an icon. It then
 * emits a script that loads clipboard.min.js and binds a Clipboard object to that same class. A
 * single shared instance is created when the class loads, and the typed, generic and function
 * entry points all end in buildClipboard.
 */
package views.html.utils;

import com.talnolio.ls.util.MiscUtil;

import controllers.Assets;
import controllers.routes;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template3;

import scala.Function3;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction3;

@PropertiesEnhancer.RewrittenAccessor
public final class clipboard$ extends BaseScalaTemplate<Html,Format<Html>> implements Template3 {

    /**
     * Assigned by the private constructor during class initialisation, so it is set before any
     * caller can reach asFunction.
     */
    public static clipboard$ instance;

    static {
        // The object is discarded here; the constructor itself stores it in instance.
        new clipboard$();
    }

    /**
     * The class clip-<id> is written on the element and again in the script's selector, so both
     * must use the same group.id. For id 7, both read clip-7 and '.clip-7'. Raw pieces are emitted
     * verbatim, while values passed to _display_ go through the HTML format.
     */
    public Html buildClipboard(final AccessGroup group, final String style, final Boolean asButton) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),format().raw("\n"),format().raw("\n\n"),_display_(Predef$.MODULE$.Boolean2boolean(asButton)?_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),format().raw("<button class=\"btn clip-"),_display_(group.id,ManifestFactory$.MODULE$.<Html>classType(Html.class)),format().raw("\" "),_display_(clipboardAttributes(group, style)),format().raw(">\n        "),_display_(clippyIcon()),format().raw("\n    "),format().raw("</button>\n")})),ManifestFactory$.MODULE$.<Html>classType(Html.class)):_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),format().raw("<span class=\"clip-"),_display_(group.id,ManifestFactory$.MODULE$.<Html>classType(Html.class)),format().raw("\" "),_display_(clipboardAttributes(group, style)),format().raw(">\n        "),_display_(clippyIcon()),format().raw("\n    "),format().raw("</span>\n")})),ManifestFactory$.MODULE$.<Html>classType(Html.class))),format().raw("\n\n"),format().raw("<script src=\""),_display_(routes.Assets.versioned(Assets.Asset$.MODULE$.string2Asset("javascripts/lib/clipboard.min.js")),ManifestFactory$.MODULE$.<Html>classType(Html.class)),format().raw("\"></script>\n<script>\n        var clipboard = new Clipboard('.clip-"),_display_(group.id,ManifestFactory$.MODULE$.<Html>classType(Html.class)),format().raw("');\n\n        clipboard.on('success', function(e) "),format().raw("{"),format().raw("\n            "),format().raw("e.clearSelection();\n        "),format().raw("}"),format().raw(");\n\n        clipboard.on('error', function(ignore) "),format().raw("{"),format().raw("\n            "),format().raw("console.error(\"Error during copying, browser likely unsupported.\");\n            console.error(\"Please manually select and copy the team URL.\");\n        "),format().raw("}"),format().raw(");\n</script>")}))
                ,ManifestFactory$.MODULE$.<Html>classType(Html.class)
        );
    }

    public Html renderClipboard(final AccessGroup group, final String style, final Boolean asButton) {
        return buildClipboard(group, style, asButton);
    }

    /**
     * Calls through the static instance rather than this; both are the same object once class
     * initialisation has finished.
     */
    public Function3<AccessGroup,String,Boolean,Html> asFunction() {
        return (new AbstractFunction3<AccessGroup,String,Boolean,Html>(){

            public Html apply(final AccessGroup group, final String style, final Boolean asButton) {
                return clipboard$.instance.renderClipboard(group, style, asButton);
            }

        });
    }

    public clipboard$ getInstance() {
        return this;
    }

    private Object readInstance() {
        return instance;
    }

    /**
     * Satisfies the untyped Template3 contract; arguments of the wrong type fail with
     * ClassCastException at these casts.
     */
    @Override
    public Object render(final Object group, final Object style, final Object asButton) {
        return renderClipboard (
                ((AccessGroup)group),
                ((String)style),
                ((Boolean)asButton)
        );
    }

    /**
     * Shared by both variants. data-clipboard-text carries the access group URL that the bound
     * script copies, and style is placed into the element's style attribute.
     */
    private final Html clipboardAttributes(final AccessGroup group, final String style){
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("data-clipboard-text=\""),_display_(MiscUtil.accessGroupUrl(group)),format().raw("\" style=\""),_display_(style),format().raw("\" title=\"Copy to clipboard\"")}))
                ,ManifestFactory$.MODULE$.<Html>classType(Html.class)
        );
    }
    
    /**
     * The icon path goes through the versioned asset route, like the script URL.
     */
    private final Html clippyIcon(){
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("<img width=\"13px\" src=\""),_display_(routes.Assets.versioned(Assets.Asset$.MODULE$.string2Asset("images/clippy.svg")),ManifestFactory$.MODULE$.<Html>classType(Html.class)),format().raw("\">")}))
                ,ManifestFactory$.MODULE$.<Html>classType(Html.class)
        );
    }

    /**
     * Private, so only the static initialiser creates an instance; HtmlFormat makes every piece
     * render as Html.
     */
    private clipboard$() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }

}
