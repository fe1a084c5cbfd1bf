/*
 * Adapts two click callbacks to one two-argument function, chosen by kind. Kind 0 forwards a view
 * and a numeric position to a DetailPagerViewHolder's item click tracking. Any other kind tracks a
 * group item click on a GroupDetailFragment's pager, then moves that pager to the clicked page.
 * The target is cast by kind at call time, so the object passed in must match the kind the handler
 * was created with.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.View;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.presentation.detail.data.RelatedItem;
import com.ebay.kr.vip.presentation.group.ui.GroupDetailFragment;

import app.tracking.click.ViewTracker;
import kotlin.jvm.functions.Function2;
import vip.detail.group.GroupItemListItem;
import databinding.GroupDetailBinding;

public final class ClickActionHandler2 implements Function2 {
    public final int kind;
    public final Object target;

    public ClickActionHandler2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                View view = (View) obj;
                // The second argument arrives as a boxed Number, so intValue() accepts an Integer
                // or any other numeric type.
                int intValue = ((Number) obj2).intValue();
                ((DetailPagerViewHolder) target).trackItemClick(intValue, view, null);
                return unit;
            }
            default: {
                GroupItemListItem groupItemListItem = (GroupItemListItem) obj;
                int intValue = ((Number) obj2).intValue();
                GroupDetailFragment groupDetailFragment = (GroupDetailFragment) target;
                GroupDetailBinding groupDetailBinding = groupDetailFragment.binding;
                if (groupDetailBinding != null) {
                    ViewPagerEx viewPagerEx = (ViewPagerEx) groupDetailBinding.viewPager;
                    ViewTracker viewTracker = new ViewTracker();
                    RelatedItem relatedItem;
                    RelatedItem.RelatedItemTracking trackingData;
                    ANNATrackingObject inDetail;
                    UTSTrackingDataV2 click;
                    // Walks item, data, tracking data and in-detail tracking in that order; if any
                    // link is null, the click data is null and the pager view is still tracked
                    // with it.
                    if (groupItemListItem != null && (relatedItem = groupItemListItem.data) != null
                            && (trackingData = relatedItem.getTrackingData()) != null
                            && (inDetail = trackingData.getInDetail()) != null) {
                        click = inDetail.getClick();
                    } else {
                        click = null;
                    }
                    ViewTracker.trackView(viewTracker, viewPagerEx, click, null, 4);
                }
                // Runs whether or not the binding was non-null, so the page still changes when no
                // tracking could be sent.
                groupDetailFragment.selectPage(intValue, true);
                return unit;
            }
        }
    }
}
