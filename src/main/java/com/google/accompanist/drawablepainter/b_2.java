/*
 * Drawable.Callback linking a drawable to its DrawablePainter: invalidations increment the
 * painter's tick and refresh its stored intrinsic size, and scheduling requests are posted to or
 * removed from the Handler lazily held in d_2.a.
 */
package com.google.accompanist.drawablepainter;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import geometry.PackedSize;

import kotlin.Lazy;

import app.ui.UiHelpers;

public final class b_2 implements Drawable.Callback {
    public final DrawablePainter a;

    public b_2(DrawablePainter a) {
        this.a = a;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        DrawablePainter painter = this.a;
        // Bumping the tick makes the painter redraw.
        int tick = ((Number) painter.h.getValue()).intValue() + 1;
        painter.h.setValue(tick);
        Object handler = d_2.a;
        Drawable source = painter.g;
        // Recomputed as in the painter's constructor, so a drawable whose intrinsic size changes
        // is measured again.
        long size = source.getIntrinsicWidth() >= 0 && source.getIntrinsicHeight() >= 0
                ? UiHelpers.packFloatPair(source.getIntrinsicWidth(), source.getIntrinsicHeight()) : 9205357640488583168L;
        painter.i.setValue(new PackedSize(size));
    }

    /**
     * when is an uptime timestamp, which is what Handler.postAtTime takes.
     */
    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable what, long when) {
        ((Handler) ((Lazy) d_2.a).getValue()).postAtTime(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable what) {
        ((Handler) ((Lazy) d_2.a).getValue()).removeCallbacks(what);
    }
}
