package com.ebay.kr.ralmelix.feature.vip.composable;

import adlabel.AdLabelData;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.l0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.o0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.j0_2;

import callbacks.PopoverDismissLambda;
import cardstyle.CardStyle;
import checks.PreconditionChecks;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingSemanticsLambda;
import com.ebay.kr.ralmelix.feature.vip.data.detail.PopupInterface;
import com.ebay.kr.main.domain.home.content.section.SectionGrid;
import com.ebay.kr.mage.compose.arch.layout.ImpressionTracker;
import com.ebay.kr.vip.presentation.detail.data.VipPopupData;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage;
import com.ralmelix.gds.compose.component.popover.PopoverKt;
import com.ralmelix.gds.compose.component.popover.PopoverPosition;
import com.ralmelix.gds.compose.component.popover.PopoverType;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import immutable.StableItemList;

import java.util.List;

import kotlin.collections.CollectionsKt;

import listutil.ListConverters;

import res.ColorResources;

import restarts.HeaderRestartLambda;

import typography.TypographyKey;
import typography.TypographyStyle;

import viewdata.CarouselItem;
import com.ebay.kr.vip.presentation.detail.data.PopupData;
import app.shop.viewdata.VipSectionModel;

/**
 * Section composables: VipItemCarouselV3Module draws a header, then either a fixed three-column
 * grid or a scrolling grid, depending on the item count.
 */
public abstract class VipCarouselV3Module {

    // Dimensions in dp.
    public static final float ItemWidth;
    public static final float HorizontalSpacing;
    public static final float VerticalSpacing;
    public static final float ContentPadding;

    static {
        ItemWidth = 104;
        HorizontalSpacing = 8;
        VerticalSpacing = 12;
        ContentPadding = 16;
    }

    /**
     * Scrolling grid used for seven or more items. Impressions are reported through the tracker
     * rather than by a keyed effect.
     */
    public static final void VipItemCarouselV3LazyGrid(final List items, final boolean isVisible, final Function1 onItemClick, final Function1 onItemAction, final Function1 onImpression, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-461436695);
        // Each parameter owns three bits of changed: items 0x6, isVisible 0x70, onItemClick 0x380,
        // onItemAction 0x1c00, onImpression 0xe000. A slot the caller leaves at zero is filled
        // here with its higher flag (4, 32, …) or its lower one (2, 16, …).
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.h(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(isVisible) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onItemClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onItemAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.h(onImpression) ? 16384 : 8192;
        }
        // The body is skipped only when bit 0 is clear and every slot holds its lower flag; 9362
        // is 2 + 16 + 128 + 1024 + 8192.
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            boolean itemsChanged = composerImpl.f(items);
            Object gridState = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            // A new items list replaces the state with one built from (0, 0), so a different list
            // never keeps the old scroll state.
            if (itemsChanged || gridState == empty) {
                gridState = new androidx.compose.foundation.lazy.grid.w_2(0, 0);
                composerImpl.n0(gridState);
            }
            final androidx.compose.foundation.lazy.grid.w_2 lazyGridState = (androidx.compose.foundation.lazy.grid.w_2) gridState;
            boolean itemsChanged2 = composerImpl.f(items);
            Object stableItems = composerImpl.Q();
            // Rebuilt only when items differ, so the tracker keeps getting the same list object
            // between recompositions.
            if (itemsChanged2 || stableItems == empty) {
                stableItems = ListConverters.toStableList((Iterable) items);
                composerImpl.n0(stableItems);
            }
            // dirty << 3 & 0x380 moves isVisible's bits from 0x70 into the tracker's third slot;
            // onImpression stays at 0xe000, the tracker's fifth slot.
            ImpressionTracker.TrackGridImpressions((StableItemList) stableItems, lazyGridState, isVisible, null, onImpression, composerImpl, dirty << 3 & 0x380 | 0xe000 & dirty, 8);
            SectionGrid.HorizontalGrid(items, 2,
                    androidx.compose.runtime.internal.h_2.c(-395410379, new ListComposableLambda(3, items), composerImpl),
                    androidx.compose.runtime.internal.h_2.c(-1430162158, new GridContentLambda(lazyGridState, items, onItemAction, onItemClick, 0), composerImpl),
                    composerImpl, dirty & 0xe | 0xdb0);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        // This uses the same lambda class as VipItemCarouselV3Grid, and only the final argument
        // differs (1 here, 0 there). It keeps the caller's changed, not dirty.
        scope.d = new GridRestartLambda(items, isVisible, onItemClick, onItemAction, onImpression, changed, 1);
    }

    /**
     * Fixed grid used for fewer than seven items. Every item is composed at once, with no
     * scrolling.
     */
    public static final void VipItemCarouselV3Grid(final List items, final boolean isVisible, final Function1 onItemClick, final Function1 onItemAction, final Function1 onImpression, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(528421571);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.h(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(isVisible) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onItemClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onItemAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.h(onImpression) ? 16384 : 8192;
        }
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            // The effect block is rebuilt when isVisible's slot reads 32, when onImpression's slot
            // reads 16384, or when items differ, so it never holds an earlier value of any of the
            // three.
            boolean effectInvalid = (dirty & 57344) == 16384 | ((dirty & 112) == 32 | composerImpl.h(items));
            Object effect = composerImpl.Q();
            if (effectInvalid || effect == androidx.compose.runtime.i_2.a) {
                effect = new VipItemCarouselV3ModuleKt$VipItemCarouselV3Grid$1$1(isVisible, items, onImpression, null);
                composerImpl.n0(effect);
            }
            androidx.compose.runtime.g_2.l(items, Boolean.valueOf(isVisible), (Function2) effect, composerImpl);
            androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
            // The width is inset by ContentPadding (16 dp) on the horizontal sides. The tag lets
            // UI tests find the grid.
            Modifier gridModifier = j0_2.w(androidx.compose.foundation.layout.e_2.F(J0_2.c(companion, 1.0f), ContentPadding, 0.0f, 2), "vip_carousel_v3_grid");
            androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composerImpl, 0);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key into an int by XORing its halves; for example,
            // 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materializedModifier = androidx.compose.ui.a_2.c(composerImpl, gridModifier);
            Function0 factory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, columnPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, Integer.valueOf(compositeKeyHash));
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedModifier);
            composerImpl.c0(477744189);
            // Rows of three items; a short last row is padded with spacers.
            int rowIndex = 0;
            // An empty list yields no chunks, so the column is emitted with no rows. Every chunk
            // but the last has exactly three items.
            for (Object row : CollectionsKt.chunked((Iterable) items, 3)) {
                int nextRowIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    androidx.camera.core.impl.utils.n_2.Q();
                    throw null;
                }
                List rowItems = (List) row;
                // The VerticalSpacing spacer goes only before rows after the first, so there is no
                // gap above row 0.
                if (rowIndex > 0) {
                    composerImpl.c0(-726545313);
                    androidx.compose.foundation.layout.e_2.g(composerImpl, J0_2.j(companion, VerticalSpacing));
                } else {
                    composerImpl.c0(-1057225714);
                }
                composerImpl.p(false);
                Modifier rowModifier = J0_2.c(companion, 1.0f);
                androidx.compose.foundation.layout.d_2 startArrangement = androidx.compose.foundation.layout.j_2.a;
                D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.g(HorizontalSpacing), androidx.compose.ui.b_2.j, composerImpl, 6);
                long rowKeyHash = composerImpl.T;
                int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                p0_2 rowLocalMap = composerImpl.l();
                Modifier materializedRowModifier = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
                Function0 rowFactory = androidx.compose.ui.node.f_2.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(rowFactory);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, rowPolicy);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, rowLocalMap);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, Integer.valueOf(rowCompositeKeyHash));
                androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedRowModifier);
                composerImpl.c0(1761236248);
                int column = 0;
                for (Object entry : rowItems) {
                    int nextColumn = column + 1;
                    if (column < 0) {
                        androidx.camera.core.impl.utils.n_2.Q();
                        throw null;
                    }
                    CarouselItem item = (CarouselItem) entry;
                    // The tag numbers items across rows; for example, row 1, column 2 gives
                    // "vip_carousel_v3_item-5".
                    Modifier itemModifier = j0_2.w(E0_2.O(companion, 1.0f), "vip_carousel_v3_item-" + ((rowIndex * 3) + column));
                    // dirty << 3 & 0xe000 moves onItemAction from 0x1c00 into VipItem's fifth
                    // slot. dirty << 9 & 0x70000 moves onItemClick from 0x380 into its sixth slot.
                    VipDetailComposableKt.VipItem(item, CardStyle.CAROUSEL, itemModifier, false, onItemAction, onItemClick, null, composerImpl, dirty << 3 & 0xe000 | dirty << 9 & 0x70000, 72);
                    column = nextColumn;
                }
                composerImpl.p(false);
                composerImpl.c0(1761256120);
                // For example, five items give rows of 3 and 2, and the second row gets one
                // filler. Fillers use the same modifier as an item, so a short row's items keep
                // the width they have in a full row.
                int emptySlots = 3 - rowItems.size();
                for (int slot = 0; slot < emptySlots; slot++) {
                    androidx.compose.foundation.layout.e_2.g(composerImpl, E0_2.O(companion, 1.0f));
                }
                composerImpl.p(false);
                composerImpl.p(true);
                rowIndex = nextRowIndex;
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        scope.d = new GridRestartLambda(items, isVisible, onItemClick, onItemAction, onImpression, changed, 0);
    }

    public static final void VipItemCarouselV3Module(final VipSectionModel vipSectionModel, final boolean isVisible, final Function1 onItemClick, final Function1 onItemAction, final Function1 onPopupClick, final Function1 onImpression, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(860885742);
        // All six slots are worked out here on every call and ORed onto the caller's bits, so a
        // slot the caller already set can only gain flags, never lose them.
        int dirty = changed | (composerImpl.f(vipSectionModel) ? 4 : 2) | (composerImpl.g(isVisible) ? 32 : 16)
                | (composerImpl.h(onItemClick) ? 256 : 128) | (composerImpl.h(onItemAction) ? 2048 : 1024)
                | (composerImpl.h(onPopupClick) ? 16384 : 8192) | (composerImpl.h(onImpression) ? 131072 : 65536);
        // 74898 is the sum of the lower flags (2, 16, 128, 1024, 8192, 65536); 74899 adds bit 0.
        if (composerImpl.T(dirty & 1, (74899 & dirty) != 74898)) {
            androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
            Modifier fillWidth = J0_2.c(companion, 1.0f);
            float verticalPadding = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.e_2.F(fillWidth, 0.0f, verticalPadding, 1);
            androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composerImpl, 0);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materializedModifier = androidx.compose.ui.a_2.c(composerImpl, paddedModifier);
            Function0 factory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, columnPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, Integer.valueOf(compositeKeyHash));
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedModifier);
            Modifier headerModifier = androidx.compose.foundation.layout.e_2.F(companion, ContentPadding, 0.0f, 2);
            String title = vipSectionModel.getTitle();
            PopupData popup = vipSectionModel.getPopup();
            // Shifting by three moves each slot one parameter to the left: onPopupClick's 0xe000
            // becomes 0x1c00, which is the header's fourth slot, and onImpression's 0x70000
            // becomes 0xe000.
            int shifted = dirty >> 3;
            // 6 fills the modifier slot, because headerModifier is built in this function.
            VipCarouselV3Header(headerModifier, title, popup, onPopupClick, composerImpl, shifted & 0x1c00 | 6);
            // Fixed 16 dp gap between the header and the items; the same value is handed to the
            // outer column's modifier.
            androidx.compose.foundation.layout.e_2.g(composerImpl, J0_2.j(companion, verticalPadding));
            // Seven or more items use the scrolling grid, fewer the fixed rows.
            if (vipSectionModel.getItems().size() >= 7) {
                composerImpl.c0(-921276237);
                // With six items, the fixed grid draws two full rows of three, and a seventh item
                // switches to this branch. The items slot (0xe) is not forwarded, so the child
                // checks items itself.
                VipItemCarouselV3LazyGrid(vipSectionModel.getItems(), isVisible, onItemClick, onItemAction, onImpression, composerImpl, dirty & 0x1ff0 | 0xe000 & shifted);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-920942057);
                VipItemCarouselV3Grid(vipSectionModel.getItems(), isVisible, onItemClick, onItemAction, onImpression, composerImpl, dirty & 0x1ff0 | 0xe000 & shifted);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        scope.d = new ModuleRestartLambda(vipSectionModel, isVisible, onItemClick, onItemAction, onPopupClick, onImpression, changed);
    }

    /**
     * popupData is cast to VipPopupData, so any other PopupData type throws ClassCastException.
     */
    public static final void VipCarouselV3Popover(final PopoverVisibilityState popoverVisibilityState, final PopupData popupData, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-2114379318);
        int dirty = changed | (composerImpl.f(popupData) ? 32 : 16);
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            // 8.0f's raw bits are 0x41000000 and 0.0f's are 0, so the packed offset passed below
            // equals 0x41000000.
            PopoverType type = PopoverType.WithTitle;
            VipPopupData vipPopupData = (VipPopupData) popupData;
            String title = vipPopupData.getTitle();
            // The dismiss lambda is stored once and never rebuilt, so it always holds the first
            // popoverVisibilityState it saw. Callers must pass a state that outlives
            // recompositions.
            Object onDismiss = composerImpl.Q();
            if (onDismiss == androidx.compose.runtime.i_2.a) {
                onDismiss = new PopoverDismissLambda(popoverVisibilityState, 9);
                composerImpl.n0(onDismiss);
            }
            // The offset packs x = 0 and y = 8 as two float bit patterns.
            PopoverKt.Popover(popoverVisibilityState, type, title, null, null, (Function0) onDismiss, PopoverPosition.Bottom,
                    (long) Float.floatToRawIntBits(0) << 32 | 0xffffffffL & Float.floatToRawIntBits(8), 0.0f, false,
                    androidx.compose.runtime.internal.h_2.c(1152420663, new PopoverContentLambda(vipPopupData, 9), composerImpl), composerImpl, 14155830, 792);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new PopoverRestartLambda(popoverVisibilityState, popupData, changed, 2);
        }
    }

    /**
     * This is a row holding the optional title, an info icon for INFO popups, a flexible gap, and
     * an ad label for AD popups. Since popupData has one type, at most one of the two popups is
     * shown.
     */
    public static final void VipCarouselV3Header(final Modifier modifier, final String str, final PopupData popupData, final Function1 onPopupClick, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1386738958);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Bit 512 in changed decides which check is used to compare popupData.
            dirty |= ((changed & 512) == 0 ? composerImpl.f(popupData) : composerImpl.h(popupData)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onPopupClick) ? 2048 : 1024;
        }
        if (composerImpl.T(dirty & 1, (dirty & 1171) != 1170)) {
            androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
            Object state = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (state == empty) {
                // Created once and shared by whichever popover this header shows, so the open or
                // closed state survives recomposition.
                state = new PopoverVisibilityState(false);
                composerImpl.n0(state);
            }
            final PopoverVisibilityState popoverVisibilityState = (PopoverVisibilityState) state;
            Modifier rowModifier = J0_2.c(modifier, 1.0f);
            androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.b_2.k;
            D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composerImpl, 48);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materializedModifier = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
            Function0 factory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, rowPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, Integer.valueOf(compositeKeyHash));
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedModifier);
            // A null title emits nothing in its place, and the icon then starts the row.
            if (str == null) {
                composerImpl.c0(-99167179);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-99167178);
                Object semanticsBlock = composerImpl.Q();
                if (semanticsBlock == empty) {
                    semanticsBlock = new HookingSemanticsLambda((byte) 0, 6);
                    composerImpl.n0(semanticsBlock);
                }
                e2_2.b(str, androidx.compose.ui.semantics.s_2.b(companion, false, (Function1) semanticsBlock), 0L, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0,
                        androidx.compose.ui.text.W_2.a(((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.instance.get(TypographyKey.class))
                        .textStyle(true, composerImpl), ColorResources.color(composerImpl, 2131099856), 0L, null, null, 0L, null, 0L, null, null, 0, 16777214),
                        composerImpl, 0, 0, 131068);
                composerImpl.p(false);
            }
            PopupData infoPopup;
            // A null popupData, or any type other than INFO, hides the icon and its popover.
            if (popupData != null && ((VipPopupData) popupData).getType() == PopupInterface.PopupType.INFO) {
                infoPopup = popupData;
            } else {
                infoPopup = null;
            }
            if (infoPopup == null) {
                composerImpl.c0(-98711138);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-98711137);
                Modifier iconModifier = J0_2.j(androidx.compose.foundation.layout.e_2.H(companion, 4, 0.0f, 0.0f, 0.0f, 14), 16);
                // Rebuilt when onPopupClick's slot reads 2048 or the popup differs, so a click
                // never reports a replaced callback or popup.
                boolean clickInvalid = (dirty & 7168) == 2048 | composerImpl.h(infoPopup);
                Object onClick = composerImpl.Q();
                if (clickInvalid || onClick == empty) {
                    onClick = new PopupClickLambda(popoverVisibilityState, onPopupClick, infoPopup, 0);
                    composerImpl.n0(onClick);
                }
                Modifier clickableIconModifier = j0_2.w(androidx.compose.foundation.i_2.l(iconModifier, false, null, null,
                        (Function0) onClick, 15), "vip_carousel_v3_popup_info");
                androidx.compose.ui.graphics.painter.c_2 painter = androidx.camera.core.c_2.C(2131231322, composerImpl, 0);
                String contentDescription = androidx.camera.core.impl.utils.n_2.M(composerImpl, 2131887586);
                long tint = ColorResources.color(composerImpl, 2131099850);
                o0.a(painter, contentDescription, clickableIconModifier, tint, composerImpl, 8, 0);
                // The popover is composed next to its trigger and driven by the same state the
                // click lambda gets.
                VipCarouselV3Popover(popoverVisibilityState, infoPopup, composerImpl, 6);
                composerImpl.p(false);
            }
            if (1.0f <= 0.0f) {
                PreconditionChecks.fail("invalid weight; must be greater than zero");
            }
            // With weight 1 and fill set to true, the spacer takes the leftover width, which
            // pushes the ad label to the row's end.
            androidx.compose.foundation.layout.e_2.g(composerImpl, new l0_2(1.0f, true));
            PopupData adPopup;
            // Only AD-type popups show the ad label, and null gives none.
            if (popupData != null && ((VipPopupData) popupData).getType() == PopupInterface.PopupType.AD) {
                adPopup = popupData;
            } else {
                adPopup = null;
            }
            if (adPopup == null) {
                composerImpl.c0(-97888615);
            } else {
                composerImpl.c0(-97888614);
                // The label always uses ADLabelLanguage.ENG.
                AdLabelData adLabelData = new AdLabelData(ADLabelLanguage.ENG);
                boolean popupClickChanged = (dirty & 7168) == 2048;
                boolean clickInvalid = composerImpl.h(adPopup) | popupClickChanged;
                Object onClick = composerImpl.Q();
                if (clickInvalid || onClick == empty) {
                    onClick = new PopupClickLambda(popoverVisibilityState, onPopupClick, adPopup, 1);
                    composerImpl.n0(onClick);
                }
                ImReadinessChecker.AdLabel(adLabelData,
                        j0_2.w(androidx.compose.foundation.i_2.l(companion, false, null, null, (Function0) onClick, 15),
                        "vip_carousel_v3_popup_ad"), composerImpl, 0, 0);
                VipCarouselV3Popover(popoverVisibilityState, adPopup, composerImpl, 6);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        // The restart lambda receives the original modifier and changed, not the padded modifier
        // or dirty.
        scope.d = new HeaderRestartLambda(modifier, str, popupData, onPopupClick, changed, 8);
    }
}
