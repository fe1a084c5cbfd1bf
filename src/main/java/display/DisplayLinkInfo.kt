package display

/** An image shown in line with a text: its URL and, when given, its width in dp. */
data class DisplayLinkInfo(
    val imageUrl: String? = null,
    val width: Int? = null,
)
