package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the option list's action row (ActionViewHolder), in the layout's order: the title
 * text, the action text and the description (the count beside the pay-all button), and the row
 * itself as the clickable [container].
 */
public class ActionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView actionText;
    public final TextView descriptionText;
    public final ConstraintLayout container;

    public ActionItemBinding(ConstraintLayout rootView, TextView titleText, TextView actionText, TextView descriptionText, ConstraintLayout container) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
