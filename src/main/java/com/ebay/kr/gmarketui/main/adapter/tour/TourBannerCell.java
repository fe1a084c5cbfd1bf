/*
 * Shows a horizontally paged, seemingly endless banner carousel inside a list cell. The cell
 * inflates its layout and binds views in inflateView, then setData builds a BannerPagerAdapter
 * over the group's items and attaches it to the pager only when a different data object arrives.
 * The adapter inflates one image page per position, maps the large virtual position back onto the
 * real item list, and tags each page with its landing URL. onClick steps the pager one page left
 * or right with smooth scrolling.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.tour.TourMainResult;

import java.util.ArrayList;
import java.util.List;

import o.BannerViewPager;
import o.ViewId;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.PageClickListener;
import o.ViewInjector;

public class TourBannerCell extends BaseListCell<TourMainResult.TourBannerGroupResult> implements View.OnClickListener {
    @ViewId(id = R.id.vp_banner)
    BannerViewPager bannerPager;

    @ViewId(id = R.id.btn_left, parent = "this")
    ImageButton btnLeft;

    @ViewId(id = R.id.btn_right, parent = "this")
    ImageButton btnRight;

    /**
     * The views are bound later, in inflateView, so the annotated fields are null until that runs.
     */
    public TourBannerCell(Context context) {
        super(context);
    }

    @Override
    public final View inflateView(Context context, LayoutInflater inflater) {
        // ViewInjector.bind fills the annotated fields from this view, so it must come before any
        // field is used.
        View convertView = inflater.inflate(R.layout.cell_item_tour_banner, null);

        ViewInjector.bind(this, convertView);
        ViewInjector.finishBinding(this);

        return convertView;
    }

    @Override
    public void setData(TourMainResult.TourBannerGroupResult data) {
        // The adapter is built on every call, but it only reaches the pager when the data object
        // has changed.
        final BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(data.Items);
        // Compares by reference, so rebinding the same object keeps the current adapter and scroll
        // position.
        if (data != this.data) {

            Context cntx = getContext();
            // Ten density-independent pixels converted to pixels, for example density 3.0 gives
            // 30px between pages; with no context the value becomes -1.
            float pixels = cntx == null ? -1 : cntx.getResources().getDisplayMetrics().density * 10f;
            int padding = Math.round(pixels);

            bannerPager.setAdapter(pagerAdapter);
            bannerPager.setPageMargin(padding);


        }
        // Stored only after the comparison above, so that check sees the previously bound data.
        super.setData(data);
    }

    @Override
    public void onClick(View v) {
        // Moves one page by virtual index with animation; the wrapped page count lets this keep
        // going past the last real banner.
        if (v.getId() == R.id.btn_left) {
            bannerPager.setCurrentItem(bannerPager.getCurrentItem() - 1, true);
        } else if (v.getId() == R.id.btn_right) {
            bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1, true);
        }
    }

    public final class BannerPagerAdapter extends PagerAdapter {
        /**
         * Holds the caller's list as is, so later changes to that list show up in the pages.
         */
        private ArrayList items;

        /**
         * Gives code outside the adapter access to the adapter's item list.
         */
        public static ArrayList getItems(BannerPagerAdapter adapter) {
            return adapter.items;
        }

        public BannerPagerAdapter(List<TourMainResult.TourBannerItemResult> list) {
            // The cast requires the given List to actually be an ArrayList.
            items = (ArrayList) list;
        }

        @Override
        public final void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public final void finishUpdate(View container) {}

        // A large page count lets the banners appear to loop endlessly.
        @Override
        public final int getCount() {
            // With 3 banners this reports 3000 pages, and an empty list reports none.
            return (items.size()) * 1000;
        }

        @Override
        public final Object instantiateItem(View container, int position) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_pager_banner, null);
            final ImageView ivBanner = (ImageView) view.findViewById(R.id.iv_pager_banner);
            ivBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        
            // Maps the virtual position onto a real item, for example position 1234 with 3 items
            // gives item 1.
            position = position % items.size();
        
            // The landing URL is kept as the page's tag, and the click listener gets the real item
            // index, not the virtual one.
            view.setTag(((TourMainResult.TourBannerItemResult)items.get(position)).LandingUrl);
            ivBanner.setOnClickListener(new PageClickListener(this, position));
        
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        
            ImageLoader.getInstance().load(((TourMainResult.TourBannerItemResult) items.get(position % items.size())).ImageUrl, new ImageViewAware(ivBanner), null, null);

            ((ViewPager) container).addView(view);
            // The returned view is also the key object, which isViewFromObject compares by
            // identity.
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader) {}

        @Override
        public final Parcelable saveState() {
            // Returning null means no adapter state is kept across a save and restore.
            return null;
        }

        @Override
        public final void startUpdate(View container) {}
    }
}
