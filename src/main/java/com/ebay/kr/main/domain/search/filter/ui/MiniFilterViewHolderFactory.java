/*
 * Builds the mini filter's view holders from a parent ViewGroup, one holder class per kind fixed
 * at construction. On every call it takes the search view model, the view lifecycle owner and the
 * search view model's miniFilterExposureTracker from the stored MiniFilterFragment. The Footer,
 * Content, Exposure and MiniFilterViewHolder2 holders it creates are the types
 * DividerItemDecoration kind 0 checks when sizing gaps and drawing lines.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.jvm.functions.Function1;
import app.search.view.ContentViewHolder;
import app.search.view.ExposureViewHolder;
import app.search.view.FooterViewHolder;
import app.search.view.MiniFilterViewHolder;
import app.search.view.MiniFilterViewHolder2;
import app.search.view.SearchFilterViewHolder;
import app.filter.FilterViewModel;

/** Creates the mini filter's view holders; {@link #kind} selects which one. */
public final class MiniFilterViewHolderFactory implements Function1 {
    /**
     * Any value other than 0 to 4 builds a SearchFilterViewHolder.
     */
    public final int kind;
    public final MiniFilterFragment fragment;

    public MiniFilterViewHolderFactory(MiniFilterFragment miniFilterFragment, int kind) {
        this.kind = kind;
        this.fragment = miniFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to ViewGroup, so a non-ViewGroup argument throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ViewGroup parent = (ViewGroup) obj;
                this.fragment.getFilterViewModel();
                // The footer holder takes only the parent and a layout resource id.
                return new FooterViewHolder(parent, 2131559035);
            }
            case 1: {
                ViewGroup parent = (ViewGroup) obj;
                MiniFilterFragment miniFilterFragment = this.fragment;
                SrpViewModel searchViewModel = miniFilterFragment.getSearchViewModel();
                LifecycleOwner viewLifecycleOwner = miniFilterFragment.getViewLifecycleOwner();
                // Four-argument shape shared by kinds 1, 2 and 4: parent, search view model,
                // lifecycle owner, then miniFilterExposureTracker. The owner comes after the view
                // model here, the reverse of the filter screen's holders.
                return new ContentViewHolder(parent, searchViewModel, viewLifecycleOwner, miniFilterFragment.getSearchViewModel().miniFilterExposureTracker);
            }
            case 2: {
                ViewGroup parent = (ViewGroup) obj;
                MiniFilterFragment miniFilterFragment = this.fragment;
                SrpViewModel searchViewModel = miniFilterFragment.getSearchViewModel();
                miniFilterFragment.getFilterViewModel();
                LifecycleOwner viewLifecycleOwner = miniFilterFragment.getViewLifecycleOwner();
                return new ExposureViewHolder(parent, searchViewModel, viewLifecycleOwner, miniFilterFragment.getSearchViewModel().miniFilterExposureTracker);
            }
            case 3: {
                ViewGroup parent = (ViewGroup) obj;
                MiniFilterFragment miniFilterFragment = this.fragment;
                SrpViewModel searchViewModel = miniFilterFragment.getSearchViewModel();
                miniFilterFragment.getFilterViewModel();
                // Kind 3 gets only the parent and the search view model, with no lifecycle owner
                // or tracker.
                return new MiniFilterViewHolder2(parent, searchViewModel);
            }
            case 4: {
                ViewGroup parent = (ViewGroup) obj;
                MiniFilterFragment miniFilterFragment = this.fragment;
                SrpViewModel searchViewModel = miniFilterFragment.getSearchViewModel();
                miniFilterFragment.getFilterViewModel();
                LifecycleOwner viewLifecycleOwner = miniFilterFragment.getViewLifecycleOwner();
                return new MiniFilterViewHolder(parent, searchViewModel, viewLifecycleOwner, miniFilterFragment.getSearchViewModel().miniFilterExposureTracker);
            }
            default: {
                ViewGroup parent = (ViewGroup) obj;
                MiniFilterFragment miniFilterFragment = this.fragment;
                SrpViewModel searchViewModel = miniFilterFragment.getSearchViewModel();
                FilterViewModel filterViewModel = miniFilterFragment.getFilterViewModel();
                LifecycleOwner viewLifecycleOwner = miniFilterFragment.getViewLifecycleOwner();
                // Only the default branch passes the filter view model on, using the five-argument
                // order of the filter screen's holders but with the mini filter's tracker.
                return new SearchFilterViewHolder(parent, viewLifecycleOwner, searchViewModel, filterViewModel, miniFilterFragment.getSearchViewModel().miniFilterExposureTracker);
            }
        }
    }
}
