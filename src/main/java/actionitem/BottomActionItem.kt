package actionitem

/**
 * One button of a bottom action bar. The concrete type picks how the button is drawn: a toggle
 * (ToggleActionItem), a two-line text button (TextActionItem) or a counter (CountActionItem).
 */
sealed class BottomActionItem {
    /** Read aloud for the button; null leaves the button without a description. */
    abstract val contentDescription: String?
}

/** A button that flips between [label] and [toggledLabel]. */
data class ToggleActionItem(
    val label: String?,
    val toggledLabel: String?,
    override val contentDescription: String? = null,
) : BottomActionItem()

/** A button with a top label and a coloured sub label (colour as a "#RRGGBB" string). */
data class TextActionItem(
    val topLabel: String?,
    val subLabel: String?,
    val subLabelColor: String?,
    override val contentDescription: String? = null,
) : BottomActionItem()

/** A button showing "label index/total" above a coloured sub label. */
data class CountActionItem(
    val label: String?,
    val total: Int,
    val subLabel: String?,
    val subLabelColor: String?,
    override val contentDescription: String? = null,
) : BottomActionItem()
