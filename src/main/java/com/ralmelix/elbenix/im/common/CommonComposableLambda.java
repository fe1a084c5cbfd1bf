/*
 * A composable lambda taking a Composer and a changed-flags int, which emits the stored text
 * through one of several text composables chosen by caseIndex. Every case except 4 forwards the
 * text to another composable with fresh changed flags. Case 4 builds a row inline: it creates or
 * reuses a layout node, sets its measure policy, locals, key hash and modifier, then emits an
 * image, a spacer and the text as children. The one-argument constructor fixes caseIndex at 4, and
 * the three-argument one takes it explicitly.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import com.ralmelix.elbenix.im.message.detail.bubble.BubbleTextComponents;
import com.ralmelix.elbenix.im.message.detail.bubble.SystemMessageComposables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.im.util.ImUtils;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public final class CommonComposableLambda implements Function2 {

    /**
     * Cases 0 and 1 both go to ObservePushState; any value outside 0 to 6 falls to the default
     * branch, BubbleText.
     */
    public final int caseIndex;
    public final String text;

    public CommonComposableLambda(String text) {
        this.caseIndex = 4;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) i).getClass();
                // updateChangedFlags(1) sets bit 0, the force bit, so the callee runs its body
                // instead of skipping on unchanged parameters.
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ImComposablesKt.ObservePushState(text, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) i).getClass();
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ImComposablesKt.ObservePushState(text, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) i).getClass();
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SystemMessageComposables.renderPlainInfoLine(text, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) i).getClass();
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SystemMessageComposables.renderDateLine(text, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // Row with a 16dp icon, a 4dp spacer and the text.
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int changed = (Integer) i;
                // The body runs unless the low two bits of changed are exactly 2; bit 0, passed
                // separately, forces it; otherwise skipToGroupEnd keeps the previous output.
                boolean shouldRender = (changed & 3) != 2;
                int skipFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl it = (androidx.compose.runtime.ComposerImpl) composer2;
                if (it.shouldExecute(shouldRender, skipFlag)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // This padded modifier belongs to the row node; the image and spacer below
                    // start from the bare Modifier.Companion.
                    androidx.compose.ui.Modifier modifier3 = PaddingJvm.padding(modifier, 12, 10);
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // The row arranges from the start and centres children vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                    long key = it.getCompositeKeyHashCode();
                    // The 64-bit key is folded into an int by XOR of its halves; e.g.
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int compositeKey = (int) (key ^ key >>> 32);
                    CompositionLocalMap localMap = it.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier3);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must pair with endNode below; on first composition a node
                    // is built from the factory, and on later ones the existing node is reused.
                    it.startReusableNode();
                    if (it.getInserting()) {
                        it.createNode(factory);
                    } else {
                        it.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are applied to
                    // the current node in this order, before any child is emitted.
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, rowMeasure);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
                    Integer boxedKey = compositeKey;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, boxedKey);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer2);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2, materializedModifier);
                    // The icon is 16 square, loaded from a drawable resource, with no content
                    // description.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231657, composer2, 0), null,
                            SizeJvm.size(modifier, 16), null, null, 0.0f, null, composer2, 440, 120);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, 4), composer2, 0);
                    // Font size 14 and line height 20 are packed into longs by ImUtils before they
                    // reach the text call.
                    long fontSize = ImUtils.intToPackedLong(14);
                    long lineHeight = ImUtils.intToPackedLong(20);
                    long textColor = androidx.compose.ui.graphics.ColorKt.Color(4285887861L);
                    TextStyle style = SystemMessageComposables.systemTextStyle;
                    TextJvm.text(text, null, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                            style, composer2, 24960, 12582960, 129002);
                    // Closing the node here makes the image, spacer and text its children.
                    it.endNode();
                } else {
                    it.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) i).getClass();
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SystemMessageComposables.renderChip(text, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) i).getClass();
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BubbleTextComponents.ChatText(text, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) i).getClass();
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.ralmelix.elbenix.im.message.detail.bubble.BubbleKt.BubbleText(text, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The middle int is not stored.
     */
    public CommonComposableLambda(String text, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }
}
