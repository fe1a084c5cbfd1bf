package com.ralmelix.gds.compose.component.popover

/**
 * GDSPopover 위치 구분자(Top, Bottom)
 */
enum class PopoverPosition {
    /**
     * Only vertical placement exists; no left or right value.
     */
    Top, Bottom
}
