/*
 * Builds Play Call values for SMTP, IP restriction, misc and backup settings. Each joins the
 * router prefix, the default prefix and a fixed path, with path or query parts added for subnet
 * masks and backup file names. mailSettings, configuration, emailSettings, emailDomains and
 * cancelMailSettings return smtpIndex's Call, and miscSettings returns miscSettingsIndex's.
 */
package controllers

import play.api.mvc.Call
import play.core.Router.{ dynamicString, queryString }
import unnamed.Routes

// Reverse router
class ReverseSettingsController {

  def smtpIndex(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/email")
  }

  def resetSmtpSettings(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/email/reset")
  }

  def testSmtpConnection(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/email/test")
  }

  def ipRestrictions(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/ip-restrictions")
  }

  def miscSettingsIndex(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/misc")
  }

  def backupAndExport(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/backup")
  }

  def mailSettings(): Call = smtpIndex()

  def configuration(): Call = smtpIndex()

  def emailSettings(): Call = smtpIndex()

  def emailDomains(): Call = smtpIndex()

  def miscSettings(): Call = miscSettingsIndex()

  def ipRestrictionsUpdate(): Call = {
    // Same path as ipRestrictions, told apart only by the POST method.
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/ip-restrictions")
  }

  /**
   * Either value may be null (a new range has no old one); a null one is left out of the query.
   */
  def ipRestrictionsEdit(subnetMask:String, oldSubnetMask:String): Call = {
    // With only subnetMask set, the query carries subnetMask alone; with both null the path ends
    // at "edit" and no query string is added.
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/ip-restrictions/edit" + queryString(List(if(subnetMask == null) None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("subnetMask", subnetMask)), if(oldSubnetMask == null) None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("oldSubnetMask", oldSubnetMask)))))
  }

  def ipRestrictionsAdd(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/ip-restrictions/add")
  }

  def ipRestrictionsDelete(subnetMask:String): Call = {
    // Unlike edit there is no null check: the mask is always written as a subnetMask query
    // parameter, and the path never carries it.
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/ip-restrictions/delete" + queryString(List(Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("subnetMask", subnetMask)))))
  }

  def miscSettingsSave(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/misc")
  }

  def backupFileGet(filename:String): Call = {
    // The file name goes through dynamicString and becomes the last path segment after
    // "settings/backup/file/".
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/backup/file/" + implicitly[play.api.mvc.PathBindable[String]].unbind("filename", dynamicString(filename)))
  }

  def doDatabaseBackup(): Call = {
    // Backup posts to the same path that backupAndExport reads with GET, while export has its own
    // "settings/export".
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/backup")
  }

  def doDatabaseExport(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/export")
  }

  def saveSmtpSettings(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/email")
  }

  def testZtConnection(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "settings/email/zt-test")
  }

  def saveZtMailSettings(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "settings/email/zt")
  }

  def cancelMailSettings(): Call = smtpIndex()

}
