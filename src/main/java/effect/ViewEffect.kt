package effect

/**
 * The tracking of a tapped view's area as ListItem's search-bar tap (kind 23) names it: the
 * [tracking.AreaBuilder] of the view, its area code set as its listener and sent by play(), as
 * app.header.SearchHeaderClickListener does for the same tap.
 */
typealias ViewEffect = tracking.AreaBuilder
