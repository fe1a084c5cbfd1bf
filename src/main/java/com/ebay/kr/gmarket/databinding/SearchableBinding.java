/*
 * Binds the searchable layout and caches four of its views, each found by id in the constructor.
 * One of them is kept in a field named root. Callers who want the inflated top-level view must use
 * getRoot, not that field. inflate and bind both end in the constructor, and executeBindings sets
 * nothing on any view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/searchable: its views with ids.
 */
public class SearchableBinding extends ViewDataBinding {

    public final View b;
    public final androidx.recyclerview.widget.RecyclerView c;
    /** The "turn auto-save back on" text (id d), under the name the search screen reads it by. */
    public final TextView root;
    public final TextView e;

    public SearchableBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Inside this constructor the bare name root is the parameter, the top-level view, so
        // every lookup searches the whole tree; only this.root names the field.
        this.b = root.findViewById(R.id.b);
        this.c = root.findViewById(R.id.c);
        this.root = root.findViewById(R.id.d);
        this.e = root.findViewById(R.id.e);
        setRootTag(root);
    }

    public static SearchableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SearchableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SearchableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.searchable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchableBinding(bindingComponent, root);
    }

    public static SearchableBinding bind(View view) {
        return bind(view, null);
    }

    public static SearchableBinding bind(View view, Object bindingComponent) {
        // A tree bound earlier as a SearchableBinding returns that instance, keeping the views it
        // already cached.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SearchableBinding) {
            return (SearchableBinding) bound;
        }
        return new SearchableBinding(bindingComponent, view);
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

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
