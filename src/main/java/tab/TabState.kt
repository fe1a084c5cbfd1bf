package tab

/** One cell of the home tab row (the one type under the name the tab cell composable uses). */
typealias TabState = app.ui.tabs.MainTabCellViewData
