package items

/** The separator between groups of the More menu: the reducer's StaticListItem, under the name the screen uses. */
typealias DividerItem = app.listitems.StaticListItem
