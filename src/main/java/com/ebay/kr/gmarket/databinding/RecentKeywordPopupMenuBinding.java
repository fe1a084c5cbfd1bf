/*
 * Exposes two text views and an edit text from the recent_keyword_popup_menu layout as public
 * final fields, looked up once in the constructor. Callers read and set their content and
 * listeners directly, since there are no variables and executeBindings does nothing. Bindings come
 * from inflate, whose overloads reach the four-argument form, or from bind, which reuses a binding
 * already tagged on the view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/recent_keyword_popup_menu: its views with ids.
 */
public class RecentKeywordPopupMenuBinding extends ViewDataBinding {

    public final TextView autoSaveText;
    public final TextView deleteAllText;
    /**
     * Typed as EditText, so callers can read and replace its editable text; null if the view lacks
     * that id.
     */
    public final EditText editKeywordsText;

    public RecentKeywordPopupMenuBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.autoSaveText = root.findViewById(R.id.auto_save_text);
        this.deleteAllText = root.findViewById(R.id.delete_all_text);
        this.editKeywordsText = root.findViewById(R.id.edit_keywords_text);
        setRootTag(root);
    }

    public static RecentKeywordPopupMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RecentKeywordPopupMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RecentKeywordPopupMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated without attaching so the parent only shapes layout params; the root is added by
        // hand when attachToParent is true, and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.recent_keyword_popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RecentKeywordPopupMenuBinding(bindingComponent, root);
    }

    public static RecentKeywordPopupMenuBinding bind(View view) {
        return bind(view, null);
    }

    public static RecentKeywordPopupMenuBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reusing the tagged instance keeps any listeners callers already set through these fields
        // on the same view objects.
        if (bound instanceof RecentKeywordPopupMenuBinding) {
            return (RecentKeywordPopupMenuBinding) bound;
        }
        return new RecentKeywordPopupMenuBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings has no work to defer.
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
