/*
 * Saves the filter list's scroll position into the view model whenever the scroll state changes,
 * and hides the arrow view once the last item is fully visible.
 */
package rentevan;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchFilterBindingBase;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class ResultScrollListener extends RecyclerView.OnScrollListener {
    public final SrpFilterViewHolder owner;
    public final RecyclerView recyclerView;
    public final SearchFilterBindingBase binding;

    public ResultScrollListener(SrpFilterViewHolder srpFilterViewHolder, RecyclerView recyclerView, SearchFilterBindingBase searchFilterBindingBase) {
        this.owner = srpFilterViewHolder;
        this.recyclerView = recyclerView;
        this.binding = searchFilterBindingBase;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        SrpViewModel srpViewModel = this.owner.viewModel;
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // A null layout manager stores null in savedListState.
        srpViewModel.savedListState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The arrow is GONE when the last adapter position is the last completely visible one, and
        // VISIBLE otherwise. With 5 items, position 4 fully shown hides it, while position 3 shows
        // it. The layout manager must be a LinearLayoutManager.
        this.binding.arrowView.setVisibility((linearLayoutManager.getItemCount() - 1 == linearLayoutManager.findLastCompletelyVisibleItemPosition() ? 0 : 1) != 0 ? 0 : 8);
    }
}
