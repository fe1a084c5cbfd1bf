package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Renders a DeliveryInfoCardUiState inside a box padded by 16.
 */
public final class ComposeHostViewHolder extends app.compose.holder.ComposeContentHolder {
    public ComposeHostViewHolder(ViewGroup viewGroup, int viewType) {
        super(viewGroup, viewType);
    }

    public final void renderContent(app.entity.DeliveryInfoCardUiState viewState, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.e0(-1528901472);
        // Only viewState is tracked here: 4 when changed, 2 when unchanged, in bits 1-3.
        int dirty = (composerImpl.f(viewState) ? 4 : 2) | changed;
        // False only when bit 0 is clear and viewState reads unchanged, that is, dirty & 3 == 2.
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            float padding = 16;
            View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
            androidx.compose.ui.p_2 modifier = androidx.compose.foundation.layout.e_2.G(androidx.compose.ui.m_2.a, padding, padding, padding, 4);
            androidx.compose.ui.layout.X_2 measurePolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a, false);
            long keyHash = composerImpl.T;
            // Folds the 64-bit value into an int by XOR of its high and low halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composerImpl, modifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, measurePolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer hashValue = hashCode;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, hashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedModifier);
            // The click handler captures the host View, so it is rebuilt when that View changes.
            boolean viewChanged = composerImpl.h(view);
            Object onClick = composerImpl.Q();
            if (viewChanged || onClick == androidx.compose.runtime.i_2.a) {
                onClick = new com.ebay.kr.ralmelix.feature.vip.composable.ClickTrackingHandler(view, 3);
                composerImpl.n0(onClick);
            }
            com.taobao.analysis.v3.b_2.d(viewState, (kotlin.jvm.functions.Function1) onClick, composerImpl, dirty & 0xe);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2(this, viewState, changed, 3);
        }
    }

    @Override
    public final void bindContent(composeitem.ComposeItem item, androidx.compose.runtime.Composer composer) {
        renderContent((app.entity.DeliveryInfoCardUiState) item, composer, 0);
    }
}
