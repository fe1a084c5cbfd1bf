package com.ebay.kr.mage.compose.arch.layout;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Impression tracking of a lazy row's items ({@link AtsSideEffectKt#TrackVisibleLazyListItems}) under
 * the name the deal-live C row (DealLiveCItemViewHolder) calls: while enabled, each index of items that comes into view in state is
 * handed to onVisibleItem. Bit 3 of defaults leaves lifecycleOwner to the composition's own.
 */
public final class ImpressionTrackerKt {
    private ImpressionTrackerKt() {
    }

    public static final void TrackImpression(kotlinx.collections.immutable.ImmutableList items, LazyListState state, boolean enable,
            LifecycleOwner lifecycleOwner, Function1 onVisibleItem, Composer composer, int changed, int defaults) {
        AtsSideEffectKt.TrackVisibleLazyListItems(items, state, enable, lifecycleOwner, onVisibleItem, composer, changed, defaults);
    }
}
