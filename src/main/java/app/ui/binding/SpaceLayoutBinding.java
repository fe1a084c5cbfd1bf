/*
 * Abstract data binding holding a container ConstraintLayout and a Space. The constructor
 * registers no observable fields and stores those two views plus the root view passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

public abstract class SpaceLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final Space space;

    /** The layout's root view (getRoot()), as the home's mismatch row reads it. */
    public final View root;

    public SpaceLayoutBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ImageDisplayTextView imageDisplayTextView, Space space) {
        super(0, view, bindingComponent);
        this.container = constraintLayout;
        this.space = space;
        // Same View object the superclass receives as its root.
        this.root = view;
    }
}
