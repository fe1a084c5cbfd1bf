package exposure

/**
 * A home list item with its own space below it: the section builder resets the last grid rows of
 * a page to [defaultBottomSpacing].
 */
interface BottomSpacingItem {
    var bottomSpacing: Int

    val defaultBottomSpacing: Int
}
