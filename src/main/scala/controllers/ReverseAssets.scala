/*
 * Builds GET Calls for static assets under "assets/", with the file segment written by the
 * implicit PathBindable for Asset.
 */
package controllers

import play.api.mvc.Call
import controllers.Assets.Asset
import play.core.Router.ReverseRouteContext
import unnamed.Routes

// Reverse router
class ReverseAssets {

  def versioned(file:Asset): Call = {
    // The implicit route context carries the fixed "/public" path, in scope while the Asset binder
    // runs.
    implicit val routeContext = new ReverseRouteContext(Map(("path", "/public")))
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "assets/" + implicitly[play.api.mvc.PathBindable[Asset]].unbind("file", file))
  }

  /**
   * Both asset and at return exactly versioned's Call.
   */
  def asset(file:Asset): Call = versioned(file)

  def at(file:Asset): Call = versioned(file)

}
