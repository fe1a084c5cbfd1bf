/*
 * Binds a prompt row with a subtitle, a title and a button, all filled from string resources, and
 * makes the button ask the main view model to fetch sections again. bindData attaches an
 * ActionClickListener of type 0, which casts back to this holder and calls onDetach, so the fetch
 * runs on each button click.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;

import app.ui.binding.GdsButtonBinding;
import app.diff2.DiffableItem;
import app.home.model2.SectionCloseListItem;
import app.search.viewholder.BaseResultViewHolder;

import kotlin.Lazy;

public final class ButtonPromptViewHolder extends BaseResultViewHolder {
    public final RalmelixMainViewModel viewModel;
    public final Lazy buttonHolder$delegate;

    public ButtonPromptViewHolder(ViewGroup viewGroup, RalmelixMainViewModel ralmelixMainViewModel) {
        super(viewGroup, 2131558949, 0);
        this.viewModel = ralmelixMainViewModel;
        // The button binding is created on the first getValue in bindData and reused by later
        // binds of the same holder.
        this.buttonHolder$delegate = kotlin.LazyKt.lazy(new ViewBindingProvider(this, 3));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        // The item is only cast and none of its fields are read, so every SectionCloseListItem
        // binds the same way.
        SectionCloseListItem sectionCloseListItem = (SectionCloseListItem) diffableItem;
        GdsButtonBinding gdsButtonBinding = (GdsButtonBinding) this.buttonHolder$delegate.getValue();
        gdsButtonBinding.subtitleText.setText(this.itemView.getContext().getString(2131887343));
        gdsButtonBinding.titleText.setText(this.itemView.getContext().getString(2131887342));
        gdsButtonBinding.button.setTitle(this.itemView.getContext().getString(2131887341));
        gdsButtonBinding.button.setOnClickListener(new ActionClickListener(this, 0));
    }

    @Override
    public final void onDetach(View view) {
        // The fetch is sent through the view model held by this holder.
        this.viewModel.fetchSections();
    }
}
