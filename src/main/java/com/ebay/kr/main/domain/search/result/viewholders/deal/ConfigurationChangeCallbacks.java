/*
 * Passes every configuration change to the owning RecommendSuperDealViewHolder, which rebuilds its
 * nested list through setupRecyclerView, and ignores low-memory notifications. The holder
 * registers this object on attach and unregisters it on detach.
 */
package com.ebay.kr.main.domain.search.result.viewholders.deal;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ConfigurationChangeCallbacks implements ComponentCallbacks {
    public final RecommendSuperDealViewHolder holder;

    public ConfigurationChangeCallbacks(RecommendSuperDealViewHolder recommendSuperDealViewHolder) {
        this.holder = recommendSuperDealViewHolder;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.holder.setupRecyclerView();
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }
}
