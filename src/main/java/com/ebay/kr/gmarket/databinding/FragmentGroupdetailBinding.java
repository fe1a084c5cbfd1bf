/*
 * Binds layout/fragment_groupdetail, looking up nine views once at construction and holding them
 * in final fields: a pager with a thumbnail list, previous and next arrows, a back view, back and
 * to-top buttons, and a loading bar and layout. The inflate overloads all delegate to the
 * four-argument form, and bind reuses a binding already tagged on the view before building a new
 * one. The binding carries no variables, and its overrides leave rebinding with nothing to write.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/fragment_groupdetail: its views with ids.
 */
public class FragmentGroupdetailBinding extends ViewDataBinding {

    public final View arrow_next;
    public final View arrow_prev;
    public final View back_view;
    public final Button btnBack;
    public final Button go_top_btn;
    public final View loadingBar;
    public final FrameLayout loadingLayout;
    public final RecyclerView rvThumbnails;
    public final ViewPager viewPager;

    public FragmentGroupdetailBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup searches the tree under root; an id the layout lacks leaves its final field
        // null, and a view of another class than the field's type throws ClassCastException when
        // the result is assigned.
        this.arrow_next = root.findViewById(R.id.arrow_next);
        this.arrow_prev = root.findViewById(R.id.arrow_prev);
        this.back_view = root.findViewById(R.id.back_view);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.go_top_btn = root.findViewById(R.id.go_top_btn);
        this.loadingBar = root.findViewById(R.id.loading_bar);
        this.loadingLayout = root.findViewById(R.id.loading_layout);
        this.rvThumbnails = root.findViewById(R.id.rv_thumbnails);
        this.viewPager = root.findViewById(R.id.view_pager);
        // Tags root with this binding so bind on the same view returns this instance rather than a
        // second one.
        setRootTag(root);
    }

    public static FragmentGroupdetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FragmentGroupdetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentGroupdetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.fragment_groupdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentGroupdetailBinding(bindingComponent, root);
    }

    public static FragmentGroupdetailBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentGroupdetailBinding bind(View view, Object bindingComponent) {
        // The existing binding is returned only when it is this class; any other binding on the
        // view, or none, leads to a fresh lookup of every field on that view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FragmentGroupdetailBinding) {
            return (FragmentGroupdetailBinding) bound;
        }
        return new FragmentGroupdetailBinding(bindingComponent, view);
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
