package effectcallback

/**
 * The area code of ListItem's search-bar tap (kind 23, EffectLambda(18)): the search header's
 * area-code provider, which SearchHeaderClickListener builds with the same kind for that tap.
 */
typealias EffectLambda = app.searcharea.SearchAreaProvider
