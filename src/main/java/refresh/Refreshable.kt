package refresh

/**
 * A screen that reloads what it shows on request: its list base calls [onRefresh] when the list
 * is pulled down.
 */
interface Refreshable {
    fun onRefresh()
}
