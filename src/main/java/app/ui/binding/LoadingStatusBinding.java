/*
 * Abstract data binding for a layout with a root, an image, a progress bar and four text views;
 * inflate builds the concrete binding from layout 2131558614 through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingStatusBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageView;

    public final ProgressBar loadingBar;

    public final TextView firstText;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView thirdText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The text views arrive in first, second, third, fourth order, unlike the field declarations,
     * so swapping two arguments would swap which view each field names.
     */
    public LoadingStatusBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView imageView, ProgressBar loadingBar, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.loadingBar = loadingBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }


    /**
     * Inflates and binds its layout (2131558614, the status row of SyroTroProgressLayout), as the
     * data binding compiler writes it.
     */
    public static LoadingStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding for that layout, typed by the caller; if
        // that binding is not a LoadingStatusBinding, the return fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558614, root, attachToRoot);
    }
}
