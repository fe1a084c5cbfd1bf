/*
 * Base ListView adapter that builds each row's cell by reflection from a view-type-to-cell-class
 * map filled in by the subclass's initCells. getItemViewType takes the item's ListItem view type
 * id when ids are in use; otherwise it takes the index of the item's exact class among those given
 * to addItemType. getView instantiates the mapped cell, hands it the adapter, builds its content
 * view and binds the item. Cells read the click delegate, message listener and clickable switch
 * back from the adapter, and one cell class may be marked special so it is configured when
 * created.
 */
package com.ebay.kr.base.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.mage.base.MageRuntimeException;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.mage.lifecycle.LifeCycleListener;
import com.ebay.kr.mage.lifecycle.LifeCycleManager;

import logging.AppLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public abstract class BaseListAdapter<T> extends BaseAdapter implements LifeCycleListener {

    private LifeCycleManager lifeCycleManager;
    public ArrayList<T> items = null;
    private ArrayList<Class> itemClasses = null;
    private HashMap<Integer, Class> cellClassMap = null;
    private OnCellClickListener clickDelegate = null;
    private OnCellMessageListener messageListener = null;
    /**
     * Never changed from -1, so an item whose class was not registered gets no valid type and is
     * shown as a placeholder row.
     */
    private int defaultViewType = -1;

    private Class specialCellClass;
    private boolean specialCellKeepAlive;
    private boolean specialCellFlag;

    private boolean clickable = true;
    private boolean useViewTypeId = true;

    /**
     * Weakly holds the most recently created special cell; recycled special cells do not replace
     * it.
     */
    private WeakReference<BaseListCell> lastCell;

    public BaseListAdapter(Context context) {
        // The one-argument form passes false, so ListItem view type ids are ignored unless
        // setUseViewTypeId(true) follows, even though the field itself starts as true.
        this(context, false);
    }

    public BaseListAdapter(Context context, boolean useViewTypeId) {
        init(context, useViewTypeId);
    }

    /**
     * items 를 설정한다.
     *
     * @param items items
     */
    public void setItems(ArrayList<T> items) {
        // Keeps the caller's list itself, and items is public, so later edits to that list reach
        // the rows only after notifyDataSetChanged.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addCellForViewType(int viewType, Class cellClass) {
        addCellForViewType(viewType, cellClass, false, false);
    }

    public void addCellForViewType(int viewType, Class cellClass, boolean configMessage, boolean specialCell) {
        putCellClass(viewType, cellClass, configMessage, specialCell, false);
    }

    /**
     * ViewType{@link #getItemViewType(int)}에 대응하는 Cell Class를 매핑해준다.
     */
    public void putCellClass(int viewType, Class cellClass, boolean configMessage, boolean specialCell, boolean specialCellFlag) {
        Objects.requireNonNull(cellClass, "ViewClass must be not null.");

        // A second call with the same viewType replaces the earlier class and does not raise
        // getViewTypeCount.
        cellClassMap.put(viewType, cellClass);
        if (configMessage) {
            setSpecialCellOptions(cellClass, specialCell, specialCellFlag);
        }
    }

    public void addItemType(Class itemClass, Class viewClass) {
        addItemType(itemClass, viewClass, false, false);
    }

    public void addItemType(Class itemClass, Class viewClass, boolean configMessage, boolean specialCell) {
        addItemType(itemClass, viewClass, configMessage, specialCell, false);
    }

    public void addItemType(Class itemClass, Class viewClass, boolean configMessage, boolean specialCell, boolean specialCellFlag) {
        if (itemClass == null || viewClass == null) {
            throw new NullPointerException("ItemClass and ViewClass must be not null.");
        }
        // The item class's index here becomes its type in getItemViewType, while the cell goes
        // under the map's current size, so the two agree only while every mapping uses
        // addItemType. Example: addItemType(A, CellA) then addItemType(B, CellB) gives A 0 and B
        // 1, with the cells under keys 0 and 1.
        itemClasses.add(itemClass);
        cellClassMap.put(cellClassMap.size(), viewClass);

        if (configMessage) {
            setSpecialCellOptions(viewClass, specialCell, specialCellFlag);
        }
    }

    public ArrayList<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so setItems(null) shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);

        // A ListItem's own id wins when ids are in use and the id is not -1. Such an id must be a
        // key put with putCellClass or addCellForViewType, and must be below getViewTypeCount, or
        // getView shows a placeholder.
        if (useViewTypeId && item instanceof ListItem) {
            ListItem listItem = (ListItem) item;
            if (listItem.getViewTypeId() != -1) {
                return listItem.getViewTypeId();
            }
        }

        if (itemClasses == null || itemClasses.size() == 0) {
            return -1;
        }

        Class itemClass = item.getClass();

        for (int type = 0; type < itemClasses.size(); type++) {
            // Classes are compared with ==, so a subclass of a registered item class does not
            // match and falls to the default type.
            if (itemClasses.get(type) == itemClass) {
                return type;
            }
        }

        return defaultViewType;
    }

    @Override
    public View getView(int position, View inCell, ViewGroup viewGroup) {
        // A recycled placeholder (see the end) is no cell, so a new cell is made in its place.
        if (!(inCell instanceof BaseListCell)) {
            inCell = null;
        }
        BaseListCell cell = (BaseListCell) inCell;

        T item = getItem(position);
        if (cell == null) {
            int viewType = getItemViewType(position);
            // ListView expects types from 0 to getViewTypeCount() - 1, and anything else gets an
            // empty LinearLayout. Example: with only putCellClass(5, X) the count is 1, so type 5
            // gets the placeholder.
            if (viewType == -1 || viewType >= getViewTypeCount()) {
                return new LinearLayout(viewGroup.getContext());
            }

            try {
                Class cellClass = cellClassMap.get(viewType);
                // The cell class needs a constructor taking one Context. If creation fails,
                // debuggable builds throw; other builds leave cell null, which is logged below and
                // answered with a placeholder.
                cell = (BaseListCell) cellClass.getDeclaredConstructor(Context.class).newInstance(viewGroup.getContext());
                cell.setAdapter(this);
                cell.initContentView(viewGroup.getContext());
                if (cellClass == specialCellClass) {
                    // Passes fixed size as true, fade on scroll as the keep-alive option, and
                    // dismissible as the special flag.
                    cell.configure(true, specialCellKeepAlive, specialCellFlag);
                    lastCell = new WeakReference<>(cell);
                }
            } catch (Exception e) {
                if (BaseApplication.getInstance().isDebuggable()) {
                    throw new MageRuntimeException(e);
                }

                e.printStackTrace();
            }
        }

        if (cell != null) {
            try {
                // A recycled cell skips creation and is only rebound here with the new item and
                // position.
                cell.setData(item, position);
            } catch (Exception e) {
                if (BaseApplication.getInstance().isDebuggable()) {
                    throw new MageRuntimeException(e);
                }

                e.printStackTrace();
            }
        } else {
            if (BaseApplication.getInstance().isDebuggable()) {
                throw new MageRuntimeException("you must add addItemViewType() or override getView()");
            } else {
                AppLogger.log("BaseListAdapter", "you must add addItemViewType() or override getView()");
            }
        }

        if (cell == null) {
            return new LinearLayout(viewGroup.getContext());
        }
        return cell;
    }

    @Override
    public int getViewTypeCount() {
        return cellClassMap == null ? super.getViewTypeCount() : cellClassMap.size();
    }

    public OnCellClickListener getClickDelegate() {
        return clickDelegate;
    }

    public OnCellMessageListener getMessageListener() {
        return messageListener;
    }

    public BaseListCell getLastCell() {
        return (lastCell == null) ? null : lastCell.get();
    }

    public boolean hasSpecialCell() {
        return specialCellClass != null;
    }

    /**
     * Besides click handling, cells read this in loadImageCached and load images without the cache
     * while it is false.
     */
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    private void init(Context context, boolean useViewTypeId) {
        itemClasses = new ArrayList<>();
        cellClassMap = new HashMap<>();

        this.useViewTypeId = useViewTypeId;
        // initCells runs inside the superclass constructor, so the subclass's own field
        // initializers and constructor body have not run yet when it registers its cells.
        initCells();
    }

    /**
     * 설정된 LifeCycleManager 에 리스너를 등록한다.
     *
     * @param lifeCycleListener lifeCycleListener
     */
    public void addLifeCycleListener(LifeCycleListener lifeCycleListener) {
        // setLifeCycleManager must be called first; removal below tolerates a missing manager.
        Objects.requireNonNull(lifeCycleManager, "setLifeCycleManger() must set.");
        lifeCycleManager.addListener(lifeCycleListener);
    }

    public void removeLifeCycleListener(LifeCycleListener lifeCycleListener) {
        if (lifeCycleManager != null) {
            lifeCycleManager.removeListener(lifeCycleListener);
        }
    }

    public void setLifeCycleManager(LifeCycleManager lifeCycleManager) {
        this.lifeCycleManager = lifeCycleManager;
    }

    public void setClickDelegate(OnCellClickListener listener) {
        clickDelegate = listener;
    }

    public void setMessageListener(OnCellMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setSpecialCell(Class cellClass, boolean withKeepAlive) {
        setSpecialCellOptions(cellClass, withKeepAlive, false);
    }

    public void setSpecialCellOptions(Class cellClass, boolean withKeepAlive, boolean specialCellFlag) {
        // Only one class is special at a time. A later call, including one from putCellClass or
        // addItemType with configMessage true, replaces it, and cells already created keep their
        // configuration.
        this.specialCellClass = cellClass;
        this.specialCellKeepAlive = withKeepAlive;
        this.specialCellFlag = specialCellFlag;
    }

    public void setUseViewTypeId(boolean useViewTypeId) {
        this.useViewTypeId = useViewTypeId;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }


    /**
     * {@link ListItem#getViewTypeId()} 로 전달된 ViewType을 지원하는 Cell들을 Mapping해주거나
     * {@link #putCellClass(int, Class, boolean, boolean, boolean)}, {@link #addCellForViewType(int, Class, boolean, boolean)}, {@link #addCellForViewType(int, Class)}
     * {@link #addItemType(Class, Class, boolean, boolean, boolean)}, {@link #addItemType(Class, Class, boolean, boolean)}, {@link #addItemType(Class, Class)}
     * 을 사용해서 Cell들을 등록해준다.
     */
    protected abstract void initCells();

    public interface OnCellClickListener {
        void onCellClick(View view, BaseListCell cell);
    }

    public interface OnCellMessageListener {
        /**
         * Cells reach this through BaseListCell.sendMessage, which throws when neither the cell
         * nor the adapter has a listener.
         */
        void onCellMessage(int what, Object param, BaseListCell listCell);

        /** The same message under the name the older cells send it by. */
        default void onListCellMessage(int what, Object param, BaseListCell listCell) {
            onCellMessage(what, param, listCell);
        }
    }

    /**
     * Empty steps for a subclass to override when it registers the adapter with a
     * LifeCycleManager.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
