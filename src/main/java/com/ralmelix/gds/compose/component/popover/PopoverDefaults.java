package com.ralmelix.gds.compose.component.popover;

/**
 * Shared singleton. padding is built once from the value 8.
 */
public final class PopoverDefaults implements PopoverScope {
    public static final PopoverDefaults instance = new PopoverDefaults();
    public static final z0.e_2 padding = z0.f_2.b(8);
}
