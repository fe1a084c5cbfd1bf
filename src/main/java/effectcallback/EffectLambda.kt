package effectcallback

/**
 * The area code of ListItem's search-bar tap (kind 23, EffectLambda(18)): the search header's
 * area code, which SearchHeaderClickListener builds with the same kind for that tap, one of the
 * small constant objects of web.WebLauncher (kind 18, as searcharea.SearchAreaCode).
 */
typealias EffectLambda = web.WebLauncher
