/*
 * Binds a refresh prompt row: subtitle, title and button text come from string resources, the
 * button gets a left icon, and a click asks the ContentViewModel to refresh. The click goes
 * through an ActionClickListener of type 1, which casts back to this holder and calls onDetach, so
 * the refresh runs on each click.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ralmelix.gds.component.Button;

import app.ui.binding.GdsButtonBinding;
import app.diff2.DiffableItem;
import app.home.model2.SectionRefreshListItem;
import app.search.viewholder.BaseResultViewHolder;

import kotlin.Lazy;

public final class RefreshPromptViewHolder extends BaseResultViewHolder {
    public final ContentViewModel viewModel;
    public final Lazy buttonHolder$delegate;

    public RefreshPromptViewHolder(ViewGroup viewGroup, ContentViewModel contentViewModel) {
        super(viewGroup, 2131558949, 0);
        this.viewModel = contentViewModel;
        // The button binding is created on the first bindData and reused after that.
        this.buttonHolder$delegate = kotlin.LazyKt.lazy(new ViewBindingProvider(this, 4));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        // The item is only cast; nothing from it is read.
        SectionRefreshListItem sectionRefreshListItem = (SectionRefreshListItem) diffableItem;
        GdsButtonBinding gdsButtonBinding = (GdsButtonBinding) this.buttonHolder$delegate.getValue();
        gdsButtonBinding.subtitleText.setText(this.itemView.getContext().getString(2131887349));
        gdsButtonBinding.titleText.setText(this.itemView.getContext().getString(2131887348));
        Button button = gdsButtonBinding.button;
        button.setTitle(this.itemView.getContext().getString(2131887347));
        button.setLeftIcon(2131231355);
        // A new listener is set on each bind, replacing the previous one.
        button.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void onDetach(View view) {
        // refresh is called with true on every click.
        this.viewModel.refresh(true);
    }
}
