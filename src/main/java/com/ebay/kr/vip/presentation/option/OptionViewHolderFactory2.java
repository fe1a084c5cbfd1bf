/*
 * Creates the item option list holders from the parent ViewGroup passed to invoke, with one branch
 * for each viewType from 0 to 9 and a default branch for every other value. Every holder except
 * QuantityViewHolder receives the fragment's ItemOptionViewModel. The holders of branches 0, 1, 6
 * and the default also receive the fragment's view lifecycle owner. getViewLifecycleOwner throws
 * IllegalStateException when the fragment has no view, so those branches must run only while the
 * fragment's view exists.
 */
package com.ebay.kr.vip.presentation.option;

import android.view.ViewGroup;

import com.ebay.kr.vip.presentation.option.viewholders.option.ActionViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.DiscountGuideViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionCounterHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionPickerViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionSelectViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.QuantityViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.TitleViewHolder;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;

import kotlin.jvm.functions.Function1;
import presentation.option.adapter.OptionItemViewHolder;
import presentation.option.adapter.OptionSelectorViewHolder;
import app.option.input.OptionInputHolder;

/** Creates the view holders of the item option list, selected by {@link #viewType}. */
public final class OptionViewHolderFactory2 implements Function1 {
    /**
     * The fragment is read on every invoke call, so each holder gets the fragment's current view
     * model and lifecycle owner rather than values captured at construction.
     */
    public final ItemOptionFragment fragment;
    public final int viewType;

    public OptionViewHolderFactory2(ItemOptionFragment fragment, int viewType) {
        this.viewType = viewType;
        this.fragment = fragment;
    }

    @Override
	public final Object invoke(final Object obj) {
        // The argument must be a ViewGroup, because any other object fails the cast with
        // ClassCastException in every branch.
        switch (this.viewType) {
            case 0: {
                ItemOptionViewModel viewModel = this.fragment.getViewModel();
                // OptionItemViewHolder is one of the two types that OptionItemAnimator lists in
                // fullSpanTypes, so its holders take the animator's separate path.
                return new OptionItemViewHolder(
                        (ViewGroup) obj,
                        this.fragment.getViewLifecycleOwner(),
                        viewModel,
                        this.fragment.getViewModel());
            }

            case 1: {
                ItemOptionFragment itemOptionFragment = this.fragment;
                ItemOptionViewModel viewModel = itemOptionFragment.getViewModel();
                // OptionCounterHolder here and OptionPickerViewHolder in branch 6 are built the
                // same way, from the parent, the lifecycle owner and the view model.
                return new OptionCounterHolder(
                        (ViewGroup) obj,
                        itemOptionFragment.getViewLifecycleOwner(),
                        viewModel);
            }

            case 2: {
                return new ActionViewHolder(
                        (ViewGroup) obj,
                        this.fragment.getViewModel());
            }

            case 3: {
                return new OptionInputHolder(
                        (ViewGroup) obj,
                        this.fragment.getViewModel());
            }

            case 4: {
                return new OptionViewHolder(
                        (ViewGroup) obj,
                        this.fragment.getViewModel());
            }

            case 5: {
                this.fragment.getViewModel();
                // QuantityViewHolder is built from the parent alone, with no view model or
                // lifecycle owner.
                return new QuantityViewHolder((ViewGroup) obj);
            }

            case 6: {
                ItemOptionFragment itemOptionFragment2 = this.fragment;
                ItemOptionViewModel viewModel = itemOptionFragment2.getViewModel();
                return new OptionPickerViewHolder(
                        (ViewGroup) obj,
                        itemOptionFragment2.getViewLifecycleOwner(),
                        viewModel);
            }

            case 7: {
                return new DiscountGuideViewHolder((ViewGroup) obj, this.fragment.getViewModel());
            }

            case 8: {
                return new TitleViewHolder(
                        (ViewGroup) obj,
                        this.fragment.getViewModel());
            }

            case 9: {
                return new OptionSelectViewHolder(
                        (ViewGroup) obj,
                        this.fragment.getViewModel());
            }

            // Any viewType outside 0 to 9, negative values included, lands here.
            // OptionSelectorViewHolder is the other type listed in OptionItemAnimator's
            // fullSpanTypes.
            default: {
                ItemOptionFragment itemOptionFragment3 = this.fragment;
                return new OptionSelectorViewHolder(
                        (ViewGroup) obj,
                        itemOptionFragment3.getViewLifecycleOwner(),
                        itemOptionFragment3.getViewModel());
            }
        }
    }
}
