package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout item_card_diff_grid_list: the search results' guidance keyword page
 * (app.search.viewholder.GridSectionViewHolder), whose one view is the grid of keywords. The layout
 * has no variables; the holder fills the grid through its adapter.
 */
public class ItemCardDiffGridListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ItemCardDiffGridListBinding(View root) {
        super(0, root, null);
        this.recyclerView = root.findViewById(R.id.itemCardDiffGridList);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
