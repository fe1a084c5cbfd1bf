package com.ebay.kr.main.domain.search.search.ui;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;

import com.ebay.kr.ralmelix.R;

import composables.ListTextRowContent;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import listitem.ComposeListItem;
import listitem.DefaultItemType;
import listitem.ItemKey;
import listitem.ItemType;
import theme.ColorUtils;

/**
 * List item that draws a full-width line, dividerHeight tall (8), in tab_border2 color, with 4
 * units of padding above and below.
 */
public final class SearchImageDivider extends ComposeListItem {
    public final float dividerHeight;
    public final ItemKey key;

    public SearchImageDivider() {
        float height = 8;
        // The key includes the formatted height. Since the height is always 8, every instance
        // produces the same key.
        this.key = new ItemKey("divider_" + Dp.format(height));
        this.dividerHeight = height;
    }

    @Override
    public final ItemKey getKey() {
        return key;
    }

    @Override
    public final ItemType getItemType() {
        return DefaultItemType.INSTANCE;
    }

    @Override
    public final Object getItemData() {
        return new Dp(dividerHeight);
    }

    @Override
    public final void content(ComposeListItem data, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-537996727);
        int changed;
        // When bits 0x30 are zero, the caller gave no change info for this slot, so it is compared
        // here: 32 means changed, 16 means same.
        if ((i & 0x30) == 0) {
            changed = (composerImpl.f(this) ? 32 : 16) | i;
        } else {
            changed = i;
        }
        // (changed & 0x11) == 16 means unchanged, and the body may be skipped.
        if (composerImpl.T(changed & 1, (changed & 0x11) != 16)) {
            androidx.compose.ui.m_2 divider = androidx.compose.ui.m_2.a;
            float verticalPadding = 4;
            androidx.compose.ui.p_2 paddedModifier = androidx.compose.foundation.layout.e_2.H(divider, 0.0F, verticalPadding, 0.0F,
                    verticalPadding, 5);
            // Box holding a full-width divider line
            androidx.compose.ui.layout.X_2 measurePolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a,
                    false);
            long keyHash = composerImpl.T;
            // Same 64-to-32-bit XOR fold as the other boxes. For example, 0x1_00000002 gives 3.
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 modifier = androidx.compose.ui.a_2.c(composerImpl, paddedModifier);
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, measurePolicy);
            g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer hashValue = compositeKeyHash;
            g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, hashValue);
            g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, modifier);
            // The line fills the full width (1.0F) at dividerHeight, inside the vertically padded
            // box.
            androidx.compose.foundation.layout.e_2.g(composerImpl,
                    androidx.compose.foundation.i_2.g(J0_2.e(J0_2.c(divider, 1.0F), dividerHeight),
                            ColorUtils.resolveColor(composerImpl, R.color.tab_border2), androidx.compose.ui.graphics.C_2.b));
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 updateScope = composerImpl.t();
        if (updateScope != null) {
            // The stored restart captures the original i, not changed, so recomposition recomputes
            // the flags itself.
            updateScope.d = new ListTextRowContent(this, data, i, 21);
        }
    }
}
