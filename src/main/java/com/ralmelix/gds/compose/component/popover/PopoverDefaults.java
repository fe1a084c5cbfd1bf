/*
 * Singleton PopoverScope that also exposes padding, a RoundedCornerShape built by
 * ShapeJvm.roundedCornerShape(8).
 */
package com.ralmelix.gds.compose.component.popover;

import app.compose.jvm.ShapeJvm;

public final class PopoverDefaults implements PopoverScope {
    public static final PopoverDefaults instance = new PopoverDefaults();
    public static final androidx.compose.foundation.shape.RoundedCornerShape padding = ShapeJvm.roundedCornerShape(8);
}
