/*
 * Builds Play Call values for LDAP domain and group-role settings. Numeric ids become path
 * segments through the Long PathBindable, and ldapSettings and configure both return index's Call.
 * GET and POST share paths such as "settings/ldap" itself.
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseLdapController {

  def index(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/ldap")
  }

  def updateGroupRole(id:Long): Call = {
    // For id 7 the path ends "settings/ldap/group/7".
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/ldap/group/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id))
  }

  def deleteGroupRole(id:Long): Call = {
    // Deletion posts to the same id path with "/delete" added, e.g.
    // "settings/ldap/group/7/delete".
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/ldap/group/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id) + "/delete")
  }

  def ldapSettings(): Call = index()

  def configure(): Call = index()

  def newDomain(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/ldap/new")
  }

  def edit(id:Long): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/ldap/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id))
  }

  def delete(id:Long): Call = {
    // For id 3 this posts to "settings/ldap/3/delete", while edit(3) uses GET on
    // "settings/ldap/3".
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/ldap/" + implicitly[play.api.mvc.PathBindable[Long]].unbind("id", id) + "/delete")
  }

  def saveDomain(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/ldap")
  }

  def testConnection(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/ldap/test")
  }

  def saveGroupRole(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/ldap/group")
  }

}
