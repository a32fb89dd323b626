/*
 * Builds Play Call values for activation routes, each an HTTP method plus a path joined from the
 * router prefix, the default prefix and a fixed literal; the same path, such as "activation",
 * serves both GET and POST.
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseActivation {

  def index(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "activation")
  }

  def submitOffline(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "activation/offline")
  }

  def createAdmin(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "activation/admin")
  }

  /**
   * Returns the same GET "activation" Call as index, and activated likewise reuses createAdmin.
   */
  def cancelOffline(): Call = index()

  def activated(): Call = createAdmin()

  def activateOnline(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "activation")
  }

  def offline(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "activation/offline")
  }

  def saveAdmin(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "activation/admin")
  }

}
