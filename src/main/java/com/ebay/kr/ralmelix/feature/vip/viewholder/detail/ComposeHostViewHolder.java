/*
 * Shows a delivery info card in Compose inside a padded, top-start aligned box layout node built
 * by hand. renderContent creates or reuses the node and pushes its measure policy, composition
 * locals, key hash and modifier. It then composes DeliveryInfoCard with a click callback tied to
 * the current Android View. The viewType given to the constructor goes straight to
 * ComposeContentHolder.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.PaddingJvm;

public final class ComposeHostViewHolder extends app.compose.holder.ComposeContentHolder<plugin.ComposeItem> {
    public ComposeHostViewHolder(ViewGroup viewGroup, int viewType) {
        super(viewGroup, viewType);
    }

    public final void renderContent(app.entity.DeliveryInfoCardUiState viewState, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1528901472);
        int dirty = (composerImpl.changed(viewState) ? 4 : 2) | changed;
        // Only viewState is tracked here: dirty & 3 is 2 when viewState is unchanged and no
        // forced-recomposition bit is set, and then the body is skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float padding = 16;
            View view = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            androidx.compose.ui.Modifier modifier = PaddingJvm.padding(androidx.compose.ui.Modifier.Companion, padding, padding, padding, 4);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XOR of its upper and lower halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // startReusableNode and the endNode below must stay paired. The first composition
            // creates the node from the ComposeUiNode constructor, and later ones reuse the
            // existing node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The node receives its measure policy, resolved locals, key hash and materialized
            // modifier on every pass through this body, with the reconcile call placed between the
            // hash and the modifier.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer hashValue = hashCode;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            boolean viewChanged = composerImpl.changedInstance(view);
            Object onClick = composerImpl.rememberedValue();
            // The click callback is rebuilt only when the LocalView instance changes or the slot
            // is still empty on first composition; otherwise DeliveryInfoCard gets the same
            // callback across recompositions.
            if (viewChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new com.ebay.kr.ralmelix.feature.vip.composable.ClickTrackingHandler(view, 3);
                composerImpl.updateRememberedValue(onClick);
            }
            // Passing dirty & 0xe hands DeliveryInfoCard only viewState's change bits.
            com.ebay.kr.ralmelix.feature.vip.composable.VipComposables.DeliveryInfoCard(viewState, (kotlin.jvm.functions.Function1) onClick, composerImpl, dirty & 0xe);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing in the group read state. Otherwise the lambda
        // holds this holder, viewState and changed so the runtime can recompose this group alone.
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2(this, viewState, changed, 3));
        }
    }

    @Override
    public final void bindContent(plugin.ComposeItem item, androidx.compose.runtime.Composer composer) {
        renderContent((app.entity.DeliveryInfoCardUiState) item, composer, 0);
    }
}
