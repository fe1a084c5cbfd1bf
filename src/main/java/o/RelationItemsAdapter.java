package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.gmarketui.activity.relation.cell.RelationThumbItemCell;

import java.util.ArrayList;
import java.util.List;

/**
 * The related items sheet's row of goods: one RelationThumbItemCell an item, whose taps (message 0)
 * go to {@link #listener}.
 */
public class RelationItemsAdapter extends RecyclerView.Adapter<RelationItemsAdapter.Holder> {
    private final Context context;
    public List<? extends RelationPanel.RelationThumbItem> items = new ArrayList<>();
    public BaseListAdapter.OnCellMessageListener listener;

    public RelationItemsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RelationThumbItemCell cell = new RelationThumbItemCell(context);
        cell.initContentView(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.cell.setOnListCellMessageListener(listener);
        holder.cell.setData(items.get(position), position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final RelationThumbItemCell cell;

        Holder(RelationThumbItemCell cell) {
            super(cell);
            this.cell = cell;
        }
    }
}
