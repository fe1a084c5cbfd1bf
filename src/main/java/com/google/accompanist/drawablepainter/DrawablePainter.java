/*
 * Adapts an Android Drawable so Compose can paint it. The constructor records the drawable's
 * intrinsic size in snapshot state i and gives the drawable matching bounds; the draw method
 * resizes it to the draw area and draws it onto the native canvas between canvas.a() and
 * canvas.p(). A lazily created callback is attached in d and detached in c (and b); when the
 * drawable invalidates itself the callback increments the tick in h, and because the draw method
 * reads h, Compose redraws. Alpha, color filter and layout direction are forwarded to the
 * drawable, and Animatable drawables are started in d and stopped in c.
 */
package com.google.accompanist.drawablepainter;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.D0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.n_2;
import androidx.compose.ui.graphics.t_2;
import androidx.compose.ui.unit.LayoutDirection;

import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import geometry.PackedSize;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import math.MathUtils;

import app.ui.UiHelpers;

/**
 * Painter that draws an Android Drawable in Compose.
 */
public final class DrawablePainter extends androidx.compose.ui.graphics.painter.Painter implements D0_2 {
    /**
     * The wrapped drawable; every override forwards its work to it.
     */
    public final Drawable g;
    /**
     * Invalidation tick starting at 0, incremented by the drawable callback and read during
     * drawing.
     */
    public final MutableState h;
    /**
     * Holds a PackedSize with the intrinsic size; h() returns it and the callback replaces it.
     */
    public final MutableState i;
    /**
     * Drawable callback, first created when d() reads it.
     */
    public final Lazy j;

    public DrawablePainter(Drawable drawable) {
        this.g = drawable;
        this.h = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        Object handler = d_2.a;
        // A real size needs both intrinsic dimensions non-negative: a 24x24 drawable packs (24f,
        // 24f), while one reporting -1 for either gets the fixed constant instead.
        long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? UiHelpers.packFloatPair(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L;
        this.i = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new PackedSize(size), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.j = LazyKt.lazy(new DrawablePainter$callback$2(this));
        // Gives the drawable bounds of its intrinsic size until the first draw replaces them with
        // the draw area.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final boolean a(float alpha) {
        // Maps alpha from 0..1 to 0..255 and clamps: 1.0 gives 255, while 1.2 gives 306 and is
        // clamped to 255. Returning true reports that alpha is applied here.
        this.g.setAlpha(SpdyConnectionHelper.coerceInInt(MathUtils.roundFloatToInt(alpha * 255), 0, 255));
        return true;
    }

    @Override
    public final void b() {
        // Both b and c detach the drawable the same way.
        c();
    }

    @Override
    public final void c() {
        Drawable typedSource = this.g;
        if (typedSource instanceof Animatable) {
            ((Animatable) typedSource).stop();
        }
        // Hiding the drawable and clearing its callback stops later invalidations from bumping the
        // tick.
        this.g.setVisible(false, false);
        this.g.setCallback(null);
    }

    @Override
    public final void d() {
        // The callback is attached before setVisible and start so any invalidation they trigger
        // already reaches the painter.
        this.g.setCallback((Drawable.Callback) this.j.getValue());
        this.g.setVisible(true, true);
        Drawable typedSource = this.g;
        if (typedSource instanceof Animatable) {
            ((Animatable) typedSource).start();
        }
    }

    @Override
    public final boolean e(n_2 colorFilter) {
        ColorFilter cf;
        Drawable drawable = this.g;
        // A null Compose filter clears the drawable's filter; otherwise the native ColorFilter in
        // field a is passed on.
        if (colorFilter == null) {
            cf = null;
        } else {
            cf = colorFilter.a;
        }
        drawable.setColorFilter(cf);
        return true;
    }

    @Override
    public final void f(LayoutDirection layoutDirection) {
        Drawable drawable = this.g;
        int direction;
        // Ltr becomes 0 and Rtl 1, the values Drawable.setLayoutDirection expects; any other value
        // throws.
        switch (layoutDirection) {
            case Ltr:
                direction = 0;
                break;
            case Rtl:
                direction = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        drawable.setLayoutDirection(direction);
    }

    @Override
    public final long h() {
        return ((PackedSize) this.i.getValue()).packedValue;
    }

    @Override
    public final void i(androidx.compose.ui.graphics.drawscope.DrawScope $this$onDraw) {
        t_2 canvas = $this$onDraw.e0().B();
        // Reading the tick makes this draw observe invalidations.
        ((Number) this.h.getValue()).intValue();
        // The draw area is rounded to whole pixels, so 100.4 by 50.6 gives bounds 0, 0, 100, 51.
        int width = MathUtils.roundFloatToInt(PackedSize.getWidth($this$onDraw.h()));
        int height = MathUtils.roundFloatToInt(PackedSize.getHeight($this$onDraw.h()));
        Drawable drawable = this.g;
        // Reset on every draw so the drawable fills the current area, replacing the intrinsic
        // bounds from the constructor.
        drawable.setBounds(0, 0, width, height);
        try {
            canvas.a();
            Canvas nativeCanvas = androidx.compose.ui.graphics.b_2.a;
            // Draws onto the native Canvas held in field a, which requires the Compose canvas to
            // be an a_2.
            drawable.draw(((androidx.compose.ui.graphics.a_2) canvas).a);
        } finally {
            // Runs in finally so it pairs with a() even if drawing throws.
            canvas.p();
        }
    }
}
