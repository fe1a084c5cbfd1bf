/*
 * Acts as a zero-argument function for ExtraOptionFragment, with caseId choosing the work. Case 0
 * builds an ExtraOptionBinding over the fragment's current view. Every other value asks the
 * fragment's view model to check option validity and returns Unit. The binding case looks up
 * required child views one after another, stops at the first one not found, and throws with that
 * id's resource name. It returns null while the fragment has no view, so callers must handle that
 * before using the binding.
 */
package com.ebay.kr.vip.presentation.option;

import app.ui.binding.ExtraOptionBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

public final class ExtraOptionViewBindingFactory implements Function0 {
    /**
     * Set once at construction; only 0 selects the binding path.
     */
    public final int caseId;
    public final ExtraOptionFragment fragment;

    public ExtraOptionViewBindingFactory(final ExtraOptionFragment extraOptionFragment, final int n) {
        this.caseId = n;
        this.fragment = extraOptionFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                // getView is null before the view is created or after it is torn down, and null is
                // returned then instead of throwing.
                final View view = this.fragment.getView();
                if (view == null) {
                    return null;
                }
                // Holds the id of the view checked last, reported when one is missing
                int missingId = 2131362034;
                // Each lookup runs only if every earlier one succeeded, so on failure missingId
                // names exactly the first view not found.
                final TextView vip_title_text = (TextView) ViewBindings.findChildViewById(view, 2131362034);
                if (vip_title_text != null) {
                    missingId = 2131362076;
                    final AppCompatButton vip_confirm_button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362076);
                    if (vip_confirm_button != null) {
                        missingId = 2131362600;
                        final ConstraintLayout vip_coupon_layout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362600);
                        if (vip_coupon_layout != null) {
                            missingId = 2131362603;
                            final RecyclerView vip_coupon_list = (RecyclerView) ViewBindings.findChildViewById(view, 2131362603);
                            if (vip_coupon_list != null) {
                                missingId = 2131363203;
                                // This view and the FrameLayout checked below are required but not
                                // kept; the binding receives only the other views.
                                if ((TextView) ViewBindings.findChildViewById(view, 2131363203) != null) {
                                    missingId = 2131363233;
                                    final RelativeLayout vip_coupon_tab = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363233);
                                    if (vip_coupon_tab != null) {
                                        missingId = 2131363532;
                                        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131363532) != null) {
                                            missingId = 2131363973;
                                            final View vip_frame_view = ViewBindings.findChildViewById(view, 2131363973);
                                            if (vip_frame_view != null) {
                                                // The root view itself is cast to ConstraintLayout,
                                                // so a layout with a different root type fails here
                                                // with ClassCastException.
                                                return new ExtraOptionBinding((ConstraintLayout)view, vip_title_text, vip_confirm_button, vip_coupon_layout, vip_coupon_list, vip_coupon_tab, vip_frame_view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                this.fragment.getViewModel().checkOptionValidity();
                return Unit.INSTANCE;
            }
        }
    }
}
