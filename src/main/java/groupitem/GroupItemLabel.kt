package groupitem

/** One entry of a live item card's seller line: its text and the url a tap opens. */
data class GroupItemLabel(
    val text: String?,
    val url: String?,
)
