/*
 * Builds POST Calls for email-domain settings; updateEmailSettings returns saveEmailSettings's
 * Call, so both post to "settings/email-domains".
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseEmailSettingsController {

  def saveEmailSettings(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/email-domains")
  }

  def verifyEmailDomain(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/email-domains/verify")
  }

  def updateEmailSettings(): Call = saveEmailSettings()

}
