/*
 * Builds the HTML for a collapsible navigation bar from a sequence of Menu values and highlights
 * the current page. A menu without items becomes a single link. A menu with items becomes a
 * dropdown whose toggle and panel share a numeric id taken from a counter local to apply. render
 * and f only forward to apply, so markup changes belong there.
 */
package views.html.navigation

import models.navigation.Menu

object menuNav extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[String,String,IndexedSeq[Menu],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Each menu bumps i before any output, plain links included, so for [Home with no items, Admin
   * with two items] Admin's dropdown gets id and aria-labelledby "2". A plain link is active when
   * its title equals menuTitle, but a dropdown entry is active only when its menu title equals
   * menuTitle and its item equals menuItem. An empty menuList yields an empty list element.
   */
  def apply(menuTitle: String, menuItem: String, menuList: IndexedSeq[Menu]):play.twirl.api.HtmlFormat.Appendable = {
    // running counter, used as the id of each dropdown menu
    var i = 0

    // Text in format.raw is written out as is, while titles, items and routes pass through
    // _display_ into HtmlFormat, which escapes them. A missing route on a plain link falls back to
    // "#".
    _display_(Seq[Any](format.raw("""
"""),format.raw("""
        """),format.raw("""<div class="navbar-collapse collapse">
            <ul class="navbar-nav mr-auto">
                """),_display_(menuList.map { m => _display_(Seq[Any](format.raw("""
                    """),_display_({i += 1}),format.raw("""
                    """),_display_(if(m.items.isEmpty) {_display_(Seq[Any](format.raw("""
                        """),_display_(if(m.title == menuTitle) {_display_(Seq[Any](format.raw("""
                            """),format.raw("""<li class="nav-item active"><a class="nav-link" href=""""),_display_(m.route.map( _.toString).getOrElse("#")),format.raw("""">"""),_display_(m.title),format.raw("""</a></li>
                        """)))} else {_display_(Seq[Any](format.raw("""
                            """),format.raw("""<li class="nav-item"><a class="nav-link"  href=""""),_display_(m.route.map( _.toString).getOrElse("#")),format.raw("""">"""),_display_(m.title),format.raw("""</a></li>
                        """)))}),format.raw("""
                    """)))} else {_display_(Seq[Any](format.raw("""
                        """),format.raw("""<li class="nav-item dropdown">
                            <a href="#" class="nav-link dropdown-toggle" href="#" id=""""),_display_(i),format.raw("""" data-toggle="dropdown" aria-haspopup="true" aria-expanded="false" >"""),_display_(m.title),format.raw("""<span class="caret"></span></a>
                            <div class="dropdown-menu" aria-labelledby=""""),_display_(i),format.raw("""">
                            """),_display_(m.items.map{ case (item, route) => _display_(Seq[Any](format.raw("""
                                """),_display_(if(m.title == menuTitle && item == menuItem) {_display_(Seq[Any](format.raw("""
                                    """),format.raw("""<a class="dropdown-item active" href=""""),_display_(route.toString),format.raw("""">"""),_display_(item),format.raw("""</a>
                                """)))} else {_display_(Seq[Any](format.raw("""
                                    """),format.raw("""<a class="dropdown-item" href=""""),_display_(route.toString),format.raw("""">"""),_display_(item),format.raw("""</a>
                                """)))}),format.raw("""
                            """)))
                    }),format.raw("""
                            """),format.raw("""</div>
                        </li>
                    """)))}),format.raw("""
                """)))}),format.raw("""
            """),format.raw("""</ul>
        </div>
""")))
  }

  /**
   * Gives the same output as apply and is the entry point that Template3 expects.
   */
  def render(menuTitle:String,menuItem:String,menuList:IndexedSeq[Menu]): play.twirl.api.HtmlFormat.Appendable = apply(menuTitle,menuItem,menuList)

  /**
   * apply as a function value, taking the same three arguments.
   */
  def f:((String,String,IndexedSeq[Menu]) => play.twirl.api.HtmlFormat.Appendable) = (menuTitle,menuItem,menuList) => apply(menuTitle,menuItem,menuList)

  /**
   * Returns this singleton itself, typed as its own type.
   */
  def ref: this.type = this

}
