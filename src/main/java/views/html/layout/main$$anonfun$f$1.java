/*
 * Curried form of main$.renderPage. The outer call takes a module name and the script names and
 * returns a function; that function, given the page content, renders the whole page.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor
public final class main$$anonfun$f$1 extends AbstractFunction2<String, String[], Function1<Html, Html>> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<Html, Html> apply(final String moduleName, final String[] javascripts) {
        // Each returned function keeps the moduleName and javascripts it was built with, so it can
        // be applied to several contents.
        return new AbstractFunction1<Html, Html>() {
            @Override
            public Html apply(Html content) {
                return main$.INSTANCE.renderPage(moduleName, javascripts, content);
            }
        };
    }
}
