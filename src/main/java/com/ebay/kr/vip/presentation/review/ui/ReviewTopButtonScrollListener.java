package com.ebay.kr.vip.presentation.review.ui;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ReviewFragmentBinding;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * The review list's position listener: the scroll-to-top button shows once the list has scrolled
 * past its first item and hides again while the list is at its top. A fragment whose view is gone
 * (no binding) is left alone.
 */
public final class ReviewTopButtonScrollListener implements RecyclerViewCompat.OnScrollCompatListener {
    private final ReviewFragment fragment;

    public ReviewTopButtonScrollListener(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled2(RecyclerViewCompat listView, int firstVisiblePosition, int visibleItemCount, int totalItemCount) {
        ReviewFragmentBinding binding = fragment.getBinding();
        ImageView topButton = binding != null ? binding.getTopButton() : null;
        if (topButton != null) {
            topButton.setVisibility(firstVisiblePosition > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onStateChanged(RecyclerViewCompat listView, int scrollState) {
        // The button follows the list's position only; a scroll state change alone moves nothing.
    }
}
