/*
 * Binds layout/fragment_mount_layer: a search box with its input and clear button, a message text
 * and the list of places, all found once in the constructor. It also holds two variables, keyword
 * and seq, whose setters store the value, notify observers and schedule a rebind. Because
 * executeBindings is empty, neither variable is written to any view here; they are only kept for
 * the getters and whoever observes the binding.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/fragment_mount_layer: its views with ids and its variables.
 */
public class FragmentMountLayerBinding extends ViewDataBinding {

    public final Button clearButton;
    public final TextView messageText;
    public final FrameLayout searchBox;
    public final TextView searchInput;
    /** The list of places found (id list_mount_layer, the fragment's list). */
    public final RecyclerView locationList;
    protected Object mKeyword;
    protected Object mSeq;

    public FragmentMountLayerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.messageText = root.findViewById(R.id.message_text);
        this.searchBox = root.findViewById(R.id.search_box);
        this.searchInput = root.findViewById(R.id.search_input);
        this.locationList = root.findViewById(R.id.list_mount_layer);
        setRootTag(root);
    }

    public static FragmentMountLayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FragmentMountLayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentMountLayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.fragment_mount_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMountLayerBinding(bindingComponent, root);
    }

    public static FragmentMountLayerBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentMountLayerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FragmentMountLayerBinding) {
            return (FragmentMountLayerBinding) bound;
        }
        return new FragmentMountLayerBinding(bindingComponent, view);
    }

    public Object getKeyword() {
        return mKeyword;
    }

    public void setKeyword(Object keyword) {
        // The value is stored before notifyChange so an observer that calls getKeyword on
        // notification already sees it.
        this.mKeyword = keyword;
        // notifyChange tells every observer of this binding that all its properties changed, since
        // no single property id is given; requestRebind then schedules the rebind.
        notifyChange();
        requestRebind();
    }

    public Object getSeq() {
        return mSeq;
    }

    public void setSeq(Object seq) {
        // Any Object is accepted, null included; nothing here checks its type or compares it with
        // the old value.
        this.mSeq = seq;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Answers false even right after a setter has called requestRebind, so this never reports
        // queued work.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
