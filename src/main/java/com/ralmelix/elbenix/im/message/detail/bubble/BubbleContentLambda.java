/*
 * Wraps one of three small composable bodies as a Function2 taking a Composer and changed flags,
 * so it can be passed to Compose as content. The constructor used fixes the variant, and invoke
 * switches on it: the (long, Modifier) constructor selects 2, the (String, long) one selects 0 and
 * the (String, long, int) one selects 1. Variant 0 draws the stored string with TextJvm.text, and
 * variant 1 hands the string and the long to ComposeUtils.TitleText. Variant 2 reads content as a
 * Modifier and size as a packed DpSize, and places CursorHandleKt.DefaultCursorHandle with them.
 * All fields are final, so an instance renders the same input every time it runs.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import app.compose.support.ComposeUtils;
import app.compose.jvm.UpdaterJvm;

public final class BubbleContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Holds a String for variants 0 and 1 and a Modifier for variant 2; each constructor stores
     * the type that its variant casts to in invoke.
     */
    public final Object content;
    public final long size;

    public BubbleContentLambda(long size, Modifier content) {
        this.variant = 2;
        this.size = size;
        this.content = content;
    }

    public BubbleContentLambda(String content, long size) {
        this.variant = 0;
        this.content = content;
        this.size = size;
    }

    public BubbleContentLambda(String content, long size, int variant) {
        this.variant = 1;
        this.content = content;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skips the body when the low two bits of the changed value are 2, meaning the
                // caller reports nothing changed; skipToGroupEnd then keeps the group emitted last
                // time.
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                long x = this.size;
                // size goes in the third argument, the slot IconWithText fills with its text
                // color; every other argument is a null or zero placeholder.
                app.compose.jvm.TextJvm.text((String) this.content, null, x, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // updateChangedFlags(1) sets the force bit, so TitleText runs its body; the flags
                // that Compose passes in p2 are read and dropped.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.TitleText((String) this.content, this.size, composer2, i);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                int intValue2 = (Integer) p2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composerImpl3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                long x2 = this.size;
                Modifier modifier = (Modifier) this.content;
                // the packed value of two NaN halves marks an unspecified size
                if (x2 != 9205357640488583168L) {
                    // The two branches open replace groups with different keys, so switching
                    // between a set and an unset size replaces the subtree instead of reusing
                    // slots from the other branch.
                    composerImpl3.startReplaceGroup(-1244013944);
                    // The halves of the packed DpSize become the minimum width and height given to
                    // sizeIn, so the handle's box is at least that large.
                    float minWidth = app.compose.jvm.DpJvm.dpSizeWidth(x2);
                    float minHeight = app.compose.jvm.DpJvm.dpSizeHeight(x2);
                    Modifier sized = app.compose.jvm.SizeJvm.sizeIn(modifier, minWidth, minHeight, 0.0f, 0.0f, 12);
                    // The handle sits top-centered in a Box that carries the sized modifier.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
                    long hashLong = composerImpl3.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by xoring its high and low
                    // halves, because the key-hash setter takes an Integer.
                    int hash = (int) (hashLong ^ hashLong >>> 32);
                    CompositionLocalMap compositionCtx = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier withComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, sized);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Node emission keeps a fixed order: start the reusable node, create it while
                    // inserting or reuse it otherwise, set the measure policy, locals, key hash
                    // and modifier, emit the children, then end the node.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(factory);
                    } else {
                        composerImpl3.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, compositionCtx);
                    Integer hashBoxed = hash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, hashBoxed);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer3);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer3, withComposed);
                    CursorHandleKt.DefaultCursorHandle(null, composer3, 0, 1);
                    composerImpl3.endNode();
                    composerImpl3.endReplaceGroup();
                } else {
                    composerImpl3.startReplaceGroup(-1243644858);
                    // With no size there is no wrapper Box, and the caller's modifier goes
                    // straight to the handle.
                    CursorHandleKt.DefaultCursorHandle(modifier, composer3, 0, 0);
                    composerImpl3.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
