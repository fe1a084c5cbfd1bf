/*
 * Empty marker interface; PopoverDefaults implements it.
 */
package com.ralmelix.gds.compose.component.popover;

public interface PopoverScope {}
