/*
 * Builds Calls for license routes: GET and POST on "licenses" for index and upload, list reusing
 * index, and delete posting to "licenses/{id}/delete".
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseLicenses {

  def index(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "licenses")
  }

  def upload(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "licenses")
  }

  def delete(id:Long): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "licenses/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id) + "/delete")
  }

  def list(): Call = index()

}
