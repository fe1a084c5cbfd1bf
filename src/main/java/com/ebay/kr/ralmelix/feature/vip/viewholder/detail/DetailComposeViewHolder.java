/*
 * Renders a PLCC banner item in Compose as a full-width padded box holding one row. The row has an
 * image across three quarters of its width and, in the last quarter, a vertically centered box
 * with a state button at its end. Each layout node is emitted by hand in the same order: start a
 * reusable node, create it or reuse the existing one, then set its measure policy, composition
 * locals, key hash and modifier. Nodes nest by call order: the box, the row and the trailing box
 * open in turn, and three endNode calls close them inside one replace group.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.x0_2;

import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher;
import com.ebay.kr.vip.presentation.detail.data.PlccBannerInfoData;

import app.im.util.ImUtils;
import app.diff2.DiffableItem;
import app.compose.holder.ComposeContentHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.theme2.ItemState;
import app.ui3.UiHelpers;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;

public final class DetailComposeViewHolder extends ComposeContentHolder {
    /**
     * The item must be a PlccBannerInfoData with a non-null image, since both are used below
     * without checks.
     */
    @Override // app.compose.holder.ComposeContentHolder
    public final void bindContent(DiffableItem diffableItem, androidx.compose.runtime.Composer composer) {
        final PlccBannerInfoData plccBannerInfoData = (PlccBannerInfoData) diffableItem;
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
        // Every start call here needs its matching end call later, or the composer's group and
        // node structure no longer lines up.
        composerImpl2.startReplaceGroup(786949293);
        androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
        // The outer modifier fills the full width and then applies PaddingJvm.padding with 16 and
        // 0.
        androidx.compose.ui.Modifier modifier = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0f), 16, 0.0f, 2);
        androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
        // Measure policy for the outer box, placing its content top-start.
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
        // Fold the composer's 64-bit key into an int hash
        long keyBits = composerImpl2.getCompositeKeyHashCode();
        // >>> binds tighter than ^, so the high half is shifted down and XORed with the full
        // value, and the cast keeps the low 32 bits: 0x0000000100000002 becomes
        // 0x0000000100000003, then 3.
        int keyHash = (int) (keyBits ^ keyBits >>> 32);
        // The locals are read here so the node receives the ones in scope at this position.
        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl2, modifier);
        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        composerImpl2.startReusableNode();
        // While inserting on first composition a new node comes from the factory; on recomposition
        // the node already at this position is reused.
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl2, boxPolicy);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl2, localMap);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl2, Integer.valueOf(keyHash));
        Function1 deactivatedNodeAssertion = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        // The outer node runs this reconcile step on its own; the two inner nodes pass the same
        // assertion to UiHelpers.applyComposeEffect together with their key hash.
        UpdaterJvm.reconcile(deactivatedNodeAssertion, composerImpl2);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl2, boxModifier);
        // This is a row measure policy with start arrangement and top alignment, so the image and
        // the trailing box sit side by side.
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl2, 0);
        long columnKeyBits = composerImpl2.getCompositeKeyHashCode();
        int columnKeyHash = (int) (columnKeyBits ^ columnKeyBits >>> 32);
        androidx.compose.runtime.CompositionLocalMap columnLocalMap = composerImpl2.getCurrentCompositionLocalMap();
        // The row adds no modifier of its own.
        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl2, emptyModifier);
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl2, columnPolicy);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl2, columnLocalMap);
        UiHelpers.applyComposeEffect(columnKeyHash, composerImpl2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl2, deactivatedNodeAssertion);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl2, columnModifier);
        // Weight 0.75 with fill and a height of 64: a row 400 wide gives the image 300 and leaves
        // 100 for the 0.25 trailing box.
        androidx.compose.ui.Modifier imageModifier = SizeJvm.height(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(emptyModifier, 0.75f, true), 64);
        // The image URL and description are passed to ComposerCalls.asyncImage with the weighted
        // modifier.
        ComposerCalls.asyncImage(plccBannerInfoData.getImage().getUrl(), plccBannerInfoData.getImage().getDescription(), imageModifier, null, composerImpl2, 0);
        androidx.compose.ui.Modifier trailingWidth = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(emptyModifier, 0.25f, true);
        androidx.compose.ui.Alignment.Vertical trailingAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        // The trailing box takes weight 0.25 and is centered vertically within the row.
        androidx.compose.ui.Modifier trailingModifier = trailingWidth.then(new VerticalAlignElement(trailingAlignment));
        // The trailing box reuses the top-start policy; the button places itself with its own
        // align modifier.
        androidx.compose.ui.layout.MeasurePolicy trailingPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
        long trailingKeyBits = composerImpl2.getCompositeKeyHashCode();
        int trailingKeyHash = (int) (trailingKeyBits ^ trailingKeyBits >>> 32);
        androidx.compose.runtime.CompositionLocalMap trailingLocalMap = composerImpl2.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier trailingBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl2, trailingModifier);
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl2, trailingPolicy);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl2, trailingLocalMap);
        UiHelpers.applyComposeEffect(trailingKeyHash, composerImpl2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl2, deactivatedNodeAssertion);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl2, trailingBoxModifier);
        // The button wraps its content and sits at the center-end of the trailing box.
        androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(SizeJvm.wrapContentSize(emptyModifier, 3),
                androidx.compose.ui.Alignment.Companion.getCenterEnd());
        ItemState.Default buttonStyle = ItemState.Default.INSTANCE;
        // The click handler is rebuilt only on first composition or when this holder or the banner
        // data is a different instance; the | makes both checks run.
        boolean changed = composerImpl2.changedInstance(this) | composerImpl2.changedInstance(plccBannerInfoData);
        Object rememberedValue = composerImpl2.rememberedValue();
        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new x0_2(this, 16, plccBannerInfoData);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        // Receives the remembered click handler and a remembered composable lambda built over the
        // banner data as the button content.
        ImUtils.renderStateButton(modifier2, buttonStyle, false, 0.0f, 0L, (Function0) rememberedValue,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-436017595, true, new ComposeLambdaDispatcher(plccBannerInfoData, 10), composerImpl2, 54),
                composerImpl2, 12582912, 60);
        // Closes, in order, the trailing box, the row and the outer box.
        composerImpl2.endNode();
        composerImpl2.endNode();
        composerImpl2.endNode();
        // Closes the group opened at the start of bindContent.
        composerImpl2.endReplaceGroup();
    }

    /**
     * Both values pass straight to ComposeContentHolder.
     */
    public DetailComposeViewHolder(ViewGroup parent, int viewType) {
        super(parent, viewType);
    }
}
