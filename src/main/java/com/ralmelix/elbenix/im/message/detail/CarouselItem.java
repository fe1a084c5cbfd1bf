package com.ralmelix.elbenix.im.message.detail;

/**
 * Colours of the chat screen's full-height panels, as raw colour longs (the form the background
 * calls take). background: the white the chat screen's bars and body are drawn on.
 */
public final class CarouselItem {
    public static final long background = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);

    private CarouselItem() {
    }
}
