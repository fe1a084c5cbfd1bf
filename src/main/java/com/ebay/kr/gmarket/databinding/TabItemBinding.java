/*
 * Collects the views of the tab_item layout, including two check boxes, an expand button, a tab
 * list row and a tab label, and keeps five untyped variables: expanded state, item, tab data,
 * title and view holder. Setters record a value, notify observers that the binding changed and
 * request a rebind. Because executeBindings is empty, the variables never reach the views here;
 * expanding or retitling a tab has to be done on the public view fields by the caller.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/tab_item: its views with ids and its variables.
 */
public class TabItemBinding extends ViewDataBinding {

    /**
     * accommodationList, destination, guest and search are typed only as View, so callers must
     * cast them to reach anything more specific.
     */
    public final View accommodationList;
    /**
     * Fields are null when their id is absent. The CheckBox, Button, LinearLayout and TextView
     * fields also throw a ClassCastException at construction if their id belongs to another view
     * type.
     */
    public final CheckBox checkIn;
    public final CheckBox checkOut;
    public final View destination;
    public final Button expandButton;
    public final View guest;
    public final View search;
    public final LinearLayout tabList;
    public final TextView tabText;
    /**
     * The expanded state is held as Object, so null counts as neither true nor false, and readers
     * have to handle it explicitly.
     */
    protected Object mExpanded;
    protected Object mItem;
    protected Object mTabData;
    protected Object mTitle;
    protected Object mViewHolder;

    public TabItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.accommodationList = root.findViewById(R.id.accommodation_list);
        this.checkIn = root.findViewById(R.id.check_in);
        this.checkOut = root.findViewById(R.id.check_out);
        this.destination = root.findViewById(R.id.destination);
        this.expandButton = root.findViewById(R.id.expand_button);
        this.guest = root.findViewById(R.id.guest);
        this.search = root.findViewById(R.id.search);
        this.tabList = root.findViewById(R.id.tab_list);
        this.tabText = root.findViewById(R.id.tab_text);
        setRootTag(root);
    }

    public static TabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TabItemBinding(bindingComponent, root);
    }

    public static TabItemBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * An existing TabItemBinding on the view is returned as-is, with its variables intact; any
     * other view gets a fresh binding whose variables all start null.
     */
    public static TabItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TabItemBinding) {
            return (TabItemBinding) bound;
        }
        return new TabItemBinding(bindingComponent, view);
    }

    public Object getExpanded() {
        return mExpanded;
    }

    /**
     * Changing this does not show or hide tabList or update expandButton here; the caller must do
     * that on those fields.
     */
    public void setExpanded(Object expanded) {
        this.mExpanded = expanded;
        notifyChange();
        requestRebind();
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        this.mItem = item;
        notifyChange();
        requestRebind();
    }

    public Object getTabData() {
        return mTabData;
    }

    public void setTabData(Object tabData) {
        this.mTabData = tabData;
        notifyChange();
        requestRebind();
    }

    public Object getTitle() {
        return mTitle;
    }

    /**
     * Does not write tabText; a title set here can only be read back through getTitle.
     */
    public void setTitle(Object title) {
        this.mTitle = title;
        notifyChange();
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        // Observers are told that all properties changed, not just the view holder, so each
        // listener re-reads whatever it watches.
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    /**
     * Returns false because no field is observed; changes inside the stored objects never trigger
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
