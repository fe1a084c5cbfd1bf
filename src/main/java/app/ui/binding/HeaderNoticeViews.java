package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the header's notice row (HeaderViewHolder, BindingFactory kind 21): the icon, the
 * notice text, the close button and the title, in the row that is also its click area.
 */
public final class HeaderNoticeViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View container;
    public final ImageView icon;
    public final TextView noticeText;
    public final ImageView closeButton;
    public final TextView titleText;

    public HeaderNoticeViews(ConstraintLayout rootView, ImageView icon, TextView noticeText, ImageView closeButton,
            TextView titleText) {
        this.rootView = rootView;
        this.container = rootView;
        this.icon = icon;
        this.noticeText = noticeText;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
