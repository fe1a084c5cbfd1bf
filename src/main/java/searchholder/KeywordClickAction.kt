package searchholder

/** A keyword chip was tapped: search [keyword] (the chip's display text, or its keyword). */
data class KeywordClickAction(
    @JvmField val keyword: String?,
)
