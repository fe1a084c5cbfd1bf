/*
 * Binds the play_info layout and exposes eight views found by id: alarm and favorite buttons, a
 * live badge, the on-air and off-air constraint groups, an on-air label, and price and title
 * texts. No variables are bound, so callers set these views directly. Instances come from the
 * inflate overloads, which reach the four-argument form, or from bind over an existing view. bind
 * reuses a binding of this type already tagged there.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/play_info: its views with ids.
 */
public class PlayInfoBinding extends ViewDataBinding {

    public final Button alarmButton;
    public final Button favoriteButton;
    public final View liveBadge;
    public final Group offAirGroup;
    public final Group onAirGroup;
    public final TextView onAirLabel;
    public final TextView priceText;
    public final TextView titleText;

    public PlayInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.alarmButton = root.findViewById(R.id.alarmButton);
        this.favoriteButton = root.findViewById(R.id.favorite_button);
        this.liveBadge = root.findViewById(R.id.liveBadge);
        // The two Group fields are ConstraintLayout groups, so setting a visibility on one applies
        // it to every view the group references.
        this.offAirGroup = root.findViewById(R.id.off_air_group);
        this.onAirGroup = root.findViewById(R.id.on_air_group);
        this.onAirLabel = root.findViewById(R.id.on_air_label);
        this.priceText = root.findViewById(R.id.price_text);
        this.titleText = root.findViewById(R.id.titleText);
        // Tagging comes after all eight lookups, so a binding found through bind already has its
        // fields set.
        setRootTag(root);
    }

    public static PlayInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PlayInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PlayInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.play_info, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; the parent must then be non-null.
            parent.addView(root);
        }
        return new PlayInfoBinding(bindingComponent, root);
    }

    public static PlayInfoBinding bind(View view) {
        return bind(view, null);
    }

    public static PlayInfoBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PlayInfoBinding) {
            return (PlayInfoBinding) bound;
        }
        return new PlayInfoBinding(bindingComponent, view);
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
