/*
 * Adapts a ComposableLambda that takes only a Composer and flags into a three-argument lazy grid
 * item callback. The item scope is cast but never used, and the content runs only when
 * shouldExecute agrees; otherwise the group is skipped.
 */
package com.ebay.kr.mage.compose.arch.compose;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class ComposableWrapper implements Function3 {
    public final androidx.compose.runtime.internal.ComposableLambda $content;

    public ComposableWrapper(androidx.compose.runtime.internal.ComposableLambda content) {
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        Composer $composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // changed = 16 gives 16 & 0x11 = 16, so shouldRender is false; 0 or 17 give a value other
        // than 16, so it is true.
        boolean shouldRender = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(shouldRender, force)) {
            Integer noChanges = 0;
            this.$content.invoke($composer, noChanges);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
