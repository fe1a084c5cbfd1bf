/*
 * Attaches click tracking to a view using an ItemLink's URL and name. The class has three shared
 * instances, one per variant, and all three variants make the same setClickTracking call with the
 * same fixed arguments. Only the variant number tells the instances apart. The alias fields at the
 * end point to these same objects, so comparing by identity treats an alias and its variant as one
 * binder.
 */
package com.ebay.kr.main.domain.home.content.section;

import kotlin.jvm.functions.Function2;

import android.view.View;

import app.deals.contract.ItemLink;
import app.shared.ClickTracker;

import kotlin.Unit;

public final class ContentFragmentViewBinder implements Function2 {

    public static final ContentFragmentViewBinder FIRST_VARIANT;
    public static final ContentFragmentViewBinder SECOND_VARIANT;
    public static final ContentFragmentViewBinder THIRD_VARIANT;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = null;
        switch (variant) {
            case 0: {
                View view = (View) arg0;
                ItemLink itemLink = (ItemLink) arg1;
                // The link's URL and name are the only values taken from the item; the other
                // parameters are passed as null.
                ClickTracker.setClickTracking(view, null, itemLink.getUrl(), null, itemLink.getName(), null, 42);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                View goodsImage = (View) arg0;
                ItemLink imageLinkData = (ItemLink) arg1;
                String imageUrl = imageLinkData.getUrl();
                ClickTracker.setClickTracking(goodsImage, null, imageUrl, null, imageLinkData.getName(), null, 42);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                View goodsContainer = (View) arg0;
                ItemLink linkData = (ItemLink) arg1;
                String linkUrl = linkData.getUrl();
                ClickTracker.setClickTracking(goodsContainer, null, linkUrl, null, linkData.getName(), null, 42);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }

    public ContentFragmentViewBinder(int variant) {
        this.variant = variant;
    }

    /**
     * Any variant other than 0 or 1 takes the default branch.
     */
    public final int variant;

    static {
        ContentFragmentViewBinder binder = new ContentFragmentViewBinder(0);
        FIRST_VARIANT = binder;
        ContentFragmentViewBinder binder2 = new ContentFragmentViewBinder(1);
        SECOND_VARIANT = binder2;
        ContentFragmentViewBinder binder3 = new ContentFragmentViewBinder(2);
        THIRD_VARIANT = binder3;
    }

    /*
     * The shared instances under the names the home ad banner holders keep as their tracking
     * section (declared after the static block, which creates the variants first).
     */
    /** HomeBannerViewHolder's section: {@link #FIRST_VARIANT}. */
    public static final ContentFragmentViewBinder HOME_BANNER = FIRST_VARIANT;
    /** HomeExpandableAdVideoBannerViewHolder's section: {@link #SECOND_VARIANT}. */
    public static final ContentFragmentViewBinder HOME_VIDEO_BANNER = SECOND_VARIANT;
    /** HomeTrackingViewHolder's section: {@link #THIRD_VARIANT}. */
    public static final ContentFragmentViewBinder HOME_TRACKING = THIRD_VARIANT;
}
