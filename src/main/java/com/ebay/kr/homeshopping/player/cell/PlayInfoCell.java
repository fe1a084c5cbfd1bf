/*
 * Shows one SellerInfo item of the player's info list: image, title, HTML description, price or
 * sold-out state and a special price tag. It also holds buttons for wish list, alarm, share, two
 * landing targets and a call button. createView inflates and binds the layout and must run before
 * setData, which fills the views and keeps the item in currentItem. Views bound with click =
 * "this" reach onClick, which dispatches by view id, runs the action and sends that button's area
 * code to the hosting GMKTBaseActivity. The call button is instead handed to addClickableView, so
 * its click goes to the list's listener in the fragment.
 */
package com.ebay.kr.homeshopping.player.cell;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.base.callback.ApiCallback;
import com.ebay.kr.base.data.ListItem;
import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.homeshopping.common.AlarmHelper;
import com.ebay.kr.homeshopping.common.listener.AlarmListener;

import app.home.model2.SellerInfo;
import lib.core.app.network.ApiRequest;
import logging.AppLogger;
import o.LoadingDialog;

import java.util.HashMap;

public class PlayInfoCell extends BaseCell<ListItem> implements View.OnClickListener {

    @ViewId(id = R.id.tv_zzim, click = "this")
    private TextView mZzimBtn;

    @ViewId(id = R.id.tv_alarm, click = "this")
    private TextView mAlarm;

    @ViewId(id = R.id.tv_share, click = "this")
    private TextView mShare;

    /**
     * Has no click = "this"; createView passes it to addClickableView so the owning list, not this
     * cell, decides what a call press does.
     */
    @ViewId(id = R.id.tv_call)
    private TextView mCallBtn;


    @ViewId(id = R.id.tv_landing_vip, click = "this")
    private TextView mLandingVip;
    @ViewId(id = R.id.tv_product_desc)
    private TextView mProductDesc;

    @ViewId(id = R.id.ll_product_price)
    private RelativeLayout mProductPriceLayout;

    @ViewId(id = R.id.tv_product_price)
    private TextView mProductPrice;

    @ViewId(id = R.id.iv_product_img)
    private ImageView mProductImg;

    @ViewId(id = R.id.tv_product_title)
    private TextView mProductName;

    @ViewId(id = R.id.iv_special_price)
    private TextView mSpecialPriceTag;

    @ViewId(id = R.id.tv_product_soldout)
    private TextView mTvProductSoldout;

    @ViewId(id = R.id.iv_product_soldout)
    private ImageView mIvProductsoldOut;

    @ViewId(id = R.id.rl_product_info, click = "this")
    private RelativeLayout mProductInfoLayout;

    /**
     * This and the next two fields are copied from the current item in setData each time new data
     * arrives.
     */
    private String shareText;
    private String landingUrl;
    private String brandName;

    /**
     * Set in setData and read by toggleZzim and the share action; the other click cases read the
     * same item through getData().
     */
    private SellerInfo currentItem;
    /**
     * Kept from createView so setData can hide or show the whole cell; it is null until createView
     * has run.
     */
    private View rootView;

    public PlayInfoCell(Context context) {
        super(context);
    }

    /**
     * Needs a logged-in user; otherwise it shows a toast and opens the login screen with
     * FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing login activity forward instead of
     * stacking a new one. In that case it returns without changing any state. Otherwise it reports
     * the area code, then flips both the item's flag and the button. The view and the data change
     * together without waiting for the request's callback.
     */
    private void toggleZzim(View view, SellerInfo result) {
        AppStateHolder stateHolder = AppStateHolder.INSTANCE;
        boolean isZzim = false;

        if (!stateHolder.isLoggedIn()) {
            Toast.makeText(view.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(view.getContext(), LoginWebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            view.getContext().startActivity(intent);
            return;
        }
        // The button's selected state, restored from isZzim() in setData, is taken as the current
        // wish state.
        isZzim = view.isSelected();
        if (isZzim == false) {
            // Request parameters are the logged-in customer number and the item's goods code, sent
            // as the goods code list.
            HashMap<String, String> reqData = new HashMap<>();
            String custNo = AppStateHolder.INSTANCE.getCustNo();
            reqData.put("CustNo", custNo);
            reqData.put("GoodsCodeList", result.getGoodsCode());
            new ApiRequest().prepare(GoodsGroupData.class, new ApiCallback<GoodsGroupData>() {

                @Override
                public void onComplete(GoodsGroupData result) {

                }

                @Override
                public void onError(int statusCode, String message) {

                }
            }).request(AppUtils.getAddZzimUrl(), reqData);

            // Issued right after the add request; showLoginDialog only creates and shows a
            // LoadingDialog for this cell's context.
            showLoginDialog();
        }

        if (result != null && getContext() != null && getContext() instanceof GMKTBaseActivity) {
            String logData = result.getZzimAreaCode();
            AppLogger.log("AreaCode", "player info : " + logData);
            ((GMKTBaseActivity) getContext()).sendAreaCode(logData);
        }

        result.setZzim(!isZzim);
        view.setSelected(!isZzim);
    }

    private void showLoginDialog() {
        LoadingDialog.Factory.create(getContext()).show();
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // Inflated with a null parent, so the layout root's own layout parameters are not applied
        // at this point.
        View rootView = inflater.inflate(R.layout.home_shopping_player_info_cell, null);
        // Fills every @ViewId field; setData and onClick both rely on these fields being bound.
        ViewInjector.bind(this, rootView);
        addClickableView(mCallBtn);
        this.rootView = rootView;
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The share, alarm, landing VIP and product info cases each send their own area code, so
        // every button reports a distinct code.
        switch (v.getId()) {
            case R.id.tv_zzim:
                toggleZzim(v, currentItem);
                break;
            case R.id.tv_share:
                // The shared text is the share URL built from the current goods code, offered
                // through a system chooser instead of a fixed target app.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "G마켓");
                intent.putExtra(Intent.EXTRA_TEXT, AppUtils.getShareUrl(currentItem.getGoodsCode()));
                getContext().startActivity(Intent.createChooser(intent, "G마켓 공유하기"));
                if (getData() != null && getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    String logData = ((SellerInfo) getData()).getShareAreaCode();
                    AppLogger.log("AreaCode", "player info : " + logData);
                    ((GMKTBaseActivity) getContext()).sendAreaCode(logData);
                }
                break;
            // The area code is sent before the toggle; the toggle's outcome arrives later through
            // alarmListener.
            case R.id.tv_alarm:
                if (getData() != null && getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    String logData = ((SellerInfo) getData()).getAlarmAreaCode();
                    AppLogger.log("AreaCode", "player info : " + logData);
                    ((GMKTBaseActivity) getContext()).sendAreaCode(logData);
                }
                AlarmHelper alarm = new AlarmHelper();
                alarm.toggle(getContext(), ((SellerInfo) getData()).getGoodsCode(), alarmListener);
                break;
            // Both landing cases open the landing URL only when it is non-empty, yet still report
            // their area code when it is empty.
            case R.id.tv_landing_vip:
                if (getData() != null) {
                    SellerInfo info = (SellerInfo) getData();
                    if (!TextUtils.isEmpty(info.getLandingUrl())) {
                        CommonWebViewActivity.Companion.buildSpmIntent(getContext(), info.getLandingUrl(), false, null, null);
                    }
                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String logData = info.getLandingVipAreaCode();
                        AppLogger.log("AreaCode", "player info : " + logData);
                        ((GMKTBaseActivity) getContext()).sendAreaCode(logData);
                    }
                }
                break;
            case R.id.rl_product_info:
                if (getData() != null) {
                    SellerInfo info = (SellerInfo) getData();
                    if (!TextUtils.isEmpty(info.getLandingUrl())) {
                        CommonWebViewActivity.Companion.buildSpmIntent(getContext(), info.getLandingUrl(), false, null, null);
                    }
                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String logData = info.getProductInfoAreaCode();
                        AppLogger.log("AreaCode", "player info : " + logData);
                        ((GMKTBaseActivity) getContext()).sendAreaCode(logData);
                    }
                }
                break;
        }
    }

    /**
     * Mirrors the state AlarmHelper reports on the alarm button: turned off clears the selection,
     * while turned on or already existing both select it.
     */
    private AlarmListener alarmListener = new AlarmListener() {
        @Override
        public void onAlarmOff() {
            mAlarm.setSelected(false);
        }

        @Override
        public void onAlarmOn() {
            mAlarm.setSelected(true);
        }

        @Override
        public void onAlarmExists() {
            mAlarm.setSelected(true);
        }
    };

    @Override
    public void setData(ListItem item) {
        super.setData(item);
        // A null item hides the whole cell instead of leaving the previous item's views visible.
        if (item == null) rootView.setVisibility(GONE);
        else {
            rootView.setVisibility(VISIBLE);
            currentItem = (SellerInfo) item;

            AppLogger.log("setInfoData", "result " + currentItem.getTitle());

            landingUrl = currentItem.getLinkUrl();
            brandName = currentItem.getBrandName();
            shareText = currentItem.getShareText();

            String tempString;

            // Restores the wish state per item; toggleZzim later reads it back from this view.
            mZzimBtn.setSelected(currentItem.isZzim());
            loadImage(currentItem.getImageUrl(), mProductImg);

            mProductName.setText(currentItem.getTitle());

            tempString = currentItem.getDescription();
            // From API 24 (N) the flagged fromHtml overload is used and older versions use the
            // single-argument form. An empty or null description clears the text, so a reused cell
            // does not keep an earlier item's text.
            if (!TextUtils.isEmpty(tempString)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mProductDesc.setText(Html.fromHtml(tempString, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mProductDesc.setText(Html.fromHtml(tempString));
                }
            } else {
                mProductDesc.setText("");
            }

            // Sold-out and price displays exclude each other: sold out hides the price block and
            // shows both sold-out marks, otherwise both marks are hidden and the price is set.
            if (currentItem.isSoldOut()) {
                mProductPriceLayout.setVisibility(View.GONE);
                mTvProductSoldout.setVisibility(View.VISIBLE);
                mIvProductsoldOut.setVisibility(VISIBLE);
            } else {
                mTvProductSoldout.setVisibility(View.GONE);
                mIvProductsoldOut.setVisibility(GONE);
                mProductPriceLayout.setVisibility(VISIBLE);
                mProductPrice.setText(currentItem.getPrice());
            }

            // types 0 and 3 carry no special price tag
            if (currentItem.getSpecialPriceType() != 3 && currentItem.getSpecialPriceType() != 0) {
                mSpecialPriceTag.setVisibility(VISIBLE);
            } else {
                mSpecialPriceTag.setVisibility(GONE);
            }
        }
    }
}
