/*
 * Shows one ImageView per ViewPager page, drawn from one of three lazily created lists in a fixed
 * priority: drawables first, then image URL and alt text pairs, then plain URLs. getCount and
 * instantiateItem apply the same priority, so the first non-empty list decides both the page count
 * and each page's content. instantiateItem builds and attaches the view and gives it a click
 * listener that holds its position. destroyItem clears any Glide request on that view and then
 * detaches it. The page object is the ImageView itself, and isViewFromObject relies on that.
 */
package com.ebay.kr.main.common.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import android.view.ViewGroup;

import app.click.ActionClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ebay.kr.ralmelix.common.ServiceProvider;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;

public final class BannerPagerAdapter extends PagerAdapter {
    /**
     * Reading the lazy value creates the list on first call; later calls return the same list, so
     * items added through it change what the pager shows.
     */
    public final ArrayList<Pair<String, String>> getPairs() {
        return (ArrayList) this.pairs.getValue();
    }

    /** The pages (image URL and alt text pairs), under the name the update popup fills them by. */
    public final ArrayList<Pair<String, String>> getItems() {
        return getPairs();
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object obj) {
        ImageView imageView = (ImageView) obj;
        // Clearing through the application-context request manager cancels a load still in flight,
        // so it can't complete into a view that has already been removed.
        RequestManager requestManager = Glide.with(imageView.getContext().getApplicationContext());
        requestManager.getClass();
        requestManager.clear(imageView);
        viewPager.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // Example: with 2 drawables and 5 pairs the count is 2; pairs are counted only when
        // drawables is empty, and when all three lists are empty there are 0 pages.
        if (!((ArrayList) this.drawables.getValue()).isEmpty()) {
            return ((ArrayList) this.drawables.getValue()).size();
        }
        if (!getPairs().isEmpty()) {
            return getPairs().size();
        }
        return ((ArrayList) this.urls.getValue()).size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int position) {
        final ImageView imageView = new ImageView(viewPager.getContext());
        Lazy<ArrayList<Drawable>> drawablesLazy = this.drawables;
        if (!((ArrayList) drawablesLazy.getValue()).isEmpty()) {
            // position indexes the same list that getCount measured, so it stays in range only if
            // the lists don't change without notifyDataSetChanged.
            imageView.setImageDrawable((Drawable) ((ArrayList) drawablesLazy.getValue()).get(position));
        } else {
            Lazy<ArrayList<String>> urlsLazy = this.urls;
            if (!getPairs().isEmpty()) {
                SpdyConnectionHelper.loadImage(imageView, getPairs().get(position).getFirst());
                // The pair's second value becomes the page's accessibility description.
                imageView.setContentDescription(getPairs().get(position).getSecond());
            } else {
                SpdyConnectionHelper.loadImage(imageView, (String) ((ArrayList) urlsLazy.getValue()).get(position));
            }
        }
        // The listener gets this adapter and the page index, so a click can be tied to the item at
        // that position.
        imageView.setOnClickListener(new ActionClickListener(this, position));
        viewPager.addView(imageView);
        return imageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view.equals((ImageView) obj);
    }

    /**
     * Each list comes from a ServiceProvider built with its own integer and is created only on the
     * first getValue.
     */
    public final Lazy<ArrayList<Drawable>> drawables = LazyKt.lazy((kotlin.jvm.functions.Function0) new ServiceProvider(12));
    public final Lazy<ArrayList<String>> urls = LazyKt.lazy((kotlin.jvm.functions.Function0) new ServiceProvider(13));
    public final Lazy<ArrayList<Pair<String, String>>> pairs = LazyKt.lazy((kotlin.jvm.functions.Function0) new ServiceProvider(14));
}
