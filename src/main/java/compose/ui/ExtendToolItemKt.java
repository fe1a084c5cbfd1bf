package compose.ui;

import app.dispatch.MultiLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.graphics.Paint;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.o0;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.draw.c_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.graphics.g_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.text.W_2;

import app.compose.content.ComposeContentLambda2;
import app.device.CommonUtils;
import app.ui3.UiHelpers;

import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import shapes.CornerShape;
import shapes.RoundedCornerShapes;

import typography.GdsTypography;
import typography.TypographyKey;

public abstract class ExtendToolItemKt {
    public static final float ITEM_SIZE;
    public static final long OVERLAY_COLOR;

    static {
        // Side length of the icon box, passed to the size modifier below.
        ITEM_SIZE = 52;

        OVERLAY_COLOR = v_2.b(0.08f, v_2.b);
    }

    // An icon in a bordered box with an optional label below it; clicking runs onClick.
    public static final void ExtendToolItem(p_2 modifier, String label, Function0 onClick, j_2 composer, int changed) {
        F_2 impl = (F_2) composer;
        impl.e0(505061205);
        // The 6 marks the modifier slot. The label adds 32 when the composer reports a change and
        // 16 otherwise; onClick adds 256 or 128 in the same way.
        int i = changed | 6 | (impl.f(label) ? 32 : 16) | (impl.h(onClick) ? 256 : 128);
        p_2 value;
        // 146 is 2 + 16 + 128: the modifier bit plus the label and onClick values chosen when both
        // are unchanged. Only that combination, with the force bit clear, lets the body be
        // skipped.
        if (impl.T(i & 1, (i & 0x93) != 146)) {
            m_2 baseModifier = m_2.a;
            Object rememberedPaint = impl.Q();
            d_2 empty = i_2.a;
            // The paint is created once, antialiased and colored 0, then stored so later
            // recompositions reuse it.
            if (rememberedPaint == empty) {
                g_2 drawPaint = C_2.h();
                rememberedPaint = drawPaint;
                Paint paint = drawPaint.a;
                paint.setAntiAlias(true);
                paint.setColor(0);
                impl.n0(rememberedPaint);
            }
            g_2 backgroundPaint = (g_2) rememberedPaint;
            // 0x380 isolates the onClick bits; a value of 256 means onClick changed, so the click
            // wrapper is rebuilt rather than reused.
            int clickChanged = (i & 0x380) == 256 ? 1 : 0;
            Object rememberedClick = impl.Q();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ActionWrapper(onClick, 0);
                impl.n0(rememberedClick);
            }
            p_2 clickable = androidx.compose.foundation.i_2.l(baseModifier, false, null, null, (Function0) rememberedClick, 15);
            e_2 horizontalAlignment = androidx.compose.ui.b_2.n;
            y_2 columnMeasurePolicy = x_2.a(androidx.compose.foundation.layout.j_2.c, horizontalAlignment, impl, 48);
            long keyHash = impl.T;
            // Folds the 64-bit key hash into an int by XORing its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 locals = impl.l();
            p_2 materialized = androidx.compose.ui.a_2.c(impl, clickable);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 factory = f_2.b;
            impl.g0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.q0();
            }
            Function2 setMeasurePolicy = f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, impl, columnMeasurePolicy);
            Function2 setLocals = f_2.e;
            androidx.compose.runtime.g_2.W(setLocals, impl, locals);
            Integer keyHashValue = compositeKeyHash;
            Function2 setKeyHash = f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, impl, keyHashValue);
            Function1 initNode = f_2.h;
            androidx.compose.runtime.g_2.S(initNode, impl);
            Function2 setModifier = f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, impl, materialized);
            p_2 sized = J0_2.j(baseModifier, ITEM_SIZE);
            boolean paintChanged = impl.h(backgroundPaint);
            Object rememberedDraw = impl.Q();
            // The draw lambda is rebuilt only when the paint instance changes.
            if (paintChanged || rememberedDraw == empty) {
                rememberedDraw = new MultiLambda(backgroundPaint, 9);
                impl.n0(rememberedDraw);
            }
            p_2 drawModifier = c_2.e(sized, (Function1) rememberedDraw);
            long backgroundColor = CommonUtils.resolveColor(impl, 2131100704);
            CornerShape shape = RoundedCornerShapes.circle;
            // The background is drawn in the circle shape first, then a border of width 1 is added
            // with the same shape.
            p_2 bordered = androidx.compose.foundation.i_2.i(androidx.compose.foundation.i_2.g(drawModifier, backgroundColor, shape), 1,
                    CommonUtils.resolveColor(impl, 2131099849), shape);
            X_2 boxMeasurePolicy = q_2.d(androidx.compose.ui.b_2.e, false);
            long boxKeyHash = impl.T;
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            p0_2 boxLocals = impl.l();
            p_2 boxMaterialized = androidx.compose.ui.a_2.c(impl, bordered);
            impl.g0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, impl, boxMeasurePolicy);
            androidx.compose.runtime.g_2.W(setLocals, impl, boxLocals);
            UiHelpers.applyComposeEffect(boxCompositeKeyHash, impl, setKeyHash, impl, initNode);
            androidx.compose.runtime.g_2.W(setModifier, impl, boxMaterialized);
            androidx.compose.ui.graphics.painter.c_2 painter = androidx.camera.core.c_2.C(2131231280, impl, 0);
            long iconTint = CommonUtils.resolveColor(impl, 2131099856);
            // The icon is sized 24 inside the box.
            o0.a(painter, null, J0_2.j(baseModifier, 24), iconTint, impl, 440, 0);
            impl.p(true);
            // A null label emits neither the spacer nor the text. Each branch opens its own group
            // key, so the composer can tell them apart.
            if (label != null) {
                impl.c0(-952313298);
                androidx.compose.foundation.layout.e_2.g(impl, J0_2.e(baseModifier, 4));
                W_2 textStyle = ((GdsTypography) GDSDataFactoryImpl.instance.get(TypographyKey.class)).textStyle(true, impl);

                // i >> 3 & 14 moves the label's changed bits down into the text call's first
                // parameter: 32 becomes 4 and 16 becomes 2.
                e2_2.b(label, null, CommonUtils.resolveColor(impl, 2131099854), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, impl, i >> 3 & 14, 0, 131066);
                impl.p(false);
            } else {
                impl.c0(-955235017);
                impl.p(false);
            }
            impl.p(true);

            value = baseModifier;
        } else {
            impl.W();
            value = modifier;
        }
        // Without an update scope nothing is stored. Otherwise the same arguments are captured so
        // this call can be repeated on its own.
        u0_2 updateScope = impl.t();
        if (updateScope != null) {
            updateScope.d = new ComposeContentLambda2(value, label, onClick, changed, 3);
        }
    }
}
