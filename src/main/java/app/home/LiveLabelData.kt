package app.home

/**
 * The defaults give an empty label with the logo hidden.
 */
data class LiveLabelData(
    val text: String = "",
    val isLogoVisible: Boolean = false
)
{
    /** [isLogoVisible] under the name the section mapper reads (a field): the broadcast is on air. */
    @JvmField
    val onAir: Boolean = isLogoVisible

    /**
     * The call that leaves parameters to their defaults, as the Java section mapper writes it with
     * Kotlin's defaults mask: bit 0 leaves out [text] (""), bit 1 leaves out [isLogoVisible] (false).
     */
    constructor(text: String?, defaults: Int) : this(if (defaults and 1 != 0) "" else text ?: "", false)
}
