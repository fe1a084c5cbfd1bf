package com.ebay.kr.base.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.base.model.ListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RecyclerView adapter that builds a {@link BaseCell} per view type by reflection. A view type
 * comes from ListItem.getViewTypeId, or from the item's class as registered with registerCell.
 * Subclasses register their cells in registerCellTypes, which the constructor calls.
 */
public abstract class BaseListAdapter2<T> extends RecyclerView.Adapter<BaseListAdapter2.CellViewHolder> {

    public interface ListItemListener {
        void onItemClick(View view, BaseCell cell);
    }

    public interface CellEventListener {
        void onCellEvent(int event, Object data, BaseCell cell);
    }

    /** Told of a click on a view inside a cell: the view's id and the data the cell passes with it. */
    public interface ItemClickListener {
        void onItemClick(int id, Object data, BaseCell cell);
    }

    public static class CellViewHolder extends RecyclerView.ViewHolder {
        public final BaseCell cell;

        public CellViewHolder(BaseCell cell) {
            super(cell);
            this.cell = cell;
        }
    }

    protected final Context context;
    private ArrayList<T> items = new ArrayList<>();
    private final HashMap<Integer, Class> cellClasses = new HashMap<>();
    private final HashMap<Class, Integer> itemViewTypes = new HashMap<>();
    private ListItemListener listItemListener;
    private CellEventListener cellEventListener;
    private ItemClickListener clickListener;

    public BaseListAdapter2(Context context) {
        this.context = context;
        registerCellTypes();
    }

    /**
     * Maps the item classes or view types to the cells that show them, once, from the constructor:
     * by default through {@link #registerViewTypes} and {@link #registerTypes}, the names the older
     * cells' adapters give it.
     */
    protected void registerCellTypes() {
        registerViewTypes();
        registerTypes();
    }

    /** The cell registrations under the name the live-shopping TV home's adapters give them; none by default. */
    protected void registerTypes() {
    }

    /** {@link #registerCell(Class, Class)} under the name the live-shopping TV home's adapters use. */
    public void addTypeByClass(Class itemClass, Class cellClass) {
        registerCell(itemClass, cellClass);
    }

    /** {@link #registerCellType(int, Class)} under the name the live-shopping TV home's adapters use. */
    public void addTypeByViewType(int viewType, Class cellClass) {
        registerCellType(viewType, cellClass);
    }

    /** {@link #registerCellType(int, Class)} under the name the TV home's trend pick adapter uses. */
    public void registerViewType(int viewType, Class cellClass) {
        registerCellType(viewType, cellClass);
    }

    /** The cell registrations of an adapter that names them so ({@link #registerCellTypes}); none by default. */
    protected void registerViewTypes() {
    }

    /** {@link #registerCell(Class, Class)} under the name the keyword and weekly cells' adapters use. */
    public void addCell(Class itemClass, Class cellClass) {
        registerCell(itemClass, cellClass);
    }

    /** {@link #registerCell(Class, Class)} under another name the older adapters use. */
    public void addCellType(Class itemClass, Class cellClass) {
        registerCell(itemClass, cellClass);
    }

    /** {@link #registerCellType(int, Class)} under another name the older adapters use. */
    public void addCellType(int viewType, Class cellClass) {
        registerCellType(viewType, cellClass);
    }

    /** {@link #registerCellType(int, Class)} under the name the live box and alarm adapters use. */
    public void addViewType(int viewType, Class cellClass) {
        registerCellType(viewType, cellClass);
    }

    /** {@link #registerCell(Class, Class)} under the name the weekly cell's adapter uses. */
    public void addViewType(Class itemClass, Class cellClass) {
        registerCell(itemClass, cellClass);
    }

    /** Maps a view type to the cell class that shows it; a later call for the type replaces it. */
    public void registerCellType(int viewType, Class cellClass) {
        cellClasses.put(viewType, cellClass);
    }

    public void registerCell(int viewType, Class cellClass) {
        registerCellType(viewType, cellClass);
    }

    /** Maps an item class to a cell class under a view type of its own. */
    public void registerCell(Class itemClass, Class cellClass) {
        Integer viewType = itemViewTypes.get(itemClass);
        if (viewType == null) {
            viewType = CLASS_VIEW_TYPE_BASE + itemViewTypes.size();
            itemViewTypes.put(itemClass, viewType);
        }
        registerCellType(viewType, cellClass);
    }

    public void setItems(List<T> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<T>();
    }

    public ArrayList<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        if (item instanceof ListItem && ((ListItem) item).getViewTypeId() != -1) {
            return ((ListItem) item).getViewTypeId();
        }
        // Compares classes exactly, so a subclass of a registered item class does not match.
        Integer viewType = item != null ? itemViewTypes.get(item.getClass()) : null;
        if (viewType != null) {
            return viewType;
        }
        return cellClasses.size() == 1 ? cellClasses.keySet().iterator().next() : -1;
    }

    @Override
    public CellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class cellClass = cellClasses.get(viewType);
        if (cellClass == null) {
            throw new IllegalStateException("No cell registered for view type " + viewType);
        }
        try {
            // The cell class needs an accessible constructor that takes a single Context.
            BaseCell cell = (BaseCell) cellClass.getDeclaredConstructor(Context.class).newInstance(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.initView(parent.getContext());
            return new CellViewHolder(cell);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cellClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(CellViewHolder holder, int position) {
        holder.cell.setAdapter(this);
        holder.cell.setData(getItem(position), position);
    }

    /** The cell that scrolls with a parallax effect; this adapter has none. */
    public BaseCell getParallaxCell() {
        return null;
    }

    public boolean isParallaxEnabled() {
        return getParallaxCell() != null;
    }

    /** True while the list it is attached to flings; cells then leave their pictures for later. */
    private boolean scrolling = false;

    /** True from a fling until the list next comes to rest. */
    private boolean rebindPending = false;

    public boolean isScrolling() {
        return scrolling;
    }

    /**
     * Follows the list's scrolling: a fling defers the cells' pictures ({@link BaseCell#canLoadImages}),
     * and when the list comes to rest the shown cells are bound again, so they load them.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            scrolling = newState == RecyclerView.SCROLL_STATE_SETTLING;
            rebindPending |= scrolling;
            if (rebindPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                rebindPending = false;
                notifyDataSetChanged();
            }
        }
    };

    public ListItemListener getListItemListener() {
        return listItemListener;
    }

    public void setListItemListener(ListItemListener listener) {
        this.listItemListener = listener;
    }

    /** {@link #setListItemListener} under the name the live-shopping home's best list uses. */
    public void setItemListener(ListItemListener listener) {
        setListItemListener(listener);
    }

    public ItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public CellEventListener getCellEventListener() {
        return cellEventListener;
    }

    public void setCellEventListener(CellEventListener listener) {
        this.cellEventListener = listener;
    }

    private static final int CLASS_VIEW_TYPE_BASE = 100000;
}
