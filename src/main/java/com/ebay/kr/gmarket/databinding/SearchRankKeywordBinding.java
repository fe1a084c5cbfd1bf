/*
 * Exposes the ranking keyword list and its title text from the search_rank_keyword layout as final
 * fields, resolved once at construction. Callers create the binding with inflate or reuse it with
 * bind, then fill the list and the title themselves, because executeBindings sets nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/search_rank_keyword: its views with ids.
 */
public class SearchRankKeywordBinding extends ViewDataBinding {

    public final RecyclerView rvRankKeyword;
    public final TextView tvRankTitle;

    public SearchRankKeywordBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // No adapter or layout manager is set on the list here; whoever holds the binding must
        // supply both before any rows can appear.
        this.rvRankKeyword = root.findViewById(R.id.rv_rank_keyword);
        this.tvRankTitle = root.findViewById(R.id.tv_rank_title);
        setRootTag(root);
    }

    public static SearchRankKeywordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SearchRankKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SearchRankKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing parent while not attaching lets the root's layout parameters resolve against
        // parent. The view is added at most once, by the explicit addView below.
        View root = inflater.inflate(R.layout.search_rank_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchRankKeywordBinding(bindingComponent, root);
    }

    public static SearchRankKeywordBinding bind(View view) {
        return bind(view, null);
    }

    public static SearchRankKeywordBinding bind(View view, Object bindingComponent) {
        // getBinding reads the tag left by setRootTag. The instanceof check also rejects null, so
        // an untagged view falls through to a new binding.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SearchRankKeywordBinding) {
            return (SearchRankKeywordBinding) bound;
        }
        return new SearchRankKeywordBinding(bindingComponent, view);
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
