package app.ui.radio

/**
 * A radio indicator's style (AppUiUtils.RadioIndicator): the colours it draws with, the dot's when
 * selected, unselected and disabled, the ring's background and the label's. A [Custom] style gives
 * them from its [RadioButtonColors].
 */
class CustomColors(@JvmField val colors: Colors) {
    constructor(custom: RadioButtonColors) : this(
        Colors(custom.selectedColor, custom.unselectedColor, custom.disabledSelectedColor, custom.backgroundColor, custom.textColor)
    )

    /** Packed colour values, as Compose's Color holds them. */
    class Colors(
        @JvmField val selected: Long,
        @JvmField val unselected: Long,
        @JvmField val disabled: Long,
        @JvmField val background: Long,
        @JvmField val label: Long
    )
}
