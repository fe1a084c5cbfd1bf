/*
 * Shows a card row that takes its background colour from a colour string on the section item and
 * switches between an animation view and a static thumbnail with a title. The constructor binds
 * the holder itself into the binding as its view data. bindData parses the colour, paints the
 * card, pushes the same colour into the binding, copies the section's alt text onto the image
 * container, and resets the row to its static state. updateLayout(true) shows the animation and
 * makes the container unclickable, while updateLayout(false) restores the thumbnail and the title,
 * reading the title from the holder's current item.
 */
package app.search.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import color.ColorParser;
import app.diff2.DiffableItem;
import app.listing.SectionItem;
import app.listing.TrackedLinkData;
import app.ui.binding.LottieCardBinding;
import app.ui.binding.LottieOverlayBinding;
import app.util.ItemTextUtils;
import util.ViewUtils;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class BadgeViewHolder extends BaseResultViewHolder {
    public final SrpViewModel viewModel;
    public final LottieCardBinding binding;

    public BadgeViewHolder(ViewGroup parent, SrpViewModel viewModel) {
        this((LottieCardBinding) ItemTextUtils.inflateBinding(parent, 2131558699, parent, false), viewModel);
    }

    // Takes the inflated binding so its root can be handed to the super constructor.
    private BadgeViewHolder(LottieCardBinding lottieCardBinding, SrpViewModel viewModel) {
        super(lottieCardBinding.getRoot());
        this.viewModel = viewModel;
        this.binding = lottieCardBinding;
        LottieOverlayBinding lottieOverlayBinding = (LottieOverlayBinding) this.binding;
        lottieOverlayBinding.viewData = this;
        synchronized (lottieOverlayBinding) {
            lottieOverlayBinding.dirtyFlags |= 1L;
        }
        lottieOverlayBinding.notifyPropertyChanged(188);
        lottieOverlayBinding.requestRebind();
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        Integer valueOf;
        SectionItem sectionItem = (SectionItem) diffableItem;
        LottieCardBinding lottieCardBinding = this.binding;
        String str = sectionItem.key;
        // A null key and a string the parser rejects both fall back to the colour resource, so the
        // card always gets some colour, and the same Integer is reused for the binding below.
        if (str == null || (valueOf = ColorParser.parse(str)) == null) {
            valueOf = Integer.valueOf(this.itemView.getContext().getColor(2131099862));
        }
        lottieCardBinding.cardLayout.setBackgroundColor(valueOf.intValue());
        LottieOverlayBinding lottieOverlayBinding = (LottieOverlayBinding) lottieCardBinding;
        lottieOverlayBinding.badgeCount = valueOf;
        synchronized (lottieOverlayBinding) {
            lottieOverlayBinding.dirtyFlags |= 2L;
        }
        lottieOverlayBinding.notifyPropertyChanged(21);
        lottieOverlayBinding.requestRebind();
        View view = lottieCardBinding.imageContainer;
        TrackedLinkData trackedLinkData = sectionItem.section;
        // A missing section gives a null description, so the text from a previous bind is not left
        // on a recycled row.
        String altText = trackedLinkData != null ? trackedLinkData.getAltText() : null;
        view.setContentDescription(altText);
        // Every bind starts in the static state, so a recycled holder that was showing the
        // animation goes back to the thumbnail and title.
        updateLayout(false);
    }

    public final void updateLayout(boolean show) {
        LottieCardBinding lottieCardBinding = this.binding;
        if (show) {
            lottieCardBinding.imageContainer.setClickable(false);
            // 0 is View.VISIBLE; the title and thumbnail are hidden so that only the animation
            // shows.
            lottieCardBinding.lottieView.setVisibility(0);
            ViewUtils.hide(lottieCardBinding.titleText);
            ViewUtils.hide(lottieCardBinding.thumbnail);
            return;
        }
        lottieCardBinding.imageContainer.setClickable(true);
        ViewUtils.hide(lottieCardBinding.lottieView);
        lottieCardBinding.thumbnail.setVisibility(0);
        AppCompatTextView appCompatTextView = lottieCardBinding.titleText;
        appCompatTextView.setVisibility(0);
        // The title is read from the holder's current item rather than a parameter, so the cast
        // needs that item to be a SectionItem, and a missing section sets null text.
        TrackedLinkData trackedLinkData = ((SectionItem) this.getItem()).section;
        appCompatTextView.setText(trackedLinkData != null ? trackedLinkData.getText() : null);
    }
}
