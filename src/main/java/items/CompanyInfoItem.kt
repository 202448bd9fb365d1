package items

/** The More list's title row (StateReducer case 24 puts it first), under the name the More screen's adapter gives it. */
typealias CompanyInfoItem = app.items.TitleItem
