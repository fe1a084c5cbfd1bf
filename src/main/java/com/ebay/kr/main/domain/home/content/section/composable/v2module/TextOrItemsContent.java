/*
 * Renders one of two lazy-list bodies depending on kind, sharing the stored size, onClick callback
 * and data. For kind 0 it sizes a centered box with size and puts an ExtendToolItem inside; a tap
 * sends ItemClickAction to onClick through a remembered ActionDispatcher. For other kinds it
 * stacks one item card per model in the ItemColumnKeyItem's card list. Each card reports its size
 * to a shared MutableIntState and invokes onClick through a remembered IndexedInvoker.
 * LazyListItemsBuilder creates the kind 0 form.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.home.model2.CarouselMoreButtonComponentViewModel;
import app.home.model2.ItemComponentModelV2;
import app.item2.HomeItemCardData;
import app.action2.IndexedInvoker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.vip.presentation.detail.ui.compose.ItemColumnKeyItem;
import com.ebay.kr.vip.presentation.detail.ui.compose.MaxIntStateUpdater;
import com.ebay.kr.vip.presentation.detail.ui.compose.TitleAndItemsStaticModuleKt;

import compose.ui.ExtendToolItemKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.List;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Two bodies chosen by kind. 0 draws a more button inside a lazy item scope. Any other value draws
 * a column of item cards for an ItemColumnKeyItem. data must match the kind:
 * CarouselMoreButtonComponentViewModel for 0, MutableIntState otherwise, or the cast throws
 * ClassCastException.
 */
public final class TextOrItemsContent implements Function3 {
    public TextOrItemsContent(float size, int kind, Function1 onClick, Object data) {
        this.kind = kind;
        this.size = size;
        this.data = data;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values used by both branches are read once up front; empty is the marker a remembered
        // slot holds before anything is stored in it.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function1 onClick = this.onClick;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object data = this.data;
        float size = this.size;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        switch (this.kind) {
            case 0: {
                // "More" button shown after the carousel items.
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // shouldRun is false only when bit 16 is set and bit 1 is clear: flags 16 give
                // false, while 17 or 0 give true.
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // size goes to SizeJvm.height on the box, and the box centers its content.
                    androidx.compose.ui.Modifier boxModifier = SizeJvm.height(modifierCompanion, size);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XORing its two 32-bit
                    // halves.
                    int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // When the composer is inserting, a new node is created from the constructor;
                    // otherwise the node already in place is reused. endNode below closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node's measure policy, composition locals, key hash and modifier are set
                    // in this order, with the deactivated-node assertion between the key hash and
                    // the modifier.
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer compositeKeyValue = compositeKey;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKeyValue);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    // The button text comes from the view model held in data.
                    String text = ((CarouselMoreButtonComponentViewModel) data).getText();
                    boolean clickChanged = composerImpl.changed(onClick);
                    Object remembered = composerImpl.rememberedValue();
                    // The dispatcher is rebuilt only when onClick changed or the slot is empty;
                    // kind 1 makes it send ItemClickAction.
                    if (clickChanged || remembered == empty) {
                        remembered = new ActionDispatcher(onClick, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The first argument is null and the flags are 0; tapping runs the remembered
                    // dispatcher.
                    ExtendToolItemKt.ExtendToolItem(null, text, (Function0) remembered, composer, 0);
                    composerImpl.endNode();
                } else {
                    // Reached when the flags say nothing changed and no force bit is set; the box
                    // and button are left as they were.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Here the first argument is the ItemColumnKeyItem rather than a lazy scope, and
                // the flags are only unboxed: this branch has no skip check and composes every
                // time it is invoked.
                ItemColumnKeyItem itemColumnKeyItem = (ItemColumnKeyItem) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // Cards are stacked with ContentSpacing between them and aligned to the start.
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(TitleAndItemsStaticModuleKt.ContentSpacing),
                        androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                long keyHash = composerImpl.getCompositeKeyHashCode();
                int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer compositeKeyValue = compositeKey;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKeyValue);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                // The replace group opened here holds the per-card remembered values and is closed
                // by endReplaceGroup after the loop.
                composerImpl.startReplaceGroup(-2040240158);
                for (ItemComponentModelV2 itemComponentModelV2 : (List<ItemComponentModelV2>) (List) itemColumnKeyItem.getCards()) {
                    androidx.compose.ui.Modifier cardModifier = SizeJvm.heightIn(SizeJvm.width(modifierCompanion,
                            TitleAndItemsStaticModuleKt.ItemWidth), size, 0.0F, 2);
                    // Every card reads the same MutableIntState from data. Each card keeps its own remembered
                    // MaxIntStateUpdater over that shared state and attaches it to the card
                    // modifier.
                    MutableIntState maxIntState = (MutableIntState) data;
                    // Remembered values are matched by call order within the group, so each card
                    // reads its updater slot and then its click slot; reordering these calls would
                    // give each call the other's stored value.
                    boolean stateChanged = composerImpl.changed(maxIntState);
                    Object remembered = composerImpl.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        remembered = new MaxIntStateUpdater(maxIntState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The updater is passed as the onSizeChanged callback, so it runs whenever
                    // this card's measured size changes.
                    androidx.compose.ui.Modifier measuredModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(cardModifier, (Function1) remembered);
                    // cardData comes from z_2.b, given the model, ItemScaleType.MEDIUM and the
                    // fixed int 60.
                    HomeItemCardData cardData = com.google.android.gms.measurement.internal.z_2.b(itemComponentModelV2, ItemScaleType.MEDIUM, null,
                            null, null, false, 60);
                    // The click invoker is rebuilt when onClick changes or a different model
                    // instance sits at this position.
                    boolean clickChanged = composerImpl.changed(onClick) | composerImpl.changedInstance(itemComponentModelV2);
                    Object rememberedClick = composerImpl.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new IndexedInvoker(6, onClick, itemComponentModelV2);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    // The card receives its size-reporting modifier, false, null and the
                    // remembered invoker as its click handler.
                    androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(cardData, measuredModifier, false, null, (Function0) rememberedClick, composer, 0, 12);
                }
                composerImpl.endReplaceGroup();
                // endReplaceGroup comes before endNode, so the card group closes inside the column
                // node.
                composerImpl.endNode();
                return unit;
            }
        }
    }

    public final int kind;
    public final float size;
    public final Object data;
    public final Function1 onClick;
}
