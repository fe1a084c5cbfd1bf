/*
 * Adapts two composable calls to Compose's Function2 shape, picked by which constructor built the
 * object. Variant 0 re-invokes CouponSection.SingleItemCard for one campaign item. Variant 1 shows
 * a full-screen image pager over an immutable list. The index and count fields swap roles between
 * the variants, so the constructor used decides which one feeds the changed flags.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;

import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;

import kotlin.Unit;

import app.home.model2.ItemV2CampaignContentItem;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.Function action;
    public final int count;
    public final boolean flag;
    public final int index;
    public final androidx.compose.ui.Modifier modifier;
    public final Object target;

    /**
     * Variant 0 constructor. Here index carries the caller's changed flags, and count is passed
     * through as SingleItemCard's trailing int.
     */
    public ContentLambda(ItemV2CampaignContentItem holderItem, kotlin.jvm.functions.Function1 action, androidx.compose.ui.Modifier modifier, boolean flag, int index, int count) {
        this.variant = 0;
        this.target = holderItem;
        this.action = action;
        this.modifier = modifier;
        this.flag = flag;
        this.index = index;
        this.count = count;
    }

    /**
     * Variant 1 constructor. Here index is the pager position, and count carries the caller's
     * changed flags.
     */
    public ContentLambda(kotlinx.collections.immutable.ImmutableList items, androidx.compose.ui.Modifier modifier, int index, boolean flag, kotlin.jvm.functions.Function0 action, int count) {
        this.variant = 1;
        this.target = items;
        this.modifier = modifier;
        this.index = index;
        this.flag = flag;
        this.action = action;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 1 on the stored flags forces recomposition. For example, stored
                // flags of 6 become 7 before updateChangedFlags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                CouponSection.SingleItemCard((ItemV2CampaignContentItem) this.target, (kotlin.jvm.functions.Function1) this.action, this.modifier, this.flag, composer, changedFlags, this.count);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same forcing as in variant 0, but built from count because that is where this
                // variant keeps the caller's flags.
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                kotlinx.collections.immutable.ImmutableList items = (kotlinx.collections.immutable.ImmutableList) this.target;
                boolean flag = this.flag;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.action;
                int index = this.index;
                VipDetailComposableKt.optionFullScreenImagePager(items, this.modifier, index, flag, action, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
