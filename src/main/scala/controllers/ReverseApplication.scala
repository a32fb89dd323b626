/*
 * Builds Play Call values for login and logout, where the "login" path is shared by GET through
 * login and POST through authenticate.
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseApplication {

  def login(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "login")
  }

  def logout(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "logout")
  }

  def authenticate(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "login")
  }

}
