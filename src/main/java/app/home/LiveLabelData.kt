package app.home

/**
 * The defaults give an empty label with the logo hidden.
 */
data class LiveLabelData(
    val text: String = "",
    val isLogoVisible: Boolean = false
)
