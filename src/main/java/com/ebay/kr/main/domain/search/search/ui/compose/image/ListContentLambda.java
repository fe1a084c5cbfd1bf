/*
 * A Function2 holding two one-argument functions, whose role depends on kind. kind is fixed by the
 * constructor: the two-argument one gives kind 1, and the three-argument one gives kind 0 and
 * drops its int. Kind 0 is the restart lambda for renderSnapshotView and calls it again with a
 * Composer. Kind 1 treats its arguments as a LazyListScope and an ImmutableList and emits one lazy
 * item for each entry.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import app.banner.ui.LazyItemContent;
import app.search.viewholder.ViewHolderFactory;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

public final class ListContentLambda implements Function2 {
    // 0: restarts the snapshot view composable, 1: emits the list items.
    public final int kind;
    /**
     * Handed to each list item in kind 1, or back to renderSnapshotView in kind 0.
     */
    public final Function1 leadingContent;
    public final Function1 trailingContent;

    public ListContentLambda(Function1 oneArgFunction, Function1 oneArgFunction2) {
        this.kind = 1;
        this.leadingContent = oneArgFunction;
        this.trailingContent = oneArgFunction2;
    }

    public ListContentLambda(Function1 oneArgFunction, Function1 oneArgFunction2, int i) {
        this.kind = 0;
        this.leadingContent = oneArgFunction;
        this.trailingContent = oneArgFunction2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A restart always passes flags derived from 1, whose low bit renderSnapshotView
                // gives to shouldExecute, and not the original changed value, which the
                // constructor drops.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ImageComposablesKt.renderSnapshotView(this.leadingContent, this.trailingContent, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // The second argument must be a ImmutableList; each item gets both stored
                // functions.
                List bannerItemList = (ImmutableList) obj2;
                int size = bannerItemList.size();
                ViewHolderFactory viewHolderFactory = new ViewHolderFactory(bannerItemList, 4);
                LazyItemContent lazyItemContent = new LazyItemContent(bannerItemList, this.leadingContent, this.trailingContent, 3);
                // Items are unkeyed (null key), so they are matched by position.
                listScope.items(size, null, viewHolderFactory, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, lazyItemContent));
                return kotlin.Unit.INSTANCE;
        }
    }
}
