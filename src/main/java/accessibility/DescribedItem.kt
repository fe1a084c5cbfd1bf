package accessibility

/** An element whose screen-reader text is its [description]. */
interface DescribedItem {
    val description: String?
}
