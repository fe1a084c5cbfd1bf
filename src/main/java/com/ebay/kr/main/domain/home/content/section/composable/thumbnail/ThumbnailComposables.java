package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import gds.GDSTypography;
import gds.GDSTypographyImpl;

import app.home.model2.ThumbnailAItemViewData;
import app.home.model2.ThumbnailAViewData;

import android.content.Context;

import androidx.camera.camera2.internal.C_2;
import androidx.camera.core.impl.utils.n_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.X_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.foundation.lazy.B_2;
import androidx.compose.foundation.lazy.E_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.Y_2;
import androidx.compose.runtime.Z_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.h_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.d0_2;
import androidx.compose.ui.semantics.s_2;
import androidx.compose.ui.text.W_2;
import androidx.compose.ui.text.z_2;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction;
import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerSectionLambda;
import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import java.util.List;

import app.compose.support.o_2;

/**
 * Holds the two thumbnail composables: a horizontal strip of items with a scroll indicator under
 * it, and the card drawn for a single item.
 */
public abstract class ThumbnailComposables {
    /**
     * Lays out viewData.items in a tracked horizontal list, then draws a 50-wide track with a
     * 20-wide thumb whose position comes from indicatorOffset. The restart block at the end
     * re-invokes this with the same arguments and the original changed bits, not dirty.
     */
    public static final void ThumbnailStrip(m_2 modifier, ThumbnailAViewData viewData, boolean isTracking, long trackingKey,
            Function1 onItemImpression, Function1 onItemClick, j_2 composer, int changed) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-1416909745);
        // Each parameter gets a bit pair in dirty: the higher code (32, 256, 2048, 16384, 131072)
        // when its check is true, and the lower code otherwise. "| 6" fills the modifier slot, so
        // the passed modifier never takes part in the check.
        int dirty = changed | 6 | (composerImpl.f(viewData) ? 32 : 16) | (composerImpl.g(isTracking) ? 256 : 128)
                | (composerImpl.e(trackingKey) ? 2048 : 1024) | (composerImpl.h(onItemImpression) ? 16384 : 8192)
                | (composerImpl.h(onItemClick) ? 131072 : 65536);
        m_2 currentModifier;
        // 0x12493 keeps bit 0 plus one bit from each pair. 74898 is 2 + 16 + 128 + 1024 + 8192 +
        // 65536, which is the result when every parameter took its lower code.
        if (composerImpl.T(dirty & 1, (dirty & 0x12493) != 74898)) {
            currentModifier = m_2.a;
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            B_2 listState = E_2.a(0, composerImpl, 3);
            Object offsetState = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = i_2.a;
            if (offsetState == empty) {
                offsetState = androidx.compose.runtime.g_2.J(0.0F);
                composerImpl.n0(offsetState);
            }
            Y_2 indicatorOffset = (Y_2) offsetState;
            q1.c_2 density = (q1.c_2) composerImpl.j(d0_2.h);
            Object dpValues = composerImpl.Q();
            if (dpValues == empty) {
                // item width, item spacing and horizontal padding
                dpValues = n_2.z(new q1.f_2[]{new q1.f_2(60), new q1.f_2(4), new q1.f_2(16)});
                composerImpl.n0(dpValues);
            }
            List dpList = (List) dpValues;
            float itemWidth = ((q1.f_2) dpList.get(0)).a;
            float itemSpacing = ((q1.f_2) dpList.get(1)).a;
            float horizontalPadding = ((q1.f_2) dpList.get(2)).a;
            Object pxValues = composerImpl.Q();
            if (pxValues == empty) {
                // The px values are built once, from the density read on the pass that first fills
                // this slot.
                pxValues = n_2.z(new Float[]{density.a0(itemWidth), density.a0(itemSpacing), density.a0(horizontalPadding)});
                composerImpl.n0(pxValues);
            }
            List pxList = (List) pxValues;
            float itemWidthPx = ((Number) pxList.get(0)).floatValue();
            float itemSpacingPx = ((Number) pxList.get(1)).floatValue();
            float horizontalPaddingPx = ((Number) pxList.get(2)).floatValue();
            Object items = viewData.items;
            float itemsWidth = ((List) items).size() * itemWidthPx;
            // Gaps sit only between items, so there are size - 1 of them. With no items this term
            // is negative: contentWidth equals -itemSpacingPx.
            float contentWidth = (((List) items).size() - 1) * itemSpacingPx + itemsWidth;
            float indicatorHeight = 2;
            // The factor 2 counts the padding at both ends. At 1 px per dp with 5 items: 2*16 +
            // 4*4 + 5*60 = 348. With 0 items: 32 - 4 = 28.
            float totalWidth = horizontalPaddingPx * indicatorHeight + contentWidth;
            Object rangeState = composerImpl.Q();
            if (rangeState == empty) {
                rangeState = androidx.compose.runtime.g_2.K(0);
                composerImpl.n0(rangeState);
            }
            Z_2 scrollRange = (Z_2) rangeState;
            // The range block is rebuilt when listState or totalWidth changes, so it never keeps a
            // width from an earlier item count.
            boolean rangeChanged = composerImpl.f(listState) | composerImpl.c(totalWidth);
            Object rangeEffect = composerImpl.Q();
            if (rangeChanged || rangeEffect == empty) {
                rangeEffect = new ThumbnailAComposeKt$ThumbnailA$3$1(listState, totalWidth, scrollRange, null);
                composerImpl.n0(rangeEffect);
            }
            androidx.compose.runtime.g_2.j((Function2) rangeEffect, composerImpl, listState);
            // The offset block depends on the px item width and spacing as well as on scrollRange,
            // so it is rebuilt when either px value changes.
            boolean offsetChanged = composerImpl.f(listState) | composerImpl.c(itemWidthPx) | composerImpl.c(itemSpacingPx);
            Object offsetEffect = composerImpl.Q();
            if (offsetChanged || offsetEffect == empty) {
                offsetEffect = new ThumbnailAComposeKt$ThumbnailA$4$1(listState, itemWidthPx, itemSpacingPx, scrollRange, indicatorOffset, null);
                composerImpl.n0(offsetEffect);
            }
            androidx.compose.runtime.g_2.j((Function2) offsetEffect, composerImpl, listState);
            boolean listChanged = composerImpl.f(listState);
            Object itemsEffect = composerImpl.Q();
            if (listChanged || itemsEffect == empty) {
                itemsEffect = new ThumbnailAComposeKt$ThumbnailA$5$1(listState, null);
                composerImpl.n0(itemsEffect);
            }
            // This block receives items where the two blocks before it receive listState.
            androidx.compose.runtime.g_2.j((Function2) itemsEffect, composerImpl, items);
            androidx.compose.ui.p_2 columnModifier = androidx.compose.foundation.layout.e_2.H(currentModifier, 0.0F, 4, 0.0F, 6, 5);
            y_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composerImpl, 0);
            long columnKey = composerImpl.T;
            // Folds the 64-bit key into an int by XOR-ing its high half into its low half, the
            // same mixing as Long.hashCode. For example, 0x1_00000002 gives 3.
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            p0_2 columnLocals = composerImpl.l();
            androidx.compose.ui.p_2 columnMaterialized = androidx.compose.ui.a_2.c(composerImpl, columnModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocals = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocals, composerImpl, columnLocals);
            Integer columnHash = columnKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, composerImpl, columnHash);
            Function1 applyKeyHash = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, columnMaterialized);
            composerImpl.c0(-78809528);
            Jh.b_2 immutableItems = o_2.I((Iterable) items);
            boolean stateChanged = composerImpl.f(listState);
            Object listAction = composerImpl.Q();
            if (stateChanged || listAction == empty) {
                listAction = new ThumbnailListStateLambda(listState, 2);
                composerImpl.n0(listAction);
            }
            kotlin.jvm.functions.Function0 listStateAction = (kotlin.jvm.functions.Function0) listAction;
            Object keySelector = composerImpl.Q();
            if (keySelector == empty) {
                keySelector = new HookingPurchaseLambda((byte) 0, 21);
                composerImpl.n0(keySelector);
            }
            Function1 itemKeySelector = (Function1) keySelector;
            // (dirty & 0xe000) == 16384 means onItemImpression took its higher code. (dirty &
            // 0x70) == 32 means viewData did. A change in either rebuilds the impression action.
            int impressionChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object impressionAction = composerImpl.Q();
            if (impressionChanged != 0 || impressionAction == empty) {
                impressionAction = new DetailBindingAction(onItemImpression, 12, viewData);
                composerImpl.n0(impressionAction);
            }
            AtsSideEffectKt.TrackVisibleItemsWithBindContent(immutableItems, trackingKey, isTracking, null, listStateAction, itemKeySelector,
                    (Function1) impressionAction,
                    h_2.c(1836318699, new ThumbnailStripItemContent(context, itemSpacing, horizontalPadding, listState, immutableItems,
                            itemWidth, onItemClick), composerImpl), composerImpl,
                    dirty >> 6 & 0x70 | 0xc30000 | dirty & 0x380, 8);
            composerImpl.p(false);
            androidx.compose.foundation.layout.e_2.g(composerImpl, J0_2.e(currentModifier, 10));
            // scroll indicator track
            androidx.compose.ui.p_2 trackSize = J0_2.e(J0_2.n(currentModifier, 50), indicatorHeight);
            long trackColor = a.a_2.I(composerImpl, 2131099846);
            // The same radius of 5 rounds both the track and the thumb.
            float cornerRadius = 5;
            androidx.compose.ui.p_2 trackBackground = androidx.compose.foundation.i_2.g(trackSize, trackColor, z0.f_2.b(cornerRadius));
            androidx.compose.ui.e_2 centerHorizontally = androidx.compose.ui.b_2.n;
            androidx.compose.ui.p_2 trackModifier = trackBackground.o(new X_2(centerHorizontally));
            androidx.compose.ui.layout.X_2 boxPolicy = q_2.d(androidx.compose.ui.b_2.a, false);
            long boxKey = composerImpl.T;
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            p0_2 boxLocals = composerImpl.l();
            androidx.compose.ui.p_2 boxMaterialized = androidx.compose.ui.a_2.c(composerImpl, trackModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, boxPolicy);
            androidx.compose.runtime.g_2.W(setLocals, composerImpl, boxLocals);
            q.l.y(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, boxMaterialized);
            v_2 boxScope = v_2.a;
            Object offsetLambda = composerImpl.Q();
            if (offsetLambda == empty) {
                offsetLambda = new ThumbnailStateLambda(indicatorOffset, 1);
                composerImpl.n0(offsetLambda);
            }
            // scroll indicator thumb, moved by the current scroll offset
            androidx.compose.ui.p_2 thumbOffset = androidx.compose.foundation.layout.e_2.y(currentModifier, (Function1) offsetLambda);
            androidx.compose.ui.p_2 thumbSize = J0_2.e(J0_2.n(currentModifier, 20), indicatorHeight);
            androidx.compose.ui.graphics.v_2 parsedColor = j.a_2.x(viewData.indicatorColor);
            long thumbColor;
            // When viewData.indicatorColor parses to null, the thumb falls back to a fixed color
            // resource.
            if (parsedColor == null) {
                thumbColor = androidx.fragment.app.a_2.j(composerImpl, -357766875, 2131099862, composerImpl, false);
            } else {
                composerImpl.c0(-357768735);
                composerImpl.p(false);
                thumbColor = parsedColor.a;
            }
            q_2.a(thumbOffset.o(boxScope.a(androidx.compose.foundation.i_2.g(thumbSize, thumbColor, z0.f_2.b(cornerRadius)),
                    androidx.compose.ui.b_2.d)), composerImpl, 0);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.W();
            // On the skipped path the caller's modifier is kept, so a restart passes it back
            // unchanged.
            currentModifier = modifier;
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BannerSectionLambda(currentModifier, viewData, isTracking, trackingKey, onItemImpression, onItemClick, changed, 1);
        }
    }

    /**
     * Draws one item: an image of imageSize inside a clickable column, optional background circle,
     * dim overlay and new badge, then the title below it.
     */
    public static final void ThumbnailCard(m_2 modifier, float imageSize, ThumbnailAItemViewData item, Function1 onClick, j_2 composer, int changed) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-1088956096);
        // Bit pairs as in ThumbnailStrip: 32/16 for imageSize, 256/128 for item, 2048/1024 for
        // onClick.
        int dirty = changed | 6 | (composerImpl.c(imageSize) ? 32 : 16) | (composerImpl.f(item) ? 256 : 128)
                | (composerImpl.h(onClick) ? 2048 : 1024);
        m_2 currentModifier;
        // 0x493 keeps bit 0 and one bit per pair. 1170 is 2 + 16 + 128 + 1024, the result when
        // every parameter took its lower code.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            currentModifier = m_2.a;
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            Object loadedState = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = i_2.a;
            if (loadedState == empty) {
                // Starts false, so the overlay below is absent until this flag turns true. The
                // only other reference to it is the lambda handed to the image call.
                loadedState = androidx.compose.runtime.g_2.N(Boolean.FALSE);
                composerImpl.n0(loadedState);
            }
            Y0_2 imageLoaded = (b0_2) loadedState;
            // Whether the card responds to clicks depends only on item.landingUrl.
            boolean clickEnabled = k.b_2.H(item.landingUrl);
            Object cachedSource = composerImpl.Q();
            androidx.compose.foundation.interaction.m_2 interactionSource = (androidx.compose.foundation.interaction.m_2) (cachedSource == empty
                    ? C_2.v(composerImpl) : cachedSource);
            int itemDirty = dirty & 0x380;
            // The click action is rebuilt when onClick (0x1c00 == 2048) or item (0x380 == 256)
            // took its higher code.
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (itemDirty == 256 ? 1 : 0);
            Object clickAction = composerImpl.Q();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new x0_2(onClick, 25, item);
                composerImpl.n0(clickAction);
            }
            androidx.compose.ui.p_2 clickableModifier = androidx.compose.foundation.i_2.k(currentModifier, interactionSource, null, clickEnabled, null,
                    (kotlin.jvm.functions.Function0) clickAction, 24);
            // The semantics action reads both item and context, so a change in either rebuilds it.
            boolean semanticsChanged = itemDirty == 256 | composerImpl.h(context);
            Object semanticsAction = composerImpl.Q();
            if (semanticsChanged || semanticsAction == empty) {
                semanticsAction = new DetailBindingAction(item, 11, context);
                composerImpl.n0(semanticsAction);
            }
            androidx.compose.ui.p_2 semanticsModifier = s_2.a(clickableModifier, (Function1) semanticsAction);
            androidx.compose.ui.e_2 centerHorizontally = androidx.compose.ui.b_2.n;
            y_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.j_2.c, centerHorizontally, composerImpl, 48);
            long columnKey = composerImpl.T;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            p0_2 columnLocals = composerImpl.l();
            androidx.compose.ui.p_2 columnMaterialized = androidx.compose.ui.a_2.c(composerImpl, semanticsModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocals = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocals, composerImpl, columnLocals);
            Integer columnHash = columnKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, composerImpl, columnHash);
            Function1 applyKeyHash = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, columnMaterialized);
            androidx.compose.ui.p_2 boxModifier = J0_2.j(currentModifier, imageSize);
            androidx.compose.ui.layout.X_2 boxPolicy = q_2.d(androidx.compose.ui.b_2.a, false);
            long boxKey = composerImpl.T;
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            p0_2 boxLocals = composerImpl.l();
            androidx.compose.ui.p_2 boxMaterialized = androidx.compose.ui.a_2.c(composerImpl, boxModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, boxPolicy);
            androidx.compose.runtime.g_2.W(setLocals, composerImpl, boxLocals);
            q.l.y(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, boxMaterialized);
            v_2 boxScope = v_2.a;
            String imageUrl = item.imageUrl;
            // A null image URL is passed on as an empty string rather than null.
            String imageSource = imageUrl == null ? "" : imageUrl;
            androidx.compose.ui.p_2 imageSizeModifier = J0_2.j(currentModifier, imageSize);
            androidx.compose.ui.g_2 center = androidx.compose.ui.b_2.e;
            androidx.compose.ui.p_2 imageModifier = boxScope.a(imageSizeModifier, center);
            Object loadedLambda = composerImpl.Q();
            if (loadedLambda == empty) {
                loadedLambda = new ThumbnailStateLambda(imageLoaded, 0);
                composerImpl.n0(loadedLambda);
            }
            I0.a_2.b(imageSource, null, imageModifier, null, null, 0.0F, (Function1) loadedLambda, composerImpl, 100663344, 248);
            if (item.showBackground) {
                composerImpl.c0(-991830101);
                // The circle is a fixed 52 whatever imageSize is. The dim overlay below uses the
                // same 52.
                androidx.compose.ui.p_2 backgroundSize = J0_2.j(currentModifier, 52);
                androidx.compose.ui.graphics.v_2 parsedColor = j.a_2.x(item.backgroundColor);
                long backgroundColor;
                // When item.backgroundColor parses to null, the circle uses the same fallback
                // color resource as the strip thumb.
                if (parsedColor == null) {
                    backgroundColor = androidx.fragment.app.a_2.j(composerImpl, 652136978, 2131099862, composerImpl, false);
                } else {
                    composerImpl.c0(652135118);
                    composerImpl.p(false);
                    backgroundColor = parsedColor.a;
                }
                // circle drawn behind the image
                q_2.a(androidx.compose.ui.a_2.e(boxScope.a(androidx.compose.foundation.i_2.g(backgroundSize, backgroundColor,
                        z0.f_2.a(100)), center), -1.0F), composerImpl, 0);
            } else {
                composerImpl.c0(-999950210);
            }
            composerImpl.p(false);
            if ((Boolean) imageLoaded.getValue()) {
                composerImpl.c0(-991363334);
                // dim overlay over the loaded image
                q_2.a(boxScope.a(androidx.compose.foundation.i_2.g(J0_2.j(currentModifier, 52),
                        androidx.compose.ui.graphics.v_2.b(0.04F, a.a_2.I(composerImpl, 2131099682)), z0.f_2.a(100)), center),
                        composerImpl, 0);
            } else {
                composerImpl.c0(-999950210);
            }
            composerImpl.p(false);
            if (item.hasNewBadge) {
                composerImpl.c0(-990945888);
                // The badge is 8 across with a 1-wide border. Its corner radius equals its size.
                androidx.compose.ui.p_2 badgePadding = androidx.compose.foundation.layout.e_2.H(currentModifier, 0.0F, 12, 4, 0.0F, 9);
                float badgeSize = 8;
                q_2.a(androidx.compose.ui.a_2.e(boxScope.a(androidx.compose.foundation.i_2.i(androidx.compose.foundation.i_2.g(J0_2.j(badgePadding,
                        badgeSize), a.a_2.I(composerImpl, 2131100636), z0.f_2.b(badgeSize)), 1, a.a_2.I(composerImpl, 2131100704),
                        z0.f_2.b(badgeSize)), androidx.compose.ui.b_2.c), 1.0F), composerImpl, 0);
            } else {
                composerImpl.c0(-999950210);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            String title = item.title;
            // A null title is shown as an empty string.
            String titleText = title == null ? "" : title;
            e2_2.b(titleText, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    W_2.a(((GDSTypographyImpl) (GDSTypography) GDSDataFactoryImpl.INSTANCE.get(GDSTypography.class)).textStyle(true, composerImpl),
                            a.a_2.I(composerImpl, 2131099855), 0L, null, null, 0L, null, 0L, new z_2(true), null, 0, 16252926),
                    composerImpl, 0, 24960, 110590);
            composerImpl.p(true);
        } else {
            composerImpl.W();
            currentModifier = modifier;
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart block gets the original changed bits and the modifier chosen above, so a
            // re-run sees the same inputs as this call.
            scope.d = new ThumbnailCardRestartLambda(currentModifier, imageSize, item, onClick, changed);
        }
    }
}
