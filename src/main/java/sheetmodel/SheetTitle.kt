package sheetmodel

/**
 * What a bottom sheet's header shows: a title of its own ([SheetTitle]) or one a provider builds
 * ([SheetTitleProvider]; the header then draws no close button).
 */
sealed interface SheetTitleSource

/**
 * A bottom sheet's title: plain text (Simple), text followed by a count (Counted), or text with an
 * icon to its right that makes the header a tap target (Icon).
 */
sealed class SheetTitle : SheetTitleSource {
    abstract val title: String?

    data class Simple(override val title: String?) : SheetTitle()

    data class Counted(override val title: String?, private val count: Int) : SheetTitle() {
        fun count(): Int = count
    }

    data class Icon(override val title: String?) : SheetTitle()
}

/** A title source that builds its title when the header is drawn. */
fun interface SheetTitleProvider : SheetTitleSource {
    fun sheetTitle(): SheetTitle
}
