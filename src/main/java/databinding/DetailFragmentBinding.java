package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import viewbinding.ContentBinding;

import com.ralmelix.gds.component.GDSSkeletonView;
import com.ebay.kr.ralmelix.R;

/**
 * View binding of the item detail page (DetailFragment's layout). The fragment looks the views up
 * itself and hands them in; the error view and the content area come as their own bindings.
 */
public final class DetailFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout stickyTabLayout;
    public final FrameLayout optionLayout;
    public final FrameLayout snackBarContainer;
    public final FrameLayout overlayContainer;
    public final FrameLayout fullOverlayContainer;
    public final com.google.firebase.messaging.n_2 errorLayout;
    public final ContentBinding contentLayout;
    /** The content views as the item page's click listeners read them: contentLayout. */
    public final ContentBinding content;
    public final AppCompatImageView scrollTopButton;
    public final ImageView headerIcon;
    public final View dividerView;
    public final ScrollView loadingScrollView;
    public final ConstraintLayout shareTooltipLayout;
    public final GDSSkeletonView skeletonView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subTitleText;
    public final View bottomActionView;
    public final View bottomSpacer;
    public final View bottomButtonView;
    /**
     * The overlay the header-button click hides before it forwards the click: the view
     * bottomButtonView names, on which that click listener sits.
     */
    public final View overlayView;

    /** The page's root ({@link #rootView}), as the state observer reads the context from it. */
    public final ConstraintLayout rootLayout;

    /** The share tooltip's subtitle ({@link #subTitleText}), under the name the state observer sets it by. */
    public final AppCompatTextView subtitleText;

    /**
     * The page's content include ({@link #contentLayout}) under the name the state observer reads
     * its header bar (the toolbar) by.
     */
    public final ContentBinding toolbarView;

    /** The content include ({@link #contentLayout}) under the name the list's scroll listener reads its list by. */
    public final ContentBinding listLayout;

    /** The share tooltip ({@link #shareTooltipLayout}) under the name the list's scroll listener shows and hides it by. */
    public final ConstraintLayout shareTooltip;

    /** The header's background image, whose height follows the header's open state. */
    public final ImageView backgroundImage;

    /** The frame under the header, whose height follows the header's open state. */
    public final FrameLayout frameBottom;

    /** The floating layer's header, tinted with the share button's colour. */
    public final FrameLayout headerLayout;

    /** The areas over which the group, group-detail and item-description screens open. */
    public final FrameLayout groupLayout;
    public final FrameLayout groupDetailLayout;
    public final FrameLayout itemDescriptionLayout;

    /**
     * The scroll-to-top button ({@link #headerIcon}, on which DetailFragment sets the mode-0
     * DetailActionClickListener) under the name the list's scroll listener shows it by once the
     * list has scrolled.
     */
    public final ImageView scrolledHeader;

    /**
     * The share button ({@link #scrollTopButton}, on which DetailFragment sets
     * DetailShareClickListener) under the name the list's scroll listener shows and describes it by.
     */
    public final AppCompatImageView shareButton;

    public DetailFragmentBinding(ConstraintLayout rootView, CoordinatorLayout coordinatorLayout,
            ConstraintLayout bottomLayout, ConstraintLayout stickyTabLayout, FrameLayout optionLayout,
            FrameLayout snackBarContainer, FrameLayout overlayContainer, FrameLayout fullOverlayContainer,
            com.google.firebase.messaging.n_2 errorLayout, ContentBinding contentLayout,
            AppCompatImageView scrollTopButton, ImageView headerIcon, View dividerView,
            ScrollView loadingScrollView, ConstraintLayout shareTooltipLayout, GDSSkeletonView skeletonView,
            AppCompatTextView titleText, AppCompatTextView subTitleText, View bottomActionView,
            View bottomSpacer, View bottomButtonView) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomLayout = bottomLayout;
        this.stickyTabLayout = stickyTabLayout;
        this.optionLayout = optionLayout;
        this.snackBarContainer = snackBarContainer;
        this.overlayContainer = overlayContainer;
        this.fullOverlayContainer = fullOverlayContainer;
        this.errorLayout = errorLayout;
        this.contentLayout = contentLayout;
        this.content = contentLayout;
        this.scrollTopButton = scrollTopButton;
        this.headerIcon = headerIcon;
        this.dividerView = dividerView;
        this.loadingScrollView = loadingScrollView;
        this.shareTooltipLayout = shareTooltipLayout;
        this.skeletonView = skeletonView;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
        this.bottomActionView = bottomActionView;
        this.bottomSpacer = bottomSpacer;
        this.bottomButtonView = bottomButtonView;
        this.overlayView = bottomButtonView;
        this.rootLayout = rootView;
        this.subtitleText = subTitleText;
        this.toolbarView = contentLayout;
        this.listLayout = contentLayout;
        this.shareTooltip = shareTooltipLayout;
        this.backgroundImage = rootView.findViewById(R.id.backgroundImage);
        this.frameBottom = rootView.findViewById(R.id.frameBottom);
        this.headerLayout = rootView.findViewById(R.id.headerLayout);
        this.groupLayout = rootView.findViewById(R.id.groupLayout);
        this.groupDetailLayout = rootView.findViewById(R.id.groupDetailLayout);
        this.itemDescriptionLayout = rootView.findViewById(R.id.itemDescriptionLayout);
        this.scrolledHeader = headerIcon;
        this.shareButton = scrollTopButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
