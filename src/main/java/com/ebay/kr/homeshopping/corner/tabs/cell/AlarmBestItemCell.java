/*
 * Renders one product row in the best-alarm list and lets the user register an alarm for it.
 * setData fills the image, the name with its hashtag prefix, the play overlay, price, company,
 * alarm count, the add button's selected state and the divider style from an AlarmBestItemData. A
 * tap on the add button is tracked first. If the button is not selected, registration starts
 * through AlarmRegistrationHelper, and logged-out users are sent to login instead; if it is
 * selected, an already-registered dialog is shown. The button's selected state stands for the
 * item's registered flag, and only a new registration is reported to the adapter's cell event
 * listener.
 */
package com.ebay.kr.homeshopping.corner.tabs.cell;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.apps.AppStateHolder;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import o.DisplayUtils;
import com.ebay.kr.homeshopping.common.AlarmRegistrationHelper;
import com.ebay.kr.homeshopping.common.listener.AlarmRegisterListener;
import com.ebay.kr.montelena.MontelenaTracker;

import app.common.base.dialog.AlertDialogBuilder;
import app.common.base.homeshopping.corner.tabs.model.AlarmBestItemData;
import app.common.base.homeshopping.corner.tabs.model.AlarmCellTypes;

/**
 * 베스트 알람 신청 상품
 */
public class AlarmBestItemCell extends BaseCell<AlarmBestItemData> implements View.OnClickListener {

    /**
     * click = "this" sends taps to onClick below; its selected state is read there as "already
     * registered".
     */
    @ViewId(click = "this", id = R.id.iv_best_alarm_add)
    ImageView mBestAlarmAdd; //알람 추가 버튼

    @ViewId(id = R.id.rl_best_product_img)
    RelativeLayout mBestProductImg; //상품 이미지

    @ViewId(id = R.id.rl_best_product_info)
    RelativeLayout mBestProductInfo;

    @ViewId(id = R.id.iv_product_play_tag)
    ImageView mProductPlayImageTag; //재생버튼

    @ViewId(id = R.id.iv_product_img)
    ImageView mProductImage; //상품이미지

    @ViewId(id = R.id.iv_product_dim)
    ImageView mProductImageDim; //상품이미지 디밍처리용

    @ViewId(id = R.id.tv_product_name)
    TextView mProductName; //상품명

    @ViewId(id = R.id.tv_product_price)
    TextView mProductPrice; //상품금액

    @ViewId(id = R.id.tv_product_price_label)
    TextView mProductPriceLabel; //즉시할인

    @ViewId(id = R.id.iv_company_icon)
    ImageView mCompanyIcon; //업체 아이콘

    @ViewId(id = R.id.tv_company_name)
    TextView mCompanyName; //업체명

    @ViewId(id = R.id.tv_alarm_count)
    TextView mAlarmCount; //알람 카운트

    @ViewId(id = R.id.v_line)
    View vLine; //구분선

    public AlarmBestItemCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.home_shopping_alarm_best_item_cell, null);
        // Injection must run before addClickableView, because the annotated fields stay null until
        // bind fills them.
        ViewInjector.bind(this, view);

        // The image and info areas go through BaseCell's clickable-view handling; onClick below
        // reacts only to the add button.
        addClickableView(mBestProductImg);
        addClickableView(mBestProductInfo);
        return view;
    }

    @Override
    public void onClick(View v) {
        final AlarmBestItemData data = getData();
        if (data == null){
            return;
        }
        // Same object as data above; the registration path captures this reference.
        AlarmBestItemData item = getData();
        if(v.getId() == R.id.iv_best_alarm_add) {

            // Tracking is sent before the selected check, so taps on registered and unregistered
            // items are both logged.
            MontelenaTracker tracker = new MontelenaTracker(v).setTrackingCode(() -> "200003099");
            tracker.send();

            if (!v.isSelected()) {
                requestAlarmRegistration(v,item);
            } else {
                // Re-asserts both the view and the model as registered so they agree before the
                // dialog opens.
                mBestAlarmAdd.setSelected(true);
                getData().setAlarmRegistered(true);
                new AlertDialogBuilder(getContext())
                        .setMessage(R.string.home_shopping_alarm_already_registered_item)
                        .setPositiveButton("확인", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The positive button only closes the dialog.
                                return;
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * A logged-out user gets a toast and the login screen, and no registration is attempted, so
     * the button stays unselected and the next tap tries again.
     */
    private void requestAlarmRegistration(View v, AlarmBestItemData item) {
        if(!AppStateHolder.INSTANCE.isLoggedIn()) {
            Toast.makeText(v.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(v.getContext(), LoginWebViewActivity.class);
            // REORDER_TO_FRONT brings an existing login activity to the front instead of stacking
            // a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            v.getContext().startActivity(intent);
            return;
        }


        AlarmRegistrationHelper syroTro = new AlarmRegistrationHelper();
        // The listener closes over the tapped view and the item captured at tap time, so the
        // result is written to them and not to whatever data the cell holds later.
        syroTro.registerAlarm(getContext(), item.getAlarmId(), new AlarmRegisterListener() {
            @Override
            public void onRegistered() {
                // On success the item is marked registered, the tapped view is selected, and the
                // adapter's listener, if one is set, gets the BestAlarmItem ordinal with null data
                // and this cell.
                item.setAlarmRegistered(true);
                if(item.isAlarmRegistered()) {
                    v.setSelected(true);
                }
                if(getAdapter().getCellEventListener() != null){
                    getAdapter().getCellEventListener().onCellEvent(AlarmCellTypes.ViewType.BestAlarmItem.ordinal(),null,AlarmBestItemCell.this);
                }
            }

            // Failure changes neither the flag nor the selection, so the button can be tapped
            // again.
            @Override
            public void onFailed() {

            }

            @Override
            public void onAlreadyRegistered() {
                // Same update as success, but no cell event is sent, so listeners only hear of new
                // registrations.
                item.setAlarmRegistered(true);
                if(item.isAlarmRegistered()) {
                    v.setSelected(true);
                }
            }
        });
    }

    @Override
    public void setData(AlarmBestItemData item){
        super.setData(item);

        if (item == null) {
            return;
        }
        loadImage(item.getImageUrl(), mProductImage);
        if (!TextUtils.isEmpty(item.getHashTag())) {
            // Example: hashtag "sale" and name "Shoes" give "#sale Shoes".
            String text = "#" + item.getHashTag() + " " + item.getName();
            Spannable spanText = new SpannableString(text);
            try {
                // For "#sale Shoes" the name starts at 6, so the color covers "#sale " (0 up to
                // 6). Any exception from indexOf or setSpan is swallowed and the text is shown
                // without color.
                int firstTextEndIndex = text.indexOf(item.getName());
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#365ad5")), 0, firstTextEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
            }

            mProductName.setText(spanText);

        } else {
            mProductName.setText(item.getName());
        }

        // playType 0 hides both the dim layer and the play tag; any other value shows both.
        if (item.getPlayType() == 0) {
            mProductImageDim.setVisibility(View.GONE);
            mProductPlayImageTag.setVisibility(View.GONE);
        } else {
            mProductImageDim.setVisibility(View.VISIBLE);
            mProductPlayImageTag.setVisibility(View.VISIBLE);
        }

        // The discount label is shown only when a price is present.
        if (item.getPrice() != null) {
            mProductPrice.setText(item.getPrice());
            mProductPriceLabel.setVisibility(View.VISIBLE);
        } else {
            mProductPrice.setText(item.getName());
            mProductPriceLabel.setVisibility(View.GONE);
        }

        // Without a company, both the icon and the company name are hidden.
        if (item.getCompany() != null) {
            loadImage(item.getCompany().getIconUrl(), mCompanyIcon);
            mCompanyIcon.setVisibility(View.VISIBLE);
            mCompanyName.setText(item.getCompany().getName());
            mCompanyName.setVisibility(View.VISIBLE);
        } else {
            mCompanyIcon.setVisibility(View.GONE);
            mCompanyName.setVisibility(View.GONE);
        }

        try {
            // An empty count hides the view, and any exception while reading or setting it hides
            // it as well.
            if (!TextUtils.isEmpty(item.getAlarmCount())) {
                mAlarmCount.setText(String.valueOf(item.getAlarmCount()));
                mAlarmCount.setVisibility(View.VISIBLE);
            } else {
                mAlarmCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mAlarmCount.setVisibility(View.GONE);
        }

        // onClick reads this selected state to decide between registering and showing the dialog.
        if(item.isAlarmRegistered()) {
            mBestAlarmAdd.setSelected(true);
        } else {
            mBestAlarmAdd.setSelected(false);
        }

        // Example with 10 items: positions 0–7 get an inset, lighter divider, and positions 8 and
        // 9 get a full-width, darker one. vLine's layout params must be MarginLayoutParams, or the
        // cast throws.
        if(getPosition() < getAdapter().getItems().size() - 2) {
            ViewGroup.MarginLayoutParams paramsDividerLine = (ViewGroup.MarginLayoutParams)vLine.getLayoutParams();

            paramsDividerLine.leftMargin = (int) DisplayUtils.dpToPx(getContext(), 16F);
            paramsDividerLine.rightMargin = (int) DisplayUtils.dpToPx(getContext(), 14F);
            vLine.setLayoutParams(paramsDividerLine);
            vLine.setBackgroundColor(Color.parseColor("#f2f2f2"));
        } else {
            ViewGroup.MarginLayoutParams paramsDividerLine = (ViewGroup.MarginLayoutParams)vLine.getLayoutParams();
            paramsDividerLine.leftMargin = (int) DisplayUtils.dpToPx(getContext(), 0F);
            paramsDividerLine.rightMargin = (int) DisplayUtils.dpToPx(getContext(), 0F);
            vLine.setLayoutParams(paramsDividerLine);
            vLine.setBackgroundColor(Color.parseColor("#dedede"));
        }
    }

}
