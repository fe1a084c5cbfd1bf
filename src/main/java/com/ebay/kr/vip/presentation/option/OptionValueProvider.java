/*
 * Returns one of three values for the option value fragment, chosen by viewType. Type 0 binds the
 * fragment's existing view into an OptionValueLayoutBinding, and type 1 reads the IS_EXTRA_OPTION
 * argument. Any other type reads the view model's addToCartEnabled value, with false in place of a
 * missing value.
 */
package com.ebay.kr.vip.presentation.option;

import app.ui.binding.OptionValueLayoutBinding;
import kotlin.jvm.functions.Function0;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class OptionValueProvider implements Function0 {
    public final OptionValueFragment fragment;
    public final int viewType;

    public OptionValueProvider(OptionValueFragment fragment, int viewType) {
        this.viewType = viewType;
        this.fragment = fragment;
    }

    @Override
	public final Object invoke() {
        switch (this.viewType) {
            case 0: {
                View view = this.fragment.getView();
                // Before the fragment's view is created, or after it is destroyed, there is
                // nothing to bind, so null is returned instead of throwing.
                if (view == null) {
                    return null;
                }

                // missingId holds the ID of the lookup in progress, so the exception below names
                // the first required child that was not found; the four lookups run in this order
                // and stop at the first failure.
                int missingId = 2131363147;
                final ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(
                        view,
                        missingId);

                if (closeBtn != null) {
                    missingId = 2131363325;
                    final LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(
                            view,
                            missingId);
                    
                    if (header != null) {
                        missingId = 2131363524;
                        final RecyclerView optionList = (RecyclerView) ViewBindings.findChildViewById(
                                view,
                                missingId);
                        
                        if (optionList != null) {
                            missingId = 2131363526;
                            final TextView title = (TextView) ViewBindings.findChildViewById(
                                    view,
                                    missingId);
                            
                            if (title != null) {
                                // The root view itself is cast to ConstraintLayout, so a root of
                                // another class fails with ClassCastException.
                                return new OptionValueLayoutBinding((ConstraintLayout) view,
                                        closeBtn,
                                        header,
                                        optionList,
                                        title);
                            }
                        }
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                view.getResources(
                                ).getResourceName(missingId)));
            }

            case 1: {
                BaseBundle arguments = this.fragment.getArguments();
                // Absent arguments and an absent key both give false, since getBoolean defaults to
                // false.
                return arguments != null
                        ? (arguments.getBoolean(
                        "IS_EXTRA_OPTION"))
                        : false;
            }

            default: {
                Boolean bool = (Boolean) this.fragment.getViewModel(
                        ).addToCartEnabled.getValue();
                // A null value becomes false rather than being returned as null.
                return bool != null ? bool : false;
            }
        }
    }
}
