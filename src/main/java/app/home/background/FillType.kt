package app.home.background

/**
 * How far a module's background reaches behind it. A plain fill covers the module's own bounds
 * with square corners unless the config gives a radius.
 */
open class FillType {
    companion object {
        /** The fill that a campaign module's background finally takes (ItemSectionFactory's FULL). */
        @JvmField
        val FULL = FillType()
    }
}
