/*
 * Binds the live_box_big layout and holds five views found by id, namely content, detail and play
 * views, a price text and a progress FrameLayout, plus one untyped state variable. The views are
 * resolved once in the constructor, and setState stores the state, notifies observers and requests
 * a rebind. Instances come from inflate or from bind on an existing view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/live_box_big: its views with ids and its variables.
 */
public class LiveBoxBigBinding extends ViewDataBinding {

    public final View contentView;
    public final View detailView;
    public final View playView;
    public final TextView priceText;
    public final FrameLayout progressLayout;
    protected Object mState;

    public LiveBoxBigBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // contentView, detailView and playView are typed as plain View, so callers need a cast to
        // reach any subclass behaviour.
        this.contentView = root.findViewById(R.id.content_view);
        this.detailView = root.findViewById(R.id.detail_view);
        this.playView = root.findViewById(R.id.play_view);
        this.priceText = root.findViewById(R.id.price_text);
        this.progressLayout = root.findViewById(R.id.progress_layout);
        // Tagging happens after all five lookups, so a binding found on the view through bind
        // always has its fields assigned.
        setRootTag(root);
    }

    public static LiveBoxBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LiveBoxBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LiveBoxBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates detached; the optional parent is used for layout parameters, and attaching is
        // done below only when asked.
        View root = inflater.inflate(R.layout.live_box_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LiveBoxBigBinding(bindingComponent, root);
    }

    public static LiveBoxBigBinding bind(View view) {
        return bind(view, null);
    }

    public static LiveBoxBigBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Gives back the binding already tagged on the view if it is of this class, avoiding a
        // second instance for the same root.
        if (bound instanceof LiveBoxBigBinding) {
            return (LiveBoxBigBinding) bound;
        }
        return new LiveBoxBigBinding(bindingComponent, view);
    }

    public Object getState() {
        return mState;
    }

    public void setState(Object state) {
        // The state is stored before notifyChange so observers reading getState during
        // notification see the new state.
        this.mState = state;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // This class keeps no dirty flags, so invalidating only requests a rebind.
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
