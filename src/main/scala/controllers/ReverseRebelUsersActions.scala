/*
 * Builds POST Calls that block or unblock one user, placing the Long id between "users/" and the
 * action, e.g. "users/12/block".
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseRebelUsersActions {

  def blockUser(id:Long): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "users/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id) + "/block")
  }

  def unblockUser(id:Long): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "users/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id) + "/unblock")
  }

}
