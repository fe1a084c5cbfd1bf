/*
 * Composes one deal-tag image: a layout node that fills the available space with center-start
 * alignment and holds an Image drawn from the stored painter. invoke receives a tag string, the
 * Composer and the changed flags. When shouldExecute refuses, it jumps to the group end and leaves
 * the earlier output in place. The index only feeds the test tag, so index 2 yields
 * vip_top_item_deal_tag_2 and each tag in a row stays distinct.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public final class DealTagItem implements Function3 {
    public final int size;
    public final int index;
    public final coil3.compose.AsyncImagePainter painter;

    public DealTagItem(int size, int index, coil3.compose.AsyncImagePainter painter) {
        this.size = size;
        this.index = index;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String tagType = (String) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The body is skipped only when composerImpl.getCompositeKeyHashCode() rejects both forceFlag and shouldCompose.
        // shouldCompose is false when the masked bits equal 16.
        boolean shouldCompose = (changed & 0x11) != 16;
        // Bit 0 of changed is passed to shouldExecute as the force flag.
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenterStart(),
                    false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by xoring its halves, so 0x0000000100000002
            // yields 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The node has to be started before createNode or useNode and closed by the endNode
            // call after the Image, which makes the Image this node's child.
            composerImpl.startReusableNode();
            // While inserting, a fresh node is built from the factory. On recomposition the
            // existing node is reused and only the values set below are applied to it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            // The image modifier starts from the plain Modifier, not from fillModifier, so only
            // the SizeJvm.size call with size and 16 shapes it before the test tag is added.
            androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.platform.TestTagKt.testTag(SizeJvm.size(modifier, size, 16), "vip_top_item_deal_tag_" + this.index);
            // The image has no content description, and ContentScale.Fit scales the painter to fit
            // inside the sized area while keeping its aspect ratio.
            androidx.compose.foundation.ImageKt.Image(this.painter, null, imageModifier, null, contentScale, 0.0F, null, composer, 24624, 104);
            composerImpl.endNode();
        } else {
            // Skipping keeps the previously emitted node and image as they were.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
