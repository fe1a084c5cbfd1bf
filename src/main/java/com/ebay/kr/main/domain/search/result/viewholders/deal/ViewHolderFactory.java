/*
 * Creates the nested card holders for RecommendSuperDealViewHolder's RecyclerView from a parent
 * ViewGroup, and gives each child the section's view model, lifecycle owner and attach-state
 * LiveData.
 */
package com.ebay.kr.main.domain.search.result.viewholders.deal;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public final class ViewHolderFactory implements Function1 {
    public final int kind;
    public final LifecycleOwner owner;
    /**
     * Section holder whose fields are read on each invoke, so every child shares its LiveData and
     * flow instances.
     */
    public final RecommendSuperDealViewHolder target;

    public ViewHolderFactory(RecommendSuperDealViewHolder recommendSuperDealViewHolder, LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.target = recommendSuperDealViewHolder;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind 0 yields a DealViewHolder; any other value yields a
        // RecommendSuperDealGalleryViewHolder, which also receives the section's stateFlow for
        // re-arrange events.
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) obj;
                RecommendSuperDealViewHolder recommendSuperDealViewHolder = this.target;
                return new DealViewHolder(viewGroup, recommendSuperDealViewHolder.viewModel, this.owner, recommendSuperDealViewHolder.dealLiveData);
            default:
                ViewGroup viewGroup2 = (ViewGroup) obj;
                RecommendSuperDealViewHolder recommendSuperDealViewHolder2 = this.target;
                return new RecommendSuperDealGalleryViewHolder(viewGroup2, recommendSuperDealViewHolder2.viewModel, this.owner, recommendSuperDealViewHolder2.dealLiveData, recommendSuperDealViewHolder2.stateFlow);
        }
    }
}
