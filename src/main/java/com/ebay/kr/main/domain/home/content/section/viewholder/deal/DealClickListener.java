/*
 * Handles clicks for the detail popup of a DealViewHolder. Action 0 lazily inflates a popup
 * layout, fills its title and content from the item's title component, and shows it as a drop-down
 * anchored to the clicked view. Any other action dismisses the popup. The popup is cached in the
 * holder's detailPopup field and reused by later clicks. Its close button gets a second instance
 * of this class with action 1, so pressing it dismisses that same cached popup.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import app.home.model2.BannerNoticeBViewData;
import app.home.model2.TitleComponentModel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DealClickListener implements View.OnClickListener {
    public final int action;
    public final DealViewHolder holder;

    public DealClickListener(DealViewHolder dealViewHolder, int i10) {
        this.action = i10;
        this.holder = dealViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.action;
        DealViewHolder dealViewHolder = this.holder;
        switch (i10) {
            case 0:
                // A complete build breaks out of this labelled block to the show step. Falling
                // through to the end of the block means a required child lookup returned null and
                // leads to the throw.
                createPopup:
                if (dealViewHolder.detailPopup == null) {
                    View root = LayoutInflater.from(dealViewHolder.itemView.getContext()).inflate(2131558843, null, false);
                    // Tracks which required child view was missing for the error message
                    int missingId = 2131362003;
                    View closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, 2131362003);
                    // Each successful lookup advances missingId before the next one, so the
                    // exception names the first child that was not found. Example: if only the
                    // title view is missing, missingId holds the last of the four IDs.
                    if (closeButton != null) {
                        missingId = 2131362252;
                        // This child is only checked for presence; the popup content itself is the
                        // root view cast to ConstraintLayout.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362252) != null) {
                            missingId = 2131364110;
                            TextView contentView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131364110);
                            if (contentView != null) {
                                missingId = 2131364427;
                                TextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131364427);
                                if (titleView != null) {
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    // The item is read through the holder's getItem() and must be
                                    // a BannerNoticeBViewData, or the cast fails.
                                    TitleComponentModel titleModel = ((BannerNoticeBViewData) dealViewHolder.getItem()).data.getTitleComponent();
                                    // Without a title component the two text views keep whatever
                                    // their layout gives them, but the popup is still built and
                                    // cached.
                                    if (titleModel != null) {
                                        titleView.setText(titleModel.getShortcutLayerTitle());
                                        contentView.setText(titleModel.getShortcutLayerContents());
                                    }
                                    // The close button's listener uses action 1, which routes its
                                    // click to the dismiss branch below.
                                    closeButton.setOnClickListener(new DealClickListener(dealViewHolder, 1));
                                    PopupWindow popupWindow = new PopupWindow(layout, -1, -2);
                                    popupWindow.setFocusable(true);
                                    popupWindow.setTouchable(true);
                                    // The popup takes focus and touch input, and outside touches
                                    // are not passed to it.
                                    popupWindow.setOutsideTouchable(false);
                                    dealViewHolder.detailPopup = popupWindow;
                                    break createPopup;
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; the message carries the resource
                    // name for missingId.
                    String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
                // Runs both right after creation and on later clicks that find the cached popup,
                // always anchoring it to the view that was clicked.
                PopupWindow popupWindow2 = dealViewHolder.detailPopup;
                if (popupWindow2 != null) {
                    popupWindow2.showAsDropDown(view);
                    break;
                }
                break;
            default:
                // Dismissing does not clear detailPopup, so the next action-0 click shows the same
                // popup again instead of inflating a new one.
                PopupWindow popupWindow3 = dealViewHolder.detailPopup;
                if (popupWindow3 != null) {
                    popupWindow3.dismiss();
                    break;
                }
                break;
        }
    }
}
