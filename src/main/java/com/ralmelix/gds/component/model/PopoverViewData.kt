/*
 * Carries popover settings: a type, a touch-modal flag defaulting to true, and an optional title.
 */
package com.ralmelix.gds.component.model

data class PopoverViewData(
    val type: Type = Type.Default,
    val isTouchModal: Boolean = true,
    val title: String? = null,
) {
    enum class Type {
        Default,
        WithTitle,
    }
}
