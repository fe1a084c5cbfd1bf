/*
 * Composable lambda that lays out the reward detail section as a column node holding three
 * children: a reward title built from the item's extra-rewards text, a horizontal divider of
 * thickness 1.0, and the reward detail list. Both callbacks, the title's dispatch action and the
 * detail's click handler, are cached in the composer's remembered slots. Recomposition reuses them
 * until one of the instances they capture changes. The whole body is skipped when the composer
 * reports that the inputs are unchanged.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;

import kotlin.Unit;

import viewdata.VipItemData;
import app.compose.jvm.DividerJvm;
import app.compose.jvm.UpdaterJvm;

public final class DetailContentComposable implements kotlin.jvm.functions.Function3 {

    public final VipItemData vipItem;
    public final DetailFragment fragment;

    public DetailContentComposable(VipItemData vipItem, DetailFragment fragment) {
        this.vipItem = vipItem;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) obj;
        Composer composer = (Composer) obj2;
        int i3 = (Integer) obj3;
        // When the caller passed no change information for content (bits 1 and 2, mask 6), the
        // composer's check on content decides it: 4 when that check returns true, 2 otherwise.
        if ((i3 & 6) == 0) {
            i3 |= ((ComposerImpl) composer).h(content) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips the body when the inputs are unchanged
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {

            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves;
            // for example, 0x0000000100000002 gives 3.
            int keyHash = (int) (composerImpl.getCompositeKeyHashCode() ^ (composerImpl.getCompositeKeyHashCode() >>> 32));
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);

            // Inline layout node emission for the column
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused, and the setters below update it. This start must stay
            // paired with the endNode call at the end of the branch.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, composedModifier);

            // Reads the host Android View from the composition local, so both callbacks act on the
            // view that hosts this composition.
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            VipItemData vipItem = this.vipItem;
            PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem detailItem;
            String str;
            // Any null along the chain (no item, no detail, or no extra rewards) leaves an empty
            // title string; the cast assumes vipItem is a RewardItem.
            if (vipItem == null || (detailItem = ((PriceViewInfoItem.PriceAreaInfoItem.RewardItem) vipItem).getDetail()) == null || (str = detailItem.getExtraRewards()) == null) {
                str = "";
            }
            // The non-short-circuit | makes both changedInstance checks run on every pass, which
            // keeps the composer's slot reads in a fixed order. The title callback is rebuilt when
            // content changed (bits equal 4), or when the view or item instance changed.
            boolean changed = (i3 & 0xe) == 4 | (composerImpl.changedInstance(view) | composerImpl.changedInstance(vipItem));
            Object rememberedValue = composerImpl.rememberedValue();

            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The empty sentinel marks the first composition; a new DetailDispatchAction capturing
            // content, the constant 1, the view and the item is then stored.
            if (changed || rememberedValue == emptyValue) {
                DetailDispatchAction detailDispatchAction = new DetailDispatchAction(content, 1, view, vipItem);
                composerImpl.updateRememberedValue(detailDispatchAction);
                rememberedValue = detailDispatchAction;
            }
            VipDetailComposableKt.RewardTitle(str, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
            DividerJvm.horizontalDivider(null, 1.0f, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099845, composer, 0), composer, 48, 1);

            // The detail is null when there is no item, and RewardDetail receives that null.
            PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem detail = vipItem != null
                    ? ((PriceViewInfoItem.PriceAreaInfoItem.RewardItem) vipItem).getDetail() : null;

            DetailFragment fragment = this.fragment;
            // The click handler is keyed only on the fragment and the view, not on the item,
            // because ClickActionHandler captures just those two.
            boolean changed2 = composerImpl.changedInstance(fragment) | composerImpl.changedInstance(view);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyValue) {
                ClickActionHandler actionHandler = new ClickActionHandler(fragment, view);
                composerImpl.updateRememberedValue(actionHandler);
                rememberedValue2 = actionHandler;
            }
            VipDetailComposableKt.RewardDetail(detail, (kotlin.jvm.functions.Function1) rememberedValue2, composer, 0);
            composerImpl.endNode();
        } else {
            // Skipping keeps the node and children emitted by the previous composition in place.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
