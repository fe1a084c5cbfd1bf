/*
 * Builds a fresh filter row for one DynamicFilterMData each time it is invoked: kind 0 gives a
 * FilterGroupItem, and every other kind gives a DynamicFilterItem, both wrapping the same owner.
 */
package app.listing;

import kotlin.jvm.functions.Function0;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterItem;

public final class ItemFactory implements Function0 {
    public final int kind;
    public final DynamicFilterMData owner;

    public ItemFactory(DynamicFilterMData dynamicFilterMData, int kind) {
        this.kind = kind;
        this.owner = dynamicFilterMData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new FilterGroupItem(this.owner);
            default:
                return new DynamicFilterItem(this.owner);
        }
    }
}
