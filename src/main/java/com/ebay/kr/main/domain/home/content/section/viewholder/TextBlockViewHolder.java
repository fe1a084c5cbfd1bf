/*
 * Inflates one company-info row and binds it with DataBindingUtil; TextBlockAdapter checks the
 * resulting binding for null before using it.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListHeaderBinding;

public final class TextBlockViewHolder extends RecyclerView.ViewHolder {
    public final ListHeaderBinding binding;

    public TextBlockViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(2131558824, viewGroup, false));
        binding = (ListHeaderBinding) androidx.databinding.DataBindingUtil.bind(itemView);
    }
}
