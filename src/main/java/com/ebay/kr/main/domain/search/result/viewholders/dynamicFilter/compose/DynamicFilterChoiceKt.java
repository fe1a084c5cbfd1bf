package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import android.content.res.Resources;
import android.os.Build;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.l0_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.lazy.B_2;
import androidx.compose.foundation.lazy.E_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.o0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Z0_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.focus.H_2;
import androidx.compose.ui.focus.u_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.layout.l;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.m_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.d0_2;
import androidx.compose.ui.semantics.s_2;

import stream.Preconditions;

import ui.chip.ChipContentLambda;

import coil3.compose.n_2;

import collection.ItemList;

import color.ColorParser;

import com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction;
import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;
import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;

import convert.ListConverters;

import app.listing.DynamicFilterItemM;
import app.listing.DynamicFilterSection;

import exposure.ItemExposureCallback;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.log.ErrorLogger;

import res.ColorResources;

import shape.Shapes;

import unit.ScreenDensity;

/**
 * Composables for dynamic filter choice chips and the row that lists them. Each one ends by
 * storing a lambda with its original arguments and the caller's changed mask, not the locally
 * computed dirty value.
 */
public abstract class DynamicFilterChoiceKt {

    public static final void ChoiceChipContent(DynamicFilterGroupChoiceHolderItem item, boolean selected,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(973238045);
        int dirty;
        // Each argument owns a bit group in changed: item uses 0x6, with 0x8 choosing between the
        // two comparisons, and selected uses 0x30. A zero group means the caller gave no answer,
        // so 4 or 2 (and 32 or 16) is filled in here.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(item) : composerImpl.h(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(selected) ? 32 : 16;
        }
        // 18 is 2|16, the "same" bits for item and selected. With bit 0 clear, both must be
        // unchanged for the body to be skipped.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            DynamicFilterItemM filterItem = (DynamicFilterItemM) item;
            // Items with a background color or image are shown as a swatch, the rest as text
            if (filterItem.getBgColor() != null || filterItem.getBgImageUrl() != null) {
                composerImpl.c0(-1589464954);
                // dirty & 0x7e passes on the item and selected groups (bits 1 to 6) and drops bit
                // 0, so the callee does not recheck what is already known.
                ColorChoiceChip(item, selected, composerImpl, dirty & 0x7e);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-1589396537);
                TextChoiceChip(item, selected, composerImpl, dirty & 0x7e);
                composerImpl.p(false);
            }
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChoiceRecomposeLambda(item, selected, changed, 0);
        }
    }

    public static final void ChoiceChipBadge(String text, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1595375966);
        int dirty = changed | (composerImpl.f(text) ? 4 : 2);
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            m_2 companion = m_2.a;
            androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.b_2.k;
            Modifier heightModifier = J0_2.e(modifier, 16);
            long backgroundColor = ColorResources.colorResource(composerImpl, 2131100704);
            float spacing = 4;
            Modifier badgeModifier = androidx.compose.foundation.i_2.i(
                    androidx.compose.foundation.i_2.g(heightModifier, backgroundColor, Shapes.roundedCorner(spacing)), 1,
                    ColorResources.colorResource(composerImpl, 2131099706), Shapes.roundedCorner(spacing));
            D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composerImpl, 48);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key into an int by XOR of its two halves; 0x0000000100000002 gives
            // 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materialized = androidx.compose.ui.a_2.c(composerImpl, badgeModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, rowPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
            long textColor = ColorResources.colorResource(composerImpl, 2131099706);
            long fontSize = ((ScreenDensity) composerImpl.j(d0_2.h)).dpToSp(10);
            e2_2.b(text, androidx.compose.foundation.layout.e_2.F(companion, spacing, 0.0F, 2), textColor, fontSize, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, dirty & 0xe | 0x30, 24576, 245736);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DynamicFilterLambda(text, modifier, changed, 1);
        }
    }

    public static final void ColorChoiceChip(DynamicFilterGroupChoiceHolderItem item, boolean selected,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1242045094);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(item) : composerImpl.h(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(selected) ? 32 : 16;
        }
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier sizeModifier = J0_2.j(m_2.a, 24);
            X_2 boxPolicy = q_2.d(androidx.compose.ui.b_2.a, false);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materialized = androidx.compose.ui.a_2.c(composerImpl, sizeModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, boxPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
            v_2 boxScope = v_2.a;
            DynamicFilterItemM filterItem = (DynamicFilterItemM) item;
            String bgImageUrl = filterItem.getBgImageUrl();
            String bgColor = filterItem.getBgColor();
            // An image URL takes precedence over a background color. With neither, only the state
            // icon is drawn in the 24 box.
            if (bgImageUrl != null) {
                composerImpl.c0(1152060449);
                androidx.compose.ui.layout.k_2 contentScale = l.b;
                n_2.a(bgImageUrl, null, androidx.compose.ui.draw.c_2.c(boxScope.b(), Shapes.CIRCLE), null, null,
                        contentScale, 0.0F, composerImpl, 1572912, 1976);
                composerImpl.p(false);
            } else {
                if (bgColor != null) {
                    composerImpl.c0(868458512);
                    Modifier fillModifier = boxScope.b();
                    Object colorResult;
                    try {
                        colorResult = Result.constructor_impl(ColorParser.parseColor(bgColor));
                    } catch (Throwable e) {
                        colorResult = E0_2.A(e);
                    }
                    Throwable error = Result.exceptionOrNull_impl(colorResult);
                    if (error != null) {
                        // Parse failures are reported and the swatch is still drawn, so a bad
                        // color string never escapes composition.
                        ErrorLogger.INSTANCE.report(error);
                        // Falls back to black when the color can't be parsed
                        colorResult = -16777216;
                    }
                    q_2.a(androidx.compose.foundation.i_2.g(fillModifier, C_2.c(((Number) colorResult).intValue()),
                            Shapes.CIRCLE), composerImpl, 0);
                } else {
                    composerImpl.c0(1144963278);
                }
                composerImpl.p(false);
            }
            // The state icon is drawn on top of the swatch across the whole box. It is chosen from
            // four resources by selected and useAlternateIcon.
            androidx.compose.foundation.i_2.c(androidx.camera.core.c_2.C(selected
                    ? filterItem.useAlternateIcon() ? 2131231003 : 2131231004
                    : filterItem.useAlternateIcon() ? 2131232216 : 2131232217, composerImpl, 0), filterItem.getName(),
                    boxScope.b(), null, null, 0.0F, null, composerImpl, 8, 120);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChoiceRecomposeLambda(item, selected, changed, 1);
        }
    }

    public static final void DynamicFilterGroupChoiceChip(DynamicFilterGroupChoiceHolderItem item, boolean animated,
            boolean focusSelected, String focusKey, Function0 onClick, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(305530286);
        int dirty = changed | (composerImpl.f(item) ? 4 : 2) | (composerImpl.g(animated) ? 32 : 16)
                | (composerImpl.g(focusSelected) ? 256 : 128) | (composerImpl.f(focusKey) ? 2048 : 1024)
                | (composerImpl.h(onClick) ? 16384 : 8192) | (composerImpl.f(modifier) ? 131072 : 65536);
        // 74898 is 2+16+128+1024+8192+65536, the "same" bit of all six argument groups. Any
        // changed argument, or a set bit 0, runs the body.
        if (composerImpl.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object rememberedRequester = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (rememberedRequester == empty) {
                rememberedRequester = new u_2();
                composerImpl.n0(rememberedRequester);
            }
            u_2 focusRequester = (u_2) rememberedRequester;
            int itemDirty = dirty & 0xe;
            boolean itemChanged = itemDirty == 4;
            Object rememberedTime = composerImpl.Q();
            // The click-time state is reset to 0 whenever the item argument changes, so a new item
            // never inherits the previous item's value.
            if (itemChanged || rememberedTime == empty) {
                rememberedTime = androidx.compose.runtime.g_2.L(0L);
                composerImpl.n0(rememberedTime);
            }
            a0_2 clickTime = (a0_2) rememberedTime;
            // The focus effect is rebuilt when item, focusSelected or focusKey changes.
            // focusSelected is captured inside it, not passed beside it as item and focusKey are.
            boolean focusKeysChanged = itemDirty == 4 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object focusEffect = composerImpl.Q();
            if (focusKeysChanged || focusEffect == empty) {
                focusEffect = new DynamicFilterGroupChoiceChipKt$DynamicFilterGroupChoiceChip$1$1(focusSelected, item,
                        focusKey, focusRequester, null);
                composerImpl.n0(focusEffect);
            }
            androidx.compose.runtime.g_2.l(item, focusKey, (Function2) focusEffect, composerImpl);
            Modifier focusModifier = H_2.j(modifier, focusRequester);
            DynamicFilterItemM filterItem = (DynamicFilterItemM) item;
            boolean isSelected = filterItem.isSelected();
            Object rememberedSource = composerImpl.Q();
            androidx.compose.foundation.interaction.m_2 interactionSource =
                    (androidx.compose.foundation.interaction.m_2) (rememberedSource == empty
                            ? androidx.camera.camera2.internal.C_2.v(composerImpl) : rememberedSource);
            androidx.compose.ui.semantics.l role = new androidx.compose.ui.semantics.l(2);
            // The handler is rebuilt when onClick changes or clickTime is a different object.
            boolean clickChanged = (dirty & 0xe000) == 16384 | composerImpl.f(clickTime);
            Object clickHandler = composerImpl.Q();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new SwitchingCallback(clickTime, 4, onClick);
                composerImpl.n0(clickHandler);
            }
            Modifier toggleModifier = androidx.compose.foundation.selection.c_2.b(focusModifier, isSelected,
                    interactionSource, role, (Function1) clickHandler);
            float verticalPadding = 10;
            Modifier paddedModifier = androidx.compose.foundation.layout.e_2.H(toggleModifier, 0.0F, verticalPadding,
                    16, verticalPadding, 1);
            X_2 boxPolicy = q_2.d(androidx.compose.ui.b_2.a, false);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materialized = androidx.compose.ui.a_2.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, boxPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
            // Both branches read selection from the item itself, so the animation follows
            // filterItem.isSelected() and not a separate argument.
            if (animated) {
                composerImpl.c0(-257861503);
                androidx.compose.animation.n_2.e(filterItem.isSelected(), null,
                        androidx.compose.animation.core.c_2.w(250, 2, ChoiceChipEasing.INSTANCE),
                        "DynamicFilterGroupChoiceChip",
                        androidx.compose.runtime.internal.h_2.c(-1510312306, new ChipContentLambda(item, 3),
                                composerImpl),
                        composerImpl, 28032, 2);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-257440678);
                // itemDirty forwards only the item group. The selected group is left zero and
                // resolved inside ChoiceChipContent.
                ChoiceChipContent(item, filterItem.isSelected(), composerImpl, itemDirty);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new GroupChoiceChipRecomposeLambda(item, animated, focusSelected, focusKey, onClick, modifier,
                    changed);
        }
    }

    public static final void DynamicFilterGroupDetailRow(DynamicFilterSection section, long refreshKey,
            boolean animated, boolean focusSelected, boolean atsEnabled, String focusKey, Function1 onItemClick,
            Function1 onItemExposed, m_2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1863284242);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(section) : composerImpl.h(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(refreshKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(animated) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(focusSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(atsEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.f(focusKey) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.h(onItemClick) ? 1048576 : 524288;
        }
        // The 0x6000000 bits are always ORed in, so the modifier group always passes the skip
        // test. A new modifier on its own never forces this body to run.
        int allDirty = ((changed & 0xc00000) == 0 ? dirty | (composerImpl.h(onItemExposed) ? 8388608 : 4194304)
                : dirty) | 0x6000000;
        m_2 rowModifier;
        // 38347922 is 2+16+128+1024+8192+65536+524288+4194304+33554432, one "same" bit from each
        // of the nine argument groups. The body is skipped only when every group reports its value
        // unchanged and bit 0 is clear.
        if (composerImpl.T(allDirty & 1, (allDirty & 0x2492493) != 38347922)) {
            // When the body runs, the row starts from m_2.a instead of the modifier argument. Only
            // the skipped path carries the argument into the restart lambda.
            rowModifier = m_2.a;
            // Everything below, including list positions and the tracked items, uses the
            // deduplicated list. For ids a, b, a, c, item c sits at index 2, not 3.
            Iterable items = (Iterable) section.getItems();
            HashSet ids = new HashSet<>();
            ArrayList distinctItems = new ArrayList<>();
            // Keeps only the first item for each id
            for (Object element : items) {
                if (ids.add(((DynamicFilterItemM) (DynamicFilterGroupChoiceHolderItem) element).getId())) {
                    distinctItems.add(element);
                }
            }
            int initialIndex;
            // The start index is looked up in the deduplicated list, and only when focusSelected
            // is set. A negative result scrolls to the first item instead.
            if (!focusSelected || (initialIndex = androidx.camera.core.impl.utils.n_2.u(distinctItems)) < 0) {
                initialIndex = 0;
            }
            B_2 listState = E_2.a(initialIndex, composerImpl, 2);
            Long refreshKeyValue = refreshKey;
            int focusDirty = allDirty & 0x1c00;
            boolean stateChanged = focusDirty == 2048 | composerImpl.f(listState);
            int animatedDirty = allDirty & 0x380;
            // The scroll effect is rebuilt when focusSelected, animated or listState changes,
            // while refreshKey is the value handed in beside it.
            boolean scrollKeysChanged = stateChanged | animatedDirty == 256;
            Object scrollEffect = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (scrollKeysChanged || scrollEffect == empty) {
                scrollEffect = new DynamicFilterGroupDetailRowKt$DynamicFilterGroupDetailRow$1$1(focusSelected,
                        listState, animated, null);
                composerImpl.n0(scrollEffect);
            }
            androidx.compose.runtime.g_2.j((Function2) scrollEffect, composerImpl, refreshKeyValue);
            boolean listChanged = composerImpl.f(distinctItems);
            Object rememberedItems = composerImpl.Q();
            if (listChanged || rememberedItems == empty) {
                // The tracked list is rebuilt only when distinctItems compares as changed.
                rememberedItems = ListConverters.toItemList(distinctItems);
                composerImpl.n0(rememberedItems);
            }
            ItemList trackedItems = (ItemList) rememberedItems;
            // The exposure callback is rebuilt when onItemExposed or distinctItems changes.
            boolean exposureChanged = (allDirty & 0x1c00000) == 8388608 | composerImpl.h(distinctItems);
            Object exposureCallback = composerImpl.Q();
            if (exposureChanged || exposureCallback == empty) {
                exposureCallback = new ItemExposureCallback(distinctItems, onItemExposed, 1);
                composerImpl.n0(exposureCallback);
            }
            AtsSideEffectKt.TrackLazyListExposure(trackedItems, listState, atsEnabled, null,
                    (Function1) exposureCallback, composerImpl, allDirty >> 6 & 0x380, 8);
            composerImpl.c0(385257449);
            StringBuilder builder = new StringBuilder();
            String description = section.getDescription();
            // The description falls back to the section name when A0 reports it. The spoken label
            // can therefore differ from the visible title taken from getTitle.
            builder.append(kotlin.text.StringsKt.isBlank(description) ? section.getName() : description);
            builder.append(", ");
            builder.append(androidx.camera.core.impl.utils.n_2.M(composerImpl, 2131886595));
            // Below API 28 the platform has no accessibility heading flag, so a spoken suffix is
            // appended to the description instead.
            if (Build.VERSION.SDK_INT < 28) {
                builder.append(", \uc81c\ubaa9");
            }
            String contentDescription = builder.toString();
            composerImpl.p(false);
            androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.b_2.k;
            Modifier backgroundModifier = androidx.compose.foundation.i_2.g(J0_2.c(rowModifier, 1.0F),
                    ColorResources.colorResource(composerImpl, 2131100704), C_2.b);
            D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composerImpl, 48);
            long keyHash = composerImpl.T;
            p0_2 localMap = composerImpl.l();
            Modifier materialized = androidx.compose.ui.a_2.c(composerImpl, backgroundModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, rowPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
            String title = section.getTitle();
            long titleColor = ColorResources.colorResource(composerImpl, 2131099856);
            Z0_2 localDensity = d0_2.h;
            long titleSize = ((ScreenDensity) composerImpl.j(localDensity)).dpToSp(14);
            androidx.compose.ui.text.font.v_2 titleWeight = androidx.compose.ui.text.font.v_2.i;
            float horizontalPadding = 16;
            float bottomPadding;
            float smallPadding = bottomPadding = 8;
            Modifier titlePadding = androidx.compose.foundation.layout.e_2.H(rowModifier, horizontalPadding,
                    smallPadding, 0.0F, bottomPadding, 4);
            ScreenDensity density = (ScreenDensity) composerImpl.j(localDensity);
            Modifier titleModifier = J0_2.n(titlePadding,
                    ((Resources) composerImpl.j(AndroidCompositionLocals_androidKt.c)).getDimension(2131165428)
                            / density.getDensity());
            boolean descriptionChanged = composerImpl.f(contentDescription);
            Object semanticsBlock = composerImpl.Q();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new ContentDescriptionAction(contentDescription, 7);
                composerImpl.n0(semanticsBlock);
            }
            e2_2.b(title, s_2.b(titleModifier, false, (Function1) semanticsBlock), titleColor, titleSize, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 2, 0, null, composerImpl, 1572864, 24576, 245672);
            y0_2 contentPadding = androidx.compose.foundation.layout.e_2.f(smallPadding, 0.0F, horizontalPadding,
                    0.0F, 10);
            // With the constant 1.0F this check always passes. Any weight used here must stay
            // above zero.
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            l0_2 weight = new l0_2(1.0F, false);
            // The list content is rebuilt when the items, animated, focusSelected, focusKey or
            // onItemClick change.
            boolean contentChanged = composerImpl.h(distinctItems) | animatedDirty == 256 | focusDirty == 2048
                    | (allDirty & 0x70000) == 131072 | (allDirty & 0x380000) == 1048576;
            Object listContent = composerImpl.Q();
            if (contentChanged || listContent == empty) {
                LazyFilterListBuilder content = new LazyFilterListBuilder(distinctItems, animated, focusSelected,
                        focusKey, onItemClick);
                composerImpl.n0(content);
                listContent = content;
            }
            androidx.compose.foundation.lazy.s_2.c(weight, listState, contentPadding, null, null, null, false, null,
                    (Function1) listContent, composerImpl, 384, 504);
            composerImpl.p(true);
        } else {
            composerImpl.W();
            rowModifier = modifier;
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new FilterItemComposableLambda(section, refreshKey, animated, focusSelected, atsEnabled, focusKey,
                    onItemClick, onItemExposed, rowModifier, changed);
        }
    }

    public static final void TextChoiceChip(DynamicFilterGroupChoiceHolderItem item, boolean selected,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(937668020);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(item) : composerImpl.h(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(selected) ? 32 : 16;
        }
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.b_2.k;
            m_2 companion = m_2.a;
            D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composerImpl, 48);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materialized = androidx.compose.ui.a_2.c(composerImpl, companion);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, rowPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
            DynamicFilterItemM filterItem = (DynamicFilterItemM) item;
            String name = filterItem.getName();
            long textColor = selected
                    ? androidx.fragment.app.a_2.j(composerImpl, -2099912062, 2131099862, composerImpl, false)
                    : androidx.fragment.app.a_2.j(composerImpl, -2099911231, 2131099855, composerImpl, false);
            androidx.compose.ui.text.font.v_2 fontWeight = selected ? androidx.compose.ui.text.font.v_2.i
                    : androidx.compose.ui.text.font.v_2.f;
            e2_2.b(name, null, textColor, ((ScreenDensity) composerImpl.j(d0_2.h)).dpToSp(14), fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262058);
            // getBadgeText must be non-null here. An empty string shows no badge.
            if ((filterItem.getBadgeText().length() > 0 ? 1 : 0) != 0) {
                composerImpl.c0(-672470941);
                ChoiceChipBadge(filterItem.getBadgeText(),
                        androidx.compose.foundation.layout.e_2.H(companion, 3, 0.0F, 2, 0.0F, 10), composerImpl, 48);
            } else {
                composerImpl.c0(-677823990);
            }
            composerImpl.p(false);
            // The check icon appears only for the selected chip, alongside the selected text color
            // and heavier weight.
            if (selected) {
                composerImpl.c0(-672276106);
                androidx.compose.ui.graphics.painter.c_2 checkIcon = androidx.camera.core.c_2.C(2131231405,
                        composerImpl, 6);
                long iconColor = ColorResources.colorResource(composerImpl, 2131099862);
                o0.a(checkIcon, null, J0_2.j(companion, 16), iconColor, composerImpl, 440, 0);
            } else {
                composerImpl.c0(-677823990);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChoiceRecomposeLambda(item, selected, changed, 2);
        }
    }
}
