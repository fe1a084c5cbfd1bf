package app.listing

/**
 * Base of the listing components the search result pages show as one block (e.g. the same-image
 * item list container, which passes 0). [componentType] is the kind the block was built with.
 */
abstract class ComponentData(val componentType: Int)
