/*
 * Holds a toggle layout's root, content layout, title and subtitle, together with an enabled flag
 * and a ColorBadgeViewHolder. The content layout is stored twice, as contentLayout and toggleView,
 * so hiding one hides the other.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search.viewholder.ColorBadgeViewHolder;

public abstract class ToggleLayoutBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final ConstraintLayout contentLayout;
    public Boolean enabledState;
    /**
     * This class has no setter for it, so assigning it requests no rebind.
     */
    public ColorBadgeViewHolder stateHolder;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    /**
     * The toggle's content, under the name the same-item list observer hides it by once rows
     * arrive (the empty state shows it).
     */
    public final ConstraintLayout toggleView;

    /**
     * Abstract, so the concrete subclass defines what an enabled value changes on screen.
     */
    public abstract void setEnabledState(Boolean bool);

    public ToggleLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout2, ConstraintLayout contentLayout2, AppCompatTextView titleView2, AppCompatTextView subtitleView2) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout2;
        this.contentLayout = contentLayout2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.toggleView = contentLayout2;
    }
}
