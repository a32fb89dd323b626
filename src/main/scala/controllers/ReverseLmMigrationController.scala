/*
 * Builds Play Call values for migrate/ endpoints under Routes.prefix plus Routes.defaultPrefix:
 * POST for start and cancel, and GET for the status, seats count and index pages. moreDetails
 * returns the same Call as index.
 */
package controllers

import play.api.mvc.Call
import unnamed.Routes

// Reverse router
class ReverseLmMigrationController {

  def cancelMigration(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "migrate/cancel")
  }

  def startMigration(): Call = {
    Call("POST", Routes.prefix + { Routes.defaultPrefix } + "migrate/start")
  }

  def seatsCount(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "migrate/seats-count")
  }

  def checkMigrationStatus(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "migrate/check-status")
  }

  def index(): Call = {
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "migrate")
  }

  def moreDetails(): Call = index()

}
