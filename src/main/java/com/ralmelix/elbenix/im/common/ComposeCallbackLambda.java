/*
 * A single Function1 whose caseIndex chooses one of three callbacks; the receiver and state fields
 * take a different type in each case and are cast on use. Case 0 runs when a lifecycle effect
 * starts: it sets the registry's current key and returns a ChatListVisibilityReset that clears the
 * key again. Case 1 draws the animated loading dots, scaled and centred in the canvas. The default
 * case measures how far the laid-out element's bottom sits above the bottom of a View and writes
 * that gap to an int state.
 */
package com.ralmelix.elbenix.im.common;

import android.view.View;

import androidx.compose.runtime.MutableIntState;

import com.ralmelix.elbenix.impl.push.PushRegistry;

import app.adapter.MultiTypeAdapter;
import kotlin.jvm.functions.Function1;

public final class ComposeCallbackLambda implements Function1 {

    public final int caseIndex;
    public final Object receiver;
    public final Object state;

    public ComposeCallbackLambda(Object receiver, int caseIndex, Object state) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                androidx.lifecycle.compose.LifecycleStartStopEffectScope effect = (androidx.lifecycle.compose.LifecycleStartStopEffectScope) obj;
                PushRegistry registry = (PushRegistry) receiver;
                // The key stays set only between start and the matching dispose of the returned
                // reset, mode 0.
                registry.setCurrentKey((String) this.state);
                return new ChatListVisibilityReset(effect, registry, 0);
            }
            case 1: {
                DotLoadingPalette palette = (DotLoadingPalette) this.receiver;
                androidx.compose.runtime.State infiniteTransition = (androidx.compose.runtime.State) this.state;
                androidx.compose.ui.graphics.drawscope.DrawScope Canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // Fit the 48x12 dot row into the canvas and center it.
                float scale = Math.min(Float.intBitsToFloat((int) (app.compose.jvm.DrawJvm.drawSize(Canvas) >> 32)) / 48.0f,
                        Float.intBitsToFloat((int) (app.compose.jvm.DrawJvm.drawSize(Canvas) & 4294967295L)) / 12.0f);
                // Example: a 96 by 36 canvas gives scale min(2, 3) = 2, translateX (96 - 96) / 2 =
                // 0 and translateY (36 - 24) / 2 = 6.
                float translateX = (Float.intBitsToFloat((int) (app.compose.jvm.DrawJvm.drawSize(Canvas) >> 32)) - 48.0f * scale) / 2.0f;
                float translateY = (Float.intBitsToFloat((int) (4294967295L & app.compose.jvm.DrawJvm.drawSize(Canvas))) - 12.0f * scale) / 2.0f;
                // The translation is undone in the outer finally, so the scope's transform returns
                // to its prior state even if drawing throws.
                Canvas.getDrawContext().getTransform().translate(translateX, translateY);
                try {
                    androidx.compose.ui.graphics.drawscope.DrawContext holder = Canvas.getDrawContext();
                    // The context size is saved, then restored together with the canvas, so the
                    // scale applied inside does not leak into later drawing.
                    long saved = app.compose.jvm.DrawJvm.contextSize(holder);
                    holder.getCanvas().save();
                    try {
                        // The pivot 0L packs the offset (0, 0), so scaling grows from the
                        // translated top-left corner.
                        app.compose.jvm.DrawJvm.scale(holder.getTransform(), scale, scale, 0L);
                        // The transition's current value is read at draw time and passed as the
                        // dots' animation progress.
                        ImComposablesKt.drawDotLoading(Canvas, ((Number) infiniteTransition.getValue()).floatValue(),
                                palette);
                    } finally {
                        holder.getCanvas().restore();
                        app.compose.jvm.DrawJvm.setContextSize(holder, saved);
                    }
                } finally {
                    Canvas.getDrawContext().getTransform().translate(-translateX, -translateY);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.layout.LayoutCoordinates it = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                // The gap is the View's height minus the element's bottom in window coordinates;
                // e.g. 2000 - 1800 = 200, while a bottom of 2050 gives -50, which is clamped to 0.
                int rounded = kotlin.math.MathKt.roundToInt(((View) receiver).getHeight()
                        - androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(it, true).getBottom());
                int height = rounded < 0 ? 0 : rounded;
                ((MutableIntState) this.state).setIntValue(height);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
