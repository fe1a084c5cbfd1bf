package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a header row: its container and two texts, in the order HeaderBinding passes
 * them. The layout binds no variables.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subText;
    /**
     * The header's link (ActionLinkViewHolder shows and clicks it): the container, holding the
     * link's label ({@link #linkText}, the second text).
     */
    public final ConstraintLayout linkButton;
    /** The link's label, the second text ({@link #subText}). */
    public final AppCompatTextView linkText;

    public HeaderBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
                             AppCompatTextView titleText, AppCompatTextView subText) {
        super(0, root, bindingComponent);
        this.container = container;
        this.titleText = titleText;
        this.subText = subText;
        this.linkButton = container;
        this.linkText = subText;
    }
}
