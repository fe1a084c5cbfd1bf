/*
 * Shows a title-less dialog with a transparent window background that lists a seller's name, phone
 * number and service hours and reports whether the user chose to call or to close. The constructor
 * fills the three text views from the given SellerInfo, falling back to fixed defaults for empty
 * fields, and builds a "tel:" URI from the number it displays. A click on the contact or close
 * view passes the seller's contact or close code to the registered listener, if both a listener
 * and seller info are present, and then dismisses the dialog.
 */
package com.ebay.kr.syrotro.player.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ebay.kr.gmarket.R;

import app.home.model2.SellerInfo;

// 판매자 전화연결
public class SellerContactDialog extends Dialog implements View.OnClickListener {
    private TextView contactButton;
    private TextView closeButton;
    private TextView sellerNameView;
    private TextView sellerNumberView;
    private TextView serviceHourView;

    private SellerInfo sellerInfo;
    /**
     * Built from the same string shown in the number view, so the dialed number always matches
     * what the user saw.
     */
    private String telUri;
    private OnContactActionListener listener;

    public SellerContactDialog(@NonNull Context context, SellerInfo sellerInfo) {
        super(context);
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_contact_seller);

        contactButton = findViewById(R.id.tv_contact_btn);
        contactButton.setOnClickListener(this);

        closeButton = findViewById(R.id.tv_close);
        closeButton.setOnClickListener(this);

        sellerNameView = findViewById(R.id.tv_seller_name);
        sellerNumberView = findViewById(R.id.tv_seller_number);
        serviceHourView = findViewById(R.id.tv_service_hour);

        String sellerNamePlaceholder = "";
        if(sellerInfo != null) {
            this.sellerInfo = sellerInfo;
            if(!TextUtils.isEmpty(sellerInfo.getSellerName()))
                sellerNamePlaceholder = sellerInfo.getSellerName();
            // When the seller name is empty, the format argument stays empty instead of receiving
            // null.
            sellerNameView.setText(getContext().getString(R.string.home_shopping_seller_contact, sellerNamePlaceholder));

            // Example: if getPhoneNumber() returns an empty value, the view shows "1234-5678" and
            // telUri becomes "tel:1234-5678".
            String sellerContactInfo = "1234-5678";
            if(!TextUtils.isEmpty(sellerInfo.getPhoneNumber()))
                sellerContactInfo = sellerInfo.getPhoneNumber();
            sellerNumberView.setText(sellerContactInfo);

            telUri = "tel:" + sellerContactInfo;

            String serviceHours = "(월~금)09:00 ~ 18:00";
            if(!TextUtils.isEmpty(sellerInfo.getServiceHours()))
                serviceHours = sellerInfo.getServiceHours();
            serviceHourView.setText(serviceHours);
        } else {
            sellerNameView.setText(getContext().getString(R.string.home_shopping_seller_contact, sellerNamePlaceholder));
            sellerNumberView.setText(sellerInfo.getPhoneNumber());
            telUri = "tel:" + sellerInfo.getPhoneNumber();
            serviceHourView.setText(sellerInfo.getServiceHours());
        }
    }

    @Override
    public void onClick(View v) {
        Log.d("SellerContactDialog", "click");
        switch(v.getId()) {
            case R.id.tv_contact_btn:
                // The listener is notified only when seller info was supplied, but the dialog is
                // dismissed in every case.
                if(sellerInfo != null && listener != null)
                    listener.onContactRequested(sellerInfo.getContactCode(), telUri);
                dismiss();
                break;
            case R.id.tv_close:
                if(sellerInfo != null && listener != null)
                    listener.onCloseRequested(sellerInfo.getCloseCode());
                dismiss();
                break;
        }
    }

    /**
     * Set this before the user can click; a click with no listener only dismisses the dialog.
     */
    public void setOnContactActionListener(OnContactActionListener listener) {
        this.listener = listener;
    }

    public interface OnContactActionListener {
        void onCloseRequested(String sellerCode);
        void onContactRequested(String sellerCode, String telUri);
    }
}
