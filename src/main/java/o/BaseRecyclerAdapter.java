package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of list cells for the horizontal strips inside the older list cells: each
 * item class is shown by the cell class registered for it (registerCellTypes), made with its
 * Context constructor; clicks in a cell go to onListCellClickListener. holder.refresh() redraws the
 * strip.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.CellHolder> {
    /** Redraws the strip after its items changed. */
    public final class Refresher {
        public void refresh() {
            notifyDataSetChanged();
        }
    }

    static final class CellHolder extends RecyclerView.ViewHolder {
        final BaseListCell cell;

        CellHolder(BaseListCell cell) {
            super(cell);
            this.cell = cell;
        }
    }

    protected final Context context;
    public List<T> items = new ArrayList<>();
    public BaseListAdapter.OnCellClickListener onListCellClickListener;
    public final Refresher holder = new Refresher();
    private final ArrayList<Class<?>> itemClasses = new ArrayList<>();
    private final ArrayList<Class<?>> cellClasses = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        registerCellTypes();
    }

    /** Registers the cell class of each item class (addCellType / bindCellType); by default registerCells does. */
    protected void registerCellTypes() {
        registerCells();
    }

    /** The same registration under the name some strips give it. */
    protected void registerCells() {
    }

    public void addCellType(Class<?> itemClass, Class<?> cellClass) {
        itemClasses.add(itemClass);
        cellClasses.add(cellClass);
    }

    public void bindCellType(Class<?> itemClass, Class<?> cellClass) {
        addCellType(itemClass, cellClass);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int type = itemClasses.indexOf(item.getClass());
        if (type < 0) {
            throw new IllegalStateException("no cell registered for " + item.getClass().getName());
        }
        return type;
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            BaseListCell cell = (BaseListCell) cellClasses.get(viewType).getDeclaredConstructor(Context.class).newInstance(parent.getContext());
            cell.setOnListCellClickDelegate(onListCellClickListener);
            cell.initContentView(parent.getContext());
            return new CellHolder(cell);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make cell " + cellClasses.get(viewType).getName(), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull CellHolder holder, int position) {
        holder.cell.setOnListCellClickDelegate(onListCellClickListener);
        holder.cell.setData(items.get(position), position);
    }
}
