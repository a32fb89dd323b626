/*
 * Builds Play Call values for chart pages, their data feeds and CSV exports. The two page routes
 * take an optional product name: a null name picks the bare path, and any other name is appended
 * as one more path segment. usageHistoryData reuses chartData's Call.
 */
package controllers

import play.api.mvc.Call
import play.core.Router.{ ReverseRouteContext, dynamicString }
import unnamed.Routes

// Reverse router
class ReverseChartsController {

  def seatsInUse(productName:String): Call = {
  
    (productName: @unchecked) match {
    
      // A null name yields "charts/usage-history" with no trailing segment, and the route context
      // records the parameter as null.
      case (productName) if productName == null => {
        implicit val routeContext = new ReverseRouteContext(Map(("productName", null)))
        Call("GET", Routes.prefix + { Routes.defaultPrefix } + "charts/usage-history")
      }
    
      case (productName)  => {
        // For a name "Pro" the path ends "charts/usage-history/Pro"; the name passes through
        // dynamicString before the String binder writes it.
        Call("GET", Routes.prefix + { Routes.defaultPrefix } + "charts/usage-history/" + implicitly[play.api.mvc.PathBindable[String]].unbind("productName", dynamicString(productName)))
      }
    
    }
  
  }

  def timeSaved(productName:String): Call = {
  
    (productName: @unchecked) match {
    
      // Same null rule as seatsInUse: a null name yields plain "charts/time-saved".
      case (productName) if productName == null => {
        implicit val routeContext = new ReverseRouteContext(Map(("productName", null)))
        Call("GET", Routes.prefix + { Routes.defaultPrefix } + "charts/time-saved")
      }
    
      case (productName)  => {
        Call("GET", Routes.prefix + { Routes.defaultPrefix } + "charts/time-saved/" + implicitly[play.api.mvc.PathBindable[String]].unbind("productName", dynamicString(productName)))
      }
    
    }
  
  }

  def chartData(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "charts/data/seats-in-use")
  }

  def timeSavedData(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "charts/data/time-saved")
  }

  def timeSavedCsv(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "charts/csv/time-saved")
  }

  def usageHistoryCsv(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "charts/csv/seats-in-use")
  }

  def usageHistoryData(): Call = chartData()

}
