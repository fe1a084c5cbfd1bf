package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the home shopping seller contact dialog (layout 2131558486, the dialog_contact_seller
 * of SellerContactDialog): its close and contact buttons and the seller's name, phone number and
 * service hours. The views come in the order of their ids (tv_close, tv_contact_btn, tv_seller_name,
 * tv_seller_number, tv_service_hour), as SectionProvider kind 21 looks them up.
 */
public final class ItemCardClickHandler implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView closeButton;
    public final TextView contactButton;
    public final TextView titleText;
    public final TextView phoneText;
    public final TextView hoursText;

    public ItemCardClickHandler(LinearLayout rootView, TextView closeButton, TextView contactButton,
                                TextView titleText, TextView phoneText, TextView hoursText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contactButton = contactButton;
        this.titleText = titleText;
        this.phoneText = phoneText;
        this.hoursText = hoursText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
