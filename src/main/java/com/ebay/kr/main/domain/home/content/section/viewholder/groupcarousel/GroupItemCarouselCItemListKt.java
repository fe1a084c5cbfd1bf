/*
 * Draws a group carousel's items in Compose, choosing the layout from the list size, and tells the
 * caller which items were shown. An empty list draws nothing; one item becomes a single large
 * card; two items share one row with equal weights; three or more go into a scrolling list whose
 * scroll state and set of already-reported items reset whenever the list changes. Each branch sets
 * up a LaunchedEffect keyed on the list that calls onItemsShown. Clicks go to onItemClick together
 * with the clicked item. Cached values are kept in composer slots and rebuilt only when the inputs
 * they capture change.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import app.action2.IndexedInvoker;
import app.compose.content.ComposeContentLambda;
import app.home.model2.ItemComponentModelV2;
import app.itemcard2.ItemCardData;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.x0_2;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.google.android.gms.measurement.internal.z_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class GroupItemCarouselCItemListKt {
    public static final void groupItemCarouselCItemList(androidx.compose.ui.Modifier.Companion modifier, kotlinx.collections.immutable.ImmutableList items, kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onItemsShown, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1584283660);
        // Each parameter's change state takes three bits: items sits at bits 4 to 6 (32 changed,
        // 16 same), onItemClick at bits 7 to 9 (256 or 128) and onItemsShown at bits 10 to 12
        // (2048 or 1024); the modifier bits are forced by OR-ing 6.
        int dirty = changed | 6 | (composerImpl.changedInstance(items) ? 32 : 16) | (composerImpl.changedInstance(onItemClick) ? 256 : 128)
                | (composerImpl.changedInstance(onItemsShown) ? 2048 : 1024);
        androidx.compose.ui.Modifier.Companion currentModifier;
        // The body runs unless every checked parameter reports "same": 0x493 keeps the low bit of
        // each 3-bit group, and 1170 is 2 + 16 + 128 + 1024. Example: unchanged items and
        // callbacks give exactly 1170, so the body can be skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
            // With no items, an empty group still occupies a slot, so the slot layout stays stable
            // when the list later becomes non-empty; no exposure effect is started.
            if (items.isEmpty()) {
                composerImpl.startReplaceGroup(1354793);
                composerImpl.endReplaceGroup();
            } else {
                int size = items.size();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (size == 1) {
                    // A single item is shown as one large card
                    composerImpl.startReplaceGroup(1440849);
                    // The effect is rebuilt when onItemsShown changed (bits 10 to 12 equal 2048)
                    // or when items is a different instance.
                    boolean effectInvalid = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(items);
                    Object effect = composerImpl.rememberedValue();
                    if (effectInvalid || effect == empty) {
                        effect = new GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$1$1(onItemsShown, items, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Keyed on items, so the effect restarts and reports again only when the list
                    // changes, not on every recomposition.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(items, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
                    androidx.compose.ui.Modifier cardModifier = PaddingJvm.padding(currentModifier, 16, 0.0F, 2);
                    // Only the first element is read; size is exactly 1 in this branch.
                    ItemCardData cardData = z_2.b((ItemComponentModelV2) items.get(0), ItemScaleType.LARGE, null, 1.8222222F,
                            null, true, 44);
                    // The click lambda is cached; it is rebuilt only when onItemClick changed
                    // (bits 7 to 9 equal 256) or items changed, so clicks do not see a stale
                    // callback or list.
                    boolean clickInvalid = (dirty & 0x380) == 256;
                    boolean clickChanged = composerImpl.changedInstance(items) | clickInvalid;
                    Object onClick = composerImpl.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new x0_2(onItemClick, 28, items);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(cardData, cardModifier, false, null, (kotlin.jvm.functions.Function0) onClick,
                            composerImpl, 0, 12);
                    composerImpl.endReplaceGroup();
                } else if (items.size() == 2) {
                    // Two items share one row with equal weights
                    composerImpl.startReplaceGroup(2177037);
                    boolean effectInvalid = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(items);
                    Object effect = composerImpl.rememberedValue();
                    if (effectInvalid || effect == empty) {
                        effect = new GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$3$1(items, onItemsShown, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(items, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
                    androidx.compose.ui.Modifier rowModifier = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F),
                            16, 0.0F, 2);
                    // Children are laid out left to right, 8 apart and aligned to the top.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(),
                            composerImpl, 6);
                    // The 64-bit key hash is folded into an int by XOR-ing its high half into its
                    // low half, for the node's composite key.
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // A new layout node is created only on first insertion; on recomposition the
                    // existing node is reused and its properties below are reapplied.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowMeasurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
                    Integer compositeKey = compositeKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, compositeKey);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
                    composerImpl.startReplaceGroup(-543054460);
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // Guards the running index against wrapping past Integer.MAX_VALUE before
                        // it is used to read items.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ItemComponentModelV2 item = (ItemComponentModelV2) next;
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Both cards get weight 1 with fill on, so each takes half of the row
                        // width left after the 8-unit gap.
                        LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                        // items.get(index) gives the same element as item, because index counts
                        // iterations of the same iterator.
                        ItemCardData cardData = z_2.b((ItemComponentModelV2) items.get(index), ItemScaleType.MEDIUM, null, null,
                                null, false, 60);
                        // Each card caches its own click handler in its own slot, rebuilt when
                        // onItemClick or that card's item changes.
                        boolean clickChanged = (dirty & 0x380) == 256 | composerImpl.changedInstance(item);
                        Object onClick = composerImpl.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new IndexedInvoker(3, onItemClick, item);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(cardData, weightModifier, false, null, (kotlin.jvm.functions.Function0) onClick,
                                composerImpl, 0, 12);
                        index = nextIndex;
                    }
                    composerImpl.endReplaceGroup();
                    // endNode closes the row node before the outer replace group ends; the start
                    // and end calls must stay balanced in this order.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    // Three or more items are shown in a horizontally scrolling list
                    composerImpl.startReplaceGroup(3334050);
                    // A new list instance resets the scroll position to the first item with zero
                    // offset.
                    boolean stateInvalid = composerImpl.changed(items);
                    Object state = composerImpl.rememberedValue();
                    if (stateInvalid || state == empty) {
                        state = new LazyListState(0, 0);
                        composerImpl.updateRememberedValue(state);
                    }
                    LazyListState listState = (LazyListState) state;
                    // The set of reported items is also replaced when the list changes, so items
                    // of a new list are reported again even if they equal earlier ones.
                    boolean setInvalid = composerImpl.changed(items);
                    Object reported = composerImpl.rememberedValue();
                    if (setInvalid || reported == empty) {
                        reported = new LinkedHashSet<>();
                        composerImpl.updateRememberedValue(reported);
                    }
                    Set reportedItems = (Set) reported;
                    // The effect is rebuilt when onItemsShown, the scroll state, the reported set
                    // or the list changes, but LaunchedEffect below restarts the running effect
                    // only when its key, items, changes.
                    boolean effectInvalid = (dirty & 0x1c00) == 2048
                            | (composerImpl.changed(listState) | composerImpl.changedInstance(reportedItems) | composerImpl.changedInstance(items));
                    Object effect = composerImpl.rememberedValue();
                    if (effectInvalid || effect == empty) {
                        effect = new GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$5$1(listState, reportedItems, items,
                                onItemsShown, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(items, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
                    float horizontalPadding = 16;
                    PaddingValues contentPadding = PaddingJvm.paddingValues(horizontalPadding, 0.0F, horizontalPadding,
                            0.0F, 10);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ArrangementJvm.spacedBy(8);
                    // Each item gets one composable card bound to onItemClick and that item; the
                    // list is rebuilt only when items changes.
                    boolean primaryInvalid = composerImpl.changed(items);
                    Object primary = composerImpl.rememberedValue();
                    if (primaryInvalid || primary == empty) {
                        // Presizes the list to the item count, falling back to 10 when items gives
                        // no size.
                        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (ItemComponentModelV2 item : (Iterable<ItemComponentModelV2>) items) {
                            CarouselItemContent content = new CarouselItemContent(0, onItemClick, item);
                            list.add(new androidx.compose.runtime.internal.ComposableLambdaImpl(-1707162925, true, content));
                        }
                        primary = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(list);
                        composerImpl.updateRememberedValue(primary);
                    }
                    kotlinx.collections.immutable.ImmutableList primaryContents = (kotlinx.collections.immutable.ImmutableList) primary;
                    // A second per-item content list is built the same way, with
                    // CarouselItemContent mode 1 instead of 0, and passed to ItemListLayout next
                    // to the first one.
                    boolean secondaryInvalid = composerImpl.changed(items);
                    Object secondary = composerImpl.rememberedValue();
                    if (secondaryInvalid || secondary == empty) {
                        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (ItemComponentModelV2 item : (Iterable<ItemComponentModelV2>) items) {
                            CarouselItemContent content = new CarouselItemContent(1, onItemClick, item);
                            list.add(new androidx.compose.runtime.internal.ComposableLambdaImpl(-1396554560, true, content));
                        }
                        secondary = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(list);
                        composerImpl.updateRememberedValue(secondary);
                    }
                    // The list layout gets the remembered scroll state, padding of 16 on both
                    // ends, 8 between items and both content lists.
                    ImReadinessChecker.ItemListLayout(null, listState, contentPadding, arrangement, null, null, false, "GroupItemCarouselCItemList",
                            primaryContents, (kotlinx.collections.immutable.ImmutableList) secondary, composerImpl, 100688256, 233);
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            // When nothing changed, the whole group is skipped and the caller's modifier is kept
            // for the restart lambda below.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        // A non-null scope lets Compose call this function again by itself with the same arguments
        // when only state read inside it changes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposeContentLambda(currentModifier, items, onItemClick, onItemsShown, changed, 9));
        }
    }
}
