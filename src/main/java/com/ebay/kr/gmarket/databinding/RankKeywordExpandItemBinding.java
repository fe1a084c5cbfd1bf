/*
 * Caches four views of the rank_keyword_expand_item layout, three text views and one image, as
 * public final fields so callers write each row directly. There are no variables and
 * executeBindings does nothing. The inflate overloads funnel into the four-argument form, and bind
 * returns an existing binding when the view already carries one of this type.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/rank_keyword_expand_item: its views with ids.
 */
public class RankKeywordExpandItemBinding extends ViewDataBinding {

    public final TextView changeText;
    public final TextView keywordText;
    public final ImageView rankIcon;
    public final TextView rankText;

    public RankKeywordExpandItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup is null if the inflated view lacks that id, for example when bind receives a
        // view from a different layout.
        this.changeText = root.findViewById(R.id.change_text);
        this.keywordText = root.findViewById(R.id.keyword_text);
        this.rankIcon = root.findViewById(R.id.rank_icon);
        this.rankText = root.findViewById(R.id.rank_text);
        setRootTag(root);
    }

    public static RankKeywordExpandItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RankKeywordExpandItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RankKeywordExpandItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attach false leaves the parent only for layout params; the root is added by hand when
        // attachToParent is true, and a null parent then throws at addView.
        View root = inflater.inflate(R.layout.rank_keyword_expand_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RankKeywordExpandItemBinding(bindingComponent, root);
    }

    public static RankKeywordExpandItemBinding bind(View view) {
        return bind(view, null);
    }

    public static RankKeywordExpandItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view already tagged with this type yields that instance, so its four lookups are not
        // repeated; any other tag, or none, leads to a new binding.
        if (bound instanceof RankKeywordExpandItemBinding) {
            return (RankKeywordExpandItemBinding) bound;
        }
        return new RankKeywordExpandItemBinding(bindingComponent, view);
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
