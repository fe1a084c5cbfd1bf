package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.search.result.data.KeywordItemData;
import com.ebay.kr.main.domain.search.result.data.TopRelatedKeyword;
import com.ebay.kr.main.domain.search.result.viewholders.TopRelatedKeywordItemViewHolder;

/**
 * Binding of layout/top_related_keyword_item: its keyword view and its variables (the keyword cell's data and
 * the holder whose onClick hears the keyword's taps).
 */
public class TopRelatedKeywordItemBinding extends ViewDataBinding {

    public final TextView tvKeyword;

    /**
     * The cell data read by executeBindings; null, or data without a keyword, clears the text.
     */
    protected KeywordItemData mData;

    protected TopRelatedKeywordItemViewHolder mViewHolder;

    public TopRelatedKeywordItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.tvKeyword = root.findViewById(R.id.tv_keyword);
        setRootTag(root);
    }

    public static TopRelatedKeywordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TopRelatedKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TopRelatedKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.top_related_keyword_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TopRelatedKeywordItemBinding(bindingComponent, root);
    }

    public static TopRelatedKeywordItemBinding bind(View view) {
        return bind(view, null);
    }

    public static TopRelatedKeywordItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TopRelatedKeywordItemBinding) {
            return (TopRelatedKeywordItemBinding) bound;
        }
        return new TopRelatedKeywordItemBinding(bindingComponent, view);
    }

    public KeywordItemData getData() {
        return mData;
    }

    public void setData(KeywordItemData data) {
        this.mData = data;
        // The update is only scheduled and not run, so the view shows the old keyword until the
        // pending bindings execute.
        requestRebind();
    }

    public TopRelatedKeywordItemViewHolder getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(TopRelatedKeywordItemViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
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
        // Example: data whose keyword text is shoes, plus a holder, gives the text and content
        // description shoes and a listener that calls that holder. Null data gives an empty text,
        // no description, and no listener if the holder is also null.
        final KeywordItemData data = mData;
        final TopRelatedKeywordItemViewHolder holder = mViewHolder;
        TopRelatedKeyword keyword = data != null ? data.getKeyword() : null;
        // The keyword's text; a tap goes to the holder's onClick, which logs and opens the keyword.
        if (tvKeyword != null) {
            tvKeyword.setText(keyword != null ? keyword.getText() : null);
            tvKeyword.setContentDescription(keyword != null ? keyword.getText() : null);
            // A new method reference is made on each pass, so the listener targets the holder
            // stored at this bind, and a null holder clears the listener.
            tvKeyword.setOnClickListener(holder != null ? holder::onClick : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
