/*
 * Wraps the deal_live_b_child layout, exposing an alarm button, two status text views, and a
 * price-with-coupon view typed only as View. Five variables are each held as untyped Objects:
 * corner radius, alarm state, roundedness, message and view holder. Every setter follows the same
 * order: store the value, notify observers, then schedule a rebind. Because executeBindings is
 * empty, none of these values reaches a view through this class. inflate builds a new binding, and
 * bind reuses the one tagged on the root.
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
 * Binding of layout/deal_live_b_child: its views with ids and its variables.
 */
public class DealLiveBChildBinding extends ViewDataBinding {

    public final Button alarmButton;
    public final TextView liveStatusText;
    public final TextView liveTimeText;
    /**
     * Typed as plain View, so callers that need the concrete widget must cast it themselves.
     */
    public final View priceWithCouponView;
    protected Object mCornerRadius;
    protected Object mIsAlarmOn;
    protected Object mIsRounded;
    protected Object mMessage;
    protected Object mViewHolder;

    public DealLiveBChildBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.alarmButton = root.findViewById(R.id.alarmButton);
        this.liveStatusText = root.findViewById(R.id.live_status_text);
        this.liveTimeText = root.findViewById(R.id.live_time_text);
        // The ids mix styles, alarmButton against snake_case for the rest, and each must match the
        // layout exactly or its field stays null.
        this.priceWithCouponView = root.findViewById(R.id.price_with_coupon_view);
        setRootTag(root);
    }

    public static DealLiveBChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DealLiveBChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DealLiveBChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.deal_live_b_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DealLiveBChildBinding(bindingComponent, root);
    }

    public static DealLiveBChildBinding bind(View view) {
        return bind(view, null);
    }

    public static DealLiveBChildBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DealLiveBChildBinding) {
            return (DealLiveBChildBinding) bound;
        }
        return new DealLiveBChildBinding(bindingComponent, view);
    }

    public Object getCornerRadius() {
        return mCornerRadius;
    }

    public void setCornerRadius(Object cornerRadius) {
        this.mCornerRadius = cornerRadius;
        notifyChange();
        requestRebind();
    }

    public Object getIsAlarmOn() {
        return mIsAlarmOn;
    }

    public void setIsAlarmOn(Object isAlarmOn) {
        // Accepts any Object, so nothing here forces the alarm state to be a Boolean, and null is
        // stored as is.
        this.mIsAlarmOn = isAlarmOn;
        notifyChange();
        requestRebind();
    }

    public Object getIsRounded() {
        return mIsRounded;
    }

    public void setIsRounded(Object isRounded) {
        this.mIsRounded = isRounded;
        notifyChange();
        requestRebind();
    }

    public Object getMessage() {
        return mMessage;
    }

    public void setMessage(Object message) {
        this.mMessage = message;
        notifyChange();
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        // The binding keeps a strong reference to the holder until it is replaced.
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only queues a rebind; the five stored variables are not cleared.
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
