/*
 * Returns GET at Routes.prefix alone, without defaultPrefix; dashboard aliases index.
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseDashboard {

  def index(): Call = {
    
    
    Call("GET", Routes.prefix)
  }

  def dashboard(): Call = index()

}
