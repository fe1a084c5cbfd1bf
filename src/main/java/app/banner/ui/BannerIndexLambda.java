/*
 * Turns a pager index into callback invocations over items, with kind choosing how. Kind 0 treats
 * items as campaign content groups and reports each item's component model in turn; kind 1 and any
 * other kind pass the element at the index itself.
 */
package app.banner.ui;

import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;

import app.home.model2.ItemComponentModelV2;
import app.home.model2.ItemV2CampaignContentGroup;
import app.home.model2.ItemV2CampaignContentItem;

import java.util.Iterator;

import kotlin.Unit;

public final class BannerIndexLambda implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final ImmutableList items;

    /**
     * Defaults kind to 0, the group-expanding mode.
     */
    public BannerIndexLambda(Function1 callback, ImmutableList items) {
        this.kind = 0;
        this.items = items;
        this.callback = callback;
    }

    public BannerIndexLambda(int kind, Function1 callback, ImmutableList items) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        int index = (Integer) value;
        switch (kind) {
            case 0:
                // getOrNull makes an out-of-range index a no-op here, unlike the get calls below,
                // which throw for an index outside the list.
                ItemV2CampaignContentGroup group = (ItemV2CampaignContentGroup) kotlin.collections.CollectionsKt.getOrNull(this.items, index);
                if (group != null) {
                    Iterator iterator = group.items.iterator();
                    while (iterator.hasNext()) {
                        ItemComponentModelV2 model = ((ItemV2CampaignContentItem) iterator.next()).itemComponentModel;
                        this.callback.invoke(model);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.items.get(index));
                return Unit.INSTANCE;
        }
        // Any kind besides 0 and 1 falls through to the same direct lookup as kind 1.
        this.callback.invoke(this.items.get(index));
        return Unit.INSTANCE;
    }
}
