/*
 * Renders a titled row of tour banners that scrolls horizontally, with a progress bar that follows
 * the scroll position. setData rebuilds one item view per banner, each with its own click
 * listener, posts a listener on the last item and then sets the scroll listener.
 * updateScrollProgress stretches the progress bar from a 50 dp minimum up to the width of the bar
 * beneath it, and swaps to the end drawable once the row is fully scrolled.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.tour.TourHomeResult;

import o.BannerClickListener;
import o.BannerLayoutListener;
import o.BannerScrollListener;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.ObservableScrollView;
import o.ViewId;
import o.ViewInjector;

public class TourBannerGroupCell extends BaseListCell<TourHomeResult.BannerArrayList> {
    @ViewId(id = R.id.bannerGroupTitle)
    TextView bannerGroupTitle;
    @ViewId(id = R.id.horizontalScrollView)
    public ObservableScrollView horizontalScrollView;
    @ViewId(id = R.id.layoutBannerGroup)
    public LinearLayout layoutBannerGroup;
    @ViewId(id = R.id.scrollProgressBarUnder)
    View scrollProgressBarUnder;
    @ViewId(id = R.id.scrollProgressBar)
    View scrollProgressBar;

    /**
     * Last drawable given to the progress bar. It starts at 0, so the first update always sets
     * one; later updates skip re-setting an unchanged drawable.
     */
    private int currentProgressBackground;

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.cell_tour_bannergroup, null);
        ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
        ViewInjector.bind(this);
        return view;
    }

    public TourBannerGroupCell(Context context) {
        super(context);
    }

    @Override
    public void setData(TourHomeResult.BannerArrayList data) {
        super.setData(data);
        // Nothing is rebuilt until the cell is attached; the base setData has already been called
        // by this point.
        if (!attached) {
            return;
        }

        if (data == null || data.items == null || data.items.size() == 0) {
            return;
        }

        // The group title comes from the first banner only.
        bannerGroupTitle.setText(data.items.get(0).BannerTitle);

        // Earlier item views are removed, so binding again does not duplicate banners.
        layoutBannerGroup.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < data.items.size(); i++) {
            final TourHomeResult.Banner item = data.items.get(i);

            View view = inflater.inflate(R.layout.cell_tour_bannergroup_item, null);
            view.setOnClickListener(new BannerClickListener(this, item, data));

            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            loadImage(item.ImageUrl, imageView);
            TextView textView = (TextView) view.findViewById(R.id.bannerItemTitle);
            textView.setText(item.BannerDetailValue1);
            textView = (TextView) view.findViewById(R.id.caption);
            textView.setText(item.BannerDetailValue2);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first item gets the default margin on both sides and the others only on the
            // right, so every gap equals one margin; at density 2 each margin is 56 px.
            if (i == 0) {
                params.setMargins(getDefaultMargin(this), 0, getDefaultMargin(this), 0);
            } else {
                params.setMargins(0, 0, getDefaultMargin(this), 0);
            }
            view.setLayoutParams(params);

            if (i == data.items.size() - 1) {
                // post runs the listener from the view's message queue after this pass, so it is
                // queued only once, for the last item.
                view.post(new BannerLayoutListener(this));
            }
            layoutBannerGroup.addView(view);
        }
        horizontalScrollView.setOnScrollListener(new BannerScrollListener(this));
    }

    public static int getDefaultMargin(TourBannerGroupCell cell) {
        Context context = cell.getContext();
        // 28 dp converted to pixels and truncated; -1 when the cell has no context.
        return (int) (context == null ? -1 : context.getResources().getDisplayMetrics().density * 28);
    }

    public static void updateScrollProgress(TourBannerGroupCell cell, int scrollX) {
        // Scroll range is content width minus viewport width; for example 1000 px of items in a
        // 400 px viewport gives 600.
        int max = cell.layoutBannerGroup.getMeasuredWidth() - cell.horizontalScrollView.getMeasuredWidth();

        scrollX = Math.min(Math.max(scrollX, 0), max);
        // scrollX is clamped to the range first, so the fraction stays between 0 and 1; 300 of 600
        // gives 0.5.
        double progressPercent = ((double) (scrollX)) / max;
        ViewGroup.LayoutParams params = cell.scrollProgressBar.getLayoutParams();
        Context context = cell.getContext();
        int defaultSize = (int) (context == null ? -1 : context.getResources().getDisplayMetrics().density * 50);
        // The minimum width plus the fraction of the remaining track: with a 500 px track and a 50
        // dp minimum of 100 px at density 2, a fraction of 0.5 gives 400 × 0.5 + 100 = 300 px.
        params.width = (int) ((cell.scrollProgressBarUnder.getWidth() - defaultSize) * progressPercent) + defaultSize;
        // The end drawable is used only at full scroll, a fraction of 1.
        int progressBackground = (progressPercent >= 1) ? R.drawable.ic_progress_end : R.drawable.ic_progress;
        if (cell.currentProgressBackground != progressBackground) {
            cell.scrollProgressBar.setBackgroundResource(progressBackground);
            cell.currentProgressBackground = progressBackground;
        }
        cell.scrollProgressBar.setLayoutParams(params);
    }
}
