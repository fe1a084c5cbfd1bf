/*
 * Draws a composable that takes an int argument and wraps its content in one layout node with
 * padding and top-start alignment. invoke first decides from the change flags whether anything
 * must be redrawn. If so, it emits or reuses the node, sets its measure policy, composition
 * locals, key hash and modifier, then runs content inside it with the same int. startReusableNode
 * and endNode bracket that work and must stay paired.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;

public final class PaddedBubbleContent implements Function3 {

    /**
     * Given to PaddingJvm.padding as the first inset value, with 0 as the second.
     */
    public final float horizontalPadding;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public PaddedBubbleContent(float f, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.horizontalPadding = f;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iIntValue = ((Number) obj).intValue();
        Composer composer = (Composer) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        // When the caller left bits 2 and 4 clear, the int's change state is computed here: 4 if
        // it differs from last time, 2 if it is the same.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= ((ComposerImpl) composer).changed(iIntValue) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Work is skipped only when the bits under mask 19 equal exactly 18, meaning bits 16 and 2
        // are set and bit 1 is clear. Bit 1 is passed as the force flag.
        if (composerImpl.shouldExecute((iIntValue2 & 19) != 18, iIntValue2 & 1)) {
            Modifier paddedModifier = PaddingJvm.padding(androidx.compose.ui.Modifier.Companion, this.horizontalPadding, 0.0f, 2);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XOR of its high and low halves. For example,
            // high half 1 and low half 2 give 3.
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Emits the layout node that hosts the padded content
            composerImpl.startReusableNode();
            // On first composition a fresh node comes from the factory; on later passes the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These updaters write only what changed onto the current node, and they must run
            // between node start and endNode.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compoundKeyHash));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // Only bits 2, 4 and 8 are forwarded, so content sees whether its int argument changed
            // but not the other flags.
            this.content.invoke(Integer.valueOf(iIntValue), composer, Integer.valueOf(iIntValue2 & 14));
            composerImpl.endNode();
        } else {
            // Nothing changed, so the previously emitted node is kept as is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
