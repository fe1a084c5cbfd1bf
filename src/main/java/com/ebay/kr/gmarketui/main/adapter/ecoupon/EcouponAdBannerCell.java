/*
 * Cell that shows banners in a swipeable pager with a row of dots beneath it. setData hides the
 * cell when there are no banners. When the data has changed, it sizes the pager, installs an
 * adapter whose count is a thousand times the banner count, and jumps to a random banner near the
 * middle of that range. The dot indicator is rebuilt from currentPage on every setData, and a
 * BannerPageChangeListener built with this cell and the banner count is attached last.
 */
package com.ebay.kr.gmarketui.main.adapter.ecoupon;

import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.ecoupon.EcouponHomeResult;

import java.util.List;
import java.util.Random;

import o.AppContextHolder;
import o.BannerClickListener;
import o.BannerPageChangeListener;
import o.BannerViewPager;
import o.DotIndicator;
import o.GifLoader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.AppContextHolder2;
import o.ViewId;
import o.ViewInjector;

import pl.droidsonroids.gif.GifImageView;

public class EcouponAdBannerCell extends BaseListCell<EcouponHomeResult.BannerList> implements View.OnClickListener {
    @ViewId(id = R.id.bannerViewPager)
    BannerViewPager bannerPager;
    @ViewId(id = R.id.dotpageIndicatorLL)
    LinearLayout dotPageIndicatorLL;
    private int currentPage = 0;
    private DotIndicator dotIndicator;

    /**
     * Static accessors that read and write the given cell's private state for code outside the
     * class; setCurrentPage returns the page it stored.
     */
    public static int getCurrentPage(EcouponAdBannerCell cell) {
        return cell.currentPage;
    }

    public static int setCurrentPage(EcouponAdBannerCell cell, int page) {
        cell.currentPage = page;
        return page;
    }

    public static DotIndicator getDotIndicator(EcouponAdBannerCell cell) {
        return cell.dotIndicator;
    }

    public static void countBanners(EcouponAdBannerCell cell) {
        if (cell.data.Banner != null) {
            cell.data.Banner.size();
        }
    }

    public EcouponAdBannerCell(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.listitem_ecoupon_banner, null);
        ViewInjector.inject((Object) this, (KeyEvent.Callback) inflate);
        ViewInjector.injectMembers(this);
        return inflate;
    }

    @Override
    public void setData(EcouponHomeResult.BannerList bannerList) {
        super.setData(bannerList);
        // A null or empty banner list hides the cell with GONE (8) and returns before any pager or
        // indicator work.
        if (bannerList.Banner == null || bannerList.Banner.size() == 0) {
            setVisibility(8);
            return;
        }
        setVisibility(0);
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(bannerList.Banner);
        int size = bannerList.Banner.size();
        if (dataChanged) {
            int round;
            Context context = getContext();
            if (context == null) {
                round = -1;
            } else {
                // Page margin is 10dp in pixels, rounded; density 2.0 gives 20. Without a context
                // it falls back to -1.
                round = Math.round(context.getResources().getDisplayMetrics().density * 10.0f);
            }
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getAppInstance().getApplicationContext());
            }
            AppContextHolder holder = AppContextHolder.instance;
            if (holder.screenInfo == null) {
                holder.screenInfo = new AppContextHolder2(holder.context);
            }
            // Height scales the first value from getDimensions by 380/720, so 1080 gives 570. It
            // applies only when the pager already has layout params.
            int height = (int) ((((float) holder.screenInfo.getDimensions()[0]) * 380.0f) / 720.0f);
            if (this.bannerPager.getLayoutParams() != null) {
                this.bannerPager.getLayoutParams().height = height;
            }
            this.bannerPager.setAdapter(bannerPagerAdapter);
            this.bannerPager.setPageMargin(round);
            // Start in the middle of the virtual page range so the banners can be swiped both ways
            this.bannerPager.setCurrentItem((bannerList.Banner.size() * 500) + new Random().nextInt(size));
            // With 3 banners the start item is 1500 plus 0 to 2. For item 1502, 1503 % 3 is 0, so
            // currentPage is 3 - 1 = 2, the same as 1502 % 3; this value seeds the active dot.
            this.currentPage = ((this.bannerPager.getCurrentItem() + 1) % size == 0 ? size : (this.bannerPager.getCurrentItem() + 1) % size) - 1;
        }
        if (this.dotIndicator != null) {
            this.dotIndicator = null;
        }
        // The old indicator view is removed and a new one is built on every call, even for
        // unchanged data, so the dots match the current count and currentPage.
        this.dotPageIndicatorLL.removeAllViews();
        this.dotIndicator = new DotIndicator(getContext());
        this.dotIndicator.setDotImage(R.drawable.page_on, R.drawable.page_off);
        this.dotPageIndicatorLL.addView(this.dotIndicator);
        this.dotIndicator.setTotalNoOfDots(size);
        this.dotIndicator.setActiveDot(this.currentPage);
        this.dotIndicator.setDotSpacing(8);
        this.bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this, size));
    }

    /**
     * Adapter using the View-container callbacks. Each position maps to banner position % size,
     * and the page view it creates also serves as the key object.
     */
    public final class BannerPagerAdapter extends PagerAdapter {
        private List<EcouponHomeResult.BannerItemResult> banners;

        public static List getBanners(BannerPagerAdapter adapter) {
            return adapter.banners;
        }

        public BannerPagerAdapter(List<EcouponHomeResult.BannerItemResult> list) {
            this.banners = list;
        }

        /**
         * Removes the page view that instantiateItem returned, which is why isViewFromObject
         * compares by identity.
         */
        @Override
        public final void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public final void finishUpdate(View container) {
        }

        // Large virtual count so the pager appears to loop endlessly
        @Override
        public final int getCount() {
            return this.banners.size() * 1000;
        }

        @Override
        public final Object instantiateItem(View container, int position) {
            // Each page inflates its own layout, is tagged with its banner's LinkUrl, and passes
            // the real banner index to its click listener.
            View inflate = ((LayoutInflater) EcouponAdBannerCell.this.getContext().getSystemService("layout_inflater")).inflate(2130903286, null);
            GifImageView imageView = (GifImageView) inflate.findViewById(2131428532);
            // With 3 banners, position 1502 shows banner 2.
            int index = position % this.banners.size();
            inflate.setTag(this.banners.get(index).LinkUrl);
            imageView.setOnClickListener(new BannerClickListener(this, index));
            inflate.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            String imageUrl = this.banners.get(index).BannerImageUrl;
            // Any URL that contains gif anywhere goes to the GIF loader; every other URL goes to
            // Universal Image Loader.
            if (imageUrl.contains("gif")) {
                GifLoader.getInstance().load(imageUrl, imageView);
            } else {
                ImageLoader.getInstance().load(imageUrl, new ImageViewAware(imageView), null, null);
            }
            ((ViewPager) container).addView(inflate);
            return inflate;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public final Parcelable saveState() {
            return null;
        }

        @Override
        public final void startUpdate(View container) {
        }
    }
}
