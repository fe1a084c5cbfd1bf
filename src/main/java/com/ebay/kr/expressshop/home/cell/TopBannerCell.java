/*
 * Shows the shops of a DailyFoodList as a swipeable banner that repeats endlessly and turns itself
 * every 4 seconds. setData builds a TopBannerPagerAdapter over a copy of the shops and starts the
 * pager in the middle of a long repeating range. It also keeps currentPage as the real shop index,
 * which drives the dot indicator and chooses the shop opened on a tap. Auto-scroll is a Handler
 * that re-posts message 0 to itself. It stops while the user drags, when the host pauses and when
 * the cell leaves the window, and restarts on an idle scroll state or the next setData. The cell
 * registers for host lifecycle events only when its context is a GMKTBaseActivity.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.event.lifecycle.LifeCycleListener;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.expressshop.data.model.DailyFoodList;
import com.ebay.kr.expressshop.data.model.DailyFoodShop;
import com.ebay.kr.lorriza.common.LorriZaViewPagerPointView;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;
import com.ebay.kr.widget.ViewPagerEx;

import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class TopBannerCell extends BaseCell<DailyFoodList> implements LifeCycleListener {
    public TopBannerCell(Context context) {
        super(context);
    }

    @ViewId(id = R.id.top_banner_indicator)
    private LorriZaViewPagerPointView mTopBannerDotIndicator;

    @ViewId(id = R.id.mart_oneday_top_banner_viewpager)
    private ViewPagerEx mTopBannerViewPager;

    private View rootView = null;


    private TopBannerPagerAdapter pagerAdapter;

    /**
     * Delay in milliseconds between automatic page changes.
     */
    public final int autoScrollInterval = 4000;

    /**
     * An index into the shop list, not a pager position. Both places that write it take the value
     * modulo the shop count, so it stays within 0 to size - 1.
     */
    private int currentPage = 0;
    /**
     * Null whenever auto-scroll is stopped. The running handler checks this field before
     * re-posting, so clearing it ends the chain.
     */
    private Handler autoScrollHandler = null;


    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.express_shop_top_banner,null);
        ViewInjector.bind(this,view);
        rootView = view;

        if(this.getContext() instanceof GMKTBaseActivity){
            ((GMKTBaseActivity)this.getContext()).getLifeCycleManager().addListener(this);
        }
        return view;
    }

    /**
     * Stops the timer once the cell leaves the window, so pending messages stop paging it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    /**
     * Moves one position forward, and wraps to 0 only at the end of the pager's whole repeated
     * count.
     */
    private void showNextPage(){
        if (pagerAdapter == null)
            return;
        if (mTopBannerViewPager != null) {
            if (mTopBannerViewPager.getCurrentItem() + 1 < pagerAdapter.getCount())
                mTopBannerViewPager.setCurrentItem(mTopBannerViewPager.getCurrentItem() + 1);
            else
                mTopBannerViewPager.setCurrentItem(0);
        }
    }

    /**
     * The negative margin makes neighbouring pages overlap by the screen width beyond 320dp. On a
     * 1080px screen at density 3, 1080 - 960 = 120, so the margin is -120px. The transformer keeps
     * every page at translation 0.
     */
    private void configurePageMargin(){
        int screenWidth = (int) (AppComponents.getInstance().getConfig().getScreenSize()[0] - DisplayUtils.dpToPx(getContext(), 320));
        AppLogger.log("expresshop ","page Margin : " + screenWidth);
        mTopBannerViewPager.setPageMargin(-screenWidth);
        mTopBannerViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                page.setTranslationX(0);
            }
        });
    }


    /**
     * removeMessages before sending leaves a single pending message. Repeated calls from setData
     * and the idle callback therefore restart the delay instead of starting parallel timers.
     */
    private void startAutoScroll() {
        if (autoScrollHandler == null) {
            autoScrollHandler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    showNextPage();

                    if (autoScrollHandler != null)
                        autoScrollHandler.sendEmptyMessageDelayed(0, autoScrollInterval);
                }
            };
        }
        autoScrollHandler.removeMessages(0);
        autoScrollHandler.sendEmptyMessageDelayed(0, autoScrollInterval);

    }

    private void stopAutoScroll() {
        if (autoScrollHandler != null) {
            autoScrollHandler.removeMessages(0);
            autoScrollHandler = null;
        }
    }


    @Override
    public void setData(DailyFoodList data) {
        super.setData(data);
        // isAvailable gates only the rebuild. startAutoScroll at the end runs in every case, and
        // showNextPage returns early while no adapter exists.
        if(isAvailable()){
            if (data != null && data.getShops() != null && data.getShops().size()>0){
                rootView.setVisibility(View.VISIBLE);
                ArrayList<DailyFoodShop> list = new ArrayList<>();
                // The shops are copied into a new list that the adapter holds.
                list.addAll(data.getShops());
                pagerAdapter = new TopBannerPagerAdapter(list);
                configurePageMargin();
                // Old listeners are removed first, so repeated setData calls do not stack
                // listeners that refer to earlier data.
                mTopBannerViewPager.clearOnPageChangeListeners();
                // Brings a saved index into range for the new list size. An index of 4 with 3
                // shops becomes 1.
                currentPage = currentPage % data.getShops().size();
                mTopBannerViewPager.setAdapter(pagerAdapter);
                // Starting at size * 500 puts the pager in the middle of its size * 1000 range,
                // leaving about 500 rounds to swipe either way. With 3 shops and currentPage 1 the
                // start is 1501, and 1501 % 3 = 1 keeps the same shop.
                mTopBannerViewPager.setCurrentItem(data.getShops().size() * 500 + currentPage);
                mTopBannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Maps the pager position back to a shop index. For example, position 1502
                        // with 3 shops gives 2.
                        currentPage = position % data.getShops().size();
                        mTopBannerDotIndicator.setSelection(currentPage);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Dragging or settling stops the timer, and it restarts once the pager is
                        // idle. After a swipe the next automatic turn therefore waits a full
                        // interval.
                        if (state == ViewPager.SCROLL_STATE_IDLE)
                            startAutoScroll();
                        else
                            stopAutoScroll();

                    }
                });
                mTopBannerDotIndicator.setIndicator(currentPage, data.getShops().size(), R.drawable.dot_on,
                        R.drawable.dot);


            } else {
                rootView.setVisibility(View.GONE);
            }
        }

        startAutoScroll();

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {
        AppLogger.log("hhhh","onStart");
    }

    @Override
    public void onStop() {
    }

    /**
     * Pausing the host stops auto-scroll. The restart comes from setData or the idle scroll
     * callback.
     */
    @Override
    public void onPause() {
        stopAutoScroll();
    }

    @Override
    public void onResume() {
        AppLogger.log("hhhh","onResume");
    }

    public class TopBannerPagerAdapter extends PagerAdapter implements View.OnClickListener {
        private List<DailyFoodShop> items;


        public TopBannerPagerAdapter(List<DailyFoodShop> list) {
            this.items = list;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView((View)object);
        }

        // the items repeat many times so the banner can be paged endlessly
        @Override
        public int getCount() {
            return items.size() * 1000;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Each position inflates a fresh page bound to shop position % size. destroyItem
            // removes the page again.
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.express_shop_top_banner_item,container,false);

            ImageView background = (ImageView) view.findViewById(R.id.express_shop_top_banner_bg);
            ImageView logo = (ImageView) view.findViewById(R.id.express_shop_top_banner_logo);

            TextView textView = (TextView) view.findViewById(R.id.express_shop_top_banner_text);
            TextView resultUnit = (TextView) view.findViewById(R.id.express_shop_top_banner_unit);


            DailyFoodShop shop = items.get(position % items.size());
            if(shop!=null){
                loadImage(shop.getImageUrl(),background);
                loadImage(shop.getLogoUrl(),logo);

                // The text starts from the shop name only when a name prefix is set; otherwise it
                // starts empty.
                String displayName = shop.getName();
                String namePrefix = "";
                if(!TextUtils.isEmpty(shop.getNamePrefix()))
                    namePrefix = displayName;

               String highlight = shop.getHighlightText();
               // With a highlight, the text is the start text, a space and the highlight, with the
               // first occurrence of the highlight in bold and the unit label shown. For example,
               // "Shop" and "10min" give "Shop 10min", bold from index 5 to 10.
               if(!TextUtils.isEmpty(highlight)) {
                   String result = namePrefix + " " + highlight;
                   SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(result);
                   int start = result.indexOf(highlight);

                   if(start!=-1) {
                       spannableBuilder.setSpan(
                               new StyleSpan(Typeface.BOLD),
                               start,
                               start + highlight.length(),
                               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                   }
                   resultUnit.setVisibility(View.VISIBLE);
                   textView.setText(spannableBuilder);
               }else {
                   resultUnit.setVisibility(View.GONE);
                   textView.setText(namePrefix);
               }
            }
            view.setOnClickListener(this);
            container.addView(view);
            return view;
        }

        @Override
        public void onClick(View v) {
            // The shop is picked by currentPage, not by the tapped page's position. Its log is
            // sent before navigating.
            DailyFoodList data = getData();
            List<DailyFoodShop> dailyFoodShops = data.getShops();
            if (dailyFoodShops == null || dailyFoodShops.size() <= 0)
                return;

            if (dailyFoodShops.get(currentPage) == null)
                return;

            String trackLog = dailyFoodShops.get(currentPage).getPdsLogJson();

            if (getContext() instanceof GMKTBaseActivity) {
                ((GMKTBaseActivity) getContext()).sendPdsLog(trackLog);
            }

            Navigator.open(getContext(),dailyFoodShops.get(currentPage).getLandingUrl(), null);
        }
    }
}
