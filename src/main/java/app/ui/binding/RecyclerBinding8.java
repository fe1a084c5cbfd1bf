/*
 * Holds the single RecyclerViewCompat of its layout for a subclass to bind. STABLE is 0 and is
 * assigned in a static block, so it is not a compile-time constant.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public abstract class RecyclerBinding8 extends ViewDataBinding {
    public static final int STABLE;
    @NonNull
    public final RecyclerViewCompat recyclerView;

    static {
        STABLE = 0;
    }

    public RecyclerBinding8(DataBindingComponent bindingComponent, View root_, RecyclerViewCompat recyclerView) {
        super(0, root_, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
