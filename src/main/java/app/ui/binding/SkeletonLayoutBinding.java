package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralmelix.gds.component.GDSSkeletonView;

import common.ToolbarContainerBinding;

/**
 * Plain holder of views, with no dirty tracking or binding logic. Each field is assigned once in
 * the constructor.
 */
public final class SkeletonLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ToolbarContainerBinding contentLayout;
    public final ConstraintLayout headerLayout;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final FrameLayout frameStart;
    public final FrameLayout frameEnd;
    public final com.google.firebase.messaging.n_2 bannerView;
    public final ToolbarContainerBinding toolbarContainer;

    /** The included content ([toolbarContainer]) under the name DetailDeferredAction reads it by. */
    public final ToolbarContainerBinding content;
    public final AppCompatImageView logoImage;
    public final ImageView backgroundImage;
    public final View overlay;
    public final ScrollView scrollView;
    public final ConstraintLayout bottomLayout;
    public final GDSSkeletonView skeletonView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;

    /** The page's sticky layout (the third view), which contentLayout's name stood over. */
    public final ConstraintLayout stickyLayout;

    /** The included content ({@link #toolbarContainer}) under the name the state observer reads its header bar by. */
    public final ToolbarContainerBinding toolbarView;

    // The views under the names DetailFragment and its click listeners read them by.
    /** {@link #headerLayout}: the sticky tab area, which consumes clicks. */
    public final ConstraintLayout stickyTabLayout;
    /** {@link #frameTop}: the option sheet's area. */
    public final FrameLayout optionLayout;
    /** {@link #frameBottom}: the snack bar's area. */
    public final FrameLayout snackBarContainer;
    /** {@link #frameStart}: the overlay screens' area. */
    public final FrameLayout overlayContainer;
    /** {@link #frameEnd}: the full-screen overlays' area. */
    public final FrameLayout fullOverlayContainer;
    /** {@link #bannerView}: the error view. */
    public final com.google.firebase.messaging.n_2 errorLayout;
    /** {@link #logoImage}: the share button. */
    public final AppCompatImageView scrollTopButton;
    /** {@link #backgroundImage}: the scroll-to-top button. */
    public final ImageView headerIcon;
    /** {@link #overlay}: the view the header-button click hides. */
    public final View overlayView;
    /** {@link #scrollView}: the loading skeleton's scroll view. */
    public final ScrollView loadingScrollView;
    /** {@link #bottomLayout}: the floating share layer. */
    public final ConstraintLayout shareTooltipLayout;
    /** {@link #dividerTop}: the bottom action view. */
    public final View bottomActionView;
    /** {@link #dividerBottom}: the bottom button view. */
    public final View bottomButtonView;
    /** The areas over which the group, group-detail and item-description screens open (found by id; null when absent). */
    public final FrameLayout groupLayout;
    public final FrameLayout groupDetailLayout;
    public final FrameLayout itemDescriptionLayout;

    /** The included content ({@link #toolbarContainer}) under the name the list's scroll listener reads its list by. */
    public final ToolbarContainerBinding listLayout;
    /** {@link #backgroundImage} ({@link #headerIcon}, the scroll-to-top button): shown by the scroll listener once the list can scroll up. */
    public final ImageView scrolledHeader;
    /** {@link #logoImage} ({@link #scrollTopButton}, the share button) under the name the scroll listener reads it by. */
    public final AppCompatImageView shareButton;
    /** {@link #bottomLayout} ({@link #shareTooltipLayout}, the floating share layer) under the name the scroll listener shows it by. */
    public final ConstraintLayout shareTooltip;

    /**
     * Many parameters share a type: four ConstraintLayout, four FrameLayout and four View.
     * Arguments passed in the wrong order still compile and land in the wrong fields. Each value
     * is stored exactly as passed, null included.
     */
    public SkeletonLayoutBinding(
            ConstraintLayout rootLayout,
            CoordinatorLayout coordinatorLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout headerLayout,
            FrameLayout frameTop,
            FrameLayout frameBottom,
            FrameLayout frameStart,
            FrameLayout frameEnd,
            com.google.firebase.messaging.n_2 bannerView,
            ToolbarContainerBinding toolbarContainer,
            AppCompatImageView logoImage,
            ImageView backgroundImage,
            View overlay,
            ScrollView scrollView,
            ConstraintLayout bottomLayout,
            GDSSkeletonView skeletonView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            View dividerTop,
            View dividerMiddle,
            View dividerBottom) {
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = toolbarContainer;
        this.stickyLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.bannerView = bannerView;
        this.toolbarContainer = toolbarContainer;
        this.content = toolbarContainer;
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.overlay = overlay;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
        this.skeletonView = skeletonView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.toolbarView = toolbarContainer;
        this.stickyTabLayout = headerLayout;
        this.optionLayout = frameTop;
        this.snackBarContainer = frameBottom;
        this.overlayContainer = frameStart;
        this.fullOverlayContainer = frameEnd;
        this.errorLayout = bannerView;
        this.scrollTopButton = logoImage;
        this.headerIcon = backgroundImage;
        this.overlayView = overlay;
        this.loadingScrollView = scrollView;
        this.shareTooltipLayout = bottomLayout;
        this.bottomActionView = dividerTop;
        this.bottomButtonView = dividerBottom;
        this.listLayout = toolbarContainer;
        this.scrolledHeader = backgroundImage;
        this.shareButton = logoImage;
        this.shareTooltip = bottomLayout;
        this.groupLayout = rootLayout != null ? rootLayout.findViewById(com.ebay.kr.ralmelix.R.id.groupLayout) : null;
        this.groupDetailLayout = rootLayout != null ? rootLayout.findViewById(com.ebay.kr.ralmelix.R.id.groupDetailLayout) : null;
        this.itemDescriptionLayout = rootLayout != null ? rootLayout.findViewById(com.ebay.kr.ralmelix.R.id.itemDescriptionLayout) : null;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
