/*
 * Gives typed access to the recycler view in the related_keyword_page layout. One constructor
 * serves both inflate and bind. The three inflate overloads narrow to the four-argument one, with
 * null filling the missing arguments, and bind reuses a binding already tagged on the view before
 * making a new one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/related_keyword_page: its views with ids.
 */
public class RelatedKeywordPageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RelatedKeywordPageBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static RelatedKeywordPageBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters for the root,
        // so the root's layout_ attributes are dropped.
        return inflate(inflater, null, false, null);
    }

    public static RelatedKeywordPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RelatedKeywordPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.related_keyword_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RelatedKeywordPageBinding(bindingComponent, root);
    }

    public static RelatedKeywordPageBinding bind(View view) {
        return bind(view, null);
    }

    public static RelatedKeywordPageBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof RelatedKeywordPageBinding) {
            return (RelatedKeywordPageBinding) bound;
        }
        return new RelatedKeywordPageBinding(bindingComponent, view);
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
        // No observable fields are registered, so whatever field id arrives, the answer is that no
        // rebind is needed.
        return false;
    }
}
