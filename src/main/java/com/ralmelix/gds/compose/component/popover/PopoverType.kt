package com.ralmelix.gds.compose.component.popover

/**
 * GDSPopover 타입 분류(with title, default)
 */
enum class PopoverType {
    /**
     * Default is declared first, so its ordinal is 0.
     */
    Default, WithTitle
}
