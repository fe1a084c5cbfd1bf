package app.ui.binding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the single RecyclerView passed in; subclasses reach it as contentLayout.
 */
public abstract class RecyclerBindingBase extends s_2 {
    public static final int NO_ID = 0;
    public final RecyclerView contentLayout;

    public RecyclerBindingBase(f_2 bindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.contentLayout = recyclerView;
    }
}
