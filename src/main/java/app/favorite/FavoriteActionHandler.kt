package app.favorite

/**
 * The handler variable of the sort filter row's binding (app.ui.binding.FavoriteButtonBinding):
 * the binding keeps it as a plain field and its layout calls nothing on it, so it has no members.
 */
interface FavoriteActionHandler
