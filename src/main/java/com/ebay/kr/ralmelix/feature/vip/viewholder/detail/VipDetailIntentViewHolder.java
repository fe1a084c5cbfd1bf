/*
 * Inflates a data-bound layout for an IntentItem and binds it through withBinding. The
 * DetailViewModel passed in is returned by getIntentProcessor as the Initializer that handles its
 * intents.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import app.diff2.DiffableItem;
import plugin.Initializer;
import app.tracking.view.TrackingViewHolder;
import viewdata.IntentItem;
import app.vip.databinding.TopAdBindingBase;

public final class VipDetailIntentViewHolder extends TrackingViewHolder {
    /**
     * Also returned as the Initializer from getIntentProcessor, so DetailViewModel must be
     * assignable to Initializer.
     */
    public final DetailViewModel uiListener;

    public VipDetailIntentViewHolder(ViewGroup viewGroup, androidx.lifecycle.LifecycleOwner lifecycleOwner, DetailViewModel uiListener) {
        // attachToParent is false because the RecyclerView attaches item views itself.
        super((TopAdBindingBase) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559137, viewGroup, false), lifecycleOwner, null);
        this.uiListener = uiListener;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        IntentItem intentItem = (IntentItem) diffableItem;
        // The binding callback captures both the item and this holder.
        withBinding(new androidx.compose.ui.text.input.g_2(intentItem, 22, this));
    }

    @Override
    public final Initializer getIntentProcessor() {
        return this.uiListener;
    }
}
