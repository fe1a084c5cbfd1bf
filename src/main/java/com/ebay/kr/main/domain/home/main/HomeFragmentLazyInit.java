/*
 * Backs HomeFragment's lazy values. Case 0 moves the observer held in scrollListenerLazy onto the
 * main view model's show-once state and returns Unit, and 1 inflates a detached HomeAppBarBinding.
 * Case 3 makes a HomeFragmentObserver with index 4, which calls showSearchBarIfNeeded, and the
 * default makes the RecyclerView scroll listener.
 */
package com.ebay.kr.main.domain.home.main;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.Unit;

import app.ui.binding.HomeAppBarBinding;

/**
 * Function0 for HomeFragment's lazily built parts, with index choosing which one. Every case builds
 * a new object except 2, which returns the existing binding's search bar.
 */
public final class HomeFragmentLazyInit implements Function0 {
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentLazyInit(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                LiveData showOnceData = homeFragment.getMainViewModel().getShowOnceState();
                Lazy observerLazy = homeFragment.scrollListenerLazy;
                // Re-register so the observer is attached only once
                showOnceData.removeObserver((Observer) observerLazy.getValue());
                // The observer follows the view lifecycle owner, so this needs the fragment's view
                // to exist, and observation stops when that view is destroyed.
                showOnceData.observe(homeFragment.getViewLifecycleOwner(), (Observer) observerLazy.getValue());
                return Unit.INSTANCE;
            case 1:
                // There is no parent and attachToParent is false, so the caller must add the root
                // view; LayoutInflater.from needs getContext to be non-null.
                return (HomeAppBarBinding) DataBindingUtil.inflate(LayoutInflater.from(homeFragment.getContext()), 2131558822, null, false);
            case 2:
                return homeFragment.getBinding().searchBar;
            case 3:
                return new HomeFragmentObserver(homeFragment, 4);
            default:
                return new HomeRecyclerScrollListener(homeFragment);
        }
    }
}
