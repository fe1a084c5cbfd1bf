/*
 * Binds a list item into Compose by emitting one layout node whose children come from the
 * subclass's renderContent and whose measuring is done by MaxWidthMeasurePolicy. A remembered
 * one-element array is shared with the policy across recompositions, so the tallest child height
 * it recorded survives rebinding and decides when the host view is asked to lay out again.
 */
package app.tracking.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import app.diff2.DiffableItem;
import plugin.Initializer;

import app.common.BaseExposableDataItem;
import app.compose.jvm.UpdaterJvm;

public abstract class ComposeContentHolder extends TrackingComposeViewHolder {

    public ComposeContentHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, Initializer intentProcessor) {
        super(parent, lifecycleOwner, intentProcessor, new ComposeHostLayout(parent.getContext()));
    }

    public abstract void renderContent(BaseExposableDataItem item, Composer composer, int changed);

    @Override
    public final void bindContent(DiffableItem item, Composer composer) {
        BaseExposableDataItem item2 = (BaseExposableDataItem) item;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-694085100);
        Object cached = composerImpl.rememberedValue();
        Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The array is created only on this group's first composition; -1 never equals a measured
        // height, so the first measure pass always records a value and posts a layout request.
        if (cached == composerEmpty) {
            cached = new int[]{-1};
            composerImpl.updateRememberedValue(cached);
        }
        int[] maxWidth = (int[]) cached;
        boolean maxWidthChanged = composerImpl.changedInstance(maxWidth);
        View a_5 = this.itemView;
        boolean dirty = composerImpl.changedInstance(a_5) | maxWidthChanged;
        Object policyCached = composerImpl.rememberedValue();
        // A new policy is built only on first composition or when the array or item view instance
        // changes; otherwise the same policy is kept.
        if (dirty || policyCached == composerEmpty) {
            policyCached = new MaxWidthMeasurePolicy(maxWidth, a_5);
            composerImpl.updateRememberedValue(policyCached);
        }
        MeasurePolicy measurePolicy = (MeasurePolicy) policyCached;

        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        long j = composerImpl.getCompositeKeyHashCode();
        // Folds the 64-bit key hash into an int by XOR of its high and low halves;
        // 0x0000000100000002 gives 3.
        int hash = (int) (j ^ (j >>> 32));

        CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        composerImpl.startReusableNode();
        // A node is created only while inserting; on recomposition the existing node is reused and
        // the setters below update it.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }

        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, compositionContext);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(hash));
        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
        // renderContent runs between the node start and endNode, so what it emits becomes this
        // node's children, measured by the policy above.
        renderContent(item2, composerImpl, 0);
        composerImpl.endNode();
        // Must pair with startReplaceGroup above; returning between them would leave the
        // composer's groups unbalanced.
        composerImpl.endReplaceGroup();
    }
}
