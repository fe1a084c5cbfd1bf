/*
 * Binds the empty state of the review list: when its binding is present it starts a looping Lottie
 * animation, sets the main text from the detail's description or a default string resource, and
 * sets the secondary text only when one is given.
 */
package app.review.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.google.firebase.messaging.n_2;

import review.ReviewDetailEmpty;
import review.ReviewEmptyViewData;

public final class ReviewSummaryHolder extends GroupedViewHolder {
    public n_2 binding;

    public ReviewSummaryHolder(ViewGroup parent, int resId) {
        super(parent, resId);
    }


    @Override
    public final void bindData(DiffableItem item) {
        ReviewEmptyViewData viewData = (ReviewEmptyViewData) item;
        n_2 binding = this.binding;
        if (binding != null) {
            // Loop the empty-state animation indefinitely
            LottieAnimationView lottieAnimationView = (LottieAnimationViewEx) binding.c;
            lottieAnimationView.setRepeatCount(-1);
            lottieAnimationView.playAnimation();

            ReviewDetailEmpty reviewDetailEmpty = viewData.detail;
            String description = reviewDetailEmpty.getDescription();
            // Fall back to the default empty-review text
            String desc = description == null
                    ? this.itemView.getContext().getString(2131887673)
                    : description;

            ((TextView) binding.d).setText(desc);
            String subDescription = reviewDetailEmpty.getSubDescription();
            // A null sub-description leaves binding.e's current text unchanged rather than
            // clearing it.
            if (subDescription != null) {
                ((TextView) binding.e).setText(subDescription);
            }
        }
    }

}
