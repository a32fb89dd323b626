/*
 * Builds Play Call values for role settings, where the plural "settings/roles" serves the list by
 * GET and permission updates by POST, and the singular "settings/role" serves create by GET and
 * save by POST.
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReversePermissions {

  def index(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/roles")
  }

  def list(): Call = index()

  def roles(): Call = index()

  def create(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/role")
  }

  def save(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/role")
  }

  def updatePermission(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/roles")
  }

  def delete(id:Long): Call = {
    // For id 5 this posts to "settings/role/5/delete".
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/role/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id) + "/delete")
  }

}
