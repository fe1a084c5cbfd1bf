package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.U0_2;
import androidx.compose.runtime.x0_2;

import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher;
import com.ebay.kr.vip.presentation.detail.data.PlccBannerInfoData;

import app.im.util.ImUtils;
import app.diff2.DiffableItem;
import app.compose.holder.ComposeContentHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import style.ButtonStyle;
import app.ui3.UiHelpers;

/**
 * Compose cell for PlccBannerInfoData: an outer box holds a column with the image, followed by a
 * nested box containing a state button.
 */
public final class DetailComposeViewHolder extends ComposeContentHolder {
    @Override // app.compose.holder.ComposeContentHolder
    public final void bindContent(DiffableItem diffableItem, androidx.compose.runtime.j_2 composer) {
        // diffableItem must be a PlccBannerInfoData, or this cast fails.
        final PlccBannerInfoData plccBannerInfoData = (PlccBannerInfoData) diffableItem;
        androidx.compose.runtime.F_2 composerImpl2 = (androidx.compose.runtime.F_2) composer;
        composerImpl2.c0(786949293);
        androidx.compose.ui.m_2 emptyModifier = androidx.compose.ui.m_2.a;
        androidx.compose.ui.p_2 modifier = androidx.compose.foundation.layout.e_2.F(J0_2.c(emptyModifier, 1.0f), 16, 0.0f, 2);
        androidx.compose.ui.g_2 boxAlignment = androidx.compose.ui.b_2.a;
        androidx.compose.ui.layout.X_2 boxPolicy = androidx.compose.foundation.layout.q_2.d(boxAlignment, false);
        // Fold the composer's 64-bit key into an int hash
        long keyBits = composerImpl2.T;
        // For example, keyBits 0x0000000500000003 gives 5 ^ 3 = 6. The cast keeps only the low 32
        // bits.
        int keyHash = (int) (keyBits ^ keyBits >>> 32);
        androidx.compose.runtime.p0_2 compositionContext = composerImpl2.l();
        androidx.compose.ui.p_2 boxModifier = androidx.compose.ui.a_2.c(composerImpl2, modifier);
        Function0 supplier = androidx.compose.ui.node.f_2.b;
        composerImpl2.g0();
        // Either branch must run before the W writes that follow. Each of the three blocks below
        // repeats this same order.
        if (composerImpl2.S) {
            composerImpl2.k(supplier);
        } else {
            composerImpl2.q0();
        }
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl2, boxPolicy);
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl2, compositionContext);
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl2, Integer.valueOf(keyHash));
        Function1 oneArgFunction = androidx.compose.ui.node.f_2.h;
        androidx.compose.runtime.g_2.S(oneArgFunction, composerImpl2);
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl2, boxModifier);
        D0_2 columnPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.b_2.j, composerImpl2, 0);
        long columnKeyBits = composerImpl2.T;
        // Folded the same way as keyHash, but read again because T may have changed since the
        // outer block.
        int columnKeyHash = (int) (columnKeyBits ^ columnKeyBits >>> 32);
        androidx.compose.runtime.p0_2 compositionContext2 = composerImpl2.l();
        androidx.compose.ui.p_2 columnModifier = androidx.compose.ui.a_2.c(composerImpl2, emptyModifier);
        composerImpl2.g0();
        if (composerImpl2.S) {
            composerImpl2.k(supplier);
        } else {
            composerImpl2.q0();
        }
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl2, columnPolicy);
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl2, compositionContext2);
        UiHelpers.applyComposeEffect(columnKeyHash, composerImpl2, androidx.compose.ui.node.f_2.g, composerImpl2, oneArgFunction);
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl2, columnModifier);
        // The image's 0.75 and the trailing box's 0.25 add up to 1. Changing one without the other
        // unbalances the row.
        androidx.compose.ui.p_2 imageModifier = J0_2.e(E0_2.O(emptyModifier, 0.75f), 64);
        // getImage is dereferenced twice without a check, so banner data must carry an image.
        coil3.compose.n_2.a(plccBannerInfoData.getImage().getUrl(), plccBannerInfoData.getImage().getDescription(), imageModifier, null, null, null, 0.0f, composerImpl2, 0, 2040);
        androidx.compose.ui.p_2 trailingWidth = E0_2.O(emptyModifier, 0.25f);
        androidx.compose.ui.f_2 trailingAlignment = androidx.compose.ui.b_2.k;
        androidx.compose.ui.p_2 trailingModifier = trailingWidth.o(new U0_2(trailingAlignment));
        androidx.compose.ui.layout.X_2 trailingPolicy = androidx.compose.foundation.layout.q_2.d(boxAlignment, false);
        long trailingKeyBits = composerImpl2.T;
        int trailingKeyHash = (int) (trailingKeyBits ^ trailingKeyBits >>> 32);
        androidx.compose.runtime.p0_2 compositionContext3 = composerImpl2.l();
        androidx.compose.ui.p_2 trailingBoxModifier = androidx.compose.ui.a_2.c(composerImpl2, trailingModifier);
        composerImpl2.g0();
        if (composerImpl2.S) {
            composerImpl2.k(supplier);
        } else {
            composerImpl2.q0();
        }
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl2, trailingPolicy);
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl2, compositionContext3);
        UiHelpers.applyComposeEffect(trailingKeyHash, composerImpl2, androidx.compose.ui.node.f_2.g, composerImpl2, oneArgFunction);
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl2, trailingBoxModifier);
        androidx.compose.ui.p_2 modifier2 = androidx.compose.foundation.layout.v_2.a.a(J0_2.t(emptyModifier, 3),
                androidx.compose.ui.b_2.f);
        ButtonStyle buttonStyle = ButtonStyle.INSTANCE;
        // The click lambda is rebuilt when either h check, on this holder or on the banner data,
        // is true, or when Q returns i_2.a. Otherwise the remembered lambda is reused.
        boolean changed = composerImpl2.h(this) | composerImpl2.h(plccBannerInfoData);
        Object rememberedValue = composerImpl2.Q();
        if (changed || rememberedValue == androidx.compose.runtime.i_2.a) {
            rememberedValue = new x0_2(this, 16, plccBannerInfoData);
            composerImpl2.n0(rememberedValue);
        }
        ImUtils.renderStateButton(modifier2, buttonStyle, false, 0.0f, 0L, (Function0) rememberedValue,
                androidx.compose.runtime.internal.h_2.c(-436017595, new ComposeLambdaDispatcher(plccBannerInfoData, 10), composerImpl2),
                composerImpl2, 12582912, 60);
        // There is one p(true) for each of the three g0 blocks above, followed by p(false). Add or
        // remove these together with the blocks.
        composerImpl2.p(true);
        composerImpl2.p(true);
        composerImpl2.p(true);
        composerImpl2.p(false);
    }

    public DetailComposeViewHolder(ViewGroup parent, int viewType) {
        super(parent, viewType);
    }
}
