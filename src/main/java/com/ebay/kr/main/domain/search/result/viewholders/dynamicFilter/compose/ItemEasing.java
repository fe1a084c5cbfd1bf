package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import androidx.compose.animation.core.Easing;

/**
 * The easing of the filter rows' fade in, fade out and placement (LazyFilterItemContent): the filter's symmetric ease-in-out curve,
 * {@link DynamicFilterEasing#EASE_IN_OUT}.
 */
public final class ItemEasing implements Easing {
    public static final ItemEasing INSTANCE = new ItemEasing();

    private ItemEasing() {
    }

    @Override
    public float transform(float fraction) {
        return DynamicFilterEasing.EASE_IN_OUT.transform(fraction);
    }
}
