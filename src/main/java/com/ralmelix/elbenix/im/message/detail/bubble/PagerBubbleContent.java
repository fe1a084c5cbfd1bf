/*
 * Composes a CardHorizontalPager that shows content, driven by pagerState. Its modifier is a
 * layout step built from PagerPaddingMeasure with the stored padding. The two variants differ only
 * in the boolean second argument: variant 0 passes false, and any other value passes true. When
 * the change flags show nothing to redraw, both variants skip the group and keep the earlier
 * output.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PagerBubbleContent implements Function2 {

    /**
     * Picks the boolean given to CardHorizontalPager: 0 gives false, anything else gives true.
     */
    public final int variant;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final float padding;

    public PagerBubbleContent(androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.runtime.internal.ComposableLambda composableLambda, float f, int i) {
        this.variant = i;
        this.pagerState = pagerState;
        this.content = composableLambda;
        this.padding = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Drawing is skipped only when the low two bits equal exactly 2. Bit 1 is passed
                // as the force flag.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A new PagerPaddingMeasure is built on each run of this branch, using the
                    // current padding.
                    CardPagerLayouts.CardHorizontalPager(this.pagerState, false, this.content, androidx.compose.ui.layout.LayoutModifierKt.layout(androidx.compose.ui.Modifier.Companion, new PagerPaddingMeasure(this.padding)), composer, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Same check as variant 0. The only difference below is the true argument.
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    CardPagerLayouts.CardHorizontalPager(this.pagerState, true, this.content, androidx.compose.ui.layout.LayoutModifierKt.layout(androidx.compose.ui.Modifier.Companion, new PagerPaddingMeasure(this.padding)), composer2, 432);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
