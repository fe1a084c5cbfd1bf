package theme

import buttonstyle.ButtonSize

/** The button sizes under the names the screens' Java bodies read them by. */
object ButtonSizes {
    /** The regular (default) GDS button size: 14 sp text in 12 dp by 10 dp padding. */
    @JvmField
    val regular: ButtonSize = ButtonSize.ButtonSizeDefaults
}
