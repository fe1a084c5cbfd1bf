/*
 * Abstract data binding shared by three row layouts that each supply a title, label, container and
 * icon view. Each constructor matches one layout's view types and stores the views in View-typed
 * fields, so readers must cast to the type their layout actually has.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmelix.gds.component.Label;

public abstract class LabelItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Typed as View because the constructors pass text views, a Label component or layouts into
     * the same fields.
     */
    public final View titleView;
    public final View labelView;
    public final View containerLayout;
    public final View iconView;
    /**
     * The same views under the names the label group row (app.ui.binding2.LabelGroupBinding) reads
     * them by: its title ({@link #titleView}), label ({@link #labelView}) and body text
     * ({@link #containerLayout}).
     */
    public final View title;
    public final View label;
    public final View body;

    /**
     * Layout with a constraint container, where the icon, title and label come as plain views in
     * that argument order.
     */
    public LabelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, View view2, View view3, View view4) {
        super(0, view, bindingComponent);
        this.containerLayout = constraintLayout;
        this.iconView = view2;
        this.titleView = view3;
        this.labelView = view4;
        this.title = this.titleView;
        this.label = this.labelView;
        this.body = this.containerLayout;
    }

    /**
     * Layout where title, label and container are all text views, so body is a text view here too.
     */
    public LabelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, View view2) {
        super(0, view, bindingComponent);
        this.titleView = textView;
        this.labelView = textView2;
        this.containerLayout = textView3;
        this.iconView = view2;
        this.title = this.titleView;
        this.label = this.labelView;
        this.body = this.containerLayout;
    }

    /**
     * Layout where the label is a Label component and the title a text view; the label argument
     * comes before the title.
     */
    public LabelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView imageView, Label label, AppCompatTextView textView) {
        super(0, view, bindingComponent);
        this.containerLayout = constraintLayout;
        this.iconView = imageView;
        this.labelView = label;
        this.titleView = textView;
        this.title = this.titleView;
        this.label = this.labelView;
        this.body = this.containerLayout;
    }
}
