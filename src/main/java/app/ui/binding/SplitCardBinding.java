/*
 * Abstract data binding base for a split card: a root ConstraintLayout, a left title and icon, and
 * a right title and description, kept as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SplitCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView leftTitle;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final AppCompatTextView rightTitle;
    @NonNull
    public final AppCompatTextView rightDescription;


    /**
     * Three parameters share the type AppCompatTextView, so a caller that swaps them still
     * compiles but puts text in the wrong view; rootLayout comes last.
     */
    public SplitCardBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView leftTitle, ImageView leftIcon, AppCompatTextView rightTitle, AppCompatTextView rightDescription, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.leftTitle = leftTitle;
        this.leftIcon = leftIcon;
        this.rightTitle = rightTitle;
        this.rightDescription = rightDescription;
        this.rootLayout = rootLayout;
    }
}
