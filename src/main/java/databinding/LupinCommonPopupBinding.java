package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.lupin.popcorn.widget.LupinPopcornActionComponentButton;

/**
 * The view binding of the Lupin dimmed popup (layout lupin_popcorn_common): its root, the card that
 * holds the image, the close button, the image and the action button. The state observer inflates
 * the layout, looks the views up and builds this binding from them.
 */
public final class LupinCommonPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout popupRoot;
    @NonNull
    public final CardView popupContainer;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView popupImageImageView;
    @NonNull
    public final LupinPopcornActionComponentButton actionButton;

    public LupinCommonPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout popupRoot,
                                   @NonNull CardView popupContainer, @NonNull AppCompatImageView closeButton,
                                   @NonNull AppCompatImageView popupImageImageView,
                                   @NonNull LupinPopcornActionComponentButton actionButton) {
        this.rootView = rootView;
        this.popupRoot = popupRoot;
        this.popupContainer = popupContainer;
        this.closeButton = closeButton;
        this.popupImageImageView = popupImageImageView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
