package com.ralmelix.gds.compose.component.button

/**
 * The fill of a solid (filled) GDS button; its colours come from the solid button style.
 */
enum class SolidButtonType {
    Primary,
}
