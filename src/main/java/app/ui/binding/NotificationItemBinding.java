package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.messaging.n_2;

import androidx.viewbinding.ViewBinding;

/**
 * View binding holding the root, the message text and an n_2 instance. It has no flags, so nothing
 * is rebound here.
 */
public final class NotificationItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView messageText;
    public final n_2 messageInfo;
    /** The button of the row ([messageText]), as the option select row names it: its confirm button. */
    public final TextView confirmButton;
    /** The row's quantity stepper include ([messageInfo]), as the option select row names it. */
    public final n_2 stockQuantityLayout;

    public NotificationItemBinding(ConstraintLayout rootView2, TextView messageText2, n_2 messageInfo2) {
        this.rootView = rootView2;
        this.messageText = messageText2;
        this.messageInfo = messageInfo2;
        this.confirmButton = messageText2;
        this.stockQuantityLayout = messageInfo2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
