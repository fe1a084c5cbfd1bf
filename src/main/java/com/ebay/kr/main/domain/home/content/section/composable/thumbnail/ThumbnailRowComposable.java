/*
 * Composes a horizontal lazy row whose semantics carry a content description taken from the
 * context's string resources. Two lambdas are remembered in the composer's slots, in a fixed
 * order. The first is the description setter, rebuilt only when the context instance changes. The
 * second is the item content built from onItemClick, itemSpacing and content, rebuilt when any of
 * those three changes. startPadding sets the gap between items, and topPadding goes into the
 * content padding.
 */
package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.foundation.gestures.e1_2;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.PaddingJvm;

public final class ThumbnailRowComposable implements Function2 {
    public final Context context;
    public final float itemSpacing;
    public final kotlinx.collections.immutable.ImmutableList onItemClick;
    public final float startPadding;
    public final Function1 content;
    public final float topPadding;
    public final LazyListState listState;

    public ThumbnailRowComposable(Context context, float startPadding, float topPadding, LazyListState listState, kotlinx.collections.immutable.ImmutableList onItemClick, float itemSpacing, Function1 content) {
        this.context = context;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.itemSpacing = itemSpacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        // Only the low two bits decide whether skipping is offered, and only a value of 2 offers
        // it. The low bit is also handed to shouldExecute.
        int changed = (Integer) param;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // composes the row unless the composer allows skipping
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            final Context ctx = context;
            boolean invalid = composerImpl.changedInstance(ctx);
            Object descSupplier = composerImpl.rememberedValue();
            // The callback is rebuilt only when ctx changed or nothing is remembered yet (Composer.Companion.getEmpty()). Otherwise
            // the stored object is reused, so its identity stays the same across calls.
            if (invalid || descSupplier == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                descSupplier = new ThumbnailCallbackFunction(ctx, 2);
                composerImpl.updateRememberedValue(descSupplier);
            }
            final Function1 itemDesc = (Function1) descSupplier;

            // Non-merging semantics (false) whose block is the remembered setter, so the row's
            // node gets its description from ThumbnailCallbackFunction's default branch.
            androidx.compose.ui.semantics.AppendedSemanticsElement captionedMod = new androidx.compose.ui.semantics.AppendedSemanticsElement(false, itemDesc);
            HorizontalOrVertical paddingValues = ArrangementJvm.spacedBy(startPadding);
            PaddingValues contentPadding = PaddingJvm.paddingValues(2, topPadding);
            // The bitwise | makes all three changed calls run every time. A short-circuit || would
            // skip the later calls once an earlier one returned true, which would shift the slots
            // the composer reads afterwards.
            boolean itemContentInvalid = composerImpl.changed(onItemClick) | composerImpl.changed(itemSpacing) | composerImpl.changed(content);
            Object itemContentSupplier = composerImpl.rememberedValue();
            if (itemContentInvalid || itemContentSupplier == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                itemContentSupplier = new e1_2(itemSpacing, 3, content, onItemClick);
                composerImpl.updateRememberedValue(itemContentSupplier);
            }
            // The row scrolls through listState, so any other code holding that state sees and can
            // drive this row's scroll position.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(captionedMod, listState, contentPadding, false, paddingValues, null, null, false, null, (Function1) itemContentSupplier, (Composer) composer, 0, 488);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
