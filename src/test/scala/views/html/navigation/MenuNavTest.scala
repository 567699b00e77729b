/*
 * Renders the menuNav template with a chosen active menu title and item, then checks substrings of
 * the HTML body. Each test builds its own menus, so no state is shared between tests.
 */
package views.html.navigation

import models.navigation.Menu
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import play.api.mvc.Call

class MenuNavTest {
  /**
   * Builds a dropdown with no route whose items link to "/title/item", so dropdown("Users",
   * "List") links List to /Users/List.
   */
  private def dropdown(title: String, items: String*) =
    Menu(title, None, items.map(item => item -> Call("GET", s"/$title/$item")))

  @Test def rendersLinksAndDropdowns(): Unit = {
    val menus = IndexedSeq(Menu("Home", Some(Call("GET", "/")), Seq.empty), Menu("About", None, Seq.empty), dropdown("Users", "List"))
    val body = menuNav("Home", "", menus).body
    assertTrue(body.contains("""<li class="nav-item active"><a class="nav-link" href="/">Home</a></li>"""))
    // A menu with neither a route nor items still renders as a plain link, with href="#".
    assertTrue(body.contains("""<li class="nav-item"><a class="nav-link"  href="#">About</a></li>"""))
    assertTrue(body.contains("""<a class="dropdown-item" href="/Users/List">List</a>"""))
    assertEquals(body, menuNav.render("Home", "", menus).body)
    assertEquals(body, menuNav.f("Home", "", menus).body)
  }

  @Test def dropdownIdIsItsPositionInTheList(): Unit = {
    val body = menuNav("", "", IndexedSeq(Menu("Home", None, Seq.empty), dropdown("A", "x"), dropdown("B", "y"))).body
    // Ids are 1-based list positions: A at index 1 gets id 2, B gets 3, and the plain link Home
    // gets no id.
    assertTrue(body.contains("""id="2" data-toggle"""))
    assertTrue(body.contains("""id="3" data-toggle"""))
    assertTrue(body.contains("""aria-labelledby="3""""))
    assertFalse(body.contains("""id="1""""))
  }

  @Test def itemIsActiveOnlyInsideTheActiveMenu(): Unit = {
    val menus = IndexedSeq(dropdown("A", "New"), dropdown("B", "New"))
    val body = menuNav("B", "New", menus).body
    assertFalse(body.contains("""<a class="dropdown-item active" href="/A/New">"""))
    assertTrue(body.contains("""<a class="dropdown-item active" href="/B/New">"""))
    // A title that matches no menu leaves nothing active, even though an item named New exists.
    assertFalse(menuNav("None", "New", menus).body.contains("active"))
  }
}
