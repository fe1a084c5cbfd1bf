package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.s_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlinx.collections.immutable.ImmutableList;

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import kotlin.Unit;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Draws a column with a spacer of 16, then a box of width contentWidth holding one cell per item,
 * then another spacer of 16. The column is wired for nested and pointer scrolling and reports its
 * bounds to boundsState.
 */
public final class SearchColumnContent implements Function2 {

    public final ListNestedScrollConnection nestedScrollConnection;

    public final ScrollState scrollState;

    public final MutableState boundsState;

    public final float contentWidth;

    public final Function1 onWidthChanged;

    public final ImmutableList items;

    public final Function1 onItemClick;

    public final s_2 listState;

    public SearchColumnContent(ListNestedScrollConnection nestedScrollConnection, ScrollState scrollState, MutableState boundsState, float contentWidth, Function1 onWidthChanged, ImmutableList items, Function1 onItemClick, s_2 listState) {
        this.nestedScrollConnection = nestedScrollConnection;
        this.scrollState = scrollState;
        this.boundsState = boundsState;
        this.contentWidth = contentWidth;
        this.onWidthChanged = onWidthChanged;
        this.items = items;
        this.onItemClick = onItemClick;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The modifiers are chained in this order: fraction 1.0 size, nested scroll, scroll
            // state, pointer handler, then the bounds callback. Order matters in a modifier chain,
            // so moving a link changes what it wraps.
            Modifier scrollModifier = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), nestedScrollConnection, null);
            ScrollState scroll = scrollState;
            Modifier pointerModifier = SearchResultComposables.withPointerHandler(androidx.compose.foundation.i_2.t(scrollModifier, scroll, false, false), scroll, composer);
            Object rememberedBounds = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The bounds callback depends only on boundsState, which is fixed for the life of this
            // instance. So it is built only when the value read back is the empty marker.
            if (rememberedBounds == empty) {
                rememberedBounds = new StateUpdateLambda(boundsState, 0);
                composerImpl.updateRememberedValue(rememberedBounds);
            }
            Modifier columnModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(pointerModifier, (Function1) rememberedBounds);
            androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Vertical startAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(topArrangement, startAlignment, composer, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // The 64-bit key hash is folded to an int by XOR of its two halves. For example,
            // 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Outer column node
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composer, columnMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composer, keyHashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composer);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composer, materializedModifier);
            // The same size is used for the leading and the trailing spacer, keeping the items
            // centred between equal gaps.
            float spacerSize = 16;
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifierCompanion, spacerSize), composer, 0);
            Modifier boxModifier = SizeJvm.defaultMinSize(modifierCompanion, contentWidth, 0.0F, 2);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash2 = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            // Box node
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer, boxMeasurePolicy);
            UpdaterJvm.set(setLocalMap, composer, localMap2);
            androidx.fragment.app.a_2.v(compositeKeyHash2, composer, setKeyHash, composer, applyKeyHash);
            UpdaterJvm.set(setModifier, composer, materializedModifier2);
            Function1 widthCallback = this.onWidthChanged;
            boolean widthCallbackChanged = composerImpl.changed(widthCallback);
            Object rememberedSize = composerImpl.rememberedValue();
            // The size callback is rebuilt whenever onWidthChanged changes, so width reports reach
            // the current callback and not an earlier one.
            if (widthCallbackChanged || rememberedSize == empty) {
                rememberedSize = new StateUpdateLambda(widthCallback, 1);
                composerImpl.updateRememberedValue(rememberedSize);
            }
            Modifier sizeModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierCompanion, (Function1) rememberedSize);
            androidx.compose.ui.layout.MeasurePolicy itemsMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(4), startAlignment, composer, 6);
            long keyHash3 = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sizeModifier);
            // Inner item column node
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer, itemsMeasurePolicy);
            UpdaterJvm.set(setLocalMap, composer, localMap3);
            androidx.fragment.app.a_2.v(compositeKeyHash3, composer, setKeyHash, composer, applyKeyHash);
            UpdaterJvm.set(setModifier, composer, materializedModifier3);
            composerImpl.startReplaceGroup(282929345);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and can only go negative after int overflow. That case calls
                // Q() and then throw null, which raises NullPointerException.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AdapterStateCollector item = (AdapterStateCollector) next;
                boolean indexChanged = composerImpl.changed(index);
                Object rememberedItemBounds = composerImpl.rememberedValue();
                // The per-item bounds callback is tied to index, so an item that moves to a new
                // position gets a callback holding its new index for listState.
                if (indexChanged || rememberedItemBounds == empty) {
                    rememberedItemBounds = new z_2(this.listState, index, 7);
                    composerImpl.updateRememberedValue(rememberedItemBounds);
                }
                Modifier itemModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, (Function1) rememberedItemBounds);
                Function1 clickCallback = onItemClick;
                // The click handler is rebuilt when either the callback or the item changes. Both
                // checks always run, because | does not short-circuit.
                boolean clickChanged = composerImpl.changed(clickCallback) | composerImpl.changedInstance(item);
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new ActionInvoker(clickCallback, 14, item);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Modifier clickableModifier = ClickableJvm.clickable(itemModifier, false, null, null, (Function0) rememberedClick,
                        15);
                boolean itemChanged = composerImpl.changedInstance(item);
                Object rememberedSemantics = composerImpl.rememberedValue();
                // The semantics callback reads the item's label, so it is rebuilt only when the
                // item itself changes.
                if (itemChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new StateUpdateLambda(item, 2);
                    composerImpl.updateRememberedValue(rememberedSemantics);
                }
                // The semantics sit outside the click and bounds modifiers, and the cell gets the
                // whole chain with flags 64.
                SearchResultComposables.ProductNameCell(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickableModifier, true, (Function1) rememberedSemantics), item, composer, 64);
                index = nextIndex;
            }
            androidx.fragment.app.a_2.y(composerImpl, false, true, true);
            // This trailing spacer mirrors the leading one.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifierCompanion, spacerSize), composer, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
