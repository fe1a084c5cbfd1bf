package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.brush.BrushStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.im.util.ImUtils;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Draws an icon, a spacer and the text. The icon and the text share this.color.
 */
public final class BubbleTextContent implements Function2 {
    public final float padding;
    public final long color;
    public final String text;

    public BubbleTextContent(float padding, long color, String text) {
        this.padding = padding;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // shouldRender is false only when the low two bits of changed equal 2; any other value
        // gives true.
        boolean shouldRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16, this.padding);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XORing its two halves. For example,
            // 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Emit the row layout node, creating or reusing it
            composerImpl.startReusableNode();
            // The node values written below come after the create-or-reuse step, so they apply on
            // both paths.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKeyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // The icon, the spacer and the text are emitted in this order before p(true).
            // Reordering these calls changes the order they appear in.
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231728, composer, 0);
            androidx.compose.ui.Modifier iconModifier = SizeJvm.size(modifierCompanion, 20);
            long color = this.color;
            // One color value tints the icon and colors the text, so changing it changes both.
            IconJvm.icon(painter, null, iconModifier, color, composer, 440, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifierCompanion, 4), composer, 0);
            // 15 and 22 go through the same packed conversion. They are then passed as font size
            // and line height respectively.
            long fontSize = ImUtils.intToPackedLong(15);
            long lineHeight = ImUtils.intToPackedLong(22);
            BrushStyle brushStyle = new BrushStyle(3);
            androidx.compose.ui.text.TextStyle textStyle = MessageBubbleKt.textStyle;
            TextJvm.text(this.text,
                    null,
                    color,
                    fontSize, null,
                    null,
                    null,
                    0L,
                    null,
                    brushStyle,
                    lineHeight,
                    0,
                    false,
                    0,
                    0, null,
                    textStyle,
                    composer,
                    24576,
                    12582960,
                    127978);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
