/*
 * Row holder for DetailAdapter's label rows. It inflates the row layout unattached and binds data
 * binding to it, and the adapter then sets labelData on that binding.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.databinding.LabelRowBinding;

public final class DetailInfoViewHolder extends RecyclerView.ViewHolder {
    public final LabelRowBinding binding;

    public DetailInfoViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(2131559066, viewGroup, false));
        // May be null if the view has no data binding; DetailAdapter checks for null before
        // setting labelData.
        this.binding = (LabelRowBinding) DataBindingUtil.bind(itemView);
    }
}
