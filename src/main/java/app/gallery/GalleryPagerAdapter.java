/*
 * Shows one page per review image. instantiateItem inflates the zoom layout, loads the image's URL
 * into it and attaches a kind-0 GalleryClickListener that carries the page position. destroyItem
 * cancels the image load before it removes the page. The page view itself is the key object that
 * ViewPager tracks.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.image.ImageUtils;


import java.util.List;

import kotlin.collections.CollectionsKt;

import review.Review;

public final class GalleryPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Holds Review.ReviewImage entries and is shared with GalleryClickListener, which reads their
     * URLs and tracking data.
     */
    public final List items;

    public GalleryPagerAdapter(List items, FragmentManager fragmentManager) {
        this.items = items;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.viewpager.widget.a_2
    public final void destroyItem(android.view.ViewGroup viewPager, int position, Object item) {
        View view = (View) item;
        ImageView imageView = (ImageView) view.findViewById(R.id.gallery_image);
        // Clearing the Glide request stops a load still in flight from targeting the removed view.
        if (imageView != null) {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext().getApplicationContext());
            requestManager.getClass();
            requestManager.clear(imageView);
        }
        viewPager.removeView(view);
    }

    @Override // androidx.viewpager.widget.a_2
    public final int getCount() {
        return this.items.size();
    }

    @Override // androidx.viewpager.widget.a_2
    public final Object instantiateItem(android.view.ViewGroup viewPager, int position) {
        View inflate = LayoutInflater.from(viewPager.getContext()).inflate(R.layout.activity_image_zoom, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.gallery_image);
        // A missing item leaves the image empty, but the click listener is still attached.
        Review.ReviewImage reviewImage = (Review.ReviewImage) CollectionsKt.getOrNull(this.items, position);
        if (reviewImage != null) {
            ImageUtils.loadImageWithOptions$default(imageView, reviewImage.getUrl(), null, null, false, 62);
            imageView.setContentDescription(viewPager.getContext().getString(R.string.review_image_pageindicator_action));
        }
        imageView.setOnClickListener(new GalleryClickListener(this, position, 0));
        viewPager.addView(inflate);
        return inflate;
    }

    @Override // androidx.viewpager.widget.a_2
    public final boolean isViewFromObject(View view, Object item) {
        // instantiateItem returns the inflated view, so a page matches only its own view.
        return view.equals(item);
    }
}
