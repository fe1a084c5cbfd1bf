package radiocolor

/** Where a GDS radio button takes its colours from: [Custom] carries the caller's own. */
sealed class RadioButtonColorStyle {
    abstract val colors: RadioButtonColors

    class Custom(override val colors: RadioButtonColors) : RadioButtonColorStyle()
}
