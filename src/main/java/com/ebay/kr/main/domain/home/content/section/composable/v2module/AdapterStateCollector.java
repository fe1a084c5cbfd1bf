/*
 * Renders a horizontally listed broadcast module for the home screen with Jetpack Compose, and
 * reports impressions for it. ContentSection remembers a LazyListState and an immutable copy of
 * the items, hands both to ItemListSection for layout and to AtsImpression for tracking.
 * BroadcastItemCard stacks a video card from BroadcastVideoCard (or a placeholder), a SubtitleText
 * and an optional mini item card in one column, while BroadcastLabel draws the live badge and
 * PlayerView hosts an Android player view. Every composable follows one pattern: fold
 * per-parameter change bits into a dirty word, skip when nothing changed, and register a restart
 * lambda that re-invokes it with the same arguments.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;

import app.home.BroadcastVideoCardUiData;

import com.ebay.kr.ralmelix.common.ServiceProvider;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.ralmelix.feature.common.tab.TabComposableLambda;
import com.ebay.kr.ralmelix.feature.vip.composable.VipComposeContent;
import com.ebay.kr.gmarket.feature.vip.composable.VipSectionLambda;
import com.ebay.kr.mage.compose.arch.layout.AtsImpressionKt;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.ComposableContentLambda;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.PlayerViewUpdater;
import com.ebay.kr.main.domain.home.content.section.composable.themedeal.ThemeDealListLambda;
import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel;
import com.ebay.kr.main.domain.home.content.section.itemcardv2.CardLayoutType;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import app.home.model2.ItemComponentModelV2;
import app.itemcard2.ItemCardData;
import app.player.info.PlayerInfo;
import app.home.holder.MultiActionLambda;
import typography.TypographyKey;
import typography.TypographyStyle;
import videocard.BroadcastVideoCardLambda;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;
import density.TextUnitValue;

/**
 * Holds no instance state; every member is a static constant or a static composable, so callers
 * use it only through the class name.
 */
public abstract class AdapterStateCollector {
    /**
     * Width in dp used for the video card and its column whenever the caller passes a null
     * videoWidth, in both BroadcastItemCard and BroadcastVideoCard.
     */
    public static final float DefaultWidth = 147;
    /** The video card's width (DefaultWidth), under the name the card's visibility collector reads. */
    public static final float cardWidth = DefaultWidth;
    /**
     * Edge length in dp of the square size modifier that carries the item card's content
     * description in BroadcastItemCard.
     */
    public static final float MinHeight = 48;
    public static final float SpacingLarge = 16;
    public static final float SpacingSmall = 8;

    /**
     * Places the list inside a full-width BoxWithConstraints whose content lambda,
     * ItemListContent, receives every argument, including the caller-owned listState and
     * baseIndex. It composes no items itself, so scrolling and item emission live in that lambda.
     */
    public static final void ItemListSection(List items, List headerItems, Float itemWidth, String label, int baseIndex,
            androidx.compose.foundation.lazy.LazyListState listState, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.Composer composer, int changedFlags) {
        androidx.compose.runtime.ComposerImpl kComposer = (androidx.compose.runtime.ComposerImpl) composer;
        // The restart group opened here must be closed by endRestartGroup below on both the
        // execute path and the skip path, or the slot table goes out of balance.
        kComposer.startRestartGroup(-222824472);
        // Each parameter owns a three-bit slot: slot k adds 4 << 3k when the value differs from
        // last composition and 2 << 3k when it is the same. For example, headerItems is slot 1, so
        // it contributes 32 when changed and 16 when unchanged.
        int dirtyFlags = changedFlags | (kComposer.changedInstance(items) ? 4 : 2) | (kComposer.changedInstance(headerItems) ? 32 : 16)
                | (kComposer.changed(itemWidth) ? 256 : 128) | (kComposer.changed(label) ? 2048 : 1024)
                | (kComposer.changed(baseIndex) ? 16384 : 8192) | (kComposer.changed(listState) ? 131072 : 65536)
                | (kComposer.changedInstance(onItemClick) ? 1048576 : 524288) | (kComposer.changedInstance(onSelect) ? 8388608 : 4194304);
        // The mask keeps bit 0 plus the "same" bit of all eight slots, and 4793490 is that pattern
        // with bit 0 clear. So the body is skipped only when every argument reads unchanged and
        // the caller has not forced composition through bit 0.
        if (kComposer.shouldExecute((0x492493 & dirtyFlags) != 4793490, dirtyFlags & 1)) {
            // The content lambda is remembered under a fixed key, so the same ItemListContent
            // instance is reused across recompositions of this group, with fresh arguments
            // captured each time it is rebuilt.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1783657170, true,
                            new ItemListContent(items, baseIndex, headerItems, itemWidth, label, listState, onItemClick,
                                    onSelect), kComposer, 54),
                    kComposer, 3078, 6);
        } else {
            // Skipping reuses everything emitted last time, including the BoxWithConstraints
            // subtree.
            kComposer.skipToGroupEnd();
        }
        // A null scope means nothing read state inside this group, so no restart lambda is needed.
        ScopeUpdateScope endRestartGroup = kComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the original changedFlags, not the computed dirty word,
            // so a restarted call recomputes the change bits from scratch.
            endRestartGroup.updateScope(new VipSectionLambda(items, headerItems, itemWidth, label, baseIndex, listState,
                    onItemClick, onSelect, changedFlags));
        }
    }

    /**
     * The broadcast card (video card, subtitle and mini item card, {@link #BroadcastItemCard}) under the name the
     * module's item lambdas call it by, with the same arguments.
     */
    public static final void BroadcastVideoCard(BroadcastComponentModel broadcast, BroadcastVideoCardUiData videoCard,
            int pageIndex, androidx.compose.ui.unit.Dp videoWidth, Float itemWidth, String label,
            androidx.compose.foundation.lazy.LazyListState listState, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.unit.Dp cardHeight,
            boolean showPlaceholder, androidx.compose.runtime.Composer composer, int changedFlags, int changedFlags1,
            int defaults) {
        BroadcastItemCard(broadcast, videoCard, pageIndex, videoWidth, itemWidth, label, listState, onItemClick, onSelect,
                cardHeight, showPlaceholder, composer, changedFlags, changedFlags1, defaults);
    }

    /**
     * Lays out one broadcast entry as a column of fixed width (videoWidth or DefaultWidth) and
     * optional fixed height. The column holds the video card or its placeholder plus the subtitle
     * when videoCard is non-null, then a spacer and a mini item card when broadcast has an item.
     * The last parameter is a bitmask of arguments the caller left at their defaults: bit 9 for
     * cardHeight and bit 10 for showPlaceholder.
     */
    public static final void BroadcastItemCard(BroadcastComponentModel broadcast, BroadcastVideoCardUiData videoCard,
            int pageIndex, androidx.compose.ui.unit.Dp videoWidth, Float itemWidth, String label,
            androidx.compose.foundation.lazy.LazyListState listState, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.unit.Dp cardHeight,
            boolean showPlaceholder, androidx.compose.runtime.Composer composer, int changedFlags, int changedFlags1,
            int defaults) {
        androidx.compose.runtime.ComposerImpl kComposer = (androidx.compose.runtime.ComposerImpl) composer;
        kComposer.startRestartGroup(-1093835692);
        // Slots 0 to 8 cover broadcast through onSelect in order; cardHeight takes slot 9 below,
        // and showPlaceholder spills into slot 0 of a second word, dirty1.
        int dirtyFlags = changedFlags | (kComposer.changed(broadcast) ? 4 : 2) | (kComposer.changedInstance(videoCard) ? 32 : 16)
                | (kComposer.changed(pageIndex) ? 256 : 128) | (kComposer.changed(videoWidth) ? 2048 : 1024)
                | (kComposer.changed(itemWidth) ? 16384 : 8192) | (kComposer.changed(label) ? 131072 : 65536)
                | (kComposer.changed(listState) ? 1048576 : 524288) | (kComposer.changedInstance(onItemClick) ? 8388608 : 4194304)
                | (kComposer.changedInstance(onSelect) ? 67108864 : 33554432);
        // cardHeight is parameter 9, so 0x200 (1 << 9) in defaults means the caller did not supply
        // it.
        int heightDefault = defaults & 0x200;
        int dirty;
        if (heightDefault != 0) {
            // A defaulted height gets both bits of slot 9 (0x30000000), which includes the "same"
            // bit 28, so it never forces the body to run by itself.
            dirty = dirtyFlags | 0x30000000;
        } else {
            dirty = dirtyFlags | (kComposer.changed(cardHeight) ? 536870912 : 268435456);
        }
        int placeholderDefault = defaults & 0x400;
        int dirty1;
        if (placeholderDefault != 0) {
            // A defaulted showPlaceholder is marked 6, and 6 & 3 equals 2, so the skip test treats
            // it as unchanged.
            dirty1 = 6;
        } else {
            // The change check runs only when the caller left slot bits 1 and 2 empty. When those
            // bits are set, the caller already knows whether the value changed and its answer is
            // kept.
            dirty1 = (changedFlags1 & 6) == 0 ? changedFlags1 | (kComposer.changed(showPlaceholder) ? 4 : 2) : changedFlags1;
        }
        androidx.compose.ui.unit.Dp height;
        // Execution is needed if any first-word "same" bit among slots 0 to 9 is missing or bit 0
        // is set (0x12492493 versus 0x12492492), or if showPlaceholder is not marked unchanged.
        // For example, a changed label (slot 5, 131072 rather than 65536) clears bit 16 and forces
        // the body.
        if (kComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (heightDefault != 0) {
                // A defaulted height resolves to null, which leaves the column unconstrained in
                // height further down.
                height = null;
            } else {
                height = cardHeight;
            }
            if (placeholderDefault != 0) {
                // Default for an omitted showPlaceholder: compose the real video card.
                showPlaceholder = false;
            }
            float widthValue;
            // With videoWidth null, 147 is used, so the column, the placeholder and the card all
            // share one width.
            if (videoWidth != null) {
                widthValue = app.compose.jvm.DpJvm.value(videoWidth);
            } else {
                widthValue = DefaultWidth;
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The height modifier is chained only for a non-null height; otherwise the bare
            // companion is chained, which adds nothing.
            androidx.compose.ui.Modifier modifier = SizeJvm.width(modifierCompanion, widthValue)
                    .then(height != null ? SizeJvm.height(modifierCompanion, app.compose.jvm.DpJvm.value(height)) : modifierCompanion);
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), kComposer, 0);
            long compoundKeyHash = kComposer.getCompositeKeyHashCode();
            CompositionLocalMap currentCompositionLocalMap = kComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(kComposer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The node steps run in a fixed order: start a reusable node, create it only while
            // inserting (else reuse the existing one), then set measure policy, composition
            // locals, key hash and modifier. endNode near the end closes it.
            kComposer.startReusableNode();
            // Folds the 64-bit composite key into an int by XORing its high half into its low
            // half. For example, 0x0000000100000002 becomes 3.
            int keyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
            if (kComposer.getInserting()) {
                kComposer.createNode(nodeFactory);
            } else {
                kComposer.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), kComposer, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), kComposer, currentCompositionLocalMap);
            Integer keyHashValue = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), kComposer, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), kComposer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), kComposer, materialized);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Both branches open a replace group with distinct keys, so switching between a null
            // and a non-null videoCard swaps whole groups instead of misreading slots.
            if (videoCard == null) {
                kComposer.startReplaceGroup(1558748514);
                kComposer.endReplaceGroup();
            } else {
                kComposer.startReplaceGroup(1558748515);
                // A placeholder takes the place of the video card only; the subtitle below is
                // still composed from videoCard.title.
                if (showPlaceholder) {
                    kComposer.startReplaceGroup(1065101349);
                    // Empty 2:3 box keeps the space of the video card
                    androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(
                            SizeJvm.width(modifierCompanion, widthValue), 0.6666667F, false), kComposer, 0);
                    kComposer.endReplaceGroup();
                } else {
                    kComposer.startReplaceGroup(1065364756);
                    BroadcastComponentModel.BroadcastType none = BroadcastComponentModel.BroadcastType.NONE;
                    kotlin.jvm.functions.Function0 action;
                    // A click action is built only when the broadcast type is not NONE and
                    // landingUrl is non-empty; otherwise action stays null and BroadcastVideoCard
                    // renders a disabled card.
                    if (videoCard.getBroadcastType() != none && util.StringChecksKt.isNotNullOrEmpty(videoCard.landingUrl)) {
                        kComposer.startReplaceGroup(1065554972);
                        // 0x1c00000 isolates slot 7 (onItemClick) and 8388608 is its "changed"
                        // value, while 0xe with 4 tests slot 0 (broadcast). The remembered action
                        // is rebuilt when either changed.
                        int invalid = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                        Object remembered = kComposer.rememberedValue();
                        if (invalid != 0 || remembered == empty) {
                            // The trailing 0 is passed as BroadcastClickAction's last constructor
                            // argument; the item card below builds its action with 1 instead.
                            remembered = new BroadcastClickAction(onItemClick, broadcast, 0);
                            kComposer.updateRememberedValue(remembered);
                        }
                        action = (kotlin.jvm.functions.Function0) remembered;
                        kComposer.endReplaceGroup();
                    } else {
                        kComposer.startReplaceGroup(1065625434);
                        kComposer.endReplaceGroup();
                        action = null;
                    }
                    // The child's pageIndex slot (bits 4 to 6) is this call's slot 2 shifted right
                    // by 3, and its listState slot (bits 7 to 9) is this call's slot 6 shifted
                    // right by 12. The other child slots are 0, so the child compares those
                    // arguments itself.
                    BroadcastVideoCard(videoCard, pageIndex, listState, app.compose.jvm.DpJvm.box(widthValue), action, kComposer,
                            dirty >> 3 & 0x70 | dirty >> 12 & 0x380);
                    kComposer.endReplaceGroup();
                }
                // The subtitle follows both the placeholder and the real card, so the column
                // height stays the same in either mode.
                SubtitleText(videoCard.title, kComposer, 0);
                kComposer.endReplaceGroup();
            }
            // The item card does not depend on videoCard, so a broadcast with an item but no video
            // still shows the mini card.
            ItemComponentModelV2 itemModel = broadcast.getItem();
            if (itemModel == null) {
                kComposer.startReplaceGroup(1559687380);
                kComposer.endReplaceGroup();
            } else {
                kComposer.startReplaceGroup(1559687381);
                // The resource string becomes the content description of the item card's semantics
                // modifier.
                String itemDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886198, kComposer, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifierCompanion, 10), kComposer, 0);
                // The item card gets a full-width background in a color resource with a plain
                // rectangle shape.
                androidx.compose.ui.Modifier backgroundModifier = BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, kComposer, 0),
                        androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                // The semantics block is remembered and rebuilt only when the description string
                // changes, so an unchanged description keeps the same lambda instance.
                androidx.compose.ui.Modifier heightModifier = SizeJvm.size(modifierCompanion, MinHeight);
                boolean descriptionChanged = kComposer.changed(itemDescription);
                Object semanticsBlock = kComposer.rememberedValue();
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new ContentDescriptionLambda(itemDescription, 1);
                    kComposer.updateRememberedValue(semanticsBlock);
                }
                androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(heightModifier, false,
                        (kotlin.jvm.functions.Function1) semanticsBlock);
                // cardData comes from z_2.b, given the item model, ItemScaleType.MINI, the label,
                // itemWidth, CardLayoutType.LIST, false and 4.
                ItemCardData cardData = com.google.android.gms.measurement.internal.z_2.b(itemModel,
                        ItemScaleType.MINI, label, itemWidth, CardLayoutType.LIST, false, 4);
                // 0xe000000 isolates slot 8 (onSelect), with 67108864 its "changed" value, so the
                // select action is rebuilt when onSelect or broadcast changed.
                int invalid = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object selectAction = kComposer.rememberedValue();
                if (invalid != 0 || selectAction == empty) {
                    selectAction = new BroadcastClickAction(onSelect, broadcast, 1);
                    kComposer.updateRememberedValue(selectAction);
                }
                androidx.compose.foundation.draganddrop.a_2.ItemCardContent(cardData, backgroundModifier, semanticsModifier,
                        (kotlin.jvm.functions.Function0) selectAction, kComposer, 0, 8);
                kComposer.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode above; every child, optional or
            // not, must be emitted before this call.
            kComposer.endNode();
        } else {
            kComposer.skipToGroupEnd();
            // On the skip path the caller's cardHeight is kept as-is, so the restart lambda
            // replays the original argument rather than a resolved default.
            height = cardHeight;
        }
        ScopeUpdateScope endRestartGroup = kComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the caller's defaults mask along with the arguments, so
            // a defaulted parameter is resolved again on each restart.
            endRestartGroup.updateScope(new ItemCardContainer(broadcast, videoCard, pageIndex, videoWidth, itemWidth, label,
                    listState, onItemClick, onSelect, height, showPlaceholder, changedFlags, changedFlags1, defaults));
        }
    }

    /**
     * Draws the 2:3 video card inside a Material3 Card, holding the player-related state in six
     * remembered values. Two LaunchedEffects share a MutableSharedFlow with the card body; one is
     * keyed on scroll position and entry index, the other runs once per composition.
     */
    public static final void BroadcastVideoCard(BroadcastVideoCardUiData data, int pageIndex,
            androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.ui.unit.Dp videoWidth, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changedFlags) {
        kotlin.jvm.functions.Function0 clickAction = onClick;
        androidx.compose.runtime.ComposerImpl kComposer = (androidx.compose.runtime.ComposerImpl) composer;
        kComposer.startRestartGroup(914904628);
        int dirtyFlags;
        // Each slot is compared only when the caller left it empty; a slot forwarded by
        // BroadcastItemCard keeps its bits.
        if ((changedFlags & 6) == 0) {
            dirtyFlags = (kComposer.changedInstance(data) ? 4 : 2) | changedFlags;
        } else {
            dirtyFlags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirtyFlags |= kComposer.changed(pageIndex) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirtyFlags |= kComposer.changed(listState) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirtyFlags |= kComposer.changed(videoWidth) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirtyFlags |= kComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Skips only when all five slots read unchanged and bit 0 is clear (0x2493 masked against
        // 9362).
        if (kComposer.shouldExecute((dirtyFlags & 0x2493) != 9362, dirtyFlags & 1)) {
            // The six remember reads below must keep this order and stay unconditional: each
            // rememberedValue call takes the next slot, so inserting or reordering one would hand
            // a state to the wrong variable.
            Object it = kComposer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (it == empty) {
                // isLiveState, isVideoVisibleState, currentMP4State and isMuteState all start
                // false, and playerPlayCount starts at 0; they persist for as long as this card
                // stays in composition.
                it = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                kComposer.updateRememberedValue(it);
            }
            MutableState isLiveState = (MutableState) it;
            Object it2 = kComposer.rememberedValue();
            if (it2 == empty) {
                it2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                kComposer.updateRememberedValue(it2);
            }
            MutableState isVideoVisibleState = (MutableState) it2;
            Object it3 = kComposer.rememberedValue();
            if (it3 == empty) {
                it3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                kComposer.updateRememberedValue(it3);
            }
            MutableState currentMP4State = (MutableState) it3;
            Object it4 = kComposer.rememberedValue();
            if (it4 == empty) {
                it4 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                kComposer.updateRememberedValue(it4);
            }
            MutableState isMuteState = (MutableState) it4;
            Object it5 = kComposer.rememberedValue();
            if (it5 == empty) {
                it5 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                kComposer.updateRememberedValue(it5);
            }
            MutableIntState playerPlayCount = (MutableIntState) it5;
            Object it6 = kComposer.rememberedValue();
            if (it6 == empty) {
                // Replay is 0 and extra buffer capacity is 1 with SUSPEND on overflow, so late
                // collectors miss earlier values, and a second emission while one is still
                // unconsumed suspends the emitter.
                it6 = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
                kComposer.updateRememberedValue(it6);
            }
            MutableSharedFlow playerEvents = (MutableSharedFlow) it6;
            // The visibility effect is keyed on the sum of the entry's index and pageIndex; for
            // example, index 3 on page 2 gives key 5.
            Integer effectKey = data.getIndex() + pageIndex;
            // 0x380 with 256 tests slot 2 (listState) for "changed"; that, or a new data or flow
            // instance, rebuilds the effect lambda.
            boolean invalid = (dirtyFlags & 0x380) == 256 | kComposer.changedInstance(data) | kComposer.changedInstance(playerEvents);
            Object visibilityEffect = kComposer.rememberedValue();
            if (invalid || visibilityEffect == empty) {
                // The effect receives the list state, the card data, the shared flow and the
                // visibility and mute states.
                visibilityEffect = new V2HomeBroadcastBKt$BroadcastVideoCard$1$1(listState, data, playerEvents,
                        isVideoVisibleState, isMuteState, null);
                kComposer.updateRememberedValue(visibilityEffect);
            }
            // The effect is cancelled and relaunched whenever listState or effectKey changes, not
            // when only the lambda is rebuilt.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(listState, effectKey, (kotlin.jvm.functions.Function2) visibilityEffect, kComposer, 0);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            boolean eventsChanged = kComposer.changedInstance(playerEvents);
            Object playCountEffect = kComposer.rememberedValue();
            if (eventsChanged || playCountEffect == empty) {
                // This effect receives the shared flow and the play counter that the card body
                // also reads.
                playCountEffect = new V2HomeBroadcastBKt$BroadcastVideoCard$2$1(playerEvents, playerPlayCount, null);
                kComposer.updateRememberedValue(playCountEffect);
            }
            // Keyed on Unit, this effect launches once when the card enters composition and keeps
            // running until it leaves.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) playCountEffect, kComposer, 0);
            String title = data.title;
            // A null title is replaced by an empty string before it is formatted into the content
            // description resource.
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886241,
                    new Object[]{title == null ? "" : title}, kComposer, 0);
            // 0.6666667 is width over height, so a 147 dp wide card is about 220.5 dp tall.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(
                    SizeJvm.width(androidx.compose.ui.Modifier.Companion, videoWidth != null ? app.compose.jvm.DpJvm.value(videoWidth) : DefaultWidth), 0.6666667F, false);
            boolean descriptionChanged = kComposer.changed(description);
            Object semanticsBlock = kComposer.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new ContentDescriptionLambda(description, 0);
                kComposer.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false,
                    (kotlin.jvm.functions.Function1) semanticsBlock);
            // The card's corners are rounded by 8.
            androidx.compose.foundation.shape.RoundedCornerShape shape = ShapeJvm.roundedCornerShape(8);
            if (onClick == null) {
                kComposer.startReplaceGroup(63705100);
                // Without an action the card gets a no-op click and is disabled
                Object noOpAction = kComposer.rememberedValue();
                if (noOpAction == empty) {
                    noOpAction = new ServiceProvider(20);
                    kComposer.updateRememberedValue(noOpAction);
                }
                clickAction = (kotlin.jvm.functions.Function0) noOpAction;
                kComposer.endReplaceGroup();
            } else {
                kComposer.startReplaceGroup(-1244871327);
                kComposer.endReplaceGroup();
            }
            // enabled follows the original onClick, not clickAction, so a card that received the
            // substitute action stays disabled.
            boolean enabled = onClick != null;
            // The card body, VipComposeContent, receives the data and all five mutable states, so
            // state changes recompose inside the card without restarting this function.
            androidx.compose.material3.CardKt.Card(clickAction, semanticsModifier, enabled, shape, null, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1020728617, true,
                            new VipComposeContent(data, playerPlayCount, isLiveState, currentMP4State, isMuteState,
                                    isVideoVisibleState, 2), kComposer, 54),
                    kComposer, 100663296, 240);
        } else {
            kComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = kComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the original onClick; on restart a null is again
            // replaced by the remembered substitute action.
            endRestartGroup.updateScope(new BroadcastVideoCardLambda(data, pageIndex, listState, videoWidth, onClick,
                    changedFlags, 5));
        }
    }

    /**
     * Draws the broadcast badge as a centered box 24 high. When the status is LIVE and autoplay is
     * enabled, it shows a looping Lottie animation followed by the optional fallback text in one
     * row; otherwise it shows just the text, or nothing if the text is empty.
     */
    public static final void BroadcastLabel(BroadcastComponentModel.BroadcastType status, boolean isAutoPlayEnabled,
            String autoPlayFallbackText, List homeBackground, String staticLottieUrl,
            androidx.compose.runtime.Composer composer, int changedFlags) {
        androidx.compose.runtime.ComposerImpl kComposer = (androidx.compose.runtime.ComposerImpl) composer;
        kComposer.startRestartGroup(610913589);
        // status is compared by its ordinal, so two different enum references with the same
        // ordinal count as unchanged.
        int dirtyFlags = changedFlags | (kComposer.changed(status.ordinal()) ? 4 : 2) | (kComposer.changed(isAutoPlayEnabled) ? 32 : 16)
                | (kComposer.changed(autoPlayFallbackText) ? 256 : 128) | (kComposer.changedInstance(homeBackground) ? 2048 : 1024)
                | (kComposer.changed(staticLottieUrl) ? 16384 : 8192);
        if (kComposer.shouldExecute((dirtyFlags & 0x2493) != 9362, dirtyFlags & 1)) {
            // The autoplay row appears only for LIVE with autoplay on; any other status, or
            // autoplay off, falls through to text only.
            boolean shouldShowAutoPlay = status == BroadcastComponentModel.BroadcastType.LIVE && isAutoPlayEnabled;
            // The tinted background is drawn when either the autoplay row or some fallback text is
            // shown; with neither, the box is 24 high and transparent.
            boolean autoLiveText = shouldShowAutoPlay || util.StringChecksKt.isNotNullOrEmpty(autoPlayFallbackText);
            float corner = 6;
            float noCorner = 0;
            // Corner radii alternate between 6 and 0, so only two corners are rounded.
            androidx.compose.foundation.shape.RoundedCornerShape badgeShape = ShapeJvm.roundedCornerShape(corner, noCorner, corner, noCorner);
            String firstColor;
            androidx.compose.ui.graphics.Color parsedColor;
            androidx.compose.ui.graphics.Color backgroundColor;
            // Only the first entry of homeBackground is used. A null list, an empty list, a null
            // first entry or an unparseable color all fall back to the color resource.
            if (homeBackground != null && (firstColor = (String) kotlin.collections.CollectionsKt.firstOrNull(homeBackground)) != null
                    && (parsedColor = app.compose.jvm.ColorJvm.parse(firstColor)) != null) {
                // The parsed color is kept at alpha 0.9, matching the fallback resource color
                // below.
                long translucent = ColorJvm.copy(0.9F, app.compose.jvm.ColorJvm.rawValue(parsedColor));
                backgroundColor = app.compose.jvm.ColorJvm.box(translucent);
            } else {
                backgroundColor = null;
            }
            long color;
            if (backgroundColor == null) {
                kComposer.startReplaceGroup(-1322537465);
                color = ColorJvm.copy(0.9F, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100594, kComposer, 0));
                kComposer.endReplaceGroup();
            } else {
                kComposer.startReplaceGroup(-1322541743);
                kComposer.endReplaceGroup();
                color = app.compose.jvm.ColorJvm.rawValue(backgroundColor);
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier autoLiveModifier = BackgroundJvm.background(modifierCompanion, color,
                    badgeShape);
            float labelHeight = 24;
            androidx.compose.ui.Modifier labelModifier = SizeJvm.height(modifierCompanion, labelHeight)
                    .then(autoLiveText ? autoLiveModifier : modifierCompanion);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long compoundKeyHash = kComposer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap = kComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(kComposer, labelModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kComposer.startReusableNode();
            if (kComposer.getInserting()) {
                kComposer.createNode(nodeFactory);
            } else {
                kComposer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, kComposer, boxPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, kComposer, currentCompositionLocalMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, kComposer, keyHashValue);
            kotlin.jvm.functions.Function1 updateNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(updateNode, kComposer);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, kComposer, materialized);
            // The row's height is its minimum intrinsic height, so the animation and the text line
            // up at the tallest child's minimum.
            if (shouldShowAutoPlay) {
                kComposer.startReplaceGroup(361039108);
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.height(modifierCompanion,
                        IntrinsicSize.Min);
                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                        centerVertically, kComposer, 48);
                long rowKeyHash = kComposer.getCompositeKeyHashCode();
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap rowLocalMap = kComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(kComposer, rowModifier);
                kComposer.startReusableNode();
                if (kComposer.getInserting()) {
                    kComposer.createNode(nodeFactory);
                } else {
                    kComposer.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, kComposer, rowPolicy);
                UpdaterJvm.set(setLocalMap, kComposer, rowLocalMap);
                q.l.y(rowHash, kComposer, setKeyHash, kComposer, updateNode);
                UpdaterJvm.set(setModifier, kComposer, rowMaterialized);
                // Remote Lottie when a URL is given, bundled raw animation otherwise
                com.airbnb.lottie.compose.LottieCompositionSpec specUrl;
                // staticLottieUrl must be non-null here because length() is called on it; an empty
                // string selects the bundled raw animation.
                if (staticLottieUrl.length() == 0) {
                    specUrl = null;
                } else {
                    specUrl = app.compose.jvm.LottieJvm.urlSpec(staticLottieUrl);
                }
                String lottieUrl;
                if (specUrl != null) {
                    lottieUrl = app.compose.jvm.LottieJvm.url(specUrl);
                } else {
                    lottieUrl = null;
                }
                // The spec round-trips through url() and urlSpec() again, giving the same URL when
                // one was given, or the raw resource spec otherwise.
                com.airbnb.lottie.compose.LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(lottieUrl != null
                        ? app.compose.jvm.LottieJvm.urlSpec(lottieUrl)
                        : app.compose.jvm.LottieJvm.rawResSpec(2131820572), null, null, null, null, null, kComposer, 0, 62);
                // isPlaying is true, speed is 1.0 and iterations is Integer.MAX_VALUE, so the
                // animation keeps looping while the badge is shown.
                com.airbnb.lottie.compose.LottieAnimationState animatableProgress = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                        (com.airbnb.lottie.LottieComposition) compositionResult.getValue(), true, false, false, null, 1.0F,
                        Integer.MAX_VALUE, null, false, false, kComposer, 0, 924);
                // The 2.5 gap is the end padding of the animation box and also the start padding
                // of the text.
                float gap = (float) 2.5;
                androidx.compose.ui.Modifier lottieBoxModifier = PaddingJvm.padding(modifierCompanion,
                        4, 0.0F, gap, 0.0F, 10);
                MeasurePolicy lottieBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                long lottieKeyHash = kComposer.getCompositeKeyHashCode();
                int lottieHash = (int) (lottieKeyHash ^ lottieKeyHash >>> 32);
                CompositionLocalMap lottieLocalMap = kComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier lottieMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(kComposer, lottieBoxModifier);
                kComposer.startReusableNode();
                if (kComposer.getInserting()) {
                    kComposer.createNode(nodeFactory);
                } else {
                    kComposer.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, kComposer, lottieBoxPolicy);
                UpdaterJvm.set(setLocalMap, kComposer, lottieLocalMap);
                q.l.y(lottieHash, kComposer, setKeyHash, kComposer, updateNode);
                UpdaterJvm.set(setModifier, kComposer, lottieMaterialized);
                com.airbnb.lottie.LottieComposition lottieComposition = (com.airbnb.lottie.LottieComposition) compositionResult.getValue();
                // The animation is drawn 30 wide and exactly as tall as the label (24), cropped to
                // fill that box.
                androidx.compose.ui.Modifier lottieModifier = SizeJvm.size(modifierCompanion, 30, labelHeight);
                androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                // The progress provider is remembered and rebuilt only when the animation state
                // object changes, so each frame reads progress through the same lambda.
                boolean progressChanged = kComposer.changed(animatableProgress);
                Object progressProvider = kComposer.rememberedValue();
                if (progressChanged || progressProvider == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    progressProvider = new LottieProgressLambda(animatableProgress, 2);
                    kComposer.updateRememberedValue(progressProvider);
                }
                com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(lottieComposition, (kotlin.jvm.functions.Function0) progressProvider, lottieModifier, false,
                        false, true, false, null, false, null, center, contentScale, false, false, null, null, false,
                        kComposer, 196992, 54, 127960);
                kComposer.endNode();
                // Inside the autoplay row the fallback text follows the animation; it is white,
                // styled from the typography component.
                if (util.StringChecksKt.isNotNullOrEmpty(autoPlayFallbackText)) {
                    kComposer.startReplaceGroup(435703557);
                    androidx.compose.ui.Modifier textModifier = PaddingJvm.padding(app.compose.jvm.OffsetJvm.offset(modifierCompanion, -4, 0.0F, 2), gap, 0.0F, 8,
                            0.0F, 10);
                    TextStyle style = ((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.INSTANCE
                            .getComponent(TypographyKey.class)).toTextStyle(true, kComposer);
                    TextJvm.text(autoPlayFallbackText, textModifier, ColorJvm.WHITE, 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, style, kComposer, dirtyFlags >> 6 & 0xe | 0x1b0, 24960,
                            110584);
                } else {
                    // Both branches open exactly one replace group, which the endReplaceGroup
                    // after this if-else closes; an early exit between them would unbalance the
                    // slot table.
                    kComposer.startReplaceGroup(415289096);
                }
                // Closing order matters: the text group, then the row node, then the autoplay
                // replace group, and the outer box node after the if-else.
                kComposer.endReplaceGroup();
                kComposer.endNode();
                kComposer.endReplaceGroup();
            } else {
                // Without autoplay the text sits alone in the centered box with padding of 6 and
                // 2.
                if (util.StringChecksKt.isNotNullOrEmpty(autoPlayFallbackText)) {
                    kComposer.startReplaceGroup(362872107);
                    androidx.compose.ui.Modifier textModifier = PaddingJvm.padding(modifierCompanion,
                            corner, 0.0F, 2);
                    TextStyle style = ((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.INSTANCE
                            .getComponent(TypographyKey.class)).toTextStyle(true, kComposer);
                    TextJvm.text(autoPlayFallbackText, textModifier, ColorJvm.WHITE, 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, style, kComposer, dirtyFlags >> 6 & 0xe | 0x1b0, 24960,
                            110584);
                } else {
                    kComposer.startReplaceGroup(341861671);
                }
                kComposer.endReplaceGroup();
            }
            // Closes the outer centered box opened before the autoplay branch.
            kComposer.endNode();
        } else {
            kComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = kComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays all five arguments with the original changedFlags.
            endRestartGroup.updateScope(new TabComposableLambda(status, isAutoPlayEnabled, autoPlayFallbackText,
                    homeBackground, staticLottieUrl, changedFlags));
        }
    }

    /**
     * Hosts an Android player view that fills its parent, composing it only when
     * playerInfo.sourceId is non-empty. The view is created through a remembered factory and
     * updated through a remembered update lambda, both built from playerInfo.
     */
    public static final void PlayerView(int pageIndex, PlayerInfo playerInfo, kotlin.jvm.functions.Function1 onPlay, kotlin.jvm.functions.Function1 onEnd,
            boolean isActive, androidx.compose.runtime.Composer composer, int changedFlags) {
        androidx.compose.runtime.ComposerImpl kComposer = (androidx.compose.runtime.ComposerImpl) composer;
        kComposer.startRestartGroup(-1225356299);
        // Only playerInfo (slot 1) and isActive (slot 4) are compared here. onPlay and onEnd carry
        // only the caller's bits, and pageIndex's slot is left out of the skip test.
        int dirtyFlags = changedFlags | (kComposer.changedInstance(playerInfo) ? 32 : 16) | (kComposer.changed(isActive) ? 16384 : 8192);
        // 0x2491 holds bit 0 and the "same" bits of slots 1 to 4; 9360 is that pattern with bit 0
        // clear.
        if (kComposer.shouldExecute((dirtyFlags & 0x2491) != 9360, dirtyFlags & 1)) {
            // rememberUpdatedState returns one State object across recompositions and updates its
            // value, so the factory can read the current isActive without being recreated.
            androidx.compose.runtime.State isActiveState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(isActive, kComposer, 0);
            String videoUrl = playerInfo.sourceId;
            // A null or empty sourceId composes nothing inside the restart group, which leaves no
            // player view.
            if (videoUrl != null && videoUrl.length() != 0) {
                int playerInfoFlags = dirtyFlags & 0x70;
                // The factory is rebuilt when playerInfo changed (slot 1 equal to 32, or a new
                // instance) or the State object itself changed.
                boolean invalid = (playerInfoFlags == 32 || kComposer.changedInstance(playerInfo)) | kComposer.changed(isActiveState);
                Object factory = kComposer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (invalid || factory == empty) {
                    // The factory receives playerInfo, both callbacks and the isActive state;
                    // AndroidView calls its factory only when creating the view.
                    MultiActionLambda viewFactory = new MultiActionLambda(playerInfo, onPlay, onEnd, isActiveState, 5);
                    kComposer.updateRememberedValue(viewFactory);
                    factory = viewFactory;
                }
                kotlin.jvm.functions.Function1 createView = (kotlin.jvm.functions.Function1) factory;
                androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                // The update lambda is rebuilt when playerInfo changed or slot 4 (0xe000) reads
                // 16384, meaning isActive changed; a new lambda makes AndroidView apply it to the
                // existing view.
                int updateInvalid = (playerInfoFlags != 32 && !kComposer.changedInstance(playerInfo) ? 0 : 1)
                        | ((0xe000 & dirtyFlags) != 16384 ? 0 : 1);
                Object update = kComposer.rememberedValue();
                if (updateInvalid != 0 || update == empty) {
                    update = new PlayerViewUpdater(playerInfo, isActive, 1);
                    kComposer.updateRememberedValue(update);
                }
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(createView, fillMaxSize, (kotlin.jvm.functions.Function1) update, kComposer, 48, 0);
            }
        } else {
            kComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = kComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays all five arguments with the original changedFlags.
            endRestartGroup.updateScope(new ComposableContentLambda(pageIndex, playerInfo, onPlay, onEnd, isActive,
                    changedFlags, 1));
        }
    }

    /**
     * Draws an optional subtitle of up to two lines at 14 sp. A null, empty or whitespace-only
     * string composes an empty group, so no height is reserved.
     */
    public static final void SubtitleText(String content, androidx.compose.runtime.Composer composer, int changedFlags) {
        androidx.compose.runtime.ComposerImpl kComposer = (androidx.compose.runtime.ComposerImpl) composer;
        kComposer.startRestartGroup(1114139201);
        int dirtyFlags = (kComposer.changed(content) ? 4 : 2) | changedFlags;
        if (kComposer.shouldExecute((dirtyFlags & 3) != 2, dirtyFlags & 1)) {
            String text = null;
            // isBlank covers empty and whitespace-only strings, so "   " is dropped just like
            // null.
            if (content != null && !kotlin.text.StringsKt.isBlank(content)) {
                text = content;
            }
            if (text == null) {
                kComposer.startReplaceGroup(-186201070);
                kComposer.endReplaceGroup();
            } else {
                kComposer.startReplaceGroup(-186201069);
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                // Density is read from the composition local to turn sp into dp for the height
                // floor below.
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) kComposer.consume(CompositionLocalsKt.getLocalDensity());
                // The following modifier keeps fontSize's unit bits (mask 0xff00000000) and
                // doubles its value, so 14 sp becomes a 28 sp minimum height, about 28 dp at font
                // scale 1. It then adds top padding of 4 and fills the width.
                app.compose.jvm.TextUnitJvm.checkArithmetic(fontSize);
                // Reserves two lines of text height
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(SizeJvm.heightIn(modifierCompanion, app.compose.jvm.DpJvm.spToDp(density, androidx.compose.ui.unit.TextUnitKt.pack(0xff00000000L & fontSize, TextUnitValue.getValue(fontSize) * 2)), 0.0F,
                        2), 0.0F, 4, 0.0F, 0.0F, 13), 1.0F);
                TypographyKey typography = (TypographyKey) GDSDataFactoryImpl.INSTANCE.getComponent(TypographyKey.class);
                kComposer.startReplaceGroup(262101792);
                // The text style comes from a style resource through TypographyStyle.fromStyleRes
                // inside its own replace group.
                TextStyle textStyle = TypographyStyle.fromStyleRes(2131951926, true, kComposer);
                kComposer.endReplaceGroup();
                TextJvm.text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, fontSize, 2, false, 2, 0, null, textStyle,
                        kComposer, 0, 25008, 108540);
                kComposer.endReplaceGroup();
            }
        } else {
            kComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = kComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays the same string with the original changedFlags.
            endRestartGroup.updateScope(new ModelClickAction2(content, changedFlags));
        }
    }

    /**
     * The module's subtitle ({@link #SubtitleText}) under the name the module's content adapter
     * calls when it restarts the text with the same string and flags.
     */
    public static final void collectState(String content, androidx.compose.runtime.Composer composer, int changedFlags) {
        SubtitleText(content, composer, changedFlags);
    }

    /**
     * Owns the list's scroll state and connects layout to impression tracking. The remembered
     * LazyListState is shared by ItemListSection for scrolling and by AtsImpression for
     * visibility, so both see the same positions. isTrackingEnabled only goes to AtsImpression.
     */
    public static final void ContentSection(List items, List headerItems, Float itemWidth, String label,
            int baseIndex, boolean isTrackingEnabled, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onImpression,
            androidx.compose.runtime.Composer composer, int changedFlags) {
        androidx.compose.runtime.ComposerImpl kComposer = (androidx.compose.runtime.ComposerImpl) composer;
        kComposer.startRestartGroup(1468642795);
        int flags = changedFlags | (kComposer.changedInstance(items) ? 4 : 2) | (kComposer.changedInstance(headerItems) ? 32 : 16)
                | (kComposer.changed(itemWidth) ? 256 : 128) | (kComposer.changed(label) ? 2048 : 1024)
                | (kComposer.changed(baseIndex) ? 16384 : 8192) | (kComposer.changed(isTrackingEnabled) ? 131072 : 65536)
                | (kComposer.changedInstance(onItemClick) ? 1048576 : 524288) | (kComposer.changedInstance(onSelect) ? 8388608 : 4194304);
        // onImpression is the ninth parameter, so it takes slot 8 (67108864 changed, 33554432
        // same).
        int dirtyFlags = (kComposer.changedInstance(onImpression) ? 67108864 : 33554432) | flags;
        // 0x2492493 checks bit 0 and the "same" bits of all nine slots against 38347922, so any
        // changed argument runs the body.
        if (kComposer.shouldExecute((0x2492493 & dirtyFlags) != 38347922, dirtyFlags & 1)) {
            // A new list or start index resets the scroll position
            boolean resetListState = (0xe000 & dirtyFlags) == 16384 | kComposer.changed(items);
            // A recreated state starts at item 0 with offset 0, so changing baseIndex (slot 4,
            // 16384 when changed) or the list scrolls back to the start.
            Object rememberedState = kComposer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (resetListState || rememberedState == empty) {
                rememberedState = new androidx.compose.foundation.lazy.LazyListState(0, 0);
                kComposer.updateRememberedValue(rememberedState);
            }
            androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) rememberedState;
            // The immutable copy is rebuilt only when items changes, so AtsImpression keeps one
            // list instance between unrelated recompositions.
            boolean itemsChanged = kComposer.changed(items);
            Object rememberedItems = kComposer.rememberedValue();
            if (itemsChanged || rememberedItems == empty) {
                rememberedItems = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) items);
                kComposer.updateRememberedValue(rememberedItems);
            }
            kotlinx.collections.immutable.ImmutableList trackedItems = (kotlinx.collections.immutable.ImmutableList) rememberedItems;
            // 0x1f8fffe keeps slots 0 to 4 and 6 to 7 and clears bit 0 and slot 5. Here slot 5 is
            // isTrackingEnabled, but in ItemListSection it is listState, so clearing it makes the
            // child compare listState itself.
            ItemListSection(items, headerItems, itemWidth, label, baseIndex, listState, onItemClick, onSelect,
                    kComposer, 0x1f8fffe & dirtyFlags);
            // The impression action is rebuilt when items is a new instance or slot 8 reads
            // 67108864, meaning onImpression changed.
            boolean invalid = kComposer.changedInstance(items) | (0xe000000 & dirtyFlags) == 67108864;
            Object impressionAction = kComposer.rememberedValue();
            if (invalid || impressionAction == empty) {
                impressionAction = new ThemeDealListLambda(items, onImpression);
                kComposer.updateRememberedValue(impressionAction);
            }
            // dirtyFlags >> 9 & 0x380 moves slot 5 (isTrackingEnabled, bits 16 to 18) into
            // AtsImpression's slot 2 (bits 7 to 9), matching its third argument.
            AtsImpressionKt.AtsImpression(trackedItems, listState, isTrackingEnabled, null, (kotlin.jvm.functions.Function1) impressionAction,
                    kComposer, dirtyFlags >> 9 & 0x380, 8);
        } else {
            kComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = kComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays all nine arguments with the original changedFlags.
            endRestartGroup.updateScope(new ContentSectionRestartLambda(items, headerItems, itemWidth, label, baseIndex,
                    isTrackingEnabled, onItemClick, onSelect, onImpression, changedFlags));
        }
    }
}
