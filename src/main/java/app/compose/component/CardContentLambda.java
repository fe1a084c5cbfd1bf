/*
 * Emits one Compose layout node that lays its children out in a row. It builds a modifier chain
 * from the captured size, border, color, shape, click and padding values, then runs the captured
 * content inside that node with a RowScope receiver. invoke reads a Composer and an Integer flag
 * mask, and the whole body is skipped when shouldExecute returns false. Node emission follows a
 * fixed order: startReusableNode, create or reuse the node, set its properties, emit the children,
 * then endNode.
 */
package app.compose.component;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.theme2.Dimens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Composable lambda that lays out a clickable card row: minimum size, optional border,
 * background, clip, click handling and content padding, then emits the content.
 */
public final class CardContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final BorderStroke border;
    public final Shape shape;
    public final long containerColor;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final PaddingValues contentPadding;
    /**
     * Invoked with RowScopeInstance as its receiver, so the caller's children are measured by the
     * row policy built in invoke.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public CardContentLambda(androidx.compose.ui.Modifier modifier, BorderStroke border, Shape shape, long containerColor, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean enabled, Function0 onClick, PaddingValues contentPadding, androidx.compose.runtime.internal.ComposableLambda content) {
        this.modifier = modifier;
        this.border = border;
        this.shape = shape;
        this.containerColor = containerColor;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int n10 = (Integer) object2;
        // Flags whose low two bits equal 2 clear shouldCompose, and the choice is left to
        // composerImpl.getCompositeKeyHashCode(). For example, 6 & 3 = 2 gives false, while 5 & 3 = 1 gives true with
        // forceFlag 1.
        boolean shouldCompose = (n10 & 3) != 2;
        // The low bit is the second argument to shouldExecute: a mask of 5 gives forceFlag 1, and
        // a mask of 6 gives 0.
        int forceFlag = n10 & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            // The width floor uses Dimens.largeSize and the height floor uses Dimens.smallSize.
            float minWidth = Dimens.largeSize;
            float minHeight = Dimens.smallSize;
            androidx.compose.ui.Modifier sizedModifier = SizeJvm.defaultMinSize(this.modifier, minWidth, minHeight, 0);
            BorderStroke border = this.border;
            Shape shape = this.shape;
            androidx.compose.ui.Modifier borderModifier;
            // With no border, androidx.compose.ui.Modifier.Companion takes its place, so the rest of the chain
            // is the same either way.
            if (border != null) {
                borderModifier = androidx.compose.foundation.BorderKt.border(androidx.compose.ui.Modifier.Companion, border, shape);
            } else {
                borderModifier = androidx.compose.ui.Modifier.Companion;
            }
            // The chain runs min size, then border, background and clip. Background, clip and
            // border all use the captured shape, so the fill, the clipping and the outline follow
            // one outline.
            androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(BackgroundJvm.background(sizedModifier.then(borderModifier), this.containerColor, shape), shape);
            androidx.compose.foundation.IndicationNodeFactory indication = app.compose.jvm.ClickableJvm.ripple();
            Object role = app.compose.jvm.SemanticsJvm.role(0);
            boolean enabled = this.enabled;
            Function0 onClick = this.onClick;
            // Clickable is attached after clip and before padding. The ripple is therefore clipped
            // to the shape, and taps on the padded area still count as clicks.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(ClickableJvm.clickableWithRole(clippedModifier, this.interactionSource, indication, enabled, role, onClick, 8), this.contentPadding);
            // Children are centered horizontally and vertically in the row.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XORing its two halves. A key of 0x100000002
            // gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the result is stored on
            // the node.
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These setters must run between startReusableNode and endNode so that they target
            // this node and not its parent.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer boxedKeyHash = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            Integer contentFlags = 6;
            // The value 6 is passed to the content as its change mask.
            this.content.invoke(rowScope, composer, contentFlags);
            // endNode pairs with startReusableNode. Leaving it out would keep this node open for
            // later emissions.
            composerImpl.endNode();
        } else {
            // When skipping, the group's earlier output is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
