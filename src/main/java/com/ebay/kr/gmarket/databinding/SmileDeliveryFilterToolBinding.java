/*
 * Binds the filter tool layout: it finds the filter button, filter layout and free delivery view
 * by id and keeps seven untyped variables. Each variable is set through a setter that notifies
 * observers and requests a rebind. A rebind request marks the binding dirty under its own lock,
 * hasPendingBindings reports that mark, and executeBindings clears it and then wires the filter
 * button's click. The click handler comes from filterInterface when set and from listener
 * otherwise, and is used only when that object is a WelmeTecFilterInterface.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFilterInterface;

/**
 * Binding of layout/smile_delivery_filter_tool: its views with ids and its variables. The filter
 * button's tap goes to the filter interface's showFilterView: the list row's (filterInterface, its
 * holder) or the screen's (listener, the sticky tool's activity).
 */
public class SmileDeliveryFilterToolBinding extends ViewDataBinding {

    public final ConstraintLayout filterButton;
    public final ConstraintLayout filterLayout;
    public final View freeDeliveryView;
    /**
     * The variables are typed Object and start null; executeBindings reads only mFilterInterface
     * and mListener.
     */
    protected Object mCountShipFilter;
    protected Object mData;
    protected Object mFilterCount;
    protected Object mFilterInterface;
    protected Object mListener;
    protected Object mNudgeInterface;
    protected Object mNudgeText;
    /**
     * Set by requestRebind and cleared by executeBindings, each time under the lock on this
     * binding, so hasPendingBindings sees a consistent value from any thread.
     */
    private boolean dirty;

    public SmileDeliveryFilterToolBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.filterButton = root.findViewById(R.id.filter_button);
        this.filterLayout = root.findViewById(R.id.filter_layout);
        this.freeDeliveryView = root.findViewById(R.id.free_delivery_view);
        setRootTag(root);
    }

    public static SmileDeliveryFilterToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryFilterToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryFilterToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.smile_delivery_filter_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryFilterToolBinding(bindingComponent, root);
    }

    public static SmileDeliveryFilterToolBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryFilterToolBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileDeliveryFilterToolBinding) {
            return (SmileDeliveryFilterToolBinding) bound;
        }
        return new SmileDeliveryFilterToolBinding(bindingComponent, view);
    }

    public Object getCountShipFilter() {
        return mCountShipFilter;
    }

    public void setCountShipFilter(Object countShipFilter) {
        this.mCountShipFilter = countShipFilter;
        notifyChange();
        requestRebind();
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getFilterCount() {
        return mFilterCount;
    }

    /** The number of shipping filters applied, as the filter button shows it. */
    public void setFilterCount(Object filterCount) {
        this.mFilterCount = filterCount;
        notifyChange();
        requestRebind();
    }

    public Object getFilterInterface() {
        return mFilterInterface;
    }

    public void setFilterInterface(Object filterInterface) {
        this.mFilterInterface = filterInterface;
        notifyChange();
        requestRebind();
    }

    public Object getListener() {
        return mListener;
    }

    /**
     * listener is a fallback: it reaches the filter button only while filterInterface is null.
     */
    public void setListener(Object listener) {
        this.mListener = listener;
        notifyChange();
        requestRebind();
    }

    public Object getNudgeInterface() {
        return mNudgeInterface;
    }

    public void setNudgeInterface(Object nudgeInterface) {
        this.mNudgeInterface = nudgeInterface;
        notifyChange();
        requestRebind();
    }

    public Object getNudgeText() {
        return mNudgeText;
    }

    public void setNudgeText(Object nudgeText) {
        this.mNudgeText = nudgeText;
        notifyChange();
        requestRebind();
    }

    @Override
    public void requestRebind() {
        // Marking dirty before calling the base lets hasPendingBindings answer true once the
        // rebind is scheduled. Every setter and invalidateAll pass through this override.
        synchronized (this) {
            dirty = true;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing before the work means a request arriving during this pass marks the binding
        // dirty again instead of being lost.
        synchronized (this) {
            dirty = false;
        }
        // For example, with filterInterface null and listener a WelmeTecFilterInterface, the
        // listener is chosen. If filterInterface holds any non-null object, it wins even when it
        // is not that interface, and the listener is ignored.
        final Object handler = mFilterInterface != null ? mFilterInterface : mListener;
        // A handler of another type, or null from both variables, clears the click listener. The
        // showFilterView function is fetched at tap time, so a change inside the handler is seen
        // without a rebind, while swapping the variable needs one. The filter button must exist in
        // the layout, since it is used with no null check.
        filterButton.setOnClickListener(handler instanceof WelmeTecFilterInterface
                ? v -> ((WelmeTecFilterInterface) handler).getShowFilterView().invoke(v) : null);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
