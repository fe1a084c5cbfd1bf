package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

/**
 * View binding of the Q&A empty state (layout 2131559089): an animation with its text, and an info
 * box below holding a title and a subtitle (the seller contact's name and number; a tap on the box
 * dials). OptionViewTypeMatcher looks the views up and builds it.
 */
public final class LottieTextHolder implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout infoLayout;
    public final LottieAnimationViewEx lottieView;
    public final TextView lottieText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subTitleText;

    public LottieTextHolder(ConstraintLayout rootView, ConstraintLayout infoLayout, LottieAnimationViewEx lottieView,
            TextView lottieText, AppCompatTextView titleText, AppCompatTextView subTitleText) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.lottieView = lottieView;
        this.lottieText = lottieText;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
