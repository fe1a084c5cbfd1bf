/*
 * Binds one saved broadcast alarm entry to a list cell and handles taps on it. createView inflates
 * the layout and lets ViewInjector fill the @ViewId fields. It also routes clicks from the product
 * info area, the product image and the delete icon to onClick, so it must run before setData.
 * setData stores the item and sets the image, air-status overlays, time, a tag-prefixed product
 * name, the price and the company from it. onClick reads the stored item at tap time: the image
 * and info areas pass the product detail URL to the web view activity's buildSpmIntent helper, and
 * the delete icon asks for confirmation, posts a delete request and reports success to the
 * adapter's cell event listener.
 */
package com.ebay.kr.homeshopping.corner.tabs.cell;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.callback.ApiCallback;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout;
import com.ebay.kr.montelena.MontelenaTracker;

import lib.core.app.dialog.AlertDialogBuilder;
import lib.core.app.network.ApiRequest;
import lib.core.app.homeshopping.corner.tabs.data.AlarmBestItemData;
import lib.core.app.homeshopping.corner.tabs.data.AlarmEventType;
import lib.core.app.homeshopping.corner.tabs.data.BroadcastDeleteRequest;
import lib.core.app.homeshopping.common.data.HomeShoppingProgressData;

public class AlarmBroadcastItemCell extends BaseCell<AlarmBestItemData> implements View.OnClickListener {

    /**
     * Taps here reach onClick because of click = "this", the same as for the image wrapper and the
     * delete icon.
     */
    @ViewId(id = R.id.rl_product_info, click = "this")
    RelativeLayout mProductInfoWrapper;

    @ViewId(id = R.id.rl_product_img, click = "this")
    RelativeLayout mProductImgWrapper;

    @ViewId(id = R.id.tv_company_name)
    TextView mCompanyName;

    @ViewId(id = R.id.iv_company_icon)
    ImageView mCompanyIcon;

    @ViewId(id = R.id.tv_time)
    TextView mTime;

    @ViewId(id = R.id.tv_product_price)
    TextView mProductPrice;

    @ViewId(id = R.id.tv_product_price_label)
    TextView mProductPriceLabel;

    @ViewId(id = R.id.tv_product_name)
    TextView mProductName;

    /**
     * Dim overlay over the product image, shown for any status other than 0.
     */
    @ViewId(id = R.id.iv_product_dim)
    ImageView mProductImageDim;

    @ViewId(id = R.id.iv_product_img)
    ImageView mProductImage;

    @ViewId(id = R.id.iv_product_play_tag)
    ImageView mProductPlayImageTag;

    /**
     * Shows start-to-end progress; setData binds it only when the status is neither 0 nor 3.
     */
    @ViewId(id = R.id.progress_layout)
    SyroTroProgressLayout mProgressLayout;

    @ViewId(id = R.id.iv_alarm_delete, click = "this")
    ImageView mAlarmDelete;

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // Inflating with a null parent leaves the view unattached at this point, so the root's
        // layout params from the XML are not applied here.
        View view = inflater.inflate(R.layout.home_shopping_alarm_myvod_broadcast_item_cell, null);
        ViewInjector.bind(this, view);

        return view;
    }

    public AlarmBroadcastItemCell(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // Captured as final so the confirmation listener deletes the item bound at tap time, even
        // if the cell is rebound before the user answers.
        final AlarmBestItemData data = getData();

        // With no bound item, every tap is ignored.
        if (data != null) {
            switch (v.getId()) {
                case R.id.iv_alarm_delete:

                    new MontelenaTracker(v).setAreaCode(() -> "200003093").send();

                    // Only the positive button calls deleteBroadcastItem; the negative listener is
                    // empty.
                    new AlertDialogBuilder(getContext()).setMessage(R.string.home_shopping_alarm_item_exception).setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            final int broadcastId = data.getBroadcastId();
                            deleteBroadcastItem(broadcastId);
                        }
                    }).setNegativeButton("취소", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();

                    break;
                case R.id.rl_product_img:
                    new MontelenaTracker(v).setAreaCode(() -> "200003086").send();
                    // The image and info areas build the same product detail URL from the product
                    // id; only the tracking area code differs.
                    String urlImg = AppUtils.getProductDetailUrl(data.getProductId());
                    CommonWebViewActivity.Companion.buildSpmIntent(getContext(), urlImg, false, null, null);
                    break;
                case R.id.rl_product_info:
                    new MontelenaTracker(v).setAreaCode(() -> "200003087").send();
                    String url = AppUtils.getProductDetailUrl(data.getProductId());
                    CommonWebViewActivity.Companion.buildSpmIntent(getContext(), url, false, null, null);
                    break;
            }
        }
    }

    /**
     * Posts the broadcast id as JSON to the delete URL and parses the reply as a ListItem.
     * onFailure does nothing, and the cell changes none of its own views on success, so what
     * happens to the row is left to the cell event listener.
     */
    private void deleteBroadcastItem(int id) {
        BroadcastDeleteRequest request = new BroadcastDeleteRequest(id);
        ApiRequest apiRequest = new ApiRequest()
                .request(ListItem.class, new ApiCallback<ListItem>() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                    }

                    @Override
                    public void onComplete(ListItem result) {
                        // A null reply is handled like no reply, so no event fires.
                        if (result == null) {
                            return;
                        }
                        if (getAdapter().getCellEventListener() != null) {
                            // The event code is the ordinal of BroadcastGroupItem, with a null
                            // payload and this cell as sender; the listener must match on the same
                            // ordinal, so reordering that enum changes the code sent.
                            getAdapter().getCellEventListener().onCellEvent(AlarmEventType.Event.BroadcastGroupItem.ordinal(), null, AlarmBroadcastItemCell.this);
                        }
                    }
                });
        apiRequest.post(AppUtils.getBroadcastDeleteUrl(), request.getJSON());
    }

    @Override
    public void setData(AlarmBestItemData model) {
        // Stored before the null check, so a null model also makes onClick ignore taps, while the
        // views keep what they showed before.
        super.setData(model);

        if (model == null) {
            return;
        }

        loadImage(model.getImageUrl(), mProductImage);

        // Status 0 hides the dim overlay, play tag and progress bar; any other status shows the
        // dim overlay and play tag first.
        if (model.getStatus() == 0) {
            mProductImageDim.setVisibility(View.GONE);
            mProductPlayImageTag.setVisibility(View.GONE);
            mProgressLayout.setVisibility(View.GONE);
            mProductPlayImageTag.setVisibility(View.GONE);
        } else {
            mProductImageDim.setVisibility(View.VISIBLE);
            mProductPlayImageTag.setVisibility(View.VISIBLE);

            // Status 3 keeps the dim overlay and play tag shown but skips progress binding and the
            // play URL check.
            if (model.getStatus() != 3) {
                HomeShoppingProgressData progressData = new HomeShoppingProgressData();
                progressData.setStartTime(model.getStartTime());
                progressData.setEndTime(model.getEndTime());
                progressData.setStatus(model.getStatus());
                mProgressLayout.setVisibility(View.VISIBLE);
                mProgressLayout.setSyroTroData(progressData);
                // The progress layout's own play icon is turned off; the cell's play tag is used
                // instead.
                mProgressLayout.setVisiblePlayIcon(false);

                // 하이라이트 데이터가 있으면 레이아웃 보이기
                if (TextUtils.isEmpty(model.getPlayUrl())) {
                    mProductPlayImageTag.setVisibility(View.GONE);
                } else {
                    mProductPlayImageTag.setVisibility(View.VISIBLE);
                }
            }
        }

        // A null time text leaves the previously bound text in place.
        if (model.getTimeText() != null) {
            mTime.setText(model.getTimeText());
        }

        // With a channel tag the name becomes "#tag name", and only the "#tag " prefix is
        // coloured.
        if (!TextUtils.isEmpty(model.getChannelTag())) {
            String tmpName = "#" + model.getChannelTag() + " " + model.getProductName();
            Spannable sSpannable = new SpannableString(tmpName);
            try {
                // Example: tag "AB" with name "Cup" gives "#AB Cup"; indexOf returns 4 and tag
                // length + 2 is 4, so the span covers "#AB ". Tag "Cup" with name "Cup" gives
                // "#Cup Cup"; indexOf returns 1, which is raised to 5.
                int textStartPos = tmpName.indexOf(model.getProductName());
                // A name that also occurs inside the tag is found there first; the span still
                // runs to the end of the "#tag " prefix.
                textStartPos = Math.max(textStartPos, model.getChannelTag().length() + 2);
                sSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#365ad5")), 0, textStartPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
            }

            // Set whether or not the span step succeeded, so any exception above still leaves the
            // full text shown.
            mProductName.setText(sSpannable);
        } else {
            mProductName.setText(model.getProductName());
        }

        // The price and its label are shown or hidden together, keyed only on the price text being
        // non-null; an empty string still shows both.
        if (model.getPriceText() != null) {
            mProductPrice.setText(model.getPriceText());
            mProductPrice.setVisibility(View.VISIBLE);
            mProductPriceLabel.setVisibility(View.VISIBLE);
        } else {
            mProductPrice.setVisibility(View.GONE);
            mProductPriceLabel.setVisibility(View.GONE);
        }

        // Each branch sets both views' visibility, so the result does not depend on what an
        // earlier bind left.
        if (model.getCompany() != null) {
            loadImage(model.getCompany().getLogoUrl(), mCompanyIcon);
            mCompanyIcon.setVisibility(View.VISIBLE);
            mCompanyName.setText(model.getCompany().getName());
            mCompanyName.setVisibility(View.VISIBLE);
        } else {
            mCompanyIcon.setVisibility(View.GONE);
            mCompanyName.setVisibility(View.GONE);
        }
    }
}
