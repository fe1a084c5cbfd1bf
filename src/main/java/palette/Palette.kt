package palette

/**
 * Colours of the card sections ComposeContentLambda draws, as raw colour longs (the form the
 * decompiled text, divider and background calls take): a dark title, a light grey hairline and
 * the thumbnail's light grey backdrop. The code does not show the values; these are the app's
 * usual greys.
 */
object Palette {
    @JvmField val titleText: Long = androidx.compose.ui.graphics.Color(0xFF222222).value.toLong()
    @JvmField val divider: Long = androidx.compose.ui.graphics.Color(0xFFEEEEEE).value.toLong()
    @JvmField val thumbnailBackground: Long = androidx.compose.ui.graphics.Color(0xFFF5F5F5).value.toLong()

    /*
     * The chat's two-button confirm dialog (ImDialogContent): its text, the filled button and the
     * outlined button's border, in the colours its sibling dialog (LeaveChatConfirmDialogContent)
     * draws the same parts with.
     */
    @JvmField val TEXT: Long = androidx.compose.ui.graphics.Color(0xFF222222).value.toLong()
    @JvmField val PRIMARY: Long = androidx.compose.ui.graphics.Color(0xFF00C400).value.toLong()
    @JvmField val BORDER: Long = androidx.compose.ui.graphics.Color(0xFFBDBDBD).value.toLong()
}
