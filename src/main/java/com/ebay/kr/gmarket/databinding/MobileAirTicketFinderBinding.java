/*
 * Binds the mobile_air_ticket_finder layout. The constructor looks up four child views by id and
 * keeps them as final fields. One untyped variable, direct, is held alongside them. Instances come
 * from the inflate overloads, which funnel into the four-argument one, or from bind, which returns
 * the binding already tagged on a view if there is one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mobile_air_ticket_finder: its views with ids and its variables.
 */
public class MobileAirTicketFinderBinding extends ViewDataBinding {

    public final View content;
    public final CheckBox directCheck;
    public final View isDirect;
    public final ImageView toggleButton;
    protected Object mDirect;

    public MobileAirTicketFinderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each field is null when the inflated layout holds no view with that id.
        this.content = root.findViewById(R.id.content);
        this.directCheck = root.findViewById(R.id.direct_check);
        this.isDirect = root.findViewById(R.id.is_direct);
        this.toggleButton = root.findViewById(R.id.toggleButton);
        setRootTag(root);
    }

    public static MobileAirTicketFinderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MobileAirTicketFinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MobileAirTicketFinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mobile_air_ticket_finder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MobileAirTicketFinderBinding(bindingComponent, root);
    }

    public static MobileAirTicketFinderBinding bind(View view) {
        return bind(view, null);
    }

    public static MobileAirTicketFinderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // An existing binding of this exact type is reused. Any other binding, or none, leads to a
        // new one built over the same view.
        if (bound instanceof MobileAirTicketFinderBinding) {
            return (MobileAirTicketFinderBinding) bound;
        }
        return new MobileAirTicketFinderBinding(bindingComponent, view);
    }

    public Object getDirect() {
        return mDirect;
    }

    public void setDirect(Object direct) {
        this.mDirect = direct;
        // Observers are told of the change first, then a rebind is scheduled. The stored value is
        // not checked, so null is accepted.
        notifyChange();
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
