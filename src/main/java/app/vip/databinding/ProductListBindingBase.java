/*
 * Abstract holder of three views: a root ConstraintLayout, an image and a title, each assigned
 * once in the constructor. It passes 0 observable fields to ViewDataBinding, so no layout variable
 * is watched for changes.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductListBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;

    public ProductListBindingBase(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(0, view, bindingComponent);
        rootLayout = constraintLayout;
        imageView = appCompatImageView;
        titleView = appCompatTextView;
    }
}
