package items

/** A list's subtitle row above its entries: the heading row (listitems.HeaderItem) with the subtitle's text. */
typealias SubtitleItem = listitems.HeaderItem
