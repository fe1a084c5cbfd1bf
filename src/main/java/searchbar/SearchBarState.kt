package searchbar

/** The search header whose `enabled` flag decides whether a tap opens the search screen (ListItem kind 23). */
typealias SearchBarState = app.header.SearchHeader
