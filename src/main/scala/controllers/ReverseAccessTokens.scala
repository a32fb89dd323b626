/*
 * Builds Play Call values, each an HTTP method paired with a URL, for token endpoints without
 * sending any request. Every URL is Routes.prefix, then Routes.defaultPrefix, then a fixed path.
 * Methods taking an id bind it as a Long path segment. The list and manageTeams methods return the
 * index Call.
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseAccessTokens {

  def remove(id:Long): Call = {
    // PathBindable[Long].unbind renders the id as its decimal text, so remove(42) ends in
    // token/delete/42.
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "token/delete/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id))
  }

  def showInvite(): Call = {
    // Paths differ in whether they carry the rest/ segment: showInvite uses rest/token/invite,
    // while sendToken posts to token/send.
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "rest/token/invite")
  }

  def sendToken(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "token/send")
  }

  def updateSubnetMask(id:Long): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "rest/token/settings/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id))
  }

  def rename(id:Long): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "rest/token/name/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id))
  }

  def regenerate(id:Long): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "token/regenerate/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id))
  }

  def emailToken(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "rest/token/email")
  }

  def create(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "token")
  }

  /**
   * Here the id sits in the middle: editConfiguration(7) yields token/7/subnet, while remove and
   * regenerate put the id last.
   */
  def editConfiguration(id:Long): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "token/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id) + "/subnet")
  }

  def index(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "teams")
  }

  /**
   * list and manageTeams both give the GET teams Call through index.
   */
  def list(): Call = index()

  def manageTeams(): Call = index()

}
