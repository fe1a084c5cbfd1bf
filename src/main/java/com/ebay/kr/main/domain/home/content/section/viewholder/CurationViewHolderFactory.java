/*
 * Builds curation item holders for a nested list. The target object and the kind are fixed when
 * the factory is constructed. The holder's collaborators are read from the target each time invoke
 * runs.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.itemcard.TimerCardViewHolder;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The type of the target depends on the kind. Kind 0 expects an ItemCardSectionViewHolder and any
 * other kind a LifecycleOwner. A mismatch throws ClassCastException when invoked, not when constructed.
 */
public final class CurationViewHolderFactory implements Function1 {
    public final int kind;
    public final Object target;

    public CurationViewHolderFactory(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                ViewGroup it2 = (ViewGroup) it;
                // Reads lifecycleOwner and viewModel from the section holder at call time, so the
                // new card sees their current values.
                ItemCardSectionViewHolder itemCardSectionViewHolder = (ItemCardSectionViewHolder) this.target;
                LifecycleOwner lifecycleOwner = itemCardSectionViewHolder.lifecycleOwner;
                // The callback keeps a reference to the section holder, so the card can reach back
                // into it after creation.
                ItemCurationViewHolder$listMageAdapter$1$1$1 callback = new ItemCurationViewHolder$listMageAdapter$1$1$1(itemCardSectionViewHolder);
                ContentViewModel viewModel = itemCardSectionViewHolder.viewModel;
                return new TimerCardViewHolder(it2, lifecycleOwner, viewModel, callback, 24);
            default:
                ViewGroup parent = (ViewGroup) it;
                // The target itself is passed as the lifecycle owner. No view model is passed for
                // this holder.
                return new ShortsViewHolder(parent, (LifecycleOwner) this.target);
        }
    }
}
