package lookup

/**
 * Something that hands out an element by its index (HomeWidgetLambda's default branch looks the
 * index it gets up in its target).
 */
fun interface IndexLookup {
    fun lookup(index: Int): Any?
}
