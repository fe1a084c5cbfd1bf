package app.ui.composable;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.ui.theme.ThemeColors;
import app.im.util.ImUtils;

import kotlin.Unit;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Renders one of three title-and-subtitle layouts picked by variant: 0, 1, or any other value for
 * the third. The layouts differ in colors and sizes, and in which text is tested before its line
 * is emitted.
 */
public final class TextBlockLambda implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;

    public TextBlockLambda(int variant, String title, String subtitle) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every value other than 0 and 1 falls through to default. A new layout needs its own case
        // above default, or it will render the third layout.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Only the low two bits of changed matter here. The result is false only when they
                // equal exactly 2, so changed 2 or 6 gives false, while 0, 1, 3 or 7 gives true.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XORing the high half into the low half.
                    // For example, 0x0000000100000002 becomes 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The same five calls, in this order, open the column in every layout of this
                    // file and in CardBubbleLambda. Edit them together.
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    TextJvm.text(this.title, null, ThemeColors.pinkAccent, ImUtils.intToPackedLong(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    String subtitle = this.subtitle;
                    // The title is always emitted in this layout. The subtitle and the element
                    // placed before it appear only when n_2.A0 is false for subtitle.
                    if (!kotlin.text.StringsKt.isBlank(subtitle)) {
                        // Each branch pairs its own c0 key with p(false). That keeps the call
                        // sequence the same length whichever branch runs, so an edited branch must
                        // keep the pair.
                        composerImpl.startReplaceGroup(1366052165);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 4), composer, 0);
                        TextJvm.text(subtitle, null, ThemeColors.greenAccent, ImUtils.intToPackedLong(12), null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, null, composer, 24576, 24576, 245738);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1365012983);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    TextJvm.text(this.title, null, ColorJvm.WHITE, ImUtils.intToPackedLong(14), null, androidx.compose.ui.text.font.v_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    String subtitle = this.subtitle;
                    // Only null hides the subtitle here. Any non-null string, including an empty
                    // one, still emits the subtitle and the element before it. The other two
                    // layouts test subtitle with n_2.A0 instead.
                    if (subtitle != null) {
                        composerImpl.startReplaceGroup(371955116);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 4), composer, 0);
                        TextJvm.text(subtitle, null, androidx.compose.ui.graphics.ColorKt.Color(4294956367L), ImUtils.intToPackedLong(20), null, androidx.compose.ui.text.font.v_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(370630083);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    // In the third layout the title is conditional as well. When n_2.A0 holds for
                    // both title and subtitle, the column is emitted with no text in it.
                    String title = this.title;
                    if (kotlin.text.StringsKt.isBlank(title)) {
                        composerImpl.startReplaceGroup(1812204155);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1813518741);
                        TextJvm.text(title, null, ThemeColors.pinkAccent, ImUtils.intToPackedLong(16), null, androidx.compose.ui.text.font.v_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        composerImpl.endReplaceGroup();
                    }
                    String subtitle = this.subtitle;
                    if (!kotlin.text.StringsKt.isBlank(subtitle)) {
                        composerImpl.startReplaceGroup(1813692341);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 4), composer, 0);
                        TextJvm.text(subtitle, null, ThemeColors.blueAccent, ImUtils.intToPackedLong(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1812204155);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
