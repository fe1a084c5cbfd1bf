package app.banner.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.lazy.B_2;
import androidx.compose.foundation.lazy.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.text.StateUpdateLambda;
import app.device.CommonUtils;
import app.dispatch.ActionDispatcher;

import coil3.request.CachePolicy;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import units.Dp;

/**
 * One class serves three composable bodies, chosen by variant. The first constructor gives 0 or 1
 * and the second always gives 2. Field types differ per variant, so state, uri and callback are
 * cast inside each branch.
 */
public final class ImageContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final kotlin.Function callback;
    public final float padding;
    public final Object state;
    public final Object uri;

    /**
     * variant must be 0 or 1. Any other value falls into the default branch, which casts state and
     * uri to types this constructor does not receive.
     */
    public ImageContent(B_2 listState, float padding, List items, kotlin.jvm.functions.Function1 onItemClick, int variant) {
        this.variant = variant;
        this.state = listState;
        this.padding = padding;
        this.uri = items;
        this.callback = onItemClick;
    }

    /**
     * Always variant 2. padding serves as the fallback and minimum height, and content is called
     * inside the box after the image.
     */
    public ImageContent(float padding, b0_2 aspectRatio, Uri uri, androidx.compose.runtime.internal.c_2 content) {
        this.variant = 2;
        this.state = aspectRatio;
        this.padding = padding;
        this.uri = uri;
        this.callback = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        kotlin.Function callback = this.callback;
        androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
        Object uri = this.uri;
        androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
        float padding = this.padding;
        Object state = this.state;
        switch (this.variant) {
            case 0: {
                Dp size = (Dp) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // When bits 1 and 2 of changed are both clear, they are filled from c(size.value):
                // 4 when it returns true, else 2. The later check (changed & 0xe) == 4 relies on
                // this.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).c(size.value) ? 4 : 2;
                }
                // 0x13 keeps bits 0, 1 and 4, so this is false only when bits 1 and 4 are set and
                // bit 0 is clear. For example, 18 gives false, while 19 or 20 give true.
                boolean shouldRender = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(changed & 1, shouldRender)) {
                    androidx.compose.ui.p_2 fillWidth = J0_2.c(modifier, 1.0F);
                    // The same inset goes on start and end and top and bottom stay 0. For example,
                    // an inset of 16 with padding 4 gives 20 on each side.
                    float horizontal = CouponSection.horizontalInset + padding;
                    y0_2 contentPadding = androidx.compose.foundation.layout.e_2.f(horizontal, 0.0F, horizontal, 0.0F, 10);
                    androidx.compose.foundation.layout.d_2 arrangement = androidx.compose.foundation.layout.j_2.a;
                    androidx.compose.foundation.layout.h_2 spacedBy = androidx.compose.foundation.layout.j_2.g(CouponSection.itemSpacing);
                    kotlinx.collections.immutable.ImmutableList items = (kotlinx.collections.immutable.ImmutableList) uri;
                    // Keys of the cached item lambda are the items, whether bits 1 to 3 of changed
                    // equal 4, and onItemClick.
                    boolean changedItems = composerImpl.f(items) | ((changed & 0xe) == 4);
                    kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) callback;
                    boolean changedAny = changedItems | composerImpl.f(onItemClick);
                    Object itemContent = composerImpl.Q();
                    // Rebuilt only when a key changed or the slot holds empty. Otherwise the
                    // stored instance is reused, so the list keeps the same item lambda.
                    if (changedAny || itemContent == empty) {
                        itemContent = new ActionDispatcher(items, 8, size, onItemClick);
                        composerImpl.n0(itemContent);
                    }
                    s_2.c(fillWidth, (B_2) state, contentPadding, spacedBy, null, null, false, null, (kotlin.jvm.functions.Function1) itemContent, composer, 24582, 488);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 1: {
                Dp size = (Dp) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).c(size.value) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(changed & 1, shouldRender)) {
                    androidx.compose.ui.p_2 fillWidth = J0_2.c(modifier, 1.0F);
                    float horizontal = CouponSection.horizontalInset + padding;
                    y0_2 contentPadding = androidx.compose.foundation.layout.e_2.f(horizontal, 0.0F, horizontal, 0.0F, 10);
                    androidx.compose.foundation.layout.d_2 arrangement = androidx.compose.foundation.layout.j_2.a;
                    androidx.compose.foundation.layout.h_2 spacedBy = androidx.compose.foundation.layout.j_2.g(CouponSection.itemSpacing);
                    ArrayList list = (ArrayList) uri;
                    // Unlike variant 0, the list is checked with h rather than f, and the size
                    // flag is folded in last.
                    boolean changedList = composerImpl.h(list);
                    kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) callback;
                    boolean changedAny = changedList | composerImpl.f(onItemClick) | ((changed & 0xe) == 4);
                    Object itemContent = composerImpl.Q();
                    if (changedAny || itemContent == empty) {
                        itemContent = new ActionDispatcher(list, 9, onItemClick, size);
                        composerImpl.n0(itemContent);
                    }
                    s_2.c(fillWidth, (B_2) state, contentPadding, spacedBy, null, null, false, null, (kotlin.jvm.functions.Function1) itemContent, composer, 24582, 488);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            default: {
                w_2 constraints = (w_2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Same flag filling as the other variants, but taken from f(constraints) instead
                // of c.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).f(constraints) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(changed & 1, shouldRender)) {
                    b0_2 aspectRatio = (b0_2) state;
                    Number ratio = (Float) aspectRatio.getValue();
                    float height;
                    if (ratio != null) {
                        // The negated comparison also drops NaN, since NaN > 0 is false. Zero and
                        // negative ratios fall back to padding as well.
                        if (!(ratio.floatValue() > 0.0F)) {
                            ratio = null;
                        }
                        if (ratio != null) {
                            // Worked example: a() of 360 with a ratio of 1.5 gives 240, and a
                            // ratio of 0.5 gives 720.
                            height = constraints.a() / ratio.floatValue();
                        } else {
                            height = padding;
                        }
                    } else {
                        height = padding;
                    }
                    androidx.compose.ui.p_2 fillWidth = J0_2.c(modifier, 1.0F);
                    Dp computed = new Dp(height);
                    Dp minimum = new Dp(padding);
                    // the box is never lower than the minimum height
                    androidx.compose.ui.p_2 background = androidx.compose.foundation.i_2.g(androidx.compose.ui.draw.c_2.d(J0_2.e(fillWidth,
                            (computed.compareTo(minimum) < 0 ? minimum : computed).value)), CommonUtils.resolveColor(composer, 2131099682), C_2.b);
                    X_2 measurePolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a, false);
                    long keyHash = composerImpl.T;
                    // Folds the 64-bit key into an int by XOR of its high and low halves. For
                    // example, 0x0000000100000002 gives 3.
                    int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, background);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.f_2.b;
                    // Matched by composerImpl.p(true) after the content call. The W and S calls in
                    // between must stay between these two.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                    Integer compoundKeyBoxed = compoundKey;
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, compoundKeyBoxed);
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
                    v_2 boxScope = v_2.a;
                    coil3.request.c_2 builder = new coil3.request.c_2((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b));
                    builder.c = (Uri) uri;
                    // Both the j and k policies on the builder are set to DISABLED for this
                    // request.
                    builder.k = builder.j = CachePolicy.DISABLED;
                    builder.f = new coil3.decode.c_2();
                    coil3.request.f_2 request = builder.a();
                    androidx.compose.ui.layout.k_2 contentScale = androidx.compose.ui.layout.l.e;
                    // The fixed height applies whenever the ratio state is non-null, even when
                    // that ratio was zero or negative and height fell back to padding. With no
                    // ratio yet, J0_2.q is used instead.
                    androidx.compose.ui.p_2 imageModifier = boxScope.a(J0_2.c(modifier, 1.0F)
                            .o((Float) aspectRatio.getValue() != null ? J0_2.e(modifier, height) : J0_2.q(modifier, null, 3)),
                            androidx.compose.ui.b_2.e);
                    boolean changedRatio = composerImpl.f(aspectRatio);
                    Object onSuccess = composerImpl.Q();
                    // Rebuilt only when aspectRatio changed or the slot holds empty.
                    if (changedRatio || onSuccess == empty) {
                        onSuccess = new StateUpdateLambda(aspectRatio, 3);
                        composerImpl.n0(onSuccess);
                    }
                    coil3.compose.n_2.d(request, null, imageModifier, null, null, (kotlin.jvm.functions.Function1) onSuccess, contentScale, composer, 48, 31608);
                    // Read after the image call, so content gets the ratio current at this point,
                    // which may still be null.
                    Float currentRatio = (Float) aspectRatio.getValue();
                    Integer changedFlags = 6;
                    ((androidx.compose.runtime.internal.c_2) callback).invoke(boxScope, currentRatio, composer, changedFlags);
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
        }
    }
}
