package app.ui.binding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.s_2;

/**
 * Holds two child bindings passed in by the subclass. Both fields are final and are set only here.
 */
public abstract class AbstractLayoutBinding extends s_2 {
    public final LayoutReferralMainBinding primaryView;
    public final com.google.firebase.messaging.n_2 secondaryView;

    public AbstractLayoutBinding(f_2 dataBindingComponent, View view, LayoutReferralMainBinding referralMainBinding, com.google.firebase.messaging.n_2 secondaryView) {
        super(1, view, dataBindingComponent);
        this.primaryView = referralMainBinding;
        this.secondaryView = secondaryView;
    }
}
