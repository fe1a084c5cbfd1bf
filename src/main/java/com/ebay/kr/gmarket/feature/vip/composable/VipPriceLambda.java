/*
 * Function2 around a reward popup item with three composables chosen by variant. Variant 0 calls
 * RewardPopupSummary and variant 1 calls RewardPopupDetailList, both with flags from 1. Any other
 * variant, the one the one-argument constructor always makes, emits a full-width column whose
 * modifier is built from a remembered scroll state, and places RewardPopupContent inside it. That
 * branch builds the layout node by hand, so its start and end calls must stay paired.
 */
package com.ebay.kr.gmarket.feature.vip.composable;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.CompositionLocalMap;

import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import scroll.ScrollModifiers;
import app.compose.jvm.UpdaterJvm;

public final class VipPriceLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int variant;
    public final PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem popup;

    /**
     * Always builds variant 2, the column.
     */
    public VipPriceLambda(PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem popup) {
        variant = 2;
        this.popup = popup;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    // Throws if changedArg is null; the value itself is not used for the flags.
                    changed.getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    VipDetailComposableKt.RewardPopupSummary(popup, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changed.getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    VipDetailComposableKt.RewardPopupDetailList(popup, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Scrollable full-width column hosting the reward popup content.
                    int changedValue = changed;
                    // Both values go to shouldExecute: low bits equal to 2 with the force bit
                    // clear allow a skip, e.g. changed 2 skips while 3 or 0 composes.
                    boolean shouldCompose = (changedValue & 3) != 2;
                    int skipBit = changedValue & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                        // Remembered, starting at offset 0, so the offset survives recomposition.
                        ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
                        // Fills the full width, then wraps it with scrollEdge (12 and the scroll
                        // state) and i_2.t with the same state and two true flags.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.i_2.t(ScrollModifiers.scrollEdge(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                                1.0F), scrollState, 12, composer), scrollState, true, true);
                        // Top arrangement and start alignment: children stack from the top edge,
                        // aligned to the start side.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XOR-ing its high and low
                        // halves.
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // The modifier is materialized against this composer before it is set on
                        // the node.
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // A new node is created only while inserting; on later passes the existing
                        // node is reused, then the measure policy, locals, key hash and modifier
                        // are applied to it before children are emitted.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer boxedKey = compoundKey;
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                        // Children are emitted inside the node, with a null callback and flags 48.
                        VipDetailComposableKt.RewardPopupContent(popup, null, composer, 48);
                        // Closes the node opened by startReusableNode; removing either call
                        // unbalances the composer's groups.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The changed argument is not stored.
     */
    public VipPriceLambda(PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem popup, int changed, int variant) {
        this.variant = variant;
        this.popup = popup;
    }
}
