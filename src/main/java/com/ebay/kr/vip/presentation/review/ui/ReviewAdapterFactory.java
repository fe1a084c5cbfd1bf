/*
 * Creates a view holder for a given parent ViewGroup, chosen by index: 0 builds a ReviewListHolder
 * bound to the fragment's view model and view lifecycle owner, and any other index builds a
 * ReviewViewHolder that uses the child fragment manager.
 */
package com.ebay.kr.vip.presentation.review.ui;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import app.review.ui.ReviewListHolder;
import app.review.ui.ReviewViewHolder;

public final class ReviewAdapterFactory implements Function1 {
    public final int index;
    public final ReviewFragment fragment;

    public ReviewAdapterFactory(ReviewFragment reviewFragment, int index) {
        this.index = index;
        this.fragment = reviewFragment;
    }

    @Override
    public final Object invoke(Object parent) {
        ReviewFragment reviewFragment = this.fragment;
        switch (this.index) {
            case 0:
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so this branch must run only while the view exists.
                return new ReviewListHolder((ViewGroup) parent, reviewFragment.getViewModel(), reviewFragment.getViewLifecycleOwner());
            default:
                return new ReviewViewHolder((ViewGroup) parent, reviewFragment.getChildFragmentManager());
        }
    }
}
