package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.foundation.lazy.B_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.graphics.V_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.layout.MeasurePolicy;

import com.ralmelix.gds.compose.common.ImagePosition;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import model.LinkButtonInfo;
import model.PopoverInfo;

/**
 * Holds the Compose UI for a grouping item in search results, written directly against the Compose
 * runtime so every group and node call must stay balanced.
 */
public abstract class GroupingItemComposeKt {
    /**
     * Draws, top to bottom, a background block, a header row with image and title lines, optional
     * tabs, a horizontal card list and a footer with link button or badge. Every start call on the
     * composer (c0, g0) needs exactly one matching close (p, s) on every path, or slot positions
     * shift for the rest of the tree.
     */
    public static final void SrpGroupingContent(androidx.compose.ui.m_2 modifier, GroupingItemViewData item,
            int selectedTabIndex, boolean firstRequestReceived, Jh.b_2 itemList,
            PopoverVisibilityState popoverVisibilityState, kotlin.jvm.functions.Function0 onClickItem, kotlin.jvm.functions.Function1 onSelectTab,
            kotlin.jvm.functions.Function0 onClickLinkButton, kotlin.jvm.functions.Function3 onCreateCard, kotlin.jvm.functions.Function1 onSelectCard, kotlin.jvm.functions.Function1 onRequestDismiss,
            Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.e0(1548618603);
        // Each parameter owns a three-bit slot in the changed mask. The higher bit means the
        // argument differs from the one stored last time, the lower bit means it is the same. For
        // example, item sits in bits 3 to 5, so 32 marks it changed and 16 marks it unchanged.
        int dirtyLow = $changed | 6 | (composer.f(item) ? 32 : 16) | (composer.d(selectedTabIndex) ? 256 : 128)
                | (composer.g(firstRequestReceived) ? 2048 : 1024) | (composer.f(itemList) ? 16384 : 8192)
                | (composer.f(popoverVisibilityState) ? 131072 : 65536) | (composer.h(onClickItem) ? 1048576 : 524288)
                | (composer.h(onSelectTab) ? 8388608 : 4194304) | (composer.h(onClickLinkButton) ? 67108864 : 33554432);
        // onCreateCard fills the last slot that fits in one int (bits 28 to 30). The two remaining
        // callbacks spill into dirty1.
        int dirty = (composer.h(onCreateCard) ? 536870912 : 268435456) | dirtyLow;
        int dirty1 = (composer.h(onSelectCard) ? 4 : 2) | (composer.h(onRequestDismiss) ? 32 : 16);
        androidx.compose.ui.m_2 modifierToUse;
        // 0x12492493 selects bit 0 plus the higher bit of every slot, and 306783378 is 0x12492492.
        // So the body is skipped only when nothing is forced and every argument reports unchanged,
        // including both slots in dirty1.
        if (composer.T(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.Y();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
            if (($changed & 1) != 0 && !composer.C()) {
                composer.W();
                modifierToUse = modifier;
            } else {
                modifierToUse = companion;
            }
            composer.q();
            boolean useDefaultColors = item.useDefaultColors;
            ArrayList tabs = item.tabs;
            boolean showTabs = com.bumptech.glide.d_2.v(1, tabs);
            // Background behind the header, taller when tabs are shown
            androidx.compose.ui.p_2 backgroundModifier = J0_2.c(J0_2.e(companion, showTabs ? 176 : 124), 1.0F);
            androidx.compose.ui.graphics.r_2 backgroundBrush;
            if (useDefaultColors) {
                composer.c0(-1640931494);
                long colorValue = a.a_2.I(composer, 2131100704);
                backgroundBrush = new V_2(colorValue);
                composer.p(false);
            } else {
                // An empty color list gets the same resource color as useDefaultColors. One entry
                // gives a solid brush and several entries build a brush from all of them.
                List backgroundColors = item.backgroundColors;
                if (backgroundColors.size() == 1) {
                    composer.c0(-1640835177);
                    v_2 parsed = color.ColorParser.parse((String) backgroundColors.get(0));
                    long colorValue;
                    if (parsed == null) {
                        colorValue = androidx.fragment.app.a_2.j(composer, -2131136971, 2131099862, composer, false);
                    } else {
                        // An empty group is opened here so both parse branches leave a group with
                        // their own key and the composer can tell which one ran.
                        composer.c0(-2131138800);
                        composer.p(false);
                        colorValue = parsed.a;
                    }
                    backgroundBrush = new V_2(colorValue);
                    composer.p(false);
                } else if (backgroundColors.size() > 1) {
                    composer.c0(-1640673946);
                    Iterable colorStrings = (Iterable) backgroundColors;
                    int capacity = kotlin.collections.r_2.S(colorStrings, 10);
                    ArrayList colors = new ArrayList<>(capacity);
                    // An unparsable entry is replaced by the fallback resource color rather than
                    // dropped, so the brush keeps one color per entry, in the same order.
                    for (String colorString : (Iterable<String>) colorStrings) {
                        v_2 parsed = color.ColorParser.parse(colorString);
                        long colorValue;
                        if (parsed == null) {
                            colorValue = androidx.fragment.app.a_2.j(composer, -1222922366, 2131099862, composer, false);
                        } else {
                            composer.c0(-1222923792);
                            composer.p(false);
                            colorValue = parsed.a;
                        }
                        colors.add(new v_2(colorValue));
                    }
                    backgroundBrush = Fe.e_2.p(colors);
                    composer.p(false);
                } else {
                    composer.c0(-2131129240);
                    long colorValue = a.a_2.I(composer, 2131100704);
                    backgroundBrush = new V_2(colorValue);
                    composer.p(false);
                }
            }
            androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.i_2.f(backgroundModifier, backgroundBrush, null, 6), composer, 0);
            float paddingLarge = 24;
            // Only the top padding (24) is given. The flag argument marks the other three sides as
            // defaults.
            androidx.compose.ui.p_2 columnModifier = androidx.compose.foundation.layout.e_2.H(modifierToUse, 0.0F, paddingLarge, 0.0F, 0.0F, 13);
            androidx.compose.foundation.layout.d_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.e_2 startAlignment = androidx.compose.ui.b_2.m;
            y_2 columnPolicy = x_2.a(verticalArrangement, startAlignment, composer, 0);
            long compositeKey = composer.T;
            p0_2 localMap = composer.l();
            androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, columnModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            // This is the node pattern used for every layout below: create the node when
            // inserting, otherwise reuse it. Then set measure policy, locals, key hash and finally
            // the modifier.
            composer.g0();
            // Folds the 64-bit composite key into an int by xoring its halves. For example,
            // 0x0000000100000002 gives 3.
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, composer, keyHashValue);
            kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(applyKeyHash, composer);
            Iterable tabItems = tabs;
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composer, materializedModifier);
            float paddingMedium = 16;
            androidx.compose.ui.p_2 headerPadding = androidx.compose.foundation.layout.e_2.H(companion, paddingMedium, 0.0F, paddingMedium, 0.0F, 10);
            // The header is clickable only when onClickItem is non-null.
            boolean clickEnabled = onClickItem != null;
            // True only when the onClickItem slot reports changed (value 4 in bits 19 to 21), so
            // the remembered wrapper is rebuilt just then.
            int clickItemChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object clickCallback = composer.Q();
            if (clickItemChanged != 0 || clickCallback == empty) {
                clickCallback = new OptionalCallbackInvoker(onClickItem, 1);
                composer.n0(clickCallback);
            }
            androidx.compose.ui.p_2 clickableModifier = androidx.compose.foundation.i_2.l(headerPadding, clickEnabled, null, null, (kotlin.jvm.functions.Function0) clickCallback, 14);
            // The semantics block has no inputs, so it is created once per slot and reused.
            Object semanticsBlock = composer.Q();
            if (semanticsBlock == empty) {
                semanticsBlock = new com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderLambda(3);
                composer.n0(semanticsBlock);
            }
            androidx.compose.ui.p_2 headerModifier = androidx.compose.ui.semantics.s_2.b(clickableModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock);
            D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.b_2.j, composer, 0);
            long rowKey = composer.T;
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            p0_2 rowLocalMap = composer.l();
            androidx.compose.ui.p_2 rowModifier = androidx.compose.ui.a_2.c(composer, headerModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composer, rowPolicy);
            androidx.compose.runtime.g_2.W(setLocalMap, composer, rowLocalMap);
            q.l.y(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, composer, rowModifier);
            composer.c0(838126653);
            androidx.compose.ui.g_2 centerAlignment = androidx.compose.ui.b_2.e;
            androidx.compose.foundation.layout.v_2 boxScope = androidx.compose.foundation.layout.v_2.a;
            String imageUrl = item.imageUrl;
            // A null or empty imageUrl skips the image entirely, and the title row starts at the
            // left padding.
            if (imageUrl != null && imageUrl.length() != 0) {
                boolean isGif;
                if (imageUrl.length() != 0) {
                    try {
                        // GIF detection looks only at the URL path, so a query string does not
                        // affect it, and the comparison ignores case.
                        isGif = kotlin.text.n_2.S0('.', new URL(imageUrl).getPath(), "").equalsIgnoreCase("gif");
                    } catch (MalformedURLException e) {
                        // A malformed URL is reported and then treated as a non-GIF image instead
                        // of failing composition.
                        x8.b_2.a.c(e);
                        isGif = false;
                    }
                } else {
                    isGif = false;
                }
                androidx.compose.ui.layout.k_2 contentScale = androidx.compose.ui.layout.l.b;
                if (isGif) {
                    composer.c0(-796452937);
                    // A GIF is drawn at 48 and clipped, with no border or background box.
                    I0.a_2.b(imageUrl, "",
                            androidx.compose.ui.draw.c_2.c(J0_2.j(androidx.compose.foundation.layout.e_2.H(companion, 0.0F,
                            0.0F, 12, 0.0F, 11), 48), z0.f_2.a), null, contentScale, 0.0F, null, composer, 196656, 472);
                    composer.p(false);
                } else {
                    composer.c0(-796018100);
                    androidx.compose.ui.p_2 imagePadding = androidx.compose.foundation.layout.e_2.H(companion, 0.0F, 0.0F, 12, 0.0F, 11);
                    // The border is 1 wide only with default colors. Otherwise it has width 0, so
                    // no outline shows.
                    float borderWidth = useDefaultColors ? (float) 1 : 0;
                    long borderColor;
                    if (useDefaultColors) {
                        borderColor = androidx.fragment.app.a_2.j(composer, -795814988, 2131099846, composer, false);
                    } else {
                        composer.c0(-795718826);
                        composer.p(false);
                        borderColor = v_2.h;
                    }
                    z0.e_2 imageShape = z0.f_2.a;
                    androidx.compose.ui.p_2 borderedModifier = J0_2.j(androidx.compose.foundation.i_2.i(imagePadding, borderWidth, borderColor, imageShape), 48);
                    v_2 imageBackground = color.ColorParser.parse(item.imageBackgroundColor);
                    // A missing or unparsable imageBackgroundColor falls back to v_2.e.
                    androidx.compose.ui.p_2 imageBoxModifier = androidx.compose.foundation.i_2.g(borderedModifier, imageBackground != null ? imageBackground.a : v_2.e, imageShape);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a, false);
                    long boxKey = composer.T;
                    int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                    p0_2 boxLocalMap = composer.l();
                    androidx.compose.ui.p_2 boxModifier = androidx.compose.ui.a_2.c(composer, imageBoxModifier);
                    kotlin.jvm.functions.Function0 boxNodeFactory = androidx.compose.ui.node.f_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(boxNodeFactory);
                    } else {
                        composer.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, boxPolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, boxLocalMap);
                    Integer boxKeyHashValue = boxKeyHash;
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, boxKeyHashValue);
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, boxModifier);
                    // The non-GIF image is 40 and centered in the 48 box, which leaves room for
                    // the border and background.
                    I0.a_2.b(imageUrl, "", boxScope.a(androidx.compose.ui.draw.c_2.c(J0_2.j(companion, 40), imageShape), centerAlignment), null, contentScale, 0.0F, null,
                            composer, 196656, 472);
                    // The first close ends the image box node and the second ends its branch
                    // group.
                    composer.p(true);
                    composer.p(false);
                }
            }
            composer.p(false);
            androidx.compose.ui.p_2 titleModifier = J0_2.e(companion, 48);
            y_2 titlePolicy = x_2.a(androidx.compose.foundation.layout.j_2.g, startAlignment, composer, 6);
            long titleKey = composer.T;
            int titleKeyHash = (int) (titleKey ^ titleKey >>> 32);
            p0_2 titleLocalMap = composer.l();
            androidx.compose.ui.p_2 titleColumnModifier = androidx.compose.ui.a_2.c(composer, titleModifier);
            kotlin.jvm.functions.Function0 titleNodeFactory = androidx.compose.ui.node.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(titleNodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, titlePolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, titleLocalMap);
            Integer titleKeyHashValue = titleKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, titleKeyHashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, titleColumnModifier);
            List titleLines = item.titleLines;
            // A null titleLines list renders an empty title column.
            if (titleLines == null) {
                composer.c0(-1130907575);
                composer.p(false);
            } else {
                composer.c0(-1130907574);
                int index = 0;
                for (Object line : titleLines) {
                    int nextIndex = index + 1;
                    // The index goes negative only after wrapping past Integer.MAX_VALUE lines.
                    // The loop never continues with a negative index.
                    if (index < 0) {
                        androidx.camera.core.impl.utils.n_2.Q();
                        throw null;
                    }
                    List spans = (List) line;
                    androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.b_2.k;
                    D0_2 linePolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composer, 48);
                    long lineKey = composer.T;
                    int lineKeyHash = (int) (lineKey ^ lineKey >>> 32);
                    p0_2 lineLocalMap = composer.l();
                    androidx.compose.ui.p_2 lineModifier = androidx.compose.ui.a_2.c(composer, companion);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    kotlin.jvm.functions.Function0 lineNodeFactory = androidx.compose.ui.node.f_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(lineNodeFactory);
                    } else {
                        composer.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, linePolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, lineLocalMap);
                    Integer lineKeyHashValue = lineKeyHash;
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, lineKeyHashValue);
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, lineModifier);
                    ArrayList mutableSpans;
                    // Null spans are passed through as null. Otherwise they are copied into an
                    // ArrayList before conversion.
                    if (spans != null) {
                        mutableSpans = kotlin.collections.q_2.j0((Iterable) spans);
                    } else {
                        mutableSpans = null;
                    }
                    e2_2.c(com.ebay.kr.mage.ui.common.TextSpansKt.toAnnotatedString(mutableSpans, null, false, true, composer, 11), null, 0L, 0L, null, 0L,
                            null, 0L, 2, false, 1, 0, null, null, null, composer, 0, 24960, 503806);
                    PopoverInfo popover;
                    // The popover is attached to the first title line only
                    if (index == 0 && (popover = item.popover) != null) {
                        composer.c0(192885765);
                        // Shifts the popoverVisibilityState slot (bits 16 to 18) down into the
                        // callee's second-parameter slot (bits 4 to 6). For example, 131072
                        // becomes 32.
                        androidx.compose.foundation.draganddrop.a_2.a(popover, popoverVisibilityState, composer, dirty >> 12 & 0x70);
                    } else {
                        composer.c0(185248233);
                    }
                    // Closes the popover branch group. The following close ends the row node for
                    // this title line.
                    composer.p(false);
                    composer.p(true);
                    index = nextIndex;
                }
                composer.p(false);
            }
            // These two closes end the title column node and then the header row node.
            composer.p(true);
            composer.p(true);
            if (showTabs) {
                composer.c0(-527075748);
                Jh.b_2 tabList;
                if (tabItems != null) {
                    int tabCapacity = kotlin.collections.r_2.S(tabItems, 10);
                    ArrayList tabData = new ArrayList<>(tabCapacity);
                    // Tabs are stored as pairs, and only the first element of each pair is handed
                    // to the tab strip.
                    for (Pair pair : (Iterable<Pair>) tabItems) {
                        tabData.add((GroupingItemTabViewData) pair.getFirst());
                    }
                    tabList = r.o_2.I(tabData);
                } else {
                    tabList = null;
                }
                if (tabList == null) {
                    composer.c0(840590840);
                    composer.p(false);
                } else {
                    composer.c0(840590841);
                    kotlin.jvm.functions.Function1 onTabSelected;
                    // A null onSelectTab is replaced by a remembered lambda, so the tab strip
                    // always receives a callback.
                    if (onSelectTab == null) {
                        composer.c0(1496076617);
                        Object noOpCallback = composer.Q();
                        if (noOpCallback == empty) {
                            noOpCallback = new com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderLambda(4);
                            composer.n0(noOpCallback);
                        }
                        onTabSelected = (kotlin.jvm.functions.Function1) noOpCallback;
                        composer.p(false);
                    } else {
                        composer.c0(1156638666);
                        composer.p(false);
                        onTabSelected = onSelectTab;
                    }
                    com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationTabsKt.RecommendationTabs(tabList, onTabSelected, selectedTabIndex,
                            androidx.compose.foundation.layout.e_2.H(companion, 0.0F, paddingMedium, 0.0F, 0.0F, 13), composer,
                            dirty & 0x380 | 0xc00, 0);
                    composer.p(false);
                }
            } else {
                composer.c0(832669473);
            }
            composer.p(false);
            B_2 listState = new B_2(0, 0);
            Object scopeObject = composer.Q();
            // The coroutine scope is remembered once and survives recompositions of this slot.
            if (scopeObject == empty) {
                scopeObject = androidx.compose.runtime.g_2.v(EmptyCoroutineContext.INSTANCE, composer);
                composer.n0(scopeObject);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
            Integer tabKey = selectedTabIndex;
            boolean scrollEffectChanged = composer.h(coroutineScope) | composer.f(listState);
            Object scrollEffect = composer.Q();
            if (scrollEffectChanged || scrollEffect == empty) {
                scrollEffect = new GroupingItemComposeKt$SrpGroupingContent$3$6$1(coroutineScope, listState, null);
                composer.n0(scrollEffect);
            }
            // This effect is relaunched whenever selectedTabIndex changes. Its block is rebuilt
            // only when the scope or list state differ.
            androidx.compose.runtime.g_2.j((kotlin.jvm.functions.Function2) scrollEffect, composer, tabKey);
            int itemListBits = 0xe000 & dirty;
            int itemListChanged = itemListBits == 16384 ? 1 : 0;
            Object setObject = composer.Q();
            // The handled set is recreated, and so starts empty, whenever the itemList slot
            // reports changed.
            if (itemListChanged != 0 || setObject == empty) {
                setObject = new LinkedHashSet<>();
                composer.n0(setObject);
            }
            Set handledItems = (Set) setObject;
            Boolean requestReceived = firstRequestReceived;
            // (dirty1 & 0x70) == 32 means onRequestDismiss changed.
            boolean listEffectChanged = itemListBits == 16384 | (composer.f(listState) | composer.h(handledItems)) | (dirty1 & 0x70) == 32;
            Object listEffect = composer.Q();
            if (listEffectChanged || listEffect == empty) {
                GroupingItemComposeKt$SrpGroupingContent$3$7$1 effect = new GroupingItemComposeKt$SrpGroupingContent$3$7$1(listState,
                        handledItems, itemList, onRequestDismiss, null);
                composer.n0(effect);
                listEffect = effect;
            }
            // This effect is keyed on both itemList and firstRequestReceived, so a change in
            // either restarts it.
            androidx.compose.runtime.g_2.l(itemList, requestReceived, (kotlin.jvm.functions.Function2) listEffect, composer);
            // A null itemList renders no card list at all.
            if (itemList == null) {
                composer.c0(841917857);
                composer.p(false);
            } else {
                composer.c0(841917858);
                androidx.compose.ui.p_2 listModifier = androidx.compose.foundation.layout.e_2.H(companion, 0.0F, 12, 0.0F, 0.0F, 13);
                y0_2 contentPadding = androidx.compose.foundation.layout.e_2.f(paddingMedium, 0.0F, paddingMedium, 0.0F, 10);
                androidx.compose.foundation.layout.h_2 itemSpacing = androidx.compose.foundation.layout.j_2.g(8);
                boolean itemsChanged = composer.f(itemList);
                Object itemContents = composer.Q();
                // Card content is rebuilt only when itemList differs from the remembered one.
                if (itemsChanged || itemContents == empty) {
                    int itemCapacity = kotlin.collections.r_2.S(itemList, 10);
                    ArrayList contents = new ArrayList<>(itemCapacity);
                    for (GroupingItemItemCardViewData card : (Iterable<GroupingItemItemCardViewData>) itemList) {
                        GroupingItemCardContent cardContent = new GroupingItemCardContent(card, onCreateCard, onSelectCard);
                        contents.add(new androidx.compose.runtime.internal.c_2(-1042571187, cardContent, true));
                    }
                    itemContents = r.o_2.I(contents);
                    composer.n0(itemContents);
                }
                com.ralmelix.elbenix.impl.im.accs.y_2.e(listModifier, listState, contentPadding, itemSpacing, null, null, false, "GroupingItemList",
                        (Jh.b_2) itemContents, null, composer, 100688262, 1256);
                composer.p(false);
            }
            composer.c0(-527005066);
            List linkButtons = item.linkButtons;
            Collection linkButtonCollection = (Collection) linkButtons;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            model.BadgeInfo badge = item.badge;
            kotlin.Unit footerShown;
            // The footer is drawn only for a non-empty linkButtons list.
            if (linkButtonCollection != null && !linkButtonCollection.isEmpty()) {
                androidx.compose.ui.p_2 footerModifier = J0_2.c(androidx.compose.foundation.layout.e_2.H(modifierToUse, 0.0F, paddingLarge, 0.0F, paddingLarge,
                        5), 1.0F);
                MeasurePolicy footerPolicy = androidx.compose.foundation.layout.q_2.d(centerAlignment, false);
                long footerKey = composer.T;
                p0_2 footerLocalMap = composer.l();
                androidx.compose.ui.p_2 footerBoxModifier = androidx.compose.ui.a_2.c(composer, footerModifier);
                androidx.compose.ui.node.g_2.N0.getClass();
                int footerKeyHash = (int) (footerKey ^ footerKey >>> 32);
                kotlin.jvm.functions.Function0 footerNodeFactory = androidx.compose.ui.node.f_2.b;
                composer.g0();
                if (composer.S) {
                    composer.k(footerNodeFactory);
                } else {
                    composer.q0();
                }
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, footerPolicy);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, footerLocalMap);
                Integer footerKeyHashValue = footerKeyHash;
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, footerKeyHashValue);
                androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, footerBoxModifier);
                // A single link button is shared by all tabs, otherwise one per tab
                LinkButtonInfo.Button linkButton = (LinkButtonInfo.Button) (linkButtons.size() == 1 ? linkButtons.get(0) : linkButtons.get(selectedTabIndex));
                androidx.compose.ui.p_2 buttonModifier = J0_2.a(J0_2.r(modifierToUse, 3), 232, 44);
                List texts;
                ArrayList mutableTexts;
                // A null button, or one without texts, yields a label built from null.
                if (linkButton != null && (texts = linkButton.getTexts()) != null) {
                    mutableTexts = kotlin.collections.q_2.j0((Iterable) texts);
                } else {
                    mutableTexts = null;
                }
                androidx.compose.ui.text.h_2 buttonText = com.ebay.kr.mage.ui.common.TextSpansKt.toAnnotatedString(mutableTexts, null, false, false, composer, 15);
                ImagePosition position = ImagePosition.RIGHT;
                label.IconLabel buttonLabel = new label.IconLabel(buttonText, position, null);
                // True only when the onClickLinkButton slot (bits 25 to 27) reports changed, so
                // the wrapper is rebuilt just then.
                int linkClickChanged = (0xe000000 & dirty) == 67108864 ? 1 : 0;
                Object linkCallback = composer.Q();
                if (linkClickChanged != 0 || linkCallback == empty) {
                    linkCallback = new OptionalCallbackInvoker(onClickLinkButton, 0);
                    composer.n0(linkCallback);
                }
                button.LinkButtonKt.LinkButton(buttonModifier, buttonLabel, null, false, 0L, 0.0F, null, null, (kotlin.jvm.functions.Function0) linkCallback, composer, 0, 252);
                // With a footer present, the badge is placed inside the footer box instead of on
                // its own.
                if (badge == null) {
                    composer.c0(-1050143674);
                    composer.p(false);
                } else {
                    composer.c0(-1050143673);
                    androidx.camera.core.impl.utils.executor.g_2.e(badge,
                            androidx.compose.foundation.layout.e_2.H(boxScope.a(companion, androidx.compose.ui.b_2.f), 0.0F, 0.0F,
                            12, 0.0F, 11), composer, 0);
                    composer.p(false);
                }
                composer.p(true);
                // footerShown records whether anything closed off the column, so the blocks below
                // know what still needs drawing.
                footerShown = unit;
            } else {
                footerShown = null;
            }
            composer.p(false);
            // Without a footer, a badge is drawn alone, aligned to the end with side padding.
            if (footerShown == null) {
                composer.c0(843923775);
                if (badge == null) {
                    composer.c0(843923774);
                    composer.p(false);
                    footerShown = null;
                } else {
                    composer.c0(843923775);
                    androidx.compose.ui.e_2 endAlignment = androidx.compose.ui.b_2.o;
                    androidx.camera.core.impl.utils.executor.g_2.e(badge,
                            androidx.compose.foundation.layout.e_2.H(new androidx.compose.foundation.layout.X_2(endAlignment),
                            0.0F, paddingMedium, 12, paddingMedium, 1), composer, 0);
                    composer.p(false);
                    footerShown = unit;
                }
                composer.p(false);
            } else {
                composer.c0(-527005444);
                composer.s();
            }
            // When neither footer nor badge was drawn, a 24 spacer ends the column instead.
            if (footerShown == null) {
                composer.c0(844147006);
                androidx.compose.foundation.layout.e_2.g(composer, J0_2.j(companion, paddingLarge));
                composer.s();
            } else {
                composer.c0(-527005373);
                composer.s();
            }
            // Closes the outer column node opened before the header.
            composer.r();
        } else {
            // Skipped path: the whole body is skipped and the incoming modifier is kept for the
            // restart lambda.
            composer.W();
            modifierToUse = modifier;
        }
        // The restart scope re-invokes this function with the same arguments and the original
        // $changed when its state is invalidated.
        ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.f(new com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationContentLambda(modifierToUse, item, selectedTabIndex, firstRequestReceived, itemList, popoverVisibilityState,
                    onClickItem, onSelectTab, onClickLinkButton, onCreateCard, onSelectCard, onRequestDismiss, $changed));
        }
    }
}
