/*
 * Shows best-pick items as swipeable pages with a dot indicator. The constructor derives the pager
 * height and the page image height from the screen size, and createView binds the views and keeps
 * rootView. setData builds a new BestPickPagerAdapter, reopens the last selected page, and keeps
 * currentPosition and the indicator in step through a page change listener. The adapter inflates
 * each page and routes taps on the image, logo, title and price to a PDS log plus the item's
 * landing URL, picking the item by currentPosition.
 */
package com.ebay.kr.homeshopping.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.syrotro.home.widget.SyroTroViewPagerPointView;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;

import logging.AppLogger;
import app.core.lib.util.ImageLoader;
import lib.common.core.homeshopping.home.model.BenefitItemData;
import lib.common.core.homeshopping.home.model.CellData;
import lib.common.core.homeshopping.home.model.HomeShoppingTabContent;

import java.util.List;

public class BestPickListCell extends BaseCell<CellData> {
    /**
     * 베스트픽 item pager
     */
    @ViewId(id = R.id.vpe_bestpick_item_pager)
    private ViewPagerEx mBestPickItemPager;

    /**
     * 인디케이터 뷰
     */
    @ViewId(id = R.id.vpp_indicator)
    private SyroTroViewPagerPointView mVppIndicator;

    private View rootView = null;

    private BestPickPagerAdapter pagerAdapter;

    /**
     * The page last selected. It survives rebinding, so a new adapter reopens on it, and onClick
     * uses it to pick the tapped item.
     */
    private int currentPosition = 0;

    private int pagerHeight;
    private int itemHeight;

    public BestPickListCell(Context context) {
        super(context);

        // Both heights scale with the first screen-size value, multiplied before dividing to keep
        // precision: 1080 gives a pager height of 1080*308/360 = 924 and an image height of
        // 1080*210/360 = 630.
        pagerHeight = (AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] * 308) / 360;
        itemHeight = (AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] * 210) / 360;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_tab_cell_bestpick, null);

        ViewInjector.bind(this, view);

        rootView = view;

        return view;
    }

    @Override
    public void setData(CellData data) {
        super.setData(data);

        if (isDataChanged()) {
            HomeShoppingTabContent content = data.getContent();

            // The cell is shown only when there is at least one best-pick item; otherwise the
            // whole root is hidden.
            if (content != null && content.getBestPickItems() != null && content.getBestPickItems().size() > 0) {
                rootView.setVisibility(View.VISIBLE);

                pagerAdapter = new BestPickPagerAdapter(content.getBestPickItems());

                // Overrides the pager's layout height with the value computed in the constructor.
                mBestPickItemPager.getLayoutParams().height = pagerHeight;

                mBestPickItemPager.setAdapter(pagerAdapter);
                // Reopens the previously selected page; on the first bind this is page 0.
                mBestPickItemPager.setCurrentItem(currentPosition);
                mBestPickItemPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int arg0) {

                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps currentPosition in step with the visible page, which onClick
                        // relies on, and moves the indicator to match.
                        currentPosition = position;
                        mVppIndicator.selectPoint(currentPosition, false);
                    }
                });

                mVppIndicator.setPointSpacing(3.0F, 3.0F);
                // Sets up one dot per page, starting at currentPosition and using the two dot
                // drawables.
                mVppIndicator.setup(currentPosition, pagerAdapter.getCount(), R.drawable.dot_green_copy, R.drawable.dot_grey);
            } else {
                rootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds each page view on demand; the page view itself is the key object, so isViewFromObject
     * compares by identity.
     */
    private class BestPickPagerAdapter extends PagerAdapter implements View.OnClickListener {
        private List<BenefitItemData> items;

        public BestPickPagerAdapter(List<BenefitItemData> items) {
            this.items = items;
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            return v == obj;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes only the view; instantiateItem inflates a fresh one when the page is needed
            // again.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.home_shopping_tab_cell_bestpick_item, container, false);

            BenefitItemData item = items.get(position);

            RelativeLayout benefitImg = (RelativeLayout) view.findViewById(R.id.rl_bestpick_img);
            RelativeLayout benefitInfo = (RelativeLayout) view.findViewById(R.id.rl_item_info);
            ImageView benefitImgDim = (ImageView) view.findViewById(R.id.iv_bestpick_dim);
            LinearLayout benefitCompany = (LinearLayout) view.findViewById(R.id.ll_company_logo);
            TextView benefitTitle = (TextView) view.findViewById(R.id.tv_bestpick_title);
            TextView benefitPrice = (TextView) view.findViewById(R.id.tv_bestpick_price);

            ImageView benefitImgImgView = (ImageView) view.findViewById(R.id.iv_bestpick_img);
            ImageView companyLogoImgView = (ImageView) view.findViewById(R.id.iv_company_logo);
            TextView companyNameTxt = (TextView) view.findViewById(R.id.tv_company_name);
            ImageView playImg = (ImageView) view.findViewById(R.id.iv_bestpick_play_img);

            // The image, info block, logo, title and price all share the one onClick; the page
            // root is added further down.
            benefitImg.setOnClickListener(this);
            benefitInfo.setOnClickListener(this);
            benefitCompany.setOnClickListener(this);
            benefitTitle.setOnClickListener(this);
            benefitPrice.setOnClickListener(this);

            // The image block height comes from the constructor, for example 630 when the first
            // screen-size value is 1080.
            benefitImg.getLayoutParams().height = itemHeight;

            // A null item leaves the inflated layout's default text and images, but the page still
            // counts and still takes taps.
            if (item != null) {
                benefitTitle.setText(item.getTitle());
                benefitPrice.setText(item.getPrice());

                loadImage(item.getImageUrl(), benefitImgImgView);

                if (item.getCompany() != null) {
                    companyNameTxt.setText(item.getCompany().getName());

                    // Company logos load without fade-in or placeholder and with a corner radius
                    // of 12.
                    ImageLoader.ImageOptions options = new ImageLoader.ImageOptions();
                    options.setFadeIn(false).setUsePlaceholder(false);
                    options.setRoundRadius(12);
                    ImageLoader.getInstance().loadImageWithOptions(getContext(), item.getCompany().getLogoUrl(), companyLogoImgView, options);
                }

                // Video items show the play icon together with the dim overlay; other items hide
                // both.
                if (item.isVideo()) {
                    playImg.setVisibility(View.VISIBLE);
                    benefitImgDim.setVisibility(View.VISIBLE);
                } else {
                    playImg.setVisibility(View.GONE);
                    benefitImgDim.setVisibility(View.GONE);
                }
            }

            view.setOnClickListener(this);

            container.addView(view);

            return view;
        }

        @Override
        public void onClick(View v) {
            // Returns early without data or context, since both the item lookup and the logging
            // need them.
            if (getData() == null || getContext() == null) {
                return;
            }
            // The item is looked up by currentPosition, the last selected page, rather than by
            // which page view was tapped.
            List<BenefitItemData> temp = getData().getContent().getBestPickItems();

            if (temp.size() <= 0 || temp.get(currentPosition) == null) {
                return;
            }

            BenefitItemData item = temp.get(currentPosition);

            if (item == null) {
                return;
            }

            // Image taps send the image PDS log, while logo, title and price taps send the info
            // log; both then open the same landing URL. Other clicked ids, such as the info block
            // or the page root, match no case here.
            switch (v.getId()) {
                case R.id.rl_bestpick_img:
                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        // Logging is skipped when the context is not a GMKTBaseActivity, but the
                        // landing URL is still passed on below.
                        String pdsJson = item.getImagePdsLog();
                        AppLogger.log("AreaCode", "company : " + pdsJson);

                        ((GMKTBaseActivity) getContext()).sendPdsLog(pdsJson);
                    }
                    CommonWebViewActivity.Companion.buildSpmIntent(getContext(), item.getLandingUrl(), false, null, null);
                    break;

                case R.id.ll_company_logo:
                case R.id.tv_bestpick_price:
                case R.id.tv_bestpick_title:

                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String pdsJson = item.getInfoPdsLog();
                        AppLogger.log("AreaCode", "company : " + pdsJson);

                        ((GMKTBaseActivity) getContext()).sendPdsLog(pdsJson);
                    }
                    CommonWebViewActivity.Companion.buildSpmIntent(getContext(), item.getLandingUrl(), false, null, null);
                    break;
            }

        }
    }
}
