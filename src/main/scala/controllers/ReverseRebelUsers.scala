/*
 * Builds the GET Call for users/, appending view as one path segment; index delegates to list.
 */
package controllers

import play.api.mvc.Call
import play.core.Router.{ ReverseRouteContext, dynamicString }
import unnamed.Routes

// Reverse router
class ReverseRebelUsers {

  def list(view:String): Call = {
  
    (view: @unchecked) match {
    
      // A null view gives users/ with nothing after the slash, so null never reaches unbind.
      case (view) if view == null => {
        implicit val routeContext = new ReverseRouteContext(Map(("view", null)))
        Call("GET", Routes.prefix + { Routes.defaultPrefix } + "users/")
      }
    
      case (view)  => {
        Call("GET", Routes.prefix + { Routes.defaultPrefix } + "users/" + implicitly[play.api.mvc.PathBindable[String]].unbind("view", dynamicString(view)))
      }
    
    }
  
  }

  def index(view:String): Call = list(view)

}
