package o;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.gmarketui.activity.relation.cell.RelationThumbItemCell;

import java.util.ArrayList;
import java.util.List;

/**
 * The related items sheet's list: one RelationThumbItemCell per item (picture, name, price); a tap on a
 * card goes to the listener (the sheet's PageListener), which opens the item's page.
 */
public class RelationItemsAdapter extends RecyclerView.Adapter<RelationItemsAdapter.ItemHolder> {
    private final Context context;
    public List<RelationResult.Item> items = new ArrayList<>();
    public PageListener listener;

    public RelationItemsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        RelationResult.Item item = items.get(position);
        RelationPanel.RelationThumbItem row = new RelationPanel.RelationThumbItem();
        row.imageUrl = item.imageUrl;
        row.title = item.goodsName;
        row.price = item.price;
        row.isAdult = item.isAdult;
        holder.cell.setData(row, position);
        // The cell's click (its message 0) goes to the listener with the item the cell shows.
        holder.cell.setOnListCellMessageListener((what, param, cell) -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    /** One item card: the related items' thumbnail cell (picture, title, price), 110dp wide. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        final RelationThumbItemCell cell;

        ItemHolder(Context context) {
            super(new RelationThumbItemCell(context));
            cell = (RelationThumbItemCell) itemView;
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, context.getResources().getDisplayMetrics());
            cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.initContentView(context);
        }
    }
}
