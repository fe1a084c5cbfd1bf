package button

/** The fills a sheet's [GdsButton] is drawn with. */
enum class ButtonStyles {
    /** The GDS solid button in its primary colours. */
    Filled,
}
