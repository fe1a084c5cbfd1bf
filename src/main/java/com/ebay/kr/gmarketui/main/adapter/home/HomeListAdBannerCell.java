/*
 * Shows a horizontally swiped carousel of ad banners with one indicator dot per banner, and sends
 * impression tracking for a chosen banner. setData hides the cell when there are no banners.
 * Otherwise it sizes the pager from the screen width and installs a BannerPagerAdapter whose page
 * count is 1000 times the banner count. It starts in the middle of that range at the server-chosen
 * banner, so swiping seems endless in both directions. Each page maps its position back to a
 * banner with position modulo the list size, and static helpers let outside listeners reach a
 * cell's data and indicator.
 */
package com.ebay.kr.gmarketui.main.adapter.home;

import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

import java.util.List;

import o.AppContextHolder;
import common.BannerClickListener;
import common.BannerPageChangeListener;
import common.BannerViewPager;
import com.ebay.kr.base.ui.list.BaseListCell;
import app.tracking.click.ClickTracker;
import common.GifLoader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import logging.AppLogger;
import common.PagePointView;
import o.AppContextHolder2;
import o.ViewId;
import o.ViewInjector;

import pl.droidsonroids.gif.GifImageView;

/**
 * 홈 광고 배너 셀
 */
public class HomeListAdBannerCell extends BaseListCell<MobileHomeResult.HomeMainGroupListItemResult> implements View.OnClickListener {

    @ViewId(id = R.id.pger_bg)
    ImageView pagerBgIv;
    @ViewId(id = R.id.home_banner_bg)
    ImageView homeBannerBgIv;
    @ViewId(id = R.id.article_home_banner_pager)
    BannerViewPager bannerPager;
    @ViewId(id = R.id.vpp_indicator)
    private PagePointView mVppIndicator;

    /**
     * Banner width and height ratio. The banner height is screen width * 352 / 708; a 1080 px wide
     * screen gives 380160 / 708 = 536.9, truncated to 536 px.
     */
    private static final int[] bannerAspectRatio = {708, 352};
    /**
     * The adapter reports banners * 1000 pages, e.g. 3000 pages for 3 banners, so the user rarely
     * reaches either end.
     */
    private static final int MULTIPLY_PAGER_SIZE_FOR_FAKE_IDLE = 1000;
    /**
     * The start page is banners * 500, the middle of the 1000-fold range, leaving about 500 rounds
     * of swiping each way; for 3 banners the first page is 1500 plus the first banner index.
     */
    private static final int MULTIPLY_PAGER_SIZE_FOR_FIRST_POSITION = 500;

    public HomeListAdBannerCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2130903326, null);
        ViewInjector.inject(this, view);
        ViewInjector.finishInjection(this);
        return view;
    }

    @Override
    public void setData(final MobileHomeResult.HomeMainGroupListItemResult data) {
        super.setData(data);

        // A null or empty banner list hides the whole cell and returns before any pager work,
        // which also keeps rawCount above zero for the modulo steps below.
        if (data.BannerList == null || data.BannerList.size() == 0) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }
        // The old listener is detached before the new adapter and start position are set, so those
        // changes are not reported to a listener bound to earlier data.
        bannerPager.setOnPageChangeListener(null);

        BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(data.BannerList);

        final int rawCount = data.BannerList.size();

        // When viewCreated is false, only visibility changes; the new adapter is built but never
        // attached.
        if (viewCreated) {

            Context context = getContext();
            // Page gap of 10 dp converted to pixels; without a context the rounded value is -1.
            int margin = Math.round(context == null ? -1.0f
                    : 10f * context.getResources().getDisplayMetrics().density);

            // 화면 너비
            if (AppContextHolder.instance == null) {
                // The shared holder must exist before its screenInfo can be created from the
                // holder's context, so both are created lazily in that order.
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
            }
            AppContextHolder contextHolder = AppContextHolder.instance;
            if (contextHolder.screenInfo == null) {
                contextHolder.screenInfo = new AppContextHolder2(contextHolder.context);
            }
            int screenWidth = contextHolder.screenInfo.getScreenSize()[0];

            // 배너 기본 높이
            int bannerHeight = (int) (((float) screenWidth) * bannerAspectRatio[1] / bannerAspectRatio[0]);

            // Height is only forced when the pager already has layout params.
            if (bannerPager.getLayoutParams() != null) {
                bannerPager.getLayoutParams().height = bannerHeight;
            }

            bannerPager.setAdapter(bannerAdapter);
            bannerPager.setPageMargin(margin);

            int firstIndexBanner = data.FirstExposureMainBannerIndex;
            // Example: with 4 banners and first index 2, the pager starts at 4 * 500 + 2 = 2002.
            bannerPager.setCurrentItem(rawCount * MULTIPLY_PAGER_SIZE_FOR_FIRST_POSITION + firstIndexBanner);
            // Gives a 1-based banner number: (2002 + 1) % 4 = 3, so viewPagerIndex becomes 2. At
            // page 2003 the remainder is 0, which maps to 4 and index 3, so viewPagerIndex always
            // equals the page modulo rawCount.
            int bannerindex = ((bannerPager.getCurrentItem() + 1) % rawCount == 0 ? rawCount : (bannerPager.getCurrentItem() + 1) % rawCount);
            data.viewPagerIndex = bannerindex - 1;

            // Both background images get the banner height plus 40 dp, so they reach below the
            // pager, where the indicator dots sit over the background.
            if (pagerBgIv.getLayoutParams() != null && homeBannerBgIv.getLayoutParams() != null) {
                Context bgContext = getContext();
                pagerBgIv.getLayoutParams().height = bannerHeight + (int) (bgContext == null ? -1.0f
                        : 40f * bgContext.getResources().getDisplayMetrics().density);
                homeBannerBgIv.getLayoutParams().height = pagerBgIv.getLayoutParams().height;
            }

            // 하단 페이징 버튼 로직
            mVppIndicator.setPointMargin(2, 2);
            PagePointView indicator = mVppIndicator;
            int viewPagerIndex = data.viewPagerIndex;
            // The indicator fields are set directly before setSelection, and there is one dot per
            // real banner, not per adapter page.
            indicator.pointCount = rawCount;
            indicator.pointOffResId = 2130838777;
            indicator.pointOnResId = 2130838776;
            indicator.setOrientation(LinearLayout.HORIZONTAL);
            indicator.setGravity(Gravity.CENTER_HORIZONTAL);
            indicator.setSelection(viewPagerIndex);

            // 페이지 변경 리스너
            bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this, rawCount, data));
        }

    }

    /**
     * Banner taps go through the BannerClickListener set on each page image, not through this
     * method.
     */
    @Override
    public void onClick(View view) {
    }

    // ===========================================================
    // Inner Class
    // ===========================================================

    public final class BannerPagerAdapter extends PagerAdapter {

        /**
         * Held by reference; every page lookup indexes this list modulo its size.
         */
        private List<MobileHomeResult.BannerListItemResult> banners;

        /**
         * Static accessor giving outside code the adapter's banner list.
         */
        public static List getBanners(BannerPagerAdapter adapter) {
            return adapter.banners;
        }

        public BannerPagerAdapter(List<MobileHomeResult.BannerListItemResult> banners) {
            this.banners = banners;
        }

        @Override
        public final void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public final void finishUpdate(View container) {
        }

        @Override
        public final int getCount() {
            return banners.size() * MULTIPLY_PAGER_SIZE_FOR_FAKE_IDLE;
        }

        @Override
        public final Object instantiateItem(View container, int position) {
            // Each call inflates a fresh page view; nothing is recycled, and destroyItem only
            // removes the view from the pager.
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View bannerLayout = layoutInflater.inflate(2130903329, null);
            GifImageView iv = (GifImageView) bannerLayout.findViewById(R.id.img_banner);

            int realPosition = position % banners.size();

            // The page tag carries the banner's link, and the click listener gets the adapter plus
            // the real banner index, not the virtual page position.
            bannerLayout.setTag(banners.get(realPosition).LinkUrl);
            iv.setOnClickListener(new BannerClickListener(this, realPosition));

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            bannerLayout.setLayoutParams(layoutParams);

            String imageUrl = banners.get(position % banners.size()).ImageUrl;
            String animatedUrl = banners.get(position % banners.size()).AnimatedImageUrl;

            // The animated URL wins when it mentions "gif" anywhere, case-insensitively; otherwise
            // a "gif" image URL is also played through GifLoader, and any other image is shown as
            // a still image through ImageLoader.
            if (!TextUtils.isEmpty(animatedUrl) && animatedUrl.toLowerCase().contains("gif")) { //  Giff 에니메이션 적용
                GifLoader.getInstance().load(animatedUrl, iv);
            } else if (!TextUtils.isEmpty(imageUrl) && imageUrl.toLowerCase().contains("gif")) { //  Giff 에니메이션 적용
                GifLoader.getInstance().load(imageUrl, iv);
            } else {
                ImageLoader.getInstance().displayImage(imageUrl, new ImageViewAware(iv), null, null);
            }

            ((ViewPager) container).addView(bannerLayout);
            return bannerLayout;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Pages are the views themselves, since instantiateItem returns the inflated layout as
            // the page object.
            return view == object;
        }

        @Override
        public final void restoreState(Parcelable parcelable, ClassLoader loader) {
        }

        @Override
        public final Parcelable saveState() {
            // Returning null saves no pager state, and restoreState ignores what it is given.
            return null;
        }

        @Override
        public final void startUpdate(View container) {
        }

    }

    /**
     * The position is 1-based, like the banner number computed in setData: position 1 reads banner
     * 0. A null list or a position past the end returns without tracking.
     */
    public static void showImpression(HomeListAdBannerCell homeListAdBannerCell, int position) {
        int cellIndex = position - 1;
        if (homeListAdBannerCell.cellData.BannerList == null || cellIndex >= homeListAdBannerCell.cellData.BannerList.size()) {
            return;
        }

        //  노출 ID 갱신
        MobileHomeResult.BannerListItemResult innerCell = homeListAdBannerCell.cellData.BannerList.get(cellIndex);
        // The impression id is refreshed before the tracking URL is read from the same item.
        innerCell.updateImpressionId();

        String impTrackingUrl = innerCell.getImpTrackingUrl();
        // The URL is sent only when it is non-empty, and the send is logged first.
        if (!TextUtils.isEmpty(impTrackingUrl)) {
            AppLogger.log("[AD] Impression impTrackingUrl=" + impTrackingUrl);
            ClickTracker.getInstance().sendTrackingUrl(impTrackingUrl);
        }
    }

    /**
     * Static accessor letting outside code reach this cell's private indicator.
     */
    public static PagePointView getVppIndicator(HomeListAdBannerCell homeListAdBannerCell) {
        return homeListAdBannerCell.mVppIndicator;
    }
}
