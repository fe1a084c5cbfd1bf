/*
 * Each instance runs one of three drawing steps, chosen by kind, and reads its two floats and two
 * objects differently in each step. Kind 0 draws a stroked ring in a state-held color and, when a
 * size state is above zero, a filled inner circle. Kind 1 builds a white gradient with three stops
 * running from 0 to gradientEnd, then passes a new kind 2 instance that holds it to the scope's a
 * method and returns the result. Kind 2 draws that gradient in a rectangle whose offset follows an
 * animated progress value, then moves back by the same amount.
 */
package app.compose.draw;

import app.adapter.MultiTypeAdapter;
import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.G_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.draw.f_2;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.g_2;
import androidx.compose.ui.graphics.drawscope.h_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.v_2;

import androidx.compose.ui.unit.Dp;

import kotlin.Pair;
import kotlin.Unit;

import ui.shape.PlatformBridge;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.DpJvm;
import app.compose.jvm.DrawJvm;

public final class DrawScopeLambda implements Function1 {
    // Selects which of the three drawing behaviours invoke runs.
    public final int kind;
    /**
     * Kind 0 reads this as a stroke width in dp, kind 1 as a factor on the scope's c() value, and
     * kind 2 as the gradient width in pixels.
     */
    public final float primaryValue;
    public final Object primaryObject;
    public final Object secondaryObject;
    public final float secondaryValue;

    /**
     * Builds the kind 2 instance that kind 1 creates from the gradient width, the progress holder,
     * the gradient and the scaled height.
     */
    public DrawScopeLambda(float primaryValue, G_2 progress, LinearGradient gradient, float secondaryValue) {
        this.kind = 2;
        this.primaryValue = primaryValue;
        this.primaryObject = progress;
        this.secondaryObject = gradient;
        this.secondaryValue = secondaryValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                float strokeWidth = DpJvm.toPx(drawScope, this.primaryValue);
                State colorState = (MutableState) this.primaryObject;
                long color = ((v_2) colorState.getValue()).a;
                // secondaryValue is a diameter, so half of it is the radius; subtracting half the
                // stroke keeps the stroke inside it. Example: 2 dp stroke and 40 dp diameter at
                // density 2 give a 4 px stroke and a ring radius of 40 - 2 = 38 px.
                float radius = DpJvm.toPx(drawScope, this.secondaryValue / 2);
                float halfStroke = strokeWidth / 2;
                DrawJvm.drawCircle(drawScope, color, radius - halfStroke, 0L, 0.0F, new h_2(strokeWidth, 0.0F, 0, 0, null, 30), 108);
                State sizeState = (State) this.secondaryObject;
                // The inner circle is drawn only when the size state is above 0 dp, in the same
                // color, with half the stroke also taken off its radius.
                if (Dp.compare(((Dp) sizeState.getValue()).value, 0) > 0) {
                    DrawJvm.drawCircle(drawScope, ((v_2) colorState.getValue()).a, DpJvm.toPx(drawScope, ((Dp) sizeState.getValue()).value) - halfStroke, 0L, 0.0F, g_2.b, 108);
                }
                break;
            }
            case 1: {
                f_2 cacheScope = (f_2) obj;
                float gradientEnd = cacheScope.c() * this.primaryValue;
                long painterSize = ((Painter) this.primaryObject).h();
                // A packed size keeps the height's float bits in the low 32 bits and the width's
                // in the high 32 bits.
                float drawHeight = Float.intBitsToFloat((int) (cacheScope.a.h() & 4294967295L));
                float painterHeight = Float.intBitsToFloat((int) (4294967295L & painterSize));
                // Scales the painter's height to the drawing width and caps it at the drawing
                // height. Example: a 300x100 drawing and a 150x60 painter give 300*60/150 = 120,
                // capped to 100.
                float scaledHeight = Math.min(drawHeight, Float.intBitsToFloat((int) (cacheScope.a.h() >> 32)) * painterHeight / Float.intBitsToFloat((int) (painterSize >> 32)));
                long baseColor = ColorJvm.WHITE;
                // Both end stops are white copied with 0, and the middle stop is white copied with
                // secondaryValue.
                LinearGradient gradient = PlatformBridge.createGradientFromStops(new Pair[]{new Pair(Float.valueOf(0.0f), new v_2(ColorJvm.copy(0.0f, baseColor))), new Pair(Float.valueOf(0.5f), new v_2(ColorJvm.copy(this.secondaryValue, baseColor))), new Pair(Float.valueOf(1.0f), new v_2(ColorJvm.copy(0.0f, baseColor)))}, 0.0f, gradientEnd, 8);
                return cacheScope.a(new DrawScopeLambda(gradientEnd, (G_2) this.secondaryObject, gradient, scaledHeight));
            }
            default: {
                LinearGradient gradient = (LinearGradient) this.secondaryObject;
                DrawScope drawScope = (DrawScope) obj;
                float progress = ((Number) ((G_2) this.primaryObject).c.getValue()).floatValue();
                // Moves the rectangle from -width at progress 0 to the draw width at progress 1.
                // Example: draw width 400, gradient width 100 and progress 0.5 give (500*0.5) -
                // 100 = 150.
                float offset = ((Float.intBitsToFloat((int) (drawScope.h() >> 32)) + this.primaryValue) * progress) - this.primaryValue;
                ((MultiTypeAdapter) drawScope.e0().b).moveTo(offset, 0.0f);
                // The finally block calls moveTo with the negated offset, so the scope is put back
                // even if drawRect throws.
                try {
                    // width and height packed into one size value
                    DrawJvm.drawRect(drawScope, gradient, 0L, ((long) Float.floatToRawIntBits(this.primaryValue) << 32) | (4294967295L & Float.floatToRawIntBits(this.secondaryValue)), 0.0f, null, 0, 122);
                } finally {
                    ((MultiTypeAdapter) drawScope.e0().b).moveTo(-offset, -0.0f);
                }
                break;
            }
        }
        return unit;
    }

    /**
     * The caller picks kind, and the objects must match the types that branch casts them to, or
     * invoke throws ClassCastException.
     */
    public DrawScopeLambda(float primaryValue, Object primaryObject, float secondaryValue, State secondaryObject, int kind) {
        this.kind = kind;
        this.primaryValue = primaryValue;
        this.primaryObject = primaryObject;
        this.secondaryValue = secondaryValue;
        this.secondaryObject = secondaryObject;
    }
}
