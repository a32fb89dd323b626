/*
 * Builds Play Call values for user-settings and my-profile endpoints. Each URL is Routes.prefix
 * plus Routes.defaultPrefix plus a fixed path, with ids bound as Long segments. Some paths are
 * shared and told apart only by HTTP method. Five alias methods delegate to edit, profile or
 * index.
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseLicenseServerUsers {

  def delete(id:Long): Call = {
    // The id sits before a trailing segment here, so delete(3) posts to settings/user/3/delete.
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/user/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id) + "/delete")
  }

  def updateNotifications(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "my-profile/save-notifications")
  }

  def regenerateApiKey(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "my-profile/api-key")
  }

  def create(): Call = {
    // create and createUser share settings/user: create is GET and createUser is POST, so swapping
    // their methods would reach the other route.
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/user")
  }

  def edit(id:Long): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/user/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id))
  }

  /**
   * This is the same path as edit. Only POST instead of GET tells the two apart, so the method
   * must not change.
   */
  def update(id:Long): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/user/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id))
  }

  def profile(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "my-profile")
  }

  def changePassword(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "my-profile/password")
  }

  def createUser(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/user")
  }

  def index(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/users")
  }

  def show(id:Long): Call = edit(id)

  def settings(): Call = profile()

  def list(): Call = index()

  def users(): Call = index()

  def configuration(): Call = index()

}
