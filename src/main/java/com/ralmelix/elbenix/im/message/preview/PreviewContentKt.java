package com.ralmelix.elbenix.im.message.preview;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.J_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.foundation.lazy.o_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.Y_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.layout.k_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ebay.kr.gmarket.feature.vip.composable.TextActionLambda;
import com.ebay.kr.vip.presentation.detail.ui.DetailDispatchAction;
import com.ralmelix.elbenix.im.common.PreviewLambda;

import composeutil.ComposeNodeUpdates;
import app.compose.item.ComposeItemKt;
import shape.CornerShape;
import shape.Shapes;
import textstyle.TextAlignValue;
import app.im.util.ImUtils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Full-screen image preview with zoom and pan, a tap button and a save button. A null or blank URL
 * shows the empty state instead.
 */
public abstract class PreviewContentKt {
    /**
     * Save button container colour: v_2.b at 35% alpha.
     */
    public static final long overlayColor = v_2.b(0.35f, v_2.b);
    /**
     * Edge length of the save button, in dp.
     */
    public static final float iconSizeDp = 36;

    public static final void ImagePreviewContent(String imageUrl, Function0 onTap, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.e0(-1299718503);
        // Change bits for imageUrl sit in bits 1-3 (4 = changed, 2 = same) and for onTap in bits
        // 4-6 (32 / 16). With both unchanged the value is 2|16 = 18.
        int $dirty = $changed | ($composer.f(imageUrl) ? 4 : 2) | ($composer.h(onTap) ? 32 : 16);
        // Skipping is possible only when the masked value is 18. A skipped call still re-registers
        // the restart lambda with the same arguments.
        if (!$composer.T($dirty & 1, ($dirty & 19) != 18)) {
            $composer.W();
            u0_2 skippedScope = $composer.t();
            if (skippedScope != null) {
                skippedScope.d = new TextActionLambda(imageUrl, onTap, $changed, 1);
            }
            return;
        }
        Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.b);
        Object v = $composer.Q();
        // Remembered slots are read by position. The order of these Q/n0 pairs must stay the same
        // on every composition.
        if (v == i_2.a) {
            v = g_2.v(EmptyCoroutineContext.INSTANCE, $composer);
            $composer.n0(v);
        }
        CoroutineScope coroutineScope = (CoroutineScope) v;
        Object v2 = $composer.Q();
        if (v2 == i_2.a) {
            // Scale starts at 1 (no zoom), and both offsets start at 0.
            v2 = g_2.J(1.0f);
            $composer.n0(v2);
        }
        Y_2 scaleState = (Y_2) v2;
        Object v3 = $composer.Q();
        if (v3 == i_2.a) {
            v3 = g_2.J(0.0f);
            $composer.n0(v3);
        }
        Y_2 offsetXState = (Y_2) v3;
        Object v4 = $composer.Q();
        if (v4 == i_2.a) {
            v4 = g_2.J(0.0f);
            $composer.n0(v4);
        }
        Y_2 offsetYState = (Y_2) v4;
        Object v5 = $composer.Q();
        if (v5 == i_2.a) {
            boolean isEmpty;
            // Computed only on the first composition. A later imageUrl does not recompute it,
            // which is why the URL is checked again below.
            if (imageUrl == null || StringsKt.isBlank((CharSequence) imageUrl)) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            v5 = g_2.N(isEmpty);
            $composer.n0(v5);
        }
        b0_2 isEmptyState = (b0_2) v5;
        Object v6 = $composer.Q();
        if (v6 == i_2.a) {
            v6 = g_2.N(false);
            $composer.n0(v6);
        }
        b0_2 savingState = (b0_2) v6;
        Object v7 = $composer.Q();
        if (v7 == i_2.a) {
            // resetZoom holds the scale and both offsets. ImageDragHandler receives it as its
            // callback.
            v7 = new DetailDispatchAction(scaleState, 5, offsetXState, offsetYState);
            $composer.n0(v7);
        }
        Function0 resetZoom = (Function0) v7;
        m_2 baseModifier = m_2.a;
        J_2 fillMaxSize = J0_2.c;
        Modifier backgroundModifier = androidx.compose.foundation.i_2.g(fillMaxSize, v_2.b, C_2.b);
        X_2 rememberBoxMeasurePolicy = q_2.d(androidx.compose.ui.b_2.a, false);
        // Folds the 64-bit compound key into an int hash
        long keyHash = $composer.T;
        // Example: a key hash of 0x0000000100000002 folds to 1 ^ 2 = 3.
        int hashCode = (int) (keyHash ^ keyHash >>> 32);
        p0_2 currentCompositeKeyHash = $composer.l();
        Modifier composed = androidx.compose.ui.a_2.c($composer, backgroundModifier);
        androidx.compose.ui.node.g_2.N0.getClass();
        Function0 supplier = androidx.compose.ui.node.f_2.b;
        $composer.g0();
        // While inserting, a new node is created through the factory. Otherwise the existing node
        // is reused.
        if ($composer.S) {
            $composer.k(supplier);
        } else {
            $composer.q0();
        }
        Function2 composableFunction2 = androidx.compose.ui.node.f_2.f;
        // Node setters are applied in a fixed order: measure policy, locals, key hash, then
        // modifier.
        g_2.W(composableFunction2, $composer, rememberBoxMeasurePolicy);
        Function2 composableFunction22 = androidx.compose.ui.node.f_2.e;
        g_2.W(composableFunction22, $composer, currentCompositeKeyHash);
        Function2 composableFunction23 = androidx.compose.ui.node.f_2.g;
        g_2.W(composableFunction23, $composer, Integer.valueOf(hashCode));
        Function1 composableFunction24 = androidx.compose.ui.node.f_2.h;
        g_2.S(composableFunction24, $composer);
        Function2 composableFunction25 = androidx.compose.ui.node.f_2.d;
        g_2.W(composableFunction25, $composer, composed);
        androidx.compose.foundation.layout.v_2 boxScope = androidx.compose.foundation.layout.v_2.a;

        Y0_2 mutableState;
        boolean z;
        // Rechecks the URL as well as the state, because the state was frozen on the first
        // composition.
        if (!((Boolean) isEmptyState.getValue()).booleanValue() && imageUrl != null && !StringsKt.isBlank((CharSequence) imageUrl)) {
            $composer.c0(-1752874960);
            Unit unit = Unit.INSTANCE;
            Object v8 = $composer.Q();
            if (v8 == i_2.a) {
                v8 = new ImageDragHandler(resetZoom, scaleState);
                $composer.n0(v8);
            }
            // The Unit key means the pointer handler is never restarted by recomposition. The
            // handlers are remembered with the states from the first composition.
            Modifier tapModifier = androidx.compose.ui.input.pointer.F_2.a(fillMaxSize, unit, (PointerInputEventHandler) v8);
            Object v9 = $composer.Q();
            if (v9 == i_2.a) {
                v9 = new TransformGestureHandler(scaleState, offsetXState, offsetYState);
                $composer.n0(v9);
            }
            // Applies scale to both axes plus the x/y translation. Reading the float values here
            // makes every gesture change recompose this function.
            Modifier gestureModifier = C_2.r(androidx.compose.ui.input.pointer.F_2.a(tapModifier, unit, (PointerInputEventHandler) v9), scaleState.getFloatValue(), scaleState.getFloatValue(), 0.0f, offsetXState.getFloatValue(), offsetYState.getFloatValue(), 0.0f, null, 524260);
            k_2 rememberMeasurePolicy = androidx.compose.ui.layout.l.c;
            Object v10 = $composer.Q();
            if (v10 == i_2.a) {
                // The image error callback receives the empty state object.
                v10 = new o_2(isEmptyState, 14);
                $composer.n0(v10);
            }
            Function0 onImageError = (Function0) v10;
            mutableState = isEmptyState;
            z = false;
            // $dirty & 14 forwards imageUrl's change bits to ItemCard's first parameter.
            ComposeItemKt.ItemCard(imageUrl, gestureModifier, null, null, rememberMeasurePolicy, onImageError, null, null, $composer, $dirty & 14 | 1769520, 408);
            $composer.p(false);
        } else {
            mutableState = isEmptyState;
            z = false;
            // The two branches use different group keys, so switching between image and empty
            // state replaces the content instead of reusing it.
            $composer.c0(-1751218072);
            PreviewEmptyState(boxScope.a(baseModifier, androidx.compose.ui.b_2.e), $composer, 0);
            $composer.p(false);
        }

        // Full width, with paddings of 8 and 4.
        Modifier columnModifier = androidx.compose.foundation.layout.e_2.E(androidx.compose.foundation.layout.e_2.I(J0_2.c(baseModifier, 1.0f)), 8, 4);
        androidx.compose.ui.f_2 alignment = androidx.compose.ui.b_2.k;
        D0_2 rememberColumnMeasurePolicy = C0_2.a(androidx.compose.foundation.layout.j_2.f, alignment, $composer, 54);
        long keyHash2 = $composer.T;
        int hashCode2 = (int) (keyHash2 ^ keyHash2 >>> 32);
        p0_2 currentCompositeKeyHash2 = $composer.l();
        Modifier composed2 = androidx.compose.ui.a_2.c($composer, columnModifier);
        $composer.g0();
        if ($composer.S) {
            $composer.k(supplier);
        } else {
            $composer.q0();
        }
        g_2.W(composableFunction2, $composer, rememberColumnMeasurePolicy);
        g_2.W(composableFunction22, $composer, currentCompositeKeyHash2);
        ComposeNodeUpdates.setCompositeKeyHash(hashCode2, $composer, composableFunction23, $composer, composableFunction24);
        g_2.W(composableFunction25, $composer, composed2);
        // Shifting by 3 moves onTap's bits into the first parameter slot: 32 becomes 4.
        androidx.compose.material3.v_2.e(onTap, null, false, null, null, PreviewComposables.contentLambda, $composer, $dirty >> 3 & 14 | 1572864, 62);
        // Saving is possible only while an image is shown and no save is running
        boolean saveEnabled = !((Boolean) mutableState.getValue()).booleanValue() && imageUrl != null && !StringsKt.isBlank((CharSequence) imageUrl) && !((Boolean) savingState.getValue()).booleanValue();
        Modifier iconModifier = J0_2.e(baseModifier, iconSizeDp);
        CornerShape buttonShape = Shapes.buttonShape;
        y0_2 contentPadding = androidx.compose.material3.o_2.a;
        long white = v_2.e;
        // Disabled content is white at half alpha.
        long disabledContentColor = v_2.b(0.5f, white);
        long containerColor;
        // The inline assignment passes overlayColor as both the enabled and the disabled container
        // colour.
        androidx.compose.material3.n_2 buttonColors = androidx.compose.material3.o_2.c((androidx.compose.material3.A_2) $composer.j(androidx.compose.material3.C_2.a))
                .a(containerColor = overlayColor, white, containerColor, disabledContentColor);
        y0_2 buttonPadding = androidx.compose.foundation.layout.e_2.d(2, 14);
        // True only when imageUrl's bits read 4, meaning it changed.
        boolean urlChanged = ($dirty & 14) == 4 ? true : z;
        boolean changed = $composer.h(coroutineScope) | urlChanged | $composer.h(context);
        Object v11 = $composer.Q();
        // Rebuilt when the scope, URL or context changes, so a click never saves a previous URL.
        if (changed || v11 == i_2.a) {
            v11 = new SaveImageAction(imageUrl, coroutineScope, savingState, context);
            $composer.n0(v11);
        }
        androidx.compose.material3.v_2.i((Function0) v11, iconModifier, saveEnabled, buttonShape, buttonColors, buttonPadding, PreviewComposables.overlayLambda, $composer, 817889328, 352);
        // Two closes: the column first, then the outer box.
        $composer.p(true);
        $composer.p(true);
        u0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new TextActionLambda(imageUrl, onTap, $changed, 1);
        }
    }

    /**
     * Row with an icon, a 12 dp spacer and a message, with 10 dp horizontal padding around the
     * given modifier.
     */
    public static final void PreviewEmptyState(Modifier modifier,
                                               Composer composer,
                                               int i) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.e0(-168850808);
        // The modifier's change bits occupy bits 1-3. An unchanged modifier with i = 0 gives 2,
        // which permits skipping.
        int $changed = ($composer.f(modifier) ? 4 : 2) | i;
        if (!$composer.T($changed & 1, ($changed & 3) != 2)) {
            $composer.W();
            u0_2 skippedScope = $composer.t();
            if (skippedScope != null) {
                skippedScope.d = new PreviewLambda(modifier, i, 3);
            }
            return;
        }

        m_2 baseModifier = m_2.a;
        Modifier paddedModifier = androidx.compose.foundation.layout.e_2.F(modifier, 10, 0.0f, 2);
        androidx.compose.ui.e_2 verticalAlignment = androidx.compose.ui.b_2.n;
        y_2 rowMeasureNoSpace = x_2.a(androidx.compose.foundation.layout.j_2.c, verticalAlignment, $composer, 48);
        long keyHash = $composer.T;
        int hashCode4 = (int) (keyHash ^ keyHash >>> 32);
        p0_2 currentCompositeKeyHash = $composer.l();
        Modifier composed = androidx.compose.ui.a_2.c($composer, paddedModifier);
        androidx.compose.ui.node.g_2.N0.getClass();
        Function0 supplier = androidx.compose.ui.node.f_2.b;
        $composer.g0();
        if ($composer.S) {
            $composer.k(supplier);
        } else {
            $composer.q0();
        }
        g_2.W(androidx.compose.ui.node.f_2.f, $composer, rowMeasureNoSpace);
        g_2.W(androidx.compose.ui.node.f_2.e, $composer, currentCompositeKeyHash);
        Integer valueOf = Integer.valueOf(hashCode4);
        g_2.W(androidx.compose.ui.node.f_2.g, $composer, valueOf);
        g_2.S(androidx.compose.ui.node.f_2.h, $composer);
        g_2.W(androidx.compose.ui.node.f_2.d, $composer, composed);

        // 40 dp icon with no content description.
        androidx.compose.foundation.i_2.c(androidx.camera.core.c_2.C(2131231638, $composer, 0), null, J0_2.j(baseModifier, 40), null,
                null, 0.0f, null, $composer, 440, 120);
        androidx.compose.foundation.layout.e_2.g($composer, J0_2.e(baseModifier, 12));
        String text = androidx.camera.core.impl.utils.n_2.M($composer, 2131886810);
        long intToPackedLong = ImUtils.intToPackedLong(14);
        e2_2.b(text, null, C_2.e(4287534748L), intToPackedLong, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, $composer,
                24960, 0, 261098);
        $composer.p(true);
        u0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new PreviewLambda(modifier, i, 3);
        }
    }
}
