package viewdata

/**
 * The item page's title image row that the title image holder flips between: its left and right
 * images and their descriptions for accessibility.
 */
interface AnimatedItem {
    val leftImageUrl: String?
    val leftDescription: String?
    val rightImageUrl: String?
    val rightDescription: String?
}
