package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import androidx.compose.animation.core.Easing;

/**
 * The easing of the choice chip's selection change (DynamicFilterChoiceKt): the filter's symmetric ease-in-out curve,
 * {@link DynamicFilterEasing#EASE_IN_OUT}.
 */
public final class ChoiceChipEasing implements Easing {
    public static final ChoiceChipEasing INSTANCE = new ChoiceChipEasing();

    private ChoiceChipEasing() {
    }

    @Override
    public float transform(float fraction) {
        return DynamicFilterEasing.EASE_IN_OUT.transform(fraction);
    }
}
