package itemlist

/** An immutable list of a section's items as the home feed hands it to its compose rows. */
class ItemList<T>(items: List<T>) : List<T> by items
