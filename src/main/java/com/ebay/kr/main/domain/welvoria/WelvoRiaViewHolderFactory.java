/*
 * Function that builds view holders for the WelvoRia edit screen from a parent ViewGroup: kind 0
 * gives a WelvoRiaHelpViewHolder and any other kind gives a WelvoRiaServiceViewHolder, each handed
 * the fragment's search view model.
 */
package com.ebay.kr.main.domain.welvoria;

import android.view.ViewGroup;

import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel;

import kotlin.jvm.functions.Function1;
import com.ebay.kr.main.domain.welvoria.viewholder.WelvoRiaServiceViewHolder;
import com.ebay.kr.main.domain.welvoria.viewholder.WelvoRiaHelpViewHolder;

/**
 * Takes the parent ViewGroup. Kind 0 creates a WelvoRiaHandler, and any other value creates an
 * ItemHandler.
 */
public final class WelvoRiaViewHolderFactory implements Function1 {
    // Selects which view holder is created.
    public final int kind;
    /**
     * Read on every invoke, so each holder gets the search view model the fragment returns at the
     * moment of creation.
     */
    public final WelvoRiaEditFragment fragment;

    /**
     * kind is fixed per instance, so one factory is needed per holder type.
     */
    public WelvoRiaViewHolderFactory(WelvoRiaEditFragment welvoRiaEditFragment, int i) {
        this.kind = i;
        this.fragment = welvoRiaEditFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a ViewGroup, or the cast fails.
        switch (this.kind) {
            case 0:
                ViewGroup parent = (ViewGroup) obj;
                WelvoRiaEditFragment welvoRiaEditFragment = this.fragment;
                return new WelvoRiaHelpViewHolder(parent, welvoRiaEditFragment.getSearchViewModel());
            default:
                ViewGroup it = (ViewGroup) obj;
                WelvoRiaEditFragment welvoRiaEditFragment2 = this.fragment;
                return new WelvoRiaServiceViewHolder(it, welvoRiaEditFragment2.getSearchViewModel());
        }
    }
}
