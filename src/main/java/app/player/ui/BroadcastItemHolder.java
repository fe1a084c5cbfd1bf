/*
 * Binds the all-list more button. On each bind, the text view of the lazily created binding gets a
 * click dispatcher holding this holder, the code 2 and the button item. The player view model is
 * kept in a public field that this class does not read.
 */
package app.player.ui;

import app.ui.binding.ConstraintTextBinding;

import app.home.holder.SectionProvider;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import com.ebay.kr.ralmelix.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.playinfo.PlayInfoAllBtnItem;

import com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel;

public final class BroadcastItemHolder extends GroupedViewHolder {

    public final SyroTroPlayerViewModel viewModel;

    /**
     * Built on first access by a SectionProvider given this holder and 16. bindData casts the
     * value and uses it without a null check, so it must not be null here.
     */
    public final Lazy binding;

    public BroadcastItemHolder(ViewGroup viewGroup, SyroTroPlayerViewModel viewModel) {
        super(viewGroup, R.layout.item_home_shopping_player_all_list_more_btn);

        this.viewModel = viewModel;
        this.binding = LazyKt.lazy(new SectionProvider(this, 16));
    }

    @Override
    public final void bindData(DiffableItem item) {
        PlayInfoAllBtnItem playInfoAllBtnItem = (PlayInfoAllBtnItem) item;
        ((ConstraintTextBinding)binding.getValue()).text.setOnClickListener(new ViewClickDispatcher(BroadcastItemHolder.this, 2, playInfoAllBtnItem));
    }
}
