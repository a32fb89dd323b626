/*
 * Supplies GET Call values for a fixed set of endpoints under the d3v3l0pment/ path. Each URL is
 * Routes.prefix, then Routes.defaultPrefix, then that segment and a hyphenated action name. No
 * method takes arguments, so each one always yields the same Call; clearCache, for instance, gives
 * GET on d3v3l0pment/clear-cache.
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseD3v3l0pment {

  def location(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/location")
  }

  def redeploysSampler(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/redeploys-sampler")
  }

  def seatsSampler(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/seats-sampler")
  }

  def licenseInvalidator(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/license-invalidator")
  }

  def dataPurger(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/data-purger")
  }

  def mpStatistics(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/mp-statistics")
  }

  def globalTasks(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/global-tasks")
  }

  def serverStatus(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/server-status")
  }

  def waitScheduler(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/wait-scheduler")
  }

  def sampleAggregator(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/sample-aggregator")
  }

  def clearCache(): Call = {
    // Every route here uses GET, including clearCache and dataPurger, so a link or redirect built
    // from these Calls issues a plain GET.
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/clear-cache")
  }

  def mpIdentify(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "d3v3l0pment/mp-identify")
  }

}
