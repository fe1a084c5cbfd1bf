package accessibility

/**
 * An element whose screen-reader text is its [description] (what its semantics block sets as the
 * content description; an element without one reads as empty).
 */
interface DescribedItem {
    val description: String
}
