/*
 * Compose UI for video cards with product rows, a horizontal card list, a fixed-size banner card
 * and an Android player view, all written against the composer API. Each function opens a restart
 * group, builds a dirty bitmask of which arguments changed, then either runs its body or skips to
 * the group end. It finally registers a lambda so the runtime can re-run it alone with the same
 * arguments. DealLiveCItemCard emits a card and then DealLiveItemContent's product row inside one
 * column; its remembered boolean and int states and a shared flow are shared by two launched
 * effects and the card content. DealLiveVideo simply forwards to DealLiveSelectableText.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import app.compose.jvm.ShapeJvm;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.E0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;

import background.DealLiveSectionLambda;

import kotlinx.collections.immutable.ImmutableList;

import card.HorizontalItemCardKt;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.ralmelix.feature.vip.composable.VipCarouselLambda;
import com.ebay.kr.ralmelix.feature.vip.composable.VipComposeContent;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import app.compose.content.ComposeContentLambda;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import density.TextUnitValue;

import app.display.image.ImageComponentData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.home.holder.MultiActionLambda;

import image.CompositeComponentsKt;

import app.itemcard3.ItemCardContentFactory;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.compose.layout.ActionDispatcher;

import list.ListTextRowContent;

import app.home.model2.DealLiveVideoItemData;
import app.home.model2.MiniItemCardThumbnailData;
import app.home.model2.V2BroadcastAUiData;

import app.player.info.PlayerInfo;

import androidx.compose.foundation.shape.RoundedCornerShape;

import itemcard.thumbnail.ScaleSize;

import typography.TypographyKey;
import typography.TypographyStyle;

import app.ui3.UiHelpers;

import app.im.util.ImUtils;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Holds only static composable functions and is never instantiated by the code shown.
 */
public abstract class DealLiveSectionKt {

    /**
     * Draws one video card: a column whose first child is a Material3 card sized from
     * dimensionValue, followed by the product row from DealLiveItemContent. Six remembered slots
     * (four booleans, one int, one shared flow) are created on the first run and then survive
     * recompositions until the card leaves composition.
     */
    public static final void DealLiveCItemCard(final DealLiveVideoItemData item, final int index, final LazyListState lazyListState, final ContentViewModel contentViewModel, final Dp dimensionValue, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each function uses its own fixed group key so the runtime can match its slots from one
        // run to the next.
        composerImpl.startRestartGroup(-1758460274);
        int dirty;
        // Each parameter owns three bits of changedFlags, starting at bit 1; bit 0 forces a run.
        // When the caller left a slot at 0, the composer compares that argument and writes 4 for
        // different or 2 for same, shifted three bits per slot. So index uses 32/16, lazyListState
        // 256/128, contentViewModel 2048/1024 and dimensionValue 16384/8192.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(lazyListState) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(contentViewModel) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.changed(dimensionValue) ? 16384 : 8192;
        }
        // The mask keeps bit 0 plus the "same" bit of all five slots. When every slot reports same
        // and no force bit is set, dirty & 9363 equals 9362 (2+16+128+1024+8192), the xor is 0,
        // and the composer may skip the body and keep the previous output.
        if (composerImpl.shouldExecute(((dirty & 9363) ^ 9362) != 0, dirty & 1)) {
            // Remembered slots are handed back by position, so they must be read in the same order
            // on every run. Composer.Empty marks a slot being filled for the first time.
            Object rememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == composerEmpty) {
                // The four boolean states all start false and all go to the card content; the
                // second and fourth also go to the first effect.
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == composerEmpty) {
                rememberedValue2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == composerEmpty) {
                rememberedValue3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState3 = (MutableState) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == composerEmpty) {
                rememberedValue4 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState4 = (MutableState) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == composerEmpty) {
                // Int state starting at 0, handed to both the second effect and the card content.
                rememberedValue5 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            final MutableIntState mutableIntState = (MutableIntState) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == composerEmpty) {
                // No replay and room for one buffered value. With a collector present, an emit
                // made while one value is still waiting suspends instead of dropping it; with no
                // collector, emits return at once and the value is lost.
                rememberedValue6 = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            MutableSharedFlow mutableSharedFlow = (MutableSharedFlow) rememberedValue6;
            // The sum and item.index are both keys. item.index 2 with index 3 and item.index 4
            // with index 1 both give the sum 5 but still restart the effect.
            Integer effectKey = Integer.valueOf(item.index + index);
            // This is true only when lazyListState was reported different in this run. Together
            // with instance checks on the item and the flow, it decides whether the first effect's
            // lambda is rebuilt.
            boolean stateChanged = (dirty & 896) == 256;
            boolean changed = stateChanged | composerImpl.changedInstance(item) | composerImpl.changedInstance(mutableSharedFlow);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changed || rememberedValue7 == composerEmpty) {
                // The first effect gets the scroll state, the item, the shared flow and the second
                // and fourth boolean states.
                rememberedValue7 = new DealLiveCItemCardKt$DealLiveCItemCard$1$1(lazyListState, item, mutableSharedFlow, mutableState2, mutableState4, null);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            // The effect cancels its coroutine and relaunches when lazyListState, the sum or
            // item.index differs from the last launch. A rebuilt lambda on its own does not
            // relaunch it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(lazyListState, effectKey, Integer.valueOf(item.index), (Function2) rememberedValue7, composerImpl, 0);
            Unit unit = Unit.INSTANCE;
            boolean changed2 = composerImpl.changedInstance(mutableSharedFlow);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue8 == composerEmpty) {
                // The flow is remembered without keys, so it keeps the same instance while the
                // card stays composed, and this lambda is built once.
                rememberedValue8 = new DealLiveCItemCardKt$DealLiveCItemCard$2$1(mutableSharedFlow, mutableIntState, null);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            // Keyed on Unit, this effect launches once when the card enters composition and keeps
            // running through recompositions. It receives the shared flow and the int state.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue8, composerImpl, 0);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            boolean changed3 = composerImpl.changedInstance(item);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue9 == composerEmpty) {
                // The outer column uses the selector-0 variant of the same lambda class that gives
                // the card its semantics with selector 3. Both are rebuilt whenever the item
                // instance changes.
                rememberedValue9 = new DealLiveCAccessibilityLambda(item, 0);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            Modifier semantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, (Function1) rememberedValue9);
            // Standard layout-node emission for a Column. The measure policy, composition locals
            // and materialized modifier are gathered before the node is started, then applied to
            // the new or reused node in the order below.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long compositeKeyHash = composerImpl.getCompositeKeyHashCode();
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, semantics);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // Folds the 64-bit key hash into an int by xoring its two halves; for example
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While inserting, a fresh layout node is created; otherwise the node already at this
            // position is reused and updated by the setters below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnMeasurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, currentCompositionLocalScope);
            Integer keyHashValue = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialize);
            // The Context from the composition is captured by the card's click lambda and is one
            // of its rebuild triggers.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Card height falls back to 147 when no dimension is given
            final Modifier aspectRatio = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeJvm.width(companion, dimensionValue != null ? dimensionValue.getValue() : 147), 0.6666667f, false);
            boolean changed4 = composerImpl.changedInstance(item);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue10 == composerEmpty) {
                rememberedValue10 = new DealLiveCAccessibilityLambda(item, 3);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            Modifier cardSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(aspectRatio, false, (Function1) rememberedValue10);
            RoundedCornerShape rounded = ShapeJvm.roundedCornerShape(8);
            boolean changed5 = composerImpl.changedInstance(item) | composerImpl.changedInstance(context);
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue11 == composerEmpty) {
                // Card click handler, rebuilt whenever either the item or the Context instance
                // changes.
                rememberedValue11 = new x0_2(context, 24, item);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            // The card body is a composable lambda remembered under a fixed key, so each run
            // refreshes its captured values rather than allocating a new lambda. It receives the
            // item, the int state and all four boolean states.
            androidx.compose.material3.CardKt.Card((Function0) rememberedValue11, cardSemantics, false, rounded, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-689725383, true, new VipComposeContent(item, mutableIntState, mutableState, mutableState3, mutableState4, mutableState2, 1), composerImpl, 54), composerImpl, 100663296, 244);
            // The item's three bits pass through unchanged. contentViewModel's bits move from slot
            // 3 (bits 10-12) down six places to slot 1, so 2048 (different) becomes 32, which
            // DealLiveItemContent reads as different. The product row is emitted inside the outer
            // column, after the card.
            DealLiveItemContent(item, contentViewModel, composerImpl, (dirty & 14) | ((dirty >> 6) & 112));
            // Closes the outer column; every startReusableNode needs exactly one endNode, in
            // reverse order of opening.
            composerImpl.endNode();
        } else {
            // A skipped run leaves the remembered slots and all child nodes as they were.
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda re-invokes this function with the original arguments and the caller's
        // changedFlags, so the runtime can recompose this card alone. endRestartGroup returns null
        // when there is nothing to restart.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DealLiveSectionLambda(item, index, lazyListState, contentViewModel, dimensionValue, changedFlags, 4));
        }
    }

    /**
     * Draws product details in a 147-wide column: first an optional clip name, then a clickable
     * full-width row. The row holds a 48-size thumbnail and a column with the item name, price
     * label and delivery tags.
     */
    public static final void DealLiveItemContent(final DealLiveVideoItemData item, final ContentViewModel contentViewModel, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(954887756);
        int dirty = changedFlags;
        if ((changedFlags & 6) == 0) {
            dirty |= composerImpl.changedInstance(item) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changedInstance(contentViewModel) ? 32 : 16;
        }
        // Same skip test with two slots: 19 keeps bit 0 and both "same" bits, and 18 (2+16) is the
        // value when item and contentViewModel are both unchanged.
        if (composerImpl.shouldExecute(((dirty & 19) ^ 18) != 0, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The fixed width of 147 equals the fallback width DealLiveCItemCard uses when
            // dimensionValue is null.
            Modifier requiredHeight = SizeJvm.width(companion, 147);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            long compositeKeyHash = composerImpl.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, requiredHeight);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setters and the node constructor are kept in locals because the nested row and
            // column below reuse them.
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnMeasurePolicy);
            Function2 setCompositionLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setCompositionLocalMap, composerImpl, currentCompositionLocalScope);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, keyHashValue);
            Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(initNode, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialize);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            String clipName = item.clipName;
            // A null clipName and a non-null one use different replace-group keys so the slots of
            // the two branches never mix. An empty string opens the second group but emits no
            // text.
            if (clipName == null) {
                composerImpl.startReplaceGroup(-827822819);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-827822818);
                if (clipName.length() != 0) {
                    // Packs 14 as a text unit. The same value goes to the text call and, doubled,
                    // sets the minimum height below.
                    long intToPackedLong = ImUtils.intToPackedLong(14);
                    Density localDensity = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                    ImUtils.checkSpecified(intToPackedLong);
                    // Minimum height of two lines of the clip name text
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(SizeJvm.heightIn(companion, app.compose.jvm.DpJvm.spToDp(localDensity, ImUtils.packFloatWithMask(2 * TextUnitValue.value(intToPackedLong), intToPackedLong & 0xff00000000L)), 0.0f, 2), 0.0f, 4, 0.0f, 0.0f, 13), 1.0f);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == composerEmpty) {
                        rememberedValue = new E0_2(16);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // clearAndSetSemantics drops the text's own semantics and exposes only what
                    // the remembered lambda sets. That lambda has no keys and is created only
                    // once.
                    Modifier clearAndSetSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(fillMaxWidth, (Function1) rememberedValue);
                    TypographyKey typographyKey = (TypographyKey) GDSDataFactoryImpl.instance.getService(TypographyKey.class);
                    composerImpl.startReplaceGroup(262101792);
                    // The text style comes from a fixed resource id through the design-system
                    // typography, inside its own replace group.
                    TextStyle ofResource = TypographyStyle.ofResource(2131951926, true, composerImpl);
                    composerImpl.endReplaceGroup();
                    TextJvm.text(clipName, clearAndSetSemantics, 0L, 0L, null, null, null, 0L, null, null, intToPackedLong, 2, false, 2, 0, null, ofResource, composerImpl, 0, 25008, 108540);
                }
                composerImpl.endReplaceGroup();
            }
            // The row below the clip name spans the full width with 10 given as its padding's
            // second argument. Because clickable sits on the row's modifier, the thumbnail and
            // texts share one click target.
            Modifier fillMaxWidth2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(companion, 0.0f, 10, 0.0f, 0.0f, 13), 1.0f);
            boolean changed = composerImpl.changedInstance(item) | composerImpl.changedInstance(contentViewModel) | composerImpl.changedInstance(context);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == composerEmpty) {
                // The row click handler receives the view model, the Context and the item, and is
                // rebuilt when any of those three instances changes.
                rememberedValue2 = new ActionDispatcher(contentViewModel, 26, context, item);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Modifier clickable = ClickableJvm.clickable(fillMaxWidth2, false, null, null, (Function0) rememberedValue2, 15);
            // The row lays out from start to end with children aligned to the top, reusing the
            // setters saved for the outer column.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
            long compositeKeyHash2 = composerImpl.getCompositeKeyHashCode();
            int keyHash2 = (int) (compositeKeyHash2 ^ compositeKeyHash2 >>> 32);
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowMeasurePolicy);
            UpdaterJvm.set(setCompositionLocalMap, composerImpl, currentCompositionLocalScope2);
            // Sets the key hash and runs the node init step in one helper call, in the same order
            // the outer column does inline.
            UiHelpers.setKeyHashAndInit(keyHash2, composerImpl, setKeyHash, composerImpl, initNode);
            UpdaterJvm.set(setModifier, composerImpl, materialize2);
            ItemScaleType scaleType = ItemScaleType.MINI;
            // The thumbnail is 48 in size and uses the MINI scale type for both its data and its
            // ScaleSize. The image comes from item.imageUrl with a fixed content description.
            CompositeComponentsKt.ImageBox(SizeJvm.size(companion, 48), new MiniItemCardThumbnailData(scaleType, new ImageComponentData(item.imageUrl, "\uc0c1\ud488 \uc774\ubbf8\uc9c0"), new ScaleSize(scaleType)), composerImpl, 6);
            // The text column sits 6 after the thumbnail, passed as the first padding argument.
            Modifier padding = PaddingJvm.padding(companion, 6, 0.0f, 0.0f, 0.0f, 14);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            long compositeKeyHash3 = composerImpl.getCompositeKeyHashCode();
            int keyHash3 = (int) (compositeKeyHash3 ^ compositeKeyHash3 >>> 32);
            CompositionLocalMap currentCompositionLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, padding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnMeasurePolicy2);
            UpdaterJvm.set(setCompositionLocalMap, composerImpl, currentCompositionLocalScope3);
            UiHelpers.setKeyHashAndInit(keyHash3, composerImpl, setKeyHash, composerImpl, initNode);
            UpdaterJvm.set(setModifier, composerImpl, materialize3);
            // The item name style is resolved from the design-system typography service.
            TextStyle resolve = ((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.instance.getService(TypographyKey.class)).resolve(true, composerImpl);
            TextJvm.text(item.getItemName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, resolve, composerImpl, 0, 24960, 110590);
            // Adds 2 of space above the price label and above the delivery tags.
            float spacing = 2;
            Modifier padding2 = PaddingJvm.padding(companion, 0.0f, spacing, 0.0f, 0.0f, 13);
            // Price label content is built from item.price by the item-card content factory.
            HorizontalItemCardKt.ScaleSizeLabel(ItemCardContentFactory.createContent(item.price, false, composerImpl, 1), padding2, null, composerImpl, 48, 4);
            app.ui.product.ProductSummaryKt.DeliveryTags(item.deliveryTagsData, PaddingJvm.padding(companion, 0.0f, spacing, 0.0f, 0.0f, 13), composerImpl, 48, 0);
            // Closes the text column, then the row, then the outer column, in reverse order of
            // opening.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-invokes this function with the same item, view model and the
            // caller's original flags.
            endRestartGroup.updateScope(new ListTextRowContent(item, contentViewModel, changedFlags, 15));
        }
    }

    /**
     * Horizontal, full-width lazy list of items with 8 spacing, driven by lazyListState. A
     * remembered set and a launched effect are tied to the scroll state and item list. The
     * item-content lambda forwards click, impression and drag-end callbacks.
     */
    public static final void DealLiveLazyRow(final long backGroundColor, final ImmutableList items, final LazyListState lazyListState, final Function1 onItemClick, final Function1 onItemImpression, final Function1 onDragEnd, final Function1 onItemDragEnd, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2115914533);
        // Every parameter is compared here, whatever changedFlags already says. Each result is
        // ORed in at its own three-bit slot: 4/2 for the color, 32/16 for items, and so on up to
        // 1048576/524288 for onItemDragEnd.
        int dirty = changedFlags | (composerImpl.changed(backGroundColor) ? 4 : 2) | (composerImpl.changed(items) ? 32 : 16) | (composerImpl.changed(lazyListState) ? 256 : 128) | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024) | (composerImpl.changedInstance(onItemImpression) ? 16384 : 8192) | (composerImpl.changedInstance(onDragEnd) ? 131072 : 65536) | (composerImpl.changedInstance(onItemDragEnd) ? 1048576 : 524288);
        // 599186 is the sum of the seven "same" codes (2+16+128+1024+8192+65536+524288). When
        // dirty matches it with bit 0 clear, the body is skipped.
        if (composerImpl.shouldExecute(((dirty & 599187) ^ 599186) != 0, dirty & 1)) {
            int itemsBits = dirty & 112;
            // Nonzero when the color slot reads 4 or the items slot reads 32, that is, when either
            // was reported different.
            int keysChanged = ((dirty & 14) == 4 ? 1 : 0) | (itemsBits == 32 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new empty set replaces the old one whenever the color or item list changes, so
            // entries tied to an earlier list are dropped. Otherwise the same set instance
            // survives recompositions.
            if (keysChanged != 0 || rememberedValue == composerEmpty) {
                rememberedValue = new LinkedHashSet<>();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Set set = (Set) rememberedValue;
            Long colorKey = backGroundColor;
            // 3670016 masks onItemDragEnd's slot and 1048576 is its "different" code. The effect
            // lambda is rebuilt when that callback, lazyListState, the set instance or items
            // change.
            boolean changed = (dirty & 3670016) == 1048576 | ((dirty & 896) == 256 | composerImpl.changedInstance(set) | itemsBits == 32);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == composerEmpty) {
                // The effect receives the scroll state, the set, the items and onItemDragEnd.
                V2BroadcastAKt$V2BroadcastA$1$1 scrollEffect = new V2BroadcastAKt$V2BroadcastA$1$1(lazyListState, set, items, onItemDragEnd, null);
                composerImpl.updateRememberedValue(scrollEffect);
                rememberedValue2 = scrollEffect;
            }
            // Keyed on the color and the item list. Changing either cancels the running coroutine
            // and launches the current lambda, which by then holds the fresh set.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(colorKey, items, (Function2) rememberedValue2, composerImpl, 0);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedAligned = ArrangementJvm.spacedBy(8);
            PaddingValues contentPadding = PaddingJvm.paddingValues(2, 16);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // The item-content lambda is rebuilt only when items, onItemClick, onItemImpression or
            // onDragEnd changed; onItemDragEnd and lazyListState go to the effect instead.
            int contentChanged = (itemsBits == 32 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0) | ((dirty & 57344) == 16384 ? 1 : 0) | ((dirty & 458752) == 131072 ? 1 : 0);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (contentChanged != 0 || rememberedValue3 == composerEmpty) {
                MultiActionLambda multiActionLambda = new MultiActionLambda(items, onItemClick, onItemImpression, onDragEnd, 4);
                composerImpl.updateRememberedValue(multiActionLambda);
                rememberedValue3 = multiActionLambda;
            }
            // (dirty >> 3) & 112 moves lazyListState's bits from slot 2 to slot 1, the position of
            // LazyRow's state parameter: 256 (different) becomes 32.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(fillMaxWidth, lazyListState, contentPadding, false, spacedAligned, null, null, false, null, (Function1) rememberedValue3, composerImpl, ((dirty >> 3) & 112) | 24966, 488);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DealLiveContentLambda(backGroundColor, items, lazyListState, onItemClick, onItemImpression, onDragEnd, onItemDragEnd, changedFlags));
        }
    }

    /**
     * Draws a 272 by 323 clickable card with 8 corner radius for one broadcast item. The item, the
     * Context, the current time and true are passed to an update helper, and the returned data
     * drives the click lambda and the card content.
     */
    public static final void DealLiveTrackedBanner(final V2BroadcastAUiData item, final Function1 onClick, final Function1 onContentClick, final Function1 onContentEvent, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(522934139);
        int dirty = changedFlags | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changedInstance(onContentClick) ? 256 : 128) | (composerImpl.changedInstance(onContentEvent) ? 2048 : 1024);
        if (composerImpl.shouldExecute(((dirty & 1171) ^ 1170) != 0, dirty & 1)) {
            // The clock is read only when this body runs, so a skipped recomposition keeps the
            // data from the last run.
            V2BroadcastAUiData updateDealTimeLabel = com.taobao.analysis.v3.BroadcastDealTimeLabel.update(item, (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()), System.currentTimeMillis(), true);
            Modifier size = SizeJvm.size(androidx.compose.ui.Modifier.Companion, 272, 323);
            boolean clickChanged = (dirty & 112) == 32;
            // changed compares the derived data by equality, so a new but equal result keeps the
            // old click lambda. (dirty & 112) == 32 also forces a rebuild when onClick differs.
            boolean changed = composerImpl.changed(updateDealTimeLabel) | clickChanged;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The click lambda holds onClick and the derived data, so a click reports the data
                // as of the last run.
                rememberedValue = new DealLiveClickLambda(onClick, updateDealTimeLabel, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The content lambda receives both the derived data and the original item, together
            // with the content-event and content-click callbacks.
            androidx.compose.material3.CardKt.Card(ClickableJvm.clickable(size, false, null, null, (Function0) rememberedValue, 15), ShapeJvm.roundedCornerShape(8), null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(203555273, true, new VipCarouselLambda(updateDealTimeLabel, onContentEvent, item, onContentClick), composerImpl, 54), composerImpl, 196608, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-invokes this function with the same item, callbacks and
            // original flags.
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new ComposeContentLambda(item, onClick, onContentClick, onContentEvent, changedFlags, 7));
        }
    }

    /**
     * {@link #DealLiveSelectableText} under the name the item page's broadcast rows call it by:
     * the deal-live player view for playerInfo, with the same arguments and changed flags.
     */
    public static final void DealLiveVideo(int index, final PlayerInfo playerInfo, final Function1 onSelectionAction, final Function1 onSelectionChangeStarted, final boolean enabled, Composer composer, final int changedFlags) {
        DealLiveSelectableText(index, playerInfo, onSelectionAction, onSelectionChangeStarted, enabled, composer, changedFlags);
    }

    /**
     * Hosts an Android view for playerInfo that fills the available size, and emits nothing when
     * sourceId is null or empty. The view factory and the update lambda are both remembered and
     * rebuilt when playerInfo or enabled change. index is used only by the restart lambda.
     */
    public static final void DealLiveSelectableText(int index, final PlayerInfo playerInfo, final Function1 onSelectionAction, final Function1 onSelectionChangeStarted, final boolean enabled, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1427676614);
        // Compares only playerInfo (32/16) and enabled (16384/8192), at slots 1 and 4.
        int dirty = (composerImpl.changedInstance(playerInfo) ? 32 : 16) | changedFlags | (composerImpl.changed(enabled) ? 16384 : 8192);
        // 9360 is 16+128+1024+8192, the "same" codes for slots 1 to 4. With bit 0 clear and all
        // four matching, the body is skipped.
        if (composerImpl.shouldExecute(((dirty & 9361) ^ 9360) != 0, dirty & 1)) {
            String sourceId = playerInfo.sourceId;
            // Nothing is shown without a source
            if (sourceId != null && sourceId.length() != 0) {
                int playerBits = dirty & 112;
                // Set when playerInfo was reported different or is found to be a new instance.
                int factoryChanged = playerBits != 32 && !composerImpl.changedInstance(playerInfo) ? 0 : 1;
                int enabledBits = dirty & 57344;
                int changed = factoryChanged | (enabledBits == 16384 ? 1 : 0);
                Object rememberedValue = composerImpl.rememberedValue();
                Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed != 0 || rememberedValue == composerEmpty) {
                    // The factory receives the player data, both selection callbacks and a fresh
                    // state holding enabled. Because that state is created along with the factory,
                    // a new one exists only when the factory is rebuilt.
                    rememberedValue = new app.home.holder.MultiActionLambda(playerInfo, onSelectionAction, onSelectionChangeStarted,
                            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(enabled, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), 5);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 factory = (Function1) rememberedValue;
                androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                int updateChanged = (playerBits != 32 && !composerImpl.changedInstance(playerInfo) ? 0 : 1) | (enabledBits != 16384 ? 0 : 1);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (updateChanged != 0 || rememberedValue2 == composerEmpty) {
                    // The update lambda captures the current playerInfo and enabled value.
                    rememberedValue2 = new PlayerViewUpdater(playerInfo, enabled, 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                // AndroidView calls the factory once to create the view. It applies the update
                // lambda after creation and again whenever a rebuilt update lambda arrives.
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, fillElement, (Function1) rememberedValue2, composerImpl, 48, 0);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-invokes this function with the same index, player data,
            // callbacks, enabled value and original flags.
            endRestartGroup.updateScope(new ComposableContentLambda(index, playerInfo, onSelectionAction, onSelectionChangeStarted, enabled, changedFlags, 0));
        }
    }
}
