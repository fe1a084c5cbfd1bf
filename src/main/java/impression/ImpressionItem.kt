package impression

/**
 * A list item whose impression is tracked while it shows (the home business slot banner): whether
 * it holds focus, whether it is on screen now, and whether its tracking applies at all.
 */
interface ImpressionItem {
    var isFocused: Boolean
    var isVisible: Boolean
    val isEnabled: Boolean
}
