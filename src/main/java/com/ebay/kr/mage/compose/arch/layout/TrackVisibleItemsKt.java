package com.ebay.kr.mage.compose.arch.layout;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.mage.compose.arch.ats.TrackVisibleItemsWithBindComposeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The banner pagers' visible-page tracking ({@link TrackVisibleItemsWithBindComposeKt#TrackVisibleItemsWithBindLayout})
 * under the name the home banner composables call: content is shown, and while enable is set
 * each page index that comes into view (through visibleItems and mapToIndex) is handed to onVisible
 * once; a new resetKey reports what is shown afresh. Bit 3 of defaults leaves lifecycleOwner to the
 * composition's own.
 */
public final class TrackVisibleItemsKt {
    private TrackVisibleItemsKt() {
    }

    public static final void TrackVisibleItemsWithBindContent(kotlinx.collections.immutable.ImmutableList items, long resetKey,
            boolean enable, LifecycleOwner lifecycleOwner, Function0 visibleItems, Function1 mapToIndex, Function1 onVisible,
            Function2 content, Composer composer, int changed, int defaults) {
        TrackVisibleItemsWithBindComposeKt.TrackVisibleItemsWithBindLayout(items, resetKey, enable, lifecycleOwner, visibleItems,
                mapToIndex, onVisible, content, composer, changed, defaults);
    }
}
