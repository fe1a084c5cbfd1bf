package com.ebay.kr.vip.presentation.detail.ui.compose;

import androidx.camera.core.impl.utils.n_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.foundation.lazy.B_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.Z_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.h_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.platform.d0_2;
import androidx.compose.ui.text.W_2;

import com.ebay.kr.ralmelix.feature.vip.composable.VipSectionContentLambda;
import com.ebay.kr.main.domain.home.content.section.composable.v2module.TextOrItemsContent;
import com.ebay.kr.mage.ui.widget.compose.lazy.PersistentHeightLazyRowKt;
import com.ebay.kr.vip.presentation.detail.data.TitleAndItemsSectionResponse;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import app.device.CommonUtils;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import lambdas.IndexedComposeLambda;
import typography.TypographyKey;
import typography.TypographyStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

/**
 * Fixed sizes for the carousel. ItemSpacing is the gap placed between neighbouring columns.
 */
public abstract class TitleAndItemsStaticModuleKt {
    public static final float ContentSpacing;
    public static final float ItemSpacing;
    public static final float ItemWidth;

    static {
        ItemWidth = 136;
        ItemSpacing = 8;
        ContentSpacing = 14;
    }

    /**
     * Shows the items in a horizontal lazy row of columns. For example, 5 items give rowCount 2,
     * so there are 3 columns holding 2, 2 and 1 items, keyed 0, 1 and 2. With 3 items there are 3
     * columns of one item each.
     */
    public static final void ItemColumnCarousel(List list, Function1 itemCallback, Function1 visibilityCallback, j_2 composer, int changed) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(210082679);
        int dirty;
        // Each parameter has a 3-bit slot in changed. If the caller left the slot at 0, the value
        // is compared with the slot table: 4 means changed and 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(itemCallback) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(visibilityCallback) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, meaning all three arguments are unchanged. Together with bit 0
        // clear, that lets the whole body be skipped.
        if (composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            // More than three items are laid out as columns of two rows
            int rowCount = 1;
            if (list.size() > 3) {
                rowCount = 2;
            }
            // Keyed on list, so a new list gets a fresh state built with (0, 0) rather than
            // keeping the old scroll state.
            boolean listStateChanged = composerImpl.f(list);
            Object listStateValue = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = i_2.a;
            if (listStateChanged || listStateValue == empty) {
                listStateValue = new B_2(0, 0);
                composerImpl.n0(listStateValue);
            }
            B_2 listState = (B_2) listStateValue;

            // The columns are rebuilt only when the list or rowCount changes. Otherwise the cached
            // column list is reused.
            boolean columnsChanged = composerImpl.f(list) | composerImpl.d(rowCount);
            Object columnsValue = composerImpl.Q();
            if (columnsChanged || columnsValue == empty) {
                ArrayList chunks = q_2.d0(list, rowCount);
                ArrayList columns = new ArrayList<>(r_2.S(chunks, 10));
                int index = 0;
                for (Object chunk : chunks) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        n_2.Q();
                        throw null;
                    }
                    columns.add(new ItemColumnKeyItem(index, (List) chunk));
                    index = nextIndex;
                }
                composerImpl.n0(columns);
                columnsValue = columns;
            }
            List columnList = (List) columnsValue;

            // A fresh set is made for each new list, so entries recorded for a previous list never
            // carry over.
            boolean setChanged = composerImpl.f(list);
            Object setValue = composerImpl.Q();
            if (setChanged || setValue == empty) {
                setValue = new LinkedHashSet<>();
                composerImpl.n0(setValue);
            }
            Set set = (Set) setValue;
            Integer rowCountKey = rowCount;
            // (dirty & 896) == 256 means visibilityCallback changed. In that case the effect
            // lambda is rebuilt so it never calls a stale callback.
            boolean effectChanged = (dirty & 896) == 256 | (composerImpl.f(listState) | composerImpl.d(rowCount) | composerImpl.h(list) | composerImpl.h(set));
            Object effectValue = composerImpl.Q();
            if (effectChanged || effectValue == empty) {
                effectValue = new TitleAndItemsStaticModuleKt$ItemColumnCarousel$1$1(listState, set, rowCount, list, visibilityCallback, null);
                composerImpl.n0(effectValue);
            }
            // The effect restarts whenever listState, list or rowCount changes.
            g_2.n(listState, list, rowCountKey, (Function2) effectValue, composerImpl);

            // The measured height starts at 0 and goes back to 0 for a new list. The item content
            // reports into it, and it is converted to dp with the current density.
            boolean heightChanged = composerImpl.f(list);
            Object heightValue = composerImpl.Q();
            if (heightChanged || heightValue == empty) {
                heightValue = g_2.K(0);
                composerImpl.n0(heightValue);
            }
            Z_2 itemHeight = (Z_2) heightValue;
            float itemHeightDp = ((Density) composerImpl.j(d0_2.h)).toDp(itemHeight.getIntValue());
            y0_2 contentPadding = e_2.d(2, 16);
            androidx.compose.foundation.layout.d_2 arrangement = androidx.compose.foundation.layout.j_2.a;

            androidx.compose.foundation.layout.d_2 itemArrangement = androidx.compose.foundation.layout.j_2.g(ItemSpacing);
            // dirty & 0xe passes on only the list's change bits.
            PersistentHeightLazyRowKt.PersistentHeightLazyRow(null, listState, contentPadding, itemArrangement, null, null, false, null, columnList, list, h_2.c(1613260169, new TextOrItemsContent(itemHeightDp, 1, itemCallback, itemHeight), composerImpl), composerImpl, 24960, dirty & 0xe | 0x30, 489);
        } else {
            composerImpl.W();
        }
        // On recomposition the restart scope calls this again with the same arguments and the
        // original changed value.
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new VipSectionContentLambda(list, itemCallback, visibilityCallback, changed, 1);
        }
    }

    /**
     * Draws a full-width column: an optional title, then, only when there are items, an 8 spacer
     * and the carousel.
     */
    public static final void TitleAndItemsSection(TitleAndItemsSectionResponse response, Function1 itemCallback, Function1 visibilityCallback, j_2 composer, int changed) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-103816600);
        // Every argument is compared here, even when the caller already supplied its bits.
        int dirty = changed | (composerImpl.h(response) ? 4 : 2) | (composerImpl.h(itemCallback) ? 32 : 16) | (composerImpl.h(visibilityCallback) ? 256 : 128);
        if (composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            m_2 modifier = m_2.a;
            androidx.compose.ui.p_2 fillWidth = J0_2.c(modifier, 1.0f);
            float padding = 16;
            androidx.compose.ui.p_2 paddedModifier = e_2.H(fillWidth, 0.0f, padding, 0.0f, 24, 5);
            y_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composerImpl, 0);
            long compositeKey = composerImpl.T;
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves.
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, measurePolicy);
            g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHash = compositeKeyHash;
            g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHash);
            g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
            String title = response.getTitle();
            // A null title, or one rejected by the text check, is dropped, so no title text is
            // emitted.
            if (title == null || kotlin.text.StringsKt.isBlank(title)) {
                title = null;
            }
            if (title == null) {
                // Each branch uses its own group key, so the slot table stays aligned when the
                // title appears or disappears.
                composerImpl.c0(-1089947037);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-1089947036);
                W_2 textStyle = ((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.factory.get(TypographyKey.class)).textStyle(true, composerImpl);
                long color = CommonUtils.resolveColor(composerImpl, 2131099856);
                e2_2.b(title, e_2.F(modifier, padding, 0.0f, 2), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 131064);
                composerImpl.p(false);
            }
            // An empty item list emits neither the spacer nor the carousel.
            if (!((Collection) response.getItems()).isEmpty()) {
                composerImpl.c0(-1089499024);
                e_2.g(composerImpl, J0_2.e(modifier, 8));
                // 0x3f0 (1008) keeps the bits of the two callbacks. The list's bits are left at 0,
                // so the callee compares the list itself.
                ItemColumnCarousel(response.getItems(), itemCallback, visibilityCallback, composerImpl, dirty & 0x3f0);
            } else {
                composerImpl.c0(-1093519600);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new IndexedComposeLambda(response, itemCallback, visibilityCallback, changed, 27);
        }
    }
}
