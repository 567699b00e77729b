import models.navigation.Menu
import play.api.mvc.Call
import views.html.navigation.menuNav

/** Prints the navbar with the active menu title and item taken from the two arguments. */
object MenuNavExample {
  def main(args: Array[String]): Unit = {
    val menus = IndexedSeq(
      Menu("Home", Some(Call("GET", "/")), Seq.empty),
      Menu("About", None, Seq.empty),
      Menu("Users", None, Seq("List" -> Call("GET", "/users"), "New" -> Call("GET", "/users/new"))))
    println(menuNav(args(0), args(1), menus))
  }
}
