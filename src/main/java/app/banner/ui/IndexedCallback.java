/*
 * Maps an index to an entry of the view data's bottom-banner action list and forwards that entry
 * to a callback. Indexes with no entry are dropped.
 */
package app.banner.ui;

import kotlin.Unit;

import app.home.model2.BottomBannerActionData;
import app.home.model2.ItemV2CampaignViewData;

public final class IndexedCallback implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final ItemV2CampaignViewData items;

    public IndexedCallback(ItemV2CampaignViewData items, kotlin.jvm.functions.Function1 callback, int variant) {
        this.variant = variant;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                int index = ((Number) obj).intValue();
                // getOrNull returns null for a negative index or one at or past the size. For
                // example, with three actions, index 3 calls nothing.
                BottomBannerActionData actionData = (BottomBannerActionData) kotlin.collections.CollectionsKt.getOrNull(this.items.bottomBannerActionDataList, index);
                if (actionData != null) {
                    this.callback.invoke(actionData);
                }
                return Unit.INSTANCE;
            }
            // Performs the same lookup as case 0, so any value other than 0 behaves like it.
            default: {
                int index = ((Number) obj).intValue();
                BottomBannerActionData actionData = (BottomBannerActionData) kotlin.collections.CollectionsKt.getOrNull(this.items.bottomBannerActionDataList, index);
                if (actionData != null) {
                    this.callback.invoke(actionData);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
