/*
 * Wraps base_view_holder with a plain view binding: it keeps references to the root, the message
 * text and the retry button, with no observers, rebinds or root tag. bind requires both child
 * views and throws with the missing id's resource name when one is absent; inflate builds the tree
 * and routes through bind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/base_view_holder: the error row of the Lorriza menus, its message and its
 * retry button.
 */
public final class BaseViewHolder implements ViewBinding {

    private final View rootView;
    public final TextView messageText;
    public final View retryButton;

    /**
     * Private, so each instance comes from bind, after both child views have been checked.
     */
    private BaseViewHolder(View rootView, TextView messageText, View retryButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.retryButton = retryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BaseViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Going through bind applies the same required-view check to freshly inflated trees.
        return bind(root);
    }

    public static BaseViewHolder bind(View rootView) {
        TextView messageText = rootView.findViewById(R.id.messageText);
        View retryButton = rootView.findViewById(R.id.retryButton);
        if (messageText == null || retryButton == null) {
            // messageText is tested first, so when both views are missing the error names
            // messageText.
            int missingId = messageText == null ? R.id.messageText : R.id.retryButton;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
        }
        return new BaseViewHolder(rootView, messageText, retryButton);
    }
}
