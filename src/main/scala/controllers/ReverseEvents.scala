/*
 * Builds the GET Call for the events list, writing only non-default paging and sorting values into
 * the query string.
 */
package controllers

import play.api.mvc.{ Call, QueryStringBindable }
import play.core.Router.queryString
import unnamed.Routes

// Reverse router
class ReverseEvents {

  /**
   * A parameter left at its default is not written into the query string.
   */
  def history(page:Int = 0, sortField:String = "createdAt", order:String = "desc"): Call = {
    // With all defaults the URL is plain "events"; history(2, "createdAt", "asc") writes page=2
    // and order=asc but no sortField.
    Call("GET", Routes.prefix + { Routes.defaultPrefix } + "events" + queryString(List(if(page == 0) None else Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), if(sortField == "createdAt") None else Some(implicitly[QueryStringBindable[String]].unbind("sortField", sortField)), if(order == "desc") None else Some(implicitly[QueryStringBindable[String]].unbind("order", order)))))
  }

  def list(page:Int, sortField:String, order:String): Call = history(page, sortField, order)

  /**
   * These return the same defaults that history omits: 0, "createdAt" and "desc".
   */
  def listFirstDefault(): Int = 0

  def listSecondDefault(): String = "createdAt"

  def listThirdDefault(): String = "desc"

}
