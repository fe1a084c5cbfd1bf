package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.device2.AppUtils;
import kotlin.jvm.functions.Function2;
import app.itemcard3.ItemCardContentFactory;
import app.home.model2.DealLiveItemViewData;

/**
 * Compose content lambda that renders a title and subtitle built from the held item's
 * priceWithCouponInfo, or skips the group when Compose allows it.
 */
public final class SectionComposable implements Function2 {
    public final DealLiveItemViewData data;

    public SectionComposable(DealLiveItemViewData dealLiveItemViewData) {
        this.data = dealLiveItemViewData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // changed is false only when the low two bits of the mask equal 2, meaning the caller
        // reports unchanged inputs; shouldExecute weighs it together with bit 0.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, flags)) {
            AppUtils.renderTitleAndSubtitle(ItemCardContentFactory.createContent(this.data.priceWithCouponInfo, false, composer, 1), null, null, composer, 0, 6);
        } else {
            // Skipping jumps to the end of the current group, so the previously composed title
            // stays as it was.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
