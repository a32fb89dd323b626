/*
 * Renders the offline activation page as a singleton template. The static block creates the
 * instance, and the constructor publishes it in INSTANCE before any caller can use it. buildPage
 * puts a form that posts to the submitOffline route, with class "boxed", inside the clear layout
 * titled "Offline activation". It hands the form body to offline$$anonfun$apply$1, which calls
 * back into this instance's format and fieldConstructor.
 */
package views.html.activation;

import controllers.forms.OfflineForm;
import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.layout.clear$;
import views.html.utils.bootstrapInput$;

@PropertiesEnhancer.RewrittenAccessor
public final class offline$ extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

/**
 * The constructor is private and is called only from the static block, so INSTANCE holds the one
 * template object.
 */
private offline$ () {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }

    /**
     * f returns a new function wrapper on every call. The Symbol for the form's class attribute is
     * created once, at class load.
     */
    public     static     offline$ INSTANCE;private     static     Symbol classSymbol = Symbol$.MODULE$.apply("class");public            Function1<Form<OfflineForm>,Html> f (){ return new offline$$anonfun$f$1(); }public     offline$ self ()     {         return this;     }private        Object getInstance ()     {         return INSTANCE;     }static {     new offline$();}
    
        public Html buildPage(Form<OfflineForm> form) {
            return _display_(
                    Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n"), 
                    format().raw("\n"),
                    format().raw("\n\n"),
                    _display_(
                    
clear$.INSTANCE.renderPage("Offline activation", 
_display_( 
Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n  "), 
                                        _display_(
                    
                    form$.MODULE$.apply(routes.Activation.submitOffline(), Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classSymbol), "boxed") }), new offline$$anonfun$apply$1(form))), 
                                        format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class))
)
)})), ManifestFactory$.MODULE$.classType(Html.class));  
        }
    /**
     * Creates a new FieldConstructor on each call, so the textarea in the form body is wrapped in
     * bootstrapInput markup.
     */
    public            FieldConstructor fieldConstructor (){ return FieldConstructor$.MODULE$.apply(bootstrapInput$.INSTANCE.f()); }
                        
        public Html renderPage(Form<OfflineForm> form) {
            return buildPage(form);
        }
    
    /**
     * Untyped entry point. A non-Form argument fails the cast with ClassCastException, and the
     * generic type is not checked.
     */
    @Override
    public Object render(Object form) {
        return renderPage((Form) form);
    }
}
