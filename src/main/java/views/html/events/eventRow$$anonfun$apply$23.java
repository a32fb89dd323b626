/*
 * Zero-argument function holding no fields. Each call returns opt$.MODULE$.fallback(), so every
 * instance and every call yields that same value.
 */
package views.html.events;

import play.core.enhancers.PropertiesEnhancer;

import views.html.utils.opt$;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$23 extends scala.runtime.AbstractFunction0<java.lang.Object>
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;

  @Override
  public final java.lang.Object apply ()
  {
    return opt$.MODULE$.fallback();
  }

  public eventRow$$anonfun$apply$23 ()
  {
    super();
  }
}
