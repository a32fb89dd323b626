/*
 * Builds POST Calls for two my-profile endpoints, notification-opened and notification-closed,
 * each under Routes.prefix plus Routes.defaultPrefix.
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseNotificationsController {

  def notificationOpened(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "my-profile/notification-opened")
  }

  def notificationClosed(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "my-profile/notification-closed")
  }

}
