package header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a sheet's header row (layout_header): its close button and title. The owner
 * looks the views up and hands them in; kind is the layout's slot in the merged binding table.
 */
public final class HeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final int kind;
    public final ImageView closeButton;
    public final TextView titleView;

    public HeaderBinding(ConstraintLayout rootView, int kind, ImageView closeButton, TextView titleView) {
        this.rootView = rootView;
        this.kind = kind;
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
