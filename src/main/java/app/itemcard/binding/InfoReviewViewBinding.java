package app.itemcard.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item card's review row (layout 0x7f0d00ef), which ViewFactoryTask kind 14
 * inflates into the InfoReviewView: the review icon, the rating icon, the rating container and the
 * review count, rating text and title texts, in the order of their ids.
 */
public final class InfoReviewViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivSubIcon;
    public final LinearLayout llContainer;
    public final AppCompatTextView tvCount;
    public final AppCompatTextView tvSubText;
    public final AppCompatTextView tvTitle;

    public InfoReviewViewBinding(ConstraintLayout rootView, AppCompatImageView ivIcon, AppCompatImageView ivSubIcon,
            LinearLayout llContainer, AppCompatTextView tvCount, AppCompatTextView tvSubText, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSubIcon = ivSubIcon;
        this.llContainer = llContainer;
        this.tvCount = tvCount;
        this.tvSubText = tvSubText;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
