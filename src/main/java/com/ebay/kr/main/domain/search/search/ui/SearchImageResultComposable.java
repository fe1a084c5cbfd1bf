/*
 * Compose lambda for the image search result screen, whose mode picks the body. Mode 0 emits a
 * full-size Box that contains ResultContent. Modes 1 and 2 call ResultContent and ImageContent
 * again, and any other mode calls SheetContent, each with flags from updateChangedFlags. Every
 * mode takes a composer and an Integer of change flags and returns Unit.
 */
package com.ebay.kr.main.domain.search.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.compose.jvm.UpdaterJvm;

public final class SearchImageResultComposable implements Function2 {
    public final int mode;
    public final SearchImageResultScreen screen;

    public SearchImageResultComposable(SearchImageResultScreen screen) {
        this.mode = 0;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int mode = this.mode;
        Composer currentComposer = (Composer) composer;
        Integer changedFlags = (Integer) i;
        switch (mode) {
            case 0: {
                int changed = changedFlags;
                // Low two bits equal to 2 mean no argument changed, and with bit 0 clear the
                // composer may skip. Example: flags 2 skips, flags 3 runs.
                boolean shouldExecute = (changed & 3) != 2;
                int executeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) currentComposer;
                if (composerImpl.shouldExecute(shouldExecute, executeFlag)) {
                    // Box filling the whole size, wrapping the result content
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                            false);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // XOR of the high and low halves folds the 64-bit key hash into an int.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(currentComposer, fillModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // The node is created on first composition and reused afterwards;
                    // startReusableNode must be matched by the endNode below.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), currentComposer, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentComposer, localMap);
                    Integer hashValue = compositeKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), currentComposer, hashValue);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), currentComposer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), currentComposer, modifier);
                    // The replace group gives the ResultContent call its own slot in the
                    // composition, closed by endReplaceGroup before the node ends.
                    composerImpl.startReplaceGroup(554716878);
                    // ResultContent gets the fixed flag value 6, not the flags passed to this
                    // lambda.
                    screen.ResultContent(currentComposer, 6);
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The incoming flags are not read here; the flags passed on come from
                // updateChangedFlags alone.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                screen.ResultContent(currentComposer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                screen.ImageContent(currentComposer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Any mode above 2 lands here and draws SheetContent.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                screen.SheetContent(currentComposer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public SearchImageResultComposable(SearchImageResultScreen screen, int flags, int mode) {
        this.mode = mode;
        this.screen = screen;
    }
}
