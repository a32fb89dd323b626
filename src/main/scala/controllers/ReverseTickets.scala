/*
 * Builds Calls for support routes: "support" under GET and POST, and a GET for one file whose
 * name, after dynamicString, becomes the segment following "support/file/".
 */
package controllers

import play.api.mvc.Call
import play.core.Router.dynamicString
import unnamed.Routes

// Reverse router
class ReverseTickets {

  def index(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "support")
  }

  def submit(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "support")
  }

  def serveFile(filename:String): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "support/file/" + implicitly[play.api.mvc.PathBindable[String]].unbind("filename", dynamicString(filename)))
  }

}
