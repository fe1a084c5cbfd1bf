/*
 * Binds the notice_popup layout and holds its close button plus its title and subtitle text views,
 * each found by id. Instances come from inflate, where all overloads reach the four-argument form,
 * or from bind over an existing view. bind reuses a binding of this type already tagged there.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/notice_popup: its views with ids.
 */
public class NoticePopupBinding extends ViewDataBinding {

    public final Button closeButton;
    public final TextView subtitleText;
    public final TextView titleText;

    public NoticePopupBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // These lookups run once, in the constructor. A view with a missing id leaves its field
        // null for the life of the binding.
        this.closeButton = root.findViewById(R.id.close_button);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.titleText = root.findViewById(R.id.titleText);
        setRootTag(root);
    }

    public static NoticePopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static NoticePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static NoticePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToRoot false hands back the layout root itself, and the binding is
        // then built over that root.
        View root = inflater.inflate(R.layout.notice_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NoticePopupBinding(bindingComponent, root);
    }

    public static NoticePopupBinding bind(View view) {
        return bind(view, null);
    }

    public static NoticePopupBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof NoticePopupBinding) {
            // Returns the instance whose constructor tagged this view, so the field lookups are
            // not repeated.
            return (NoticePopupBinding) bound;
        }
        return new NoticePopupBinding(bindingComponent, view);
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
