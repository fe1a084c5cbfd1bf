/*
 * Turns an index into the matching element of a captured ArrayList and forwards it to a callback.
 * Indexes past either end do nothing. Which element type the list must hold depends on variant.
 */
package app.banner.ui;

import java.util.ArrayList;

import kotlin.Unit;

import app.home.model2.ItemV2CampaignContentItem;

public final class ListItemCallback implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final ArrayList list;

    public ListItemCallback(ArrayList list, kotlin.jvm.functions.Function1 callback, int variant) {
        this.variant = variant;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                int index = ((Number) obj).intValue();
                // Variant 0 expects campaign items and forwards only their itemComponentModel, not
                // the item itself.
                ItemV2CampaignContentItem holderItem = (ItemV2CampaignContentItem) kotlin.collections.CollectionsKt.getOrNull(this.list, index);
                if (holderItem != null) {
                    this.callback.invoke(holderItem.itemComponentModel);
                }
                return Unit.INSTANCE;
            }
            default: {
                int index = ((Number) obj).intValue();
                // Other variants expect DynamicFilterGroupChoiceHolderItem elements and forward
                // the element itself. A list of the wrong type fails the cast here.
                com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem choiceItem = (com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem) kotlin.collections.CollectionsKt.getOrNull(this.list, index);
                if (choiceItem != null) {
                    this.callback.invoke(choiceItem);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
