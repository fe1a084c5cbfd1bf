package app.view;

import app.compose.jvm.ShapeJvm;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import app.style.TextAttributes;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class CaptionText {
    /**
     * Draws a row: the text, then an optional dot, then an optional divider. A null text draws
     * nothing, but a group is still opened and closed so the sequence of groups stays the same.
     */
    public static final void renderCaption(String textColor, DisplayText text, boolean showDot, boolean showDivider, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-35845785);
        // Marks which parameters changed since the last composition
        int dirty = changed | (composerImpl.changed(textColor) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16)
                | (composerImpl.changed(showDot) ? 256 : 128) | (composerImpl.changed(showDivider) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 plus each argument's low bit. 1170 (2 + 16 + 128 + 1024) is
        // the value when all four arguments compared equal, so only that case is treated
        // differently from a change.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (text == null) {
                composerImpl.startReplaceGroup(1565340479);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1565340480);
                // Row holding the caption text followed by the optional dot and divider
                Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
                long keyHash = composerImpl.getCompositeKeyHashCode();
                // Folds the 64-bit key into an int by XOR of its high and low halves, e.g.
                // 0x0000000100000002 becomes 3.
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(compositeKey));
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
                ImReadinessChecker.renderText(TextSpanUtils.buildText(text, true, null, true, false, 0, composerImpl, 3120, 26),
                        new TextAttributes(null, null, textColor, null, 14, null, null, 235), 0.0F, null, composerImpl, 0, 12);
                // Each optional element opens its own group before the if/else, and the call right
                // after it closes that group. The two must stay paired in both branches.
                if (showDot) {
                    composerImpl.startReplaceGroup(-1693189830);
                    // Small round dot after the text
                    float horizontal = 3;
                    // 3 on the left and right and 0 on top and bottom, around a 2 by 2 dot.
                    Modifier padded = PaddingJvm.padding(modifier, horizontal, 0.0F, horizontal, 0.0F, 10);
                    float size = 2;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(BackgroundJvm.background(SizeJvm.size(padded, size, size), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099850, composerImpl, 0), ShapeJvm.CIRCLE), composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-1694723059);
                }
                composerImpl.endReplaceGroup();
                if (showDivider) {
                    composerImpl.startReplaceGroup(-1692751459);
                    // Thin vertical divider after the text
                    float horizontal = 4;
                    // 4 on each side around a divider 1 wide and 8 tall.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(BackgroundJvm.background(SizeJvm.size(PaddingJvm.padding(modifier, horizontal, 0.0F, horizontal, 0.0F, 10), 1, 8),
                            androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099849, composerImpl, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-1694723059);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Lets this caption be recomposed with the same arguments
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the caller's changed value, not dirty, so the next call recomputes the
            // change bits.
            scope.updateScope(new ComposableLambda(textColor, text, showDot, showDivider, changed));
        }
    }
}
