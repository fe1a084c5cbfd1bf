/*
 * Inflates or wraps the top company list, whose layout root is the RecyclerView itself, so both
 * fields hold the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the home's top company list (layout top_company_list): the list is its own root.
 */
public final class TopCompanyListBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private TopCompanyListBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static TopCompanyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params; the attach, if asked, follows explicitly.
        View root = inflater.inflate(com.ebay.kr.ralmelix.R.layout.top_company_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopCompanyListBinding bind(View root) {
        // A null root throws a NullPointerException naming rootView; a root that is not a
        // RecyclerView fails at the cast.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView list = (RecyclerView) root;
        return new TopCompanyListBinding(list, list);
    }
}
