/*
 * Callbacks for the review fragment, chosen by index. Index 0 shows a related item's guide text
 * and rounded image. Index 1 sets up a new binding: the header title, the back image, the
 * write-review toggle, the related-item button, the list scroll listener and the overlay. Any
 * other index shows the review coach mark and uses the given text as the header title. The header
 * and image updates read the fragment's stored binding and are skipped when it is null. Every case
 * returns Unit.
 */
package com.ebay.kr.vip.presentation.review.ui;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.E_2;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.audio.AppUiUtils;

import app.coachmark.CoachMarkHelper;
import app.image.ImageUtils;
import app.ui.binding.ReviewFragmentBinding;

import com.ebay.kr.ralmelix.main.manager.CoachMarkType;
import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.mage.common.extension.GlideImageOptions;
import com.ralmelix.gds.component.Button;
import com.google.common.reflect.w_2;

import kotlin.Unit;

import util.ViewUtils;

import review.ReviewRelatedItemViewData;

public final class ReviewUiUpdater implements Function1 {
    public final int index;
    public final ReviewFragment fragment;

    public ReviewUiUpdater(ReviewFragment reviewFragment, int index) {
        this.index = index;
        this.fragment = reviewFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ReviewFragment reviewFragment = this.fragment;
        switch (this.index) {
            case 0: {
                ReviewRelatedItemViewData reviewRelatedItemViewData = (ReviewRelatedItemViewData) value;
                ReviewFragmentBinding reviewFragmentBinding = reviewFragment.binding;
                if (reviewFragmentBinding != null) {
                    // Formats a string resource with the item's order string and name as its two
                    // arguments.
                    String string = reviewFragment.requireContext().getString(2131887285, reviewRelatedItemViewData.getOrderString(), reviewRelatedItemViewData.getName());
                    reviewFragmentBinding.guideText.setText(string);
                    GlideImageOptions imageOptions = new GlideImageOptions();
                    // Rounds the item image's corners with radius 8.
                    imageOptions.imageRadius = 8;
                    ImageUtils.loadImageWithOptions$default(reviewFragmentBinding.itemImage, reviewRelatedItemViewData.getImageUrl(), imageOptions, null, false, 122);
                }
                return unit;
            }
            case 1: {
                // Listeners go on the binding passed in, but the title goes through the fragment's
                // stored binding, so the title is set only if that field is already non-null.
                ReviewFragmentBinding newBinding = (ReviewFragmentBinding) value;
                String string = reviewFragment.getResources().getString(2131887292);
                ReviewFragmentBinding currentBinding = reviewFragment.binding;
                if (currentBinding != null && string != null) {
                    w_2 header = currentBinding.header;
                    View headerView = (ConstraintLayout) header.primary;
                    // The same title string is used as the header's content description and as its
                    // text.
                    headerView.setContentDescription(string);
                    AppUiUtils.releaseViewImage(headerView);
                    ((TextView) header.tertiary).setText(string);
                }
                ((ImageView) newBinding.header.secondary).setOnClickListener(new ReviewClickListener(reviewFragment, 1));
                Button button = (Button) newBinding.writeReviewToggle.c;
                // The write-review toggle's click goes through ViewUtils.setClickCallback with a
                // SwitchingCallback that holds the button and the fragment.
                ViewUtils.setClickCallback(button, new SwitchingCallback(button, 16, reviewFragment));
                newBinding.relatedItemButton.setOnClickListener(new ReviewClickListener(reviewFragment, 2));
                // Scrolling the review list is reported to ReviewTopButtonScrollListener, which
                // holds the fragment.
                newBinding.reviewList.setOnScrollListenerCompat(new ReviewTopButtonScrollListener(reviewFragment));
                View overlay = newBinding.overlay;
                // The overlay is made clickable before its listener is set, and a tap calls
                // setLoadingVisible(false) through ReviewClickListener index 0.
                ViewUtils.prepareClickable(overlay);
                overlay.setOnClickListener(new ReviewClickListener(reviewFragment, 0));
                return unit;
            }
            default: {
                String text = (String) value;
                // The coach mark is requested before the null checks, so it is requested even when
                // the binding is gone or the text is null.
                CoachMarkHelper.showCoachMark(reviewFragment.getChildFragmentManager(), CoachMarkType.VIP_REVIEW);
                ReviewFragmentBinding reviewFragmentBinding = reviewFragment.binding;
                // A null text leaves the header unchanged.
                if (reviewFragmentBinding != null && text != null) {
                    w_2 header = reviewFragmentBinding.header;
                    View headerView = (ConstraintLayout) header.primary;
                    headerView.setContentDescription(text);
                    AppUiUtils.releaseViewImage(headerView);
                    ((TextView) header.tertiary).setText(text);
                }
                return unit;
            }
        }
    }
}
