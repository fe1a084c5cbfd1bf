package sizes

import buttonstyle.ButtonSize

/**
 * The sizes the GDS sheets ask their buttons for ([button.GdsButton]): each names the design
 * system's [ButtonSize] that sets the button's padding, text style and shape.
 */
enum class ButtonSizes(val size: ButtonSize) {
    /** The nudging sheet's buttons: the GDS medium button. */
    Medium(ButtonSize.MediumSize),
}
