/*
 * Builds a deal card entirely in code: a vertical LinearLayout holding a square poster over a
 * title of at most two lines. The one click listener is attached in the constructor and reads
 * whichever deal was bound last, so rebinding a recycled holder needs no new listener.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.home.content.section.data.DealItem;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import app.navigation.UrlExecutorFactory;

/**
 * One deal card of a deal list ({@link DealListViewHolder}): the deal's poster above its title. A
 * tap sends the deal's landing tracking through the section's view model and opens its landing
 * page.
 */
public final class DealItemViewHolder extends RecyclerView.ViewHolder {
    public final ContentViewModel viewModel;
    public final ImageView poster;
    public final TextView title;
    /**
     * Null until the first bind; a click before then returns without tracking or navigation.
     */
    private DealItem deal;

    public DealItemViewHolder(ViewGroup parent, ContentViewModel viewModel) {
        super(new LinearLayout(parent.getContext()));
        this.viewModel = viewModel;
        LinearLayout card = (LinearLayout) this.itemView;
        card.setOrientation(LinearLayout.VERTICAL);
        // 140dp is converted to pixels with the parent's display metrics (at density 3.0 that is
        // 420 px). The same value is used as the card width and as both sides of the poster, which
        // keeps the poster square.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140f, parent.getResources().getDisplayMetrics());
        card.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.poster = new ImageView(parent.getContext());
        this.poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(this.poster, new LinearLayout.LayoutParams(width, width));
        this.title = new TextView(parent.getContext());
        this.title.setMaxLines(2);
        card.addView(this.title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The deal is read when the click happens, not when the listener is created, so the card
        // always acts on its current deal.
        card.setOnClickListener(view -> {
            DealItem item = this.deal;
            if (item == null) {
                return;
            }
            // Tracking is sent before the URL check, so a deal without a landing URL still reports
            // the tap.
            this.viewModel.sendTracking(item.getLandingUts());
            String url = item.getLandingUrl();
            if (url != null && url.length() > 0) {
                UrlExecutorFactory.instance.resolveExecutorFromString(view.getContext(), url, false, true).execute(view.getContext());
            }
        });
    }

    /** Shows {@code item}. */
    public void bind(DealItem item) {
        this.deal = item;
        this.title.setText(item.getTitle());
        // Glide's into() replaces any earlier request on the same view, so a fast rebind does not
        // leave the previous poster loading into this card.
        com.bumptech.glide.Glide.with(this.poster).load(item.getPosterImageUrl()).into(this.poster);
    }
}
