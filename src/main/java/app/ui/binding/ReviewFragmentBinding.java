package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.google.common.reflect.w_2;
import com.google.firebase.messaging.n_2;

/**
 * View binding of the item page's review screen (ReviewFragment): the loading overlay and its
 * animation, the content, the write-review toggle (a button holder whose c is the button), the
 * header holder (root primary, close image secondary, title tertiary), the related item's image and guide text, its
 * button row, the review list and the dimming overlay. The constructor takes the views in the
 * order ReviewFragment looks them up.
 */
public final class ReviewFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout loadingContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final n_2 writeReviewToggle;

    /** The write-review button's layout ({@link #writeReviewToggle}), under the name the review screen reads it by. */
    public final n_2 buttonLayout;

    @NonNull
    public final w_2 header;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final AppCompatImageView itemImageIcon;

    @NonNull
    public final LottieAnimationViewEx loadingAnimation;

    @NonNull
    public final RecyclerViewCompat reviewList;

    /** The review list ({@link #reviewList}) under the name the list's position listener reads it by. */
    public final RecyclerViewCompat recyclerView;

    @NonNull
    public final LinearLayout relatedItemButton;

    @NonNull
    public final AppCompatTextView guideText;

    @NonNull
    public final View overlay;

    public ReviewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loadingContainer,
            @NonNull ConstraintLayout contentLayout, @NonNull n_2 writeReviewToggle, @NonNull w_2 header,
            @NonNull ImageView itemImage, @NonNull AppCompatImageView itemImageIcon,
            @NonNull LottieAnimationViewEx loadingAnimation, @NonNull RecyclerViewCompat reviewList,
            @NonNull LinearLayout relatedItemButton, @NonNull AppCompatTextView guideText, @NonNull View overlay) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.contentLayout = contentLayout;
        this.writeReviewToggle = writeReviewToggle;
        this.buttonLayout = writeReviewToggle;
        this.header = header;
        this.itemImage = itemImage;
        this.itemImageIcon = itemImageIcon;
        this.loadingAnimation = loadingAnimation;
        this.reviewList = reviewList;
        this.recyclerView = reviewList;
        this.relatedItemButton = relatedItemButton;
        this.guideText = guideText;
        this.overlay = overlay;
    }

    /**
     * The scroll-to-top button (id 0x7f0a0418: the one ImageView ReviewFragment checks for without
     * handing it to the constructor), which the list's position listener hides while the list is
     * at its top.
     */
    public ImageView getTopButton() {
        return rootView.findViewById(2131362840);
    }

    /**
     * The related-item stepper's previous button (id prev_btn), which the review header shows only
     * when there is more than one related item to step through.
     */
    public View getPreviousButton() {
        return rootView.findViewById(com.ebay.kr.ralmelix.R.id.prev_btn);
    }

    /** The related-item stepper's next button (id next_btn), shown with {@link #getPreviousButton()}. */
    public View getNextButton() {
        return rootView.findViewById(com.ebay.kr.ralmelix.R.id.next_btn);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
