/*
 * Shows an option state in an inflated action button layout. Each bind wraps the item, together
 * with this holder, in a binding action and runs it against the held binding through
 * invokeWithHost.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.vip.databinding.ActionButtonBinding;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import app.diff2.DiffableItem;
import viewholder.BaseTrackingViewHolder;
import app.shop.viewdata.OptionState;

public final class ListViewHolder extends BaseTrackingViewHolder {

    public final DetailViewModel callback;

    public ListViewHolder(ViewGroup viewGroup, DetailViewModel detailViewModel) {
        super((ActionButtonBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559128, viewGroup, false));
        this.callback = detailViewModel;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        OptionState optionState = (OptionState) diffableItem;
        // The action is rebuilt on every bind so it always holds the current option state.
        bindWith(new DetailBindingAction(optionState, 1, this));
    }

    /** Runs the binding action on this holder's binding (the host). */
    private void bindWith(kotlin.jvm.functions.Function1 action) {
        invokeWithHost(action);
    }
}
