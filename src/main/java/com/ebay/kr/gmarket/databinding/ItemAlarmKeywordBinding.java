/*
 * Wraps the item_alarm_keyword layout, exposing its keyword input field, the add text view and
 * three guide text views by id. Construction does the lookups and tags the root. inflate builds a
 * new view tree, while bind reuses the binding already tagged on a given view. The class declares
 * no variables, so rebinding only schedules an empty executeBindings.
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
 * Binding of layout/item_alarm_keyword: its views with ids.
 */
public class ItemAlarmKeywordBinding extends ViewDataBinding {

    /**
     * An EditText, so callers can read and watch the entered keyword directly through this field.
     */
    public final EditText etKeyword;
    public final TextView tvKeywordAdd;
    public final TextView tvKeywordGuide1;
    public final TextView tvKeywordGuide2;
    public final TextView tvKeywordGuideSub;

    /**
     * Resolves the five ids against root; any id missing from that tree yields a null field.
     */
    public ItemAlarmKeywordBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.etKeyword = root.findViewById(R.id.et_keyword);
        this.tvKeywordAdd = root.findViewById(R.id.tv_keyword_add);
        this.tvKeywordGuide1 = root.findViewById(R.id.tv_keyword_guide1);
        this.tvKeywordGuide2 = root.findViewById(R.id.tv_keyword_guide2);
        this.tvKeywordGuideSub = root.findViewById(R.id.tv_keyword_guide_sub);
        // After this tag is set, bind(root) returns this instance instead of constructing another.
        setRootTag(root);
    }

    public static ItemAlarmKeywordBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes go
        // unresolved until it is added somewhere.
        return inflate(inflater, null, false, null);
    }

    public static ItemAlarmKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemAlarmKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The attachToRoot argument is false so the item root is what gets wrapped; attachment, if
        // asked for, happens in the next step.
        View root = inflater.inflate(R.layout.item_alarm_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAlarmKeywordBinding(bindingComponent, root);
    }

    public static ItemAlarmKeywordBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemAlarmKeywordBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuse path: the view was tagged by an earlier construction of this type.
        if (bound instanceof ItemAlarmKeywordBinding) {
            return (ItemAlarmKeywordBinding) bound;
        }
        return new ItemAlarmKeywordBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Only requests a rebind; since executeBindings is empty, the request changes no view.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    /**
     * Returns false for every id: no observed field drives this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
