/*
 * Builds one grouped search-result block in Jetpack Compose from a GroupingItemViewData and a list
 * of card data. It first draws a header background as a solid colour or a gradient. It then emits
 * a column holding a header row (logo and title lines with an info-tag popover), an optional tab
 * row, a horizontally laid-out card list and a footer (link button and/or ad tag, or a bare
 * spacer). All user events leave through the callback parameters. The list state, a coroutine
 * scope, a set of cards and the click wrappers are kept as remembered composer slots, so they
 * survive recomposition. Two LaunchedEffects restart when the selected tab or the item list
 * changes.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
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

import app.listing.GroupingItemContainerViewModelData;
import app.listing.InfoTag;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated.
 */
public abstract class GroupingItemComposeKt {
    /**
     * Takes the caller's change flags in $changed, in which every parameter owns a three-bit slot.
     * It then works out its own change mask, emits the UI nodes in a fixed order and registers
     * itself for restart. The caller's modifier is used only when bit 0 of $changed is set and the
     * defaults are still valid. Otherwise the plain Modifier companion is used.
     */
    public static final void SrpGroupingContent(androidx.compose.ui.Modifier.Companion modifier, GroupingItemViewData item,
            int selectedTabIndex, boolean firstRequestReceived, kotlinx.collections.immutable.ImmutableList itemList,
            PopoverVisibilityState popoverVisibilityState, kotlin.jvm.functions.Function0 onClickItem, kotlin.jvm.functions.Function1 onSelectTab,
            kotlin.jvm.functions.Function0 onClickLinkButton, kotlin.jvm.functions.Function3 onCreateCard, kotlin.jvm.functions.Function1 onSelectCard, kotlin.jvm.functions.Function1 onRequestDismiss,
            Composer $composer, int $changed) {
        // Casts to ComposerImpl, so this only works when the runtime supplies that implementation;
        // any other Composer throws ClassCastException here.
        ComposerImpl composer = (ComposerImpl) $composer;
        // Opens the restart group that endRestartGroup closes at the end, so that Compose can
        // re-run this function on its own when something it read changes.
        composer.startRestartGroup(1548618603);
        // Each parameter's slot gets the higher value when the composer reports it changed and the
        // lower one when it is the same. For example, item sits at 32/16 and selectedTabIndex at
        // 256/128, so a call where only the tab index changed carries 256 in that slot. The "| 6"
        // fills the first slot, which belongs to modifier.
        int dirtyLow = $changed | 6 | (composer.changed(item) ? 32 : 16) | (composer.changed(selectedTabIndex) ? 256 : 128)
                | (composer.changed(firstRequestReceived) ? 2048 : 1024) | (composer.changed(itemList) ? 16384 : 8192)
                | (composer.changed(popoverVisibilityState) ? 131072 : 65536) | (composer.changedInstance(onClickItem) ? 1048576 : 524288)
                | (composer.changedInstance(onSelectTab) ? 8388608 : 4194304) | (composer.changedInstance(onClickLinkButton) ? 67108864 : 33554432);
        // onCreateCard is the tenth slot, which sits at 2^29/2^28, and it fills the top of the
        // first mask.
        int dirty = (composer.changedInstance(onCreateCard) ? 536870912 : 268435456) | dirtyLow;
        // The last two callbacks overflow into a second mask and restart at the low bits:
        // onSelectCard uses 4/2 and onRequestDismiss uses 32/16.
        int dirty1 = (composer.changedInstance(onSelectCard) ? 4 : 2) | (composer.changedInstance(onRequestDismiss) ? 32 : 16);
        androidx.compose.ui.Modifier.Companion modifierToUse;
        // The masks pick out each slot's low bits. The equality holds only when every slot in both
        // masks carries its "same" value (2, 16, 128, …) and bit 0 is clear. Only then may the
        // body be skipped; otherwise it runs in full.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // The empty sentinel is what rememberedValue returns for a slot never written, so each
            // "== empty" check below means first composition.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Bit 0 of $changed set together with valid defaults means the caller's modifier
            // stands; the default group is then skipped.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierToUse = modifier;
            } else {
                modifierToUse = companion;
            }
            composer.endDefaults();
            // A white theme switches the background to a colour resource and puts a 1-wide border
            // around a non-GIF logo.
            boolean useDefaultColors = item.isWhiteTheme();
            List tabs = item.getTabList();
            // A null list or a single tab hides the tab row; two or more tabs are needed to show
            // it.
            boolean showTabs = tabs != null && tabs.size() > 1;
            // Background behind the header, taller when tabs are shown
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeJvm.height(companion, showTabs ? 176 : 124), 1.0F);
            androidx.compose.ui.graphics.Brush backgroundBrush;
            // Background choice: the white theme uses the resource colour; otherwise one bgColor
            // entry gives a solid fill and several give a horizontal gradient. An empty list falls
            // back to the same resource colour as the white theme.
            if (useDefaultColors) {
                // Every branch opens a replace group under its own key, so switching theme or
                // colour count discards the other branch's slots instead of misreading them.
                composer.startReplaceGroup(-1640931494);
                long colorValue = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composer, 0);
                backgroundBrush = app.compose.jvm.GradientJvm.solidColor(colorValue);
                composer.endReplaceGroup();
            } else {
                List backgroundColors = item.getBgColor();
                if (backgroundColors.size() == 1) {
                    composer.startReplaceGroup(-1640835177);
                    // toColor yields null for a string it cannot parse, and that leads into the
                    // branch that does not use the parsed value.
                    Color parsed = color.ColorParser.toColor((String) backgroundColors.get(0));
                    long colorValue;
                    if (parsed == null) {
                        colorValue = androidx.fragment.app.a_2.j(composer, -2131136971, 2131099862, composer, false);
                    } else {
                        composer.startReplaceGroup(-2131138800);
                        composer.endReplaceGroup();
                        // A parsed colour is unboxed to its packed long value, which is what the
                        // brush helpers take.
                        colorValue = ColorJvm.rawValue(parsed);
                    }
                    backgroundBrush = app.compose.jvm.GradientJvm.solidColor(colorValue);
                    composer.endReplaceGroup();
                } else if (backgroundColors.size() > 1) {
                    composer.startReplaceGroup(-1640673946);
                    Iterable colorStrings = (Iterable) backgroundColors;
                    // Gives the list's size, or 10 when the iterable is not a Collection, purely
                    // as the ArrayList's starting capacity.
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(colorStrings, 10);
                    ArrayList colors = new ArrayList<>(capacity);
                    // Each string yields exactly one colour, so the number of gradient stops
                    // always equals the number of bgColor entries. For example, three strings
                    // where the middle one fails to parse still give three stops, kept in list
                    // order.
                    for (String colorString : (Iterable<String>) colorStrings) {
                        Color parsed = color.ColorParser.toColor(colorString);
                        long colorValue;
                        if (parsed == null) {
                            colorValue = androidx.fragment.app.a_2.j(composer, -1222922366, 2131099862, composer, false);
                        } else {
                            composer.startReplaceGroup(-1222923792);
                            composer.endReplaceGroup();
                            colorValue = ColorJvm.rawValue(parsed);
                        }
                        colors.add(ColorJvm.box(colorValue));
                    }
                    backgroundBrush = app.compose.jvm.GradientJvm.horizontalGradient(colors);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2131129240);
                    long colorValue = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composer, 0);
                    backgroundBrush = app.compose.jvm.GradientJvm.solidColor(colorValue);
                    composer.endReplaceGroup();
                }
            }
            // The background box has no children. It is emitted before the column and is sized by
            // backgroundModifier alone.
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(backgroundModifier, backgroundBrush, null, 6), composer, 0);
            float paddingLarge = 24;
            // The column gets a top inset of 24 and no other inset on top of the chosen modifier.
            androidx.compose.ui.Modifier columnModifier = PaddingJvm.padding(modifierToUse, 0.0F, paddingLarge, 0.0F, 0.0F, 13);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            // The composite key identifies this node's position in the composition; it is folded
            // to an int at the next node start by XOR-ing its high and low 32 bits.
            long compositeKey = composer.getCompositeKeyHashCode();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A reusable node is created on first insertion and reused on recomposition. This
            // outer column stays open until the last endNode of the body, and everything emitted
            // in between becomes its child.
            composer.startReusableNode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure-policy, locals, key-hash and modifier setters fetched here are reused
            // for the header row below.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composer, keyHashValue);
            kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composer);
            // Keeps the tab list for the tab row, which is emitted only after the header row is
            // closed.
            Iterable tabItems = tabs;
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composer, materializedModifier);
            float paddingMedium = 16;
            // The header row has 16 of horizontal inset on each side.
            androidx.compose.ui.Modifier headerPadding = PaddingJvm.padding(companion, paddingMedium, 0.0F, paddingMedium, 0.0F, 10);
            // The header responds to clicks only when onClickItem is non-null.
            boolean clickEnabled = onClickItem != null;
            // The mask 0x380000 isolates onClickItem's slot, and 1048576 is its "changed" value. A
            // new callback therefore replaces the remembered wrapper, so clicks never reach a
            // stale callback.
            int clickItemChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object clickCallback = composer.rememberedValue();
            if (clickItemChanged != 0 || clickCallback == empty) {
                clickCallback = new OptionalCallbackInvoker(onClickItem, 1);
                composer.updateRememberedValue(clickCallback);
            }
            androidx.compose.ui.Modifier clickableModifier = ClickableJvm.clickable(headerPadding, clickEnabled, null, null, (kotlin.jvm.functions.Function0) clickCallback, 14);
            // Created once on first composition and never replaced, since nothing it is built from
            // depends on the parameters.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderLambda(3);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The false argument leaves descendants' semantics unmerged, so the logo and title
            // lines keep their own accessibility nodes.
            androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickableModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock);
            // The header row lays out the logo and the title column from the start edge, aligned
            // to the top.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer, rowPolicy);
            UpdaterJvm.set(setLocalMap, composer, rowLocalMap);
            q.l.y(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            UpdaterJvm.set(setModifier, composer, rowModifier);
            // Wraps the optional logo so that its appearing or vanishing does not shift the slots
            // of the title that follows.
            composer.startReplaceGroup(838126653);
            androidx.compose.ui.Alignment centerAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            String imageUrl = item.getLogoUrl();
            // A null or empty logo URL emits no logo, and the title column then starts the row.
            if (imageUrl != null && imageUrl.length() != 0) {
                boolean isGif;
                if (imageUrl.length() != 0) {
                    try {
                        // Only the path is inspected, so a query string never affects the result.
                        // For example, a path of "/img/logo.GIF" gives "GIF", which matches
                        // case-insensitively; a path with no dot gives "" and counts as not a GIF.
                        isGif = kotlin.text.StringsKt.substringAfterLast(new URL(imageUrl).getPath(), '.', "").equalsIgnoreCase("gif");
                    } catch (MalformedURLException e) {
                        log.LogDispatcher.instance.logError(e);
                        isGif = false;
                    }
                } else {
                    isGif = false;
                }
                androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                if (isGif) {
                    // A GIF logo is drawn directly as a 48 circle with 12 of end spacing, without
                    // the border box or the background fill.
                    composer.startReplaceGroup(-796452937);
                    app.compose.layout.AppUtils.remoteImage(imageUrl, "",
                            androidx.compose.ui.draw.ClipKt.clip(SizeJvm.size(PaddingJvm.padding(companion, 0.0F,
                            0.0F, 12, 0.0F, 11), 48), ShapeJvm.CIRCLE), null, contentScale, 0.0F, null, composer, 196656, 472);
                    composer.endReplaceGroup();
                } else {
                    // A non-GIF logo sits in a 48 circular box with optional border and background
                    // fill, and the image itself is 40, centred inside.
                    composer.startReplaceGroup(-796018100);
                    androidx.compose.ui.Modifier imagePadding = PaddingJvm.padding(companion, 0.0F, 0.0F, 12, 0.0F, 11);
                    // White theme: a border of width 1 in a resource colour. Otherwise the width
                    // is 0 and the colour transparent, so no border shows.
                    float borderWidth = useDefaultColors ? (float) 1 : 0;
                    long borderColor;
                    if (useDefaultColors) {
                        borderColor = androidx.fragment.app.a_2.j(composer, -795814988, 2131099846, composer, false);
                    } else {
                        composer.startReplaceGroup(-795718826);
                        composer.endReplaceGroup();
                        borderColor = ColorJvm.TRANSPARENT;
                    }
                    // The same circle shape is used for border, fill and image clip, so all three
                    // line up.
                    androidx.compose.foundation.shape.RoundedCornerShape imageShape = ShapeJvm.CIRCLE;
                    androidx.compose.ui.Modifier borderedModifier = SizeJvm.size(BackgroundJvm.border(imagePadding, borderWidth, borderColor, imageShape), 48);
                    Color imageBackground = color.ColorParser.toColor(item.getLogoBgColor());
                    // A missing or unparsable imageBackgroundColor falls back to ColorJvm.WHITE.
                    androidx.compose.ui.Modifier imageBoxModifier = BackgroundJvm.background(borderedModifier, imageBackground != null ? ColorJvm.rawValue(imageBackground) : ColorJvm.WHITE, imageShape);
                    // The box's own default is top-start; the image is centred explicitly through
                    // boxScope.align.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long boxKey = composer.getCompositeKeyHashCode();
                    int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, imageBoxModifier);
                    kotlin.jvm.functions.Function0 boxNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocalMap);
                    Integer boxKeyHashValue = boxKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxKeyHashValue);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
                    app.compose.layout.AppUtils.remoteImage(imageUrl, "", boxScope.align(androidx.compose.ui.draw.ClipKt.clip(SizeJvm.size(companion, 40), imageShape), centerAlignment), null, contentScale, 0.0F, null,
                            composer, 196656, 472);
                    // Closes the logo box before the logo replace group ends, keeping node and
                    // group nesting balanced.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // The title column is fixed at 48 high, and SpaceBetween pushes the first line to the
            // top and the last to the bottom. A single line stays at the top.
            androidx.compose.ui.Modifier titleModifier = SizeJvm.height(companion, 48);
            androidx.compose.ui.layout.MeasurePolicy titlePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), startAlignment, composer, 6);
            long titleKey = composer.getCompositeKeyHashCode();
            int titleKeyHash = (int) (titleKey ^ titleKey >>> 32);
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, titleModifier);
            kotlin.jvm.functions.Function0 titleNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleNodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, titlePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, titleLocalMap);
            Integer titleKeyHashValue = titleKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, titleKeyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, titleColumnModifier);
            List titleLines = item.getTitle();
            // A null title still emits the empty 48-high column, so the header keeps its height.
            if (titleLines == null) {
                composer.startReplaceGroup(-1130907575);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1130907574);
                int index = 0;
                for (Object line : titleLines) {
                    int nextIndex = index + 1;
                    // The index goes negative only if it wraps past Int.MAX_VALUE lines; that
                    // raises the standard index-overflow error.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each title line is itself a list of text spans laid out as one centred row.
                    List spans = (List) line;
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy linePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    long lineKey = composer.getCompositeKeyHashCode();
                    int lineKeyHash = (int) (lineKey ^ lineKey >>> 32);
                    CompositionLocalMap lineLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier lineModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 lineNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(lineNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, linePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, lineLocalMap);
                    Integer lineKeyHashValue = lineKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, lineKeyHashValue);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, lineModifier);
                    ArrayList mutableSpans;
                    // Null spans are dropped before joining, and a null line passes null on to the
                    // text builder.
                    if (spans != null) {
                        mutableSpans = (ArrayList) kotlin.collections.CollectionsKt.filterNotNull((Iterable) spans);
                    } else {
                        mutableSpans = null;
                    }
                    // Each title line is rendered as a single Text built from its joined spans.
                    TextJvm.text(com.ebay.kr.mage.ui.common.TextSpanUtils.buildJoinedText(mutableSpans, null, false, true, composer, 11), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, 1, 0, null, null, null, composer, 0, 24960, 503806);
                    InfoTag popover;
                    // The popover is attached to the first title line only
                    if (index == 0 && (popover = item.getInfoTag()) != null) {
                        composer.startReplaceGroup(192885765);
                        // Shifting dirty right by 12 and masking with 0x70 moves
                        // popoverVisibilityState's slot down into the second-parameter slot, so
                        // InfoTagWithPopup sees whether the state changed.
                        InfoTagWithPopupKt.InfoTagWithPopup(popover, popoverVisibilityState, composer, dirty >> 12 & 0x70);
                    } else {
                        // A distinct key for the no-tag case keeps slots aligned when the tag
                        // appears or disappears between compositions.
                        composer.startReplaceGroup(185248233);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    index = nextIndex;
                }
                composer.endReplaceGroup();
            }
            // The first endNode closes the title column and the second closes the header row; the
            // outer column stays open.
            composer.endNode();
            composer.endNode();
            // Tab entries are pairs, and only the first element of each (the tab view data)
            // reaches the tab row.
            if (showTabs) {
                composer.startReplaceGroup(-527075748);
                kotlinx.collections.immutable.ImmutableList tabList;
                if (tabItems != null) {
                    int tabCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(tabItems, 10);
                    ArrayList tabData = new ArrayList<>(tabCapacity);
                    for (Pair pair : (Iterable<Pair>) tabItems) {
                        tabData.add((GroupingItemTabViewData) pair.getFirst());
                    }
                    tabList = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(tabData);
                } else {
                    tabList = null;
                }
                if (tabList == null) {
                    composer.startReplaceGroup(840590840);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(840590841);
                    kotlin.jvm.functions.Function1 onTabSelected;
                    // With no onSelectTab supplied, a lambda created once and remembered is passed
                    // instead, so TabRowContent always receives a non-null callback.
                    if (onSelectTab == null) {
                        composer.startReplaceGroup(1496076617);
                        Object noOpCallback = composer.rememberedValue();
                        if (noOpCallback == empty) {
                            noOpCallback = new com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderLambda(4);
                            composer.updateRememberedValue(noOpCallback);
                        }
                        onTabSelected = (kotlin.jvm.functions.Function1) noOpCallback;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1156638666);
                        composer.endReplaceGroup();
                        onTabSelected = onSelectTab;
                    }
                    // dirty & 0x380 passes selectedTabIndex's change bits on in the same position,
                    // which is TabRowContent's third-parameter slot, matching its third argument.
                    // 0xc00 fills the fourth slot for the padding modifier. The row gets 16 of top
                    // inset.
                    com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.TabRowComposables.TabRowContent(tabList, onTabSelected, selectedTabIndex,
                            PaddingJvm.padding(companion, 0.0F, paddingMedium, 0.0F, 0.0F, 13), composer,
                            dirty & 0x380 | 0xc00, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(832669473);
            }
            composer.endReplaceGroup();
            // Created once, so the list's scroll position survives recomposition; it starts at
            // item 0 with offset 0.
            Object listStateObject = composer.rememberedValue();
            if (listStateObject == empty) {
                listStateObject = new LazyListState(0, 0);
                composer.updateRememberedValue(listStateObject);
            }
            LazyListState listState = (LazyListState) listStateObject;
            Object scopeObject = composer.rememberedValue();
            if (scopeObject == empty) {
                // Created once per composition and shared with the scroll effect below.
                scopeObject = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeObject);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
            Integer tabKey = selectedTabIndex;
            // The effect lambda is rebuilt only if the scope or the list-state instance changes,
            // which, both being remembered, normally happens only on first composition.
            boolean scrollEffectChanged = composer.changedInstance(coroutineScope) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollEffectChanged || scrollEffect == empty) {
                scrollEffect = new GroupingItemComposeKt$SrpGroupingContent$3$6$1(coroutineScope, listState, null);
                composer.updateRememberedValue(scrollEffect);
            }
            // Keyed on selectedTabIndex, so each tab switch cancels the running effect and starts
            // it again.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(tabKey, (kotlin.jvm.functions.Function2) scrollEffect, composer, 0);
            // 0xe000 isolates itemList's slot and 16384 is its "changed" value. A new list
            // therefore gets a fresh empty set, and entries recorded for an earlier list never
            // carry over.
            int itemListBits = 0xe000 & dirty;
            int itemListChanged = itemListBits == 16384 ? 1 : 0;
            Object setObject = composer.rememberedValue();
            if (itemListChanged != 0 || setObject == empty) {
                setObject = new LinkedHashSet<>();
                composer.updateRememberedValue(setObject);
            }
            Set handledItems = (Set) setObject;
            Boolean requestReceived = firstRequestReceived;
            // The effect is rebuilt when itemList changed, when the list state or set instance
            // changed, or when onRequestDismiss's slot in the second mask reads 32 (changed).
            boolean listEffectChanged = itemListBits == 16384 | (composer.changed(listState) | composer.changedInstance(handledItems)) | (dirty1 & 0x70) == 32;
            Object listEffect = composer.rememberedValue();
            if (listEffectChanged || listEffect == empty) {
                GroupingItemComposeKt$SrpGroupingContent$3$7$1 effect = new GroupingItemComposeKt$SrpGroupingContent$3$7$1(listState,
                        handledItems, itemList, onRequestDismiss, null);
                composer.updateRememberedValue(effect);
                listEffect = effect;
            }
            // Keyed on both itemList and firstRequestReceived. A flip of the flag restarts the
            // effect even though the flag is not passed into it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(itemList, requestReceived, (kotlin.jvm.functions.Function2) listEffect, composer, 0);
            // A null itemList emits no list at all, but the effect above is still launched.
            if (itemList == null) {
                composer.startReplaceGroup(841917857);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(841917858);
                androidx.compose.ui.Modifier listModifier = PaddingJvm.padding(companion, 0.0F, 12, 0.0F, 0.0F, 13);
                PaddingValues contentPadding = PaddingJvm.paddingValues(paddingMedium, 0.0F, paddingMedium, 0.0F, 10);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = ArrangementJvm.spacedBy(8);
                // Card contents are rebuilt only when itemList changes. New onCreateCard or
                // onSelectCard callbacks with the same list keep the previously captured ones.
                boolean itemsChanged = composer.changed(itemList);
                Object itemContents = composer.rememberedValue();
                if (itemsChanged || itemContents == empty) {
                    int itemCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemList, 10);
                    ArrayList contents = new ArrayList<>(itemCapacity);
                    for (GroupingItemItemCardViewData card : (Iterable<GroupingItemItemCardViewData>) itemList) {
                        GroupingItemCardContent cardContent = new GroupingItemCardContent(card, onCreateCard, onSelectCard);
                        // Each card becomes a tracked composable lambda sharing one group key, and
                        // its content comes from GroupingItemCardContent.
                        contents.add(new androidx.compose.runtime.internal.ComposableLambdaImpl(-1042571187, true, cardContent));
                    }
                    itemContents = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(contents);
                    composer.updateRememberedValue(itemContents);
                }
                // The list shares listState with the effects above, so their scroll position and
                // visible-item logic apply to this list. Spacing is 8 between cards, with 16 of
                // inset at each end.
                com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker.ItemListLayout(listModifier, listState, contentPadding, itemSpacing, null, null, false, "GroupingItemList",
                        (kotlinx.collections.immutable.ImmutableList) itemContents, null, composer, 100688262, 1256);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-527005066);
            List linkButtons = item.getLinkButtonList();
            Collection linkButtonCollection = (Collection) linkButtons;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            app.listing.AdTag badge = item.getAdTag();
            kotlin.Unit footerShown;
            // The footer is shown only when there is at least one link button; a null or empty
            // list skips it.
            if (linkButtonCollection != null && !linkButtonCollection.isEmpty()) {
                androidx.compose.ui.Modifier footerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(modifierToUse, 0.0F, paddingLarge, 0.0F, paddingLarge,
                        5), 1.0F);
                MeasurePolicy footerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                long footerKey = composer.getCompositeKeyHashCode();
                CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier footerBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, footerModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                int footerKeyHash = (int) (footerKey ^ footerKey >>> 32);
                kotlin.jvm.functions.Function0 footerNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(footerNodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, footerPolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, footerLocalMap);
                Integer footerKeyHashValue = footerKeyHash;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, footerKeyHashValue);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, footerBoxModifier);
                // A single link button is shared by all tabs, otherwise one per tab
                GroupingItemContainerViewModelData.LinkButton linkButton = (GroupingItemContainerViewModelData.LinkButton) (linkButtons.size() == 1 ? linkButtons.get(0) : linkButtons.get(selectedTabIndex));
                // The button wraps its content width but is never smaller than 232 by 44.
                androidx.compose.ui.Modifier buttonModifier = SizeJvm.defaultMinSize(SizeJvm.wrapContentWidth(modifierToUse, 3), 232, 44, 0);
                List texts;
                ArrayList mutableTexts;
                // A missing button or missing element list hands null text to the builder.
                if (linkButton != null && (texts = linkButton.getElement()) != null) {
                    mutableTexts = (ArrayList) kotlin.collections.CollectionsKt.filterNotNull((Iterable) texts);
                } else {
                    mutableTexts = null;
                }
                androidx.compose.ui.text.AnnotatedString buttonText = com.ebay.kr.mage.ui.common.TextSpanUtils.buildJoinedText(mutableTexts, null, false, false, composer, 15);
                ImagePosition position = ImagePosition.RIGHT;
                label.IconLabel buttonLabel = new label.IconLabel(buttonText, position, null);
                // 0xe000000 isolates onClickLinkButton's slot and 67108864 is its "changed" value,
                // so a new callback replaces the remembered wrapper.
                int linkClickChanged = (0xe000000 & dirty) == 67108864 ? 1 : 0;
                Object linkCallback = composer.rememberedValue();
                if (linkClickChanged != 0 || linkCallback == empty) {
                    linkCallback = new OptionalCallbackInvoker(onClickLinkButton, 0);
                    composer.updateRememberedValue(linkCallback);
                }
                button.LinkButtonKt.LinkButton(buttonModifier, buttonLabel, null, false, 0L, 0.0F, null, null, (kotlin.jvm.functions.Function0) linkCallback, composer, 0, 252);
                // In the footer the ad tag shares the centred box with the button, pinned to the
                // centre-end with 12 of end spacing.
                if (badge == null) {
                    composer.startReplaceGroup(-1050143674);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1050143673);
                    AdTagWithPopupKt.AdTagWithPopup(badge,
                            PaddingJvm.padding(boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getCenterEnd()), 0.0F, 0.0F,
                            12, 0.0F, 11), composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                // footerShown is non-null exactly when the footer was drawn. The next two checks
                // use it to decide whether the ad tag and the final spacer are still needed.
                footerShown = unit;
            } else {
                footerShown = null;
            }
            composer.endReplaceGroup();
            // Without a footer the ad tag, if present, is drawn on its own, aligned to the end of
            // the column.
            if (footerShown == null) {
                composer.startReplaceGroup(843923775);
                if (badge == null) {
                    composer.startReplaceGroup(843923774);
                    composer.endReplaceGroup();
                    footerShown = null;
                } else {
                    composer.startReplaceGroup(843923775);
                    androidx.compose.ui.Alignment.Horizontal endAlignment = androidx.compose.ui.Alignment.Companion.getEnd();
                    AdTagWithPopupKt.AdTagWithPopup(badge,
                            PaddingJvm.padding(new androidx.compose.foundation.layout.HorizontalAlignElement(endAlignment),
                            0.0F, paddingMedium, 12, paddingMedium, 1), composer, 0);
                    composer.endReplaceGroup();
                    footerShown = unit;
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-527005444);
                composer.endReplaceGroup();
            }
            // When neither the footer nor a standalone ad tag was drawn, a 24 spacer still closes
            // the block. For example, no link buttons and no ad tag produce just the spacer.
            if (footerShown == null) {
                composer.startReplaceGroup(844147006);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.size(companion, paddingLarge), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-527005373);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened before the header.
            composer.endNode();
        } else {
            // In the skip path nothing is re-emitted, and the caller's modifier is kept for the
            // restart lambda.
            composer.skipToGroupEnd();
            modifierToUse = modifier;
        }
        // endRestartGroup returns null when nothing read here can trigger a restart. Otherwise the
        // lambda re-invokes this function with the same arguments and the original $changed.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationContentLambda(modifierToUse, item, selectedTabIndex, firstRequestReceived, itemList, popoverVisibilityState,
                    onClickItem, onSelectTab, onClickLinkButton, onCreateCard, onSelectCard, onRequestDismiss, $changed));
        }
    }
}
