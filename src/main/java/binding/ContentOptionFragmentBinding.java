/*
 * Gives the option sheet's views as direct fields, so callers reach them without lookups. The
 * class finds nothing itself: the constructor only stores what it is handed, and getRoot returns
 * the top layout.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.feature.vip.customview.OptionStickyHeader;
import com.ebay.kr.vip.presentation.detail.ui.customview.BottomBtnView;
import com.ebay.kr.vip.presentation.detail.ui.customview.BottomFavoriteButton;

/**
 * The item page's option sheet (layout item_option, a view binding): the bottom buttons (three
 * footer buttons, the chat button, the composed buy button and the favourite button), the option
 * list's sticky header, the delivery fee row, the info and message lines and the option select
 * area. OptionFragmentAction finds the views under the fragment's root and builds it.
 */
public final class ContentOptionFragmentBinding implements ViewBinding {
    /**
     * The view this binding stands for; it is what gets attached to a hierarchy or returned as the
     * fragment's content.
     */
    public final ConstraintLayout rootView;
    /**
     * The three footer buttons are kept in start, middle, end order, matching their constructor
     * positions.
     */
    public final BottomBtnView startButton;
    public final BottomBtnView middleButton;
    public final BottomBtnView endButton;
    /**
     * Typed as a plain View, so only generic view calls such as visibility or click listeners
     * apply without a cast.
     */
    public final View chatButton;
    public final ConstraintLayout bottomLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout deliveryFeeLayout;
    public final ConstraintLayout optionSelectLayout;
    /**
     * Its content is supplied through ComposeView's setContent rather than child views.
     */
    public final ComposeView buyButton;
    public final View deliveryFeeDivider;
    public final AppCompatTextView deliveryFeeIcon;
    public final BottomFavoriteButton favoriteButton;
    public final OptionStickyHeader stickyHeader;
    public final ConstraintLayout infoLayout;
    public final AppCompatTextView infoText;
    public final AppCompatTextView messageText;
    /**
     * Two separate delivery fee texts, inline and standalone, sit alongside the fee icon and
     * divider. Callers pick which one to fill.
     */
    public final AppCompatTextView deliveryFeeInlineText;
    public final AppCompatTextView deliveryFeeText;
    /**
     * A plain TextView, unlike the other texts, which are AppCompatTextView.
     */
    public final TextView deliveryNoticeView;

    /**
     * Arguments are positional, and several share a type (three BottomBtnView, four
     * ConstraintLayout, six AppCompatTextView). Swapping two same-typed arguments compiles but
     * wires the wrong view to the field.
     */
    public ContentOptionFragmentBinding(ConstraintLayout rootView, BottomBtnView startButton, BottomBtnView middleButton,
                                        BottomBtnView endButton, View chatButton, ConstraintLayout bottomLayout,
                                        CoordinatorLayout coordinatorLayout, ConstraintLayout deliveryFeeLayout,
                                        ConstraintLayout optionSelectLayout, ComposeView buyButton, View deliveryFeeDivider,
                                        AppCompatTextView deliveryFeeIcon, BottomFavoriteButton favoriteButton,
                                        OptionStickyHeader stickyHeader, ConstraintLayout infoLayout, AppCompatTextView infoText,
                                        AppCompatTextView messageText, AppCompatTextView deliveryFeeInlineText,
                                        AppCompatTextView deliveryFeeText, TextView deliveryNoticeView) {
        // No argument is checked, so a null passed in is stored and surfaces only when a caller
        // uses that field.
        this.rootView = rootView;
        this.startButton = startButton;
        this.middleButton = middleButton;
        this.endButton = endButton;
        this.chatButton = chatButton;
        this.bottomLayout = bottomLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.deliveryFeeLayout = deliveryFeeLayout;
        this.optionSelectLayout = optionSelectLayout;
        this.buyButton = buyButton;
        this.deliveryFeeDivider = deliveryFeeDivider;
        this.deliveryFeeIcon = deliveryFeeIcon;
        this.favoriteButton = favoriteButton;
        this.stickyHeader = stickyHeader;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.messageText = messageText;
        this.deliveryFeeInlineText = deliveryFeeInlineText;
        this.deliveryFeeText = deliveryFeeText;
        this.deliveryNoticeView = deliveryNoticeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return to ConstraintLayout, so callers get the layout type
        // without casting.
        return rootView;
    }
}
