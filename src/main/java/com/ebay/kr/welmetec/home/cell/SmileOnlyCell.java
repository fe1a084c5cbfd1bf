/*
 * Renders a home-screen cell that pages horizontally through product cards, with a title, a
 * subtitle, a page-dot indicator and a "more" button. createView inflates the layout and binds the
 * annotated views, and it must run before setData, which reads rootView and those fields. setData
 * hides the whole cell when the item list is empty. Otherwise it fills the header, attaches a
 * fresh ItemPagerAdapter when the data changed, and syncs the indicator with currentPage. The
 * page-change listener writes back into currentPage, so the selected page is kept across later
 * setData calls on the same cell. Taps on the more button or on a card send a PDS log through the
 * hosting activity and then open a landing URL.
 */
package com.ebay.kr.welmetec.home.cell;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.gmarket.common.StringUtils;
import o.DisplayUtils;
import com.ebay.kr.gmarketui.widget.ViewPagerPointView;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;

import app.common.feature.smile.home.model.HomeResult;

import java.util.List;

public class SmileOnlyCell extends BaseCell<HomeResult.HomeCellData> implements View.OnClickListener {

    /**
     * Index of the selected pager page. The page-change listener updates it, and setData reuses it
     * to restore both the pager and the indicator; nothing in this class resets it to 0.
     */
    private int currentPage = 0;

    @ViewId(id = R.id.tv_title)
    private TextView mTvTitle;
    @ViewId(id = R.id.tv_sub_title)
    private TextView mTvSubTitle;
    /**
     * Its clicks are handled in onClick below, the only place this id is handled in this class.
     */
    @ViewId(id = R.id.iv_only_more, click = "this")
    private ImageView mIvOnlyMore;
    @ViewId(id = R.id.vpp_indicator)
    private ViewPagerPointView mVppIndicator;
    @ViewId(id = R.id.vpe_item_pager)
    private ViewPagerEx mVpeItemPager;

    /**
     * Kept from createView so setData can hide or show the whole cell; it is null until createView
     * has run.
     */
    private View rootView = null;

    public SmileOnlyCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.smile_delivery_home_cell_smile_only, null);
        // Binding must happen before any setData call, since setData dereferences the injected
        // views without null checks.
        ViewInjector.bind(this, view);
        rootView = view;
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_only_more:
                // Nothing happens when either the data or the context is null. Otherwise the PDS
                // log is sent even if no URL follows.
                if (getData() != null && getContext() != null) {
                    String pds_log = getData().getPdsLogJson();
                    // The log is only sent when the host is a GMKTBaseActivity, but other contexts
                    // still navigate.
                    if (getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity) getContext()).sendPdsLog(pds_log);
                    }

                    if(!TextUtils.isEmpty(getData().getLandingUrl()))
                    {
                        Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
                    }
                }
                break;
        }
    }

    @Override
    public void setData(HomeResult.HomeCellData homeCellData) {
        super.setData(homeCellData);

        // A null or empty list hides the cell and returns before the header, pager and indicator
        // are touched, so those views keep whatever they showed last.
        if (homeCellData.getItemList() == null || homeCellData.getItemList().size() == 0){
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);

        // An empty title or subtitle skips setText, which leaves the previous text in place rather
        // than clearing it.
        if (!TextUtils.isEmpty(homeCellData.getTitle())) {
            mTvTitle.setText(homeCellData.getTitle());
        }

        if (!TextUtils.isEmpty(homeCellData.getSubTitle())) {
            mTvSubTitle.setText(homeCellData.getSubTitle());
        }

        // A new adapter is built on every call but is only attached when isDataChanged() is true,
        // so rebinding the same data leaves the current pages attached.
        ItemPagerAdapter itemPagerAdapter = new ItemPagerAdapter(homeCellData.getItemList());
        int pageCount = homeCellData.getItemList().size();


        if (isDataChanged()) {
            // A 20 dp gap between pages, converted to pixels and rounded to the nearest whole
            // pixel.
            int gutter = (int)Math.round(DisplayUtils.dpToPx(getContext(), 20.0F));
            mVpeItemPager.setAdapter(itemPagerAdapter);
            mVpeItemPager.setPageMargin(gutter);
            // Moves the pager back to the page the user last selected instead of the first page.
            mVpeItemPager.setCurrentItem(currentPage);
        }

        mVppIndicator.setSpacing(3.5f, 3.5f);
        // The indicator is rebuilt on every call, with pageCount dots and currentPage as the
        // selection.
        mVppIndicator.setup(currentPage, pageCount, com.ebay.kr.gmarket.R.drawable.smile_delivery_dot_a, com.ebay.kr.gmarket.R.drawable.smile_delivery_dot_n);
        // Replaced on every setData call. Only onPageSelected does work, keeping currentPage and
        // the indicator in step with swipes.
        mVpeItemPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                mVppIndicator.setSelection(currentPage);
            }
        });
    }

    /**
     * Builds one card view per item on demand. Each page's key object is its own view, which
     * destroyItem and isViewFromObject rely on.
     */
    private class ItemPagerAdapter extends PagerAdapter {

        private List<HomeResult.BestChildItemData> items;

        public ItemPagerAdapter(List<HomeResult.BestChildItemData> items) {
            this.items = items;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView((View)object);
        }

        @Override
        public int getCount() {
            // The page count equals the list size, and setData only builds this adapter with a
            // non-empty list.
            return items.size();
        }

        @Override
        public void finishUpdate(View container) {

        }

        /**
         * Runs the same steps as the cell's onClick, but with the URL and log captured from the
         * tapped card's item.
         */
        private void openLanding(String pdsLogJson, String url, View view){
            if (getContext() != null) {
                if (getContext() instanceof GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).sendPdsLog(pdsLogJson);
                }

                if(!TextUtils.isEmpty(url))
                {
                    Navigator.openUrl(getContext(), url, "ANIM_TYPE_PUSH");
                }
            }
        }

        @Override
        public Object instantiateItem(View container, int position) {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and added to the container only after every field has been
            // filled.
            View view = inflater.inflate(R.layout.smile_delivery_home_cell_smile_only_child_item, null);

            HomeResult.BestChildItemData itemData = items.get(position);

            LinearLayout llPriceWrapper = view.findViewById(R.id.ll_price);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            ImageView ivImage = view.findViewById(R.id.iv_image);
            ImageView ivItemState = view.findViewById(R.id.iv_item_state);
            ImageView ivEventLogo = view.findViewById(R.id.iv_event_logo);
            TextView tvShippingInfo = view.findViewById(R.id.tv_shipping_info);

            tvTitle.setText(itemData.getItemName());
            tvPrice.setText(itemData.getPriceText());
            loadImage(itemData.getImageUrl(), ivImage);

            // Sold-out items hide the price with INVISIBLE, which keeps its layout space, and show
            // the sold-out badge in its place.
            if (itemData.isSoldOut()) {
                llPriceWrapper.setVisibility(View.INVISIBLE);
                ivItemState.setVisibility(View.VISIBLE);
                ivItemState.setBackgroundResource(R.drawable.smile_delivery_smile_only_soldout);
            } else {
                llPriceWrapper.setVisibility(View.VISIBLE);
                ivItemState.setVisibility(View.GONE);
            }

            // The event logo needs both the flag and a non-empty image URL; if either is missing,
            // the logo is hidden.
            if (itemData.isBigSmileItem() && !TextUtils.isEmpty(itemData.getBigSmileImageUrl())) {
                ivEventLogo.setVisibility(View.VISIBLE);
                loadImage(itemData.getBigSmileImageUrl(), ivEventLogo);
            } else {
                ivEventLogo.setVisibility(View.GONE);
            }


            // Shipping text is shown only for a non-null, non-empty list, which is joined into a
            // single string.
            if (itemData.getTransInfoDisplayTexts() != null && itemData.getTransInfoDisplayTexts().isEmpty() == false) {
                tvShippingInfo.setVisibility(View.VISIBLE);
                tvShippingInfo.setText(StringUtils.joinDisplayTexts(itemData.getTransInfoDisplayTexts()));
            } else {
                tvShippingInfo.setVisibility(View.GONE);
            }

            // Both values are read now and captured by the click listener, so a tap uses this
            // card's data.
            String url = itemData.getLandingUrl();
            String json = itemData.getPdsLogJson();
            view.setOnClickListener(view1 -> {
                openLanding(json, url, view1);
            });

            ((ViewPager)container).addView(view);

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // its key.
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            // Returning null means no adapter state is saved, and restoreState ignores whatever it
            // receives.
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }
    }

}
