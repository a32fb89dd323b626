/*
 * Holds a path and an asset and, when applied, asks the Assets singleton for its versioned action
 * on them; unlike the other wrappers it yields an Action<AnyContent> rather than a Result, so that
 * action still has to be run against a request.
 */
package controllers.ref;

import controllers.Assets;
import controllers.Assets$;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseAssets$$anonfun$versioned$1 extends AbstractFunction0
implements
  Serializable
{
  public static final long serialVersionUID = 0L;
  private final String path;
  private final Assets.Asset asset;
  public final Action<AnyContent> invokeVersioned ()
  {
    return
      Assets$.MODULE$.versioned(path, asset);
  }
  @Override
  public final Object apply ()
  {
    return
      invokeVersioned();
  }
  public ReverseAssets$$anonfun$versioned$1 (ReverseAssets $outer, String path, Assets.Asset asset)
  {
    
    this.path =
      path;
    this.asset =
      asset;
  }
}
