package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.animation.core.Easing;

/**
 * The card pager's snap easing (CardPagerLayouts.PageSnapFling): a cubic ease-out,
 * 1 - (1 - t)^3, so t = 0.5 gives 0.875; the ends stay fixed at 0 and 1.
 */
public final class PageSnapEasing implements Easing {
    public static final PageSnapEasing INSTANCE = new PageSnapEasing();

    private PageSnapEasing() {
    }

    @Override
    public float transform(float fraction) {
        float remaining = 1.0f - fraction;
        return 1.0f - remaining * remaining * remaining;
    }
}
