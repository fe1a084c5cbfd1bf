package com.ebay.kr.main.domain.home.content.section.viewholder.lowestprice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.section.viewmodel.SectionViewModel;

/**
 * The lowest-price section's holder: it keeps the sections' view model, which the item cards it
 * hosts (RelatedItemViewFactory's item card kind, built with this holder as the source) share.
 */
public class LowestPriceSectionViewHolder extends RecyclerView.ViewHolder {
    public final SectionViewModel sectionViewModel;

    public LowestPriceSectionViewHolder(View itemView, SectionViewModel sectionViewModel) {
        super(itemView);
        this.sectionViewModel = sectionViewModel;
    }
}
