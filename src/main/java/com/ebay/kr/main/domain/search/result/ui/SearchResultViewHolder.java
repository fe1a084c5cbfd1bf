/*
 * RecyclerView holder that binds its item view through data binding once, at construction, and
 * keeps the resulting PlayerInfoBinding for later binds.
 */
package com.ebay.kr.main.domain.search.result.ui;

import app.ui.binding.PlayerInfoBinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {

    public final PlayerInfoBinding binding;

    public SearchResultViewHolder(View view) {
        super(view);
        this.binding = (PlayerInfoBinding) DataBindingUtil.bind(view);
    }
}
