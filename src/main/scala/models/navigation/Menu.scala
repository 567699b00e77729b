package models.navigation

import play.api.mvc.Call

/**
 * A top-level navbar entry: a plain link to route when items is empty, else a dropdown of
 * (label, route) items in order.
 */
case class Menu(title: String, route: Option[Call], items: Seq[(String, Call)])
