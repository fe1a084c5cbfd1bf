package searchlistener

/** A screen that hears the search screen's events through a handler it registers. */
interface SearchEventListener {
    fun registerSearchEventHandler(handler: (Any?) -> Unit)
}
