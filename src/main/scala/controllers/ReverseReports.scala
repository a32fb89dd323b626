/*
 * Builds Calls for ROI report routes: "roi" under GET for roi and analytics and under POST for
 * saveRoiParams, plus POST sub-paths for reset and PDF export.
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseReports {

  def roi(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "roi")
  }

  def saveRoiParams(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "roi")
  }

  def resetRoiParams(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "roi/reset")
  }

  def exportToPdf(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "roi/pdf")
  }

  def analytics(): Call = roi()

}
