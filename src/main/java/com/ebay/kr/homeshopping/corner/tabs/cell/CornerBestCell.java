/*
 * Shows one entry of a ranked best-seller list and handles taps on it. createView inflates the row
 * layout and binds the annotated fields through ViewInjector; fields marked click = "this" send
 * their taps to onClick. setData then fills those views from a BestItemData. onClick picks an
 * action by view id: the image, info and rank areas build a web view intent for the item link,
 * while the favorite and alarm buttons go through toggleFavorite and toggleAlarm. Both of those
 * first require a logged-in user and send the host GMKTBaseActivity a tracking code taken from the
 * item.
 */
package com.ebay.kr.homeshopping.corner.tabs.cell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.callback.ApiCallback;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.apps.AppStateHolder;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.homeshopping.common.AlarmHelper;
import com.ebay.kr.homeshopping.common.callback.AlarmCallback;

import logging.AppLogger;
import o.LoadingDialog;
import shared.common.app.network.ApiRequest;
import shared.common.app.data.home.best.BestItemData;

import java.util.HashMap;

/**
 * A list cell bound to one BestItemData; it is its own click listener, so every clickable child
 * view reports to the single onClick below.
 */
public class CornerBestCell extends BaseCell<BestItemData> implements View.OnClickListener {

    /**
     * Fields with click = "this" get this cell as their click listener when ViewInjector.bind
     * runs; fields without it are only displayed.
     */
    @ViewId(click = "this", id = R.id.iv_product_img)
    private ImageView mProductImg;   // 상품 이미지

    @ViewId(id = R.id.iv_company_icon)
    private ImageView mCompanyLogo;   // 업체 로고 이미지

    @ViewId(id = R.id.tv_company_name)
    private TextView mCompanyName; // 업체 명칭

    @ViewId(id = R.id.tv_product_name)
    private TextView mProductName; // 상품 명칭

    @ViewId(id = R.id.tv_product_price)
    private TextView mProductPrice;   // 상품 가격

    @ViewId(id = R.id.tv_best_order)
    private TextView mOrderText;   // 상품 순위

    @ViewId(click = "this", id = R.id.iv_product_play_tag)
    private ImageView mPlayTag; // 상품 동영상 태그 버튼

    @ViewId(click = "this", id = R.id.iv_product_dim)
    private ImageView mBestDim; // 상품 딤 이미지

    @ViewId(click = "this", id = R.id.iv_product_alarm_add)
    private ImageView mAlarmBtn; // 상품 알림 버튼

    @ViewId(click = "this", id = R.id.iv_product_favorite)
    private ImageView mBestFavorite; // 상품 좋아요 버튼

    @ViewId(click = "this", id = R.id.rl_product_img)
    private RelativeLayout mBestImageLayout; // 상품 이미지 영역

    @ViewId(click = "this", id = R.id.rl_product_info)
    private RelativeLayout mBestInfoLayout; // 상품 정보 영역

    @ViewId(click = "this", id = R.id.ll_best_order)
    private LinearLayout mBestOrderLayout; // 상품 순위 영역

    @ViewId(id = R.id.iv_best_tag)
    private ImageView mBestTag; // 베스트셀러 태그

    /**
     * Divider shown on every row except one flagged as last line, where mLastLine is shown in its
     * place.
     */
    @ViewId(id = R.id.v_line)
    private View mLine;
    @ViewId(id = R.id.v_last_line)
    private View mLastLine; // 마지막 라인

    public CornerBestCell(Context context) {
        super(context);
    }

    /**
     * Walks down the chain of wrapped contexts until it reaches an Activity. For example, a themed
     * wrapper around an activity returns that activity after one step; a chain that ends in a
     * non-wrapper context without passing an Activity returns null.
     */
    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * Sends the area tracking code before the login check, so it is set even when the user is sent
     * to log in. findActivity lets this work when the cell's context wraps the activity rather
     * than being it.
     */
    private void toggleAlarm( View v, final BestItemData item) {
        Activity activity = findActivity();
        if (activity != null && activity instanceof GMKTBaseActivity) {
            String trackingCode = item.getAreaCode();
            ((GMKTBaseActivity)activity).setTrackingCode(trackingCode);
        }

        // When logged out, shows a toast and opens the login screen, with REORDER_TO_FRONT
        // bringing an existing login activity forward instead of stacking a new one, then stops
        // without any alarm request.
        if (!AppStateHolder.INSTANCE.isLoggedIn()) {
            Toast.makeText(v.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(v.getContext(), LoginWebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            v.getContext().startActivity(intent);
            return;
        }

        // The callbacks write the result into both the item and the tapped view v, so rebinding
        // the same item shows the same state. onCancel changes neither.
        new AlarmHelper().request(this.getContext(), item.getGoodsCode(), new AlarmCallback() {
            @Override
            public void onAlarmAdded() {
                item.setAlarm(true);
                if (item.isAlarm()) {
                    v.setSelected(true);
                }
            }

            @Override
            public void onAlarmRemoved() {
                item.setAlarm(true);
                if (item.isAlarm()) {
                    v.setSelected(true);
                }
            }

            @Override
            public void onCancel() {
                // 동작 안함
            }
        });
    }

    /**
     * Unlike toggleAlarm, the login check comes first, so a logged-out tap sets no tracking code.
     */
    private void toggleFavorite(View v, final BestItemData item) {


        AppStateHolder appStateHolder = AppStateHolder.INSTANCE;

        if (!appStateHolder.isLoggedIn()) {
            Toast.makeText(v.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(v.getContext(), LoginWebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            v.getContext().startActivity(intent);
            return;
        }

        String trackingCode = item.getTrackingCode();

        // Checks getContext() directly rather than calling findActivity, so the code is set only
        // when the context is itself the activity.
        if (getContext() instanceof GMKTBaseActivity){
            ((GMKTBaseActivity)this.getContext()).setTrackingCode(trackingCode);
        }

        // The flag is flipped locally before any request, and the button's selected state follows
        // the new value.
        item.setFavorite(!item.isFavorite());
        // 좋아요 버튼 상태 변경
        if (item.isFavorite()) {
            mBestFavorite.setSelected(true);

            // Posts the customer number and this item's single goods code to the favorite-add URL.
            // Both callbacks are empty, so the response never changes the flag or the button.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("CustNo", appStateHolder.getCustNo());
            params.put("GoodsCodeList", item.getGoodsCode());

            new ApiRequest().request(GoodsGroupData.class, new ApiCallback<GoodsGroupData>() {
                @Override
                public void onError(int responseType, String message) {
                }

                @Override
                public void onComplete(GoodsGroupData data) {
                }
            }).execute(AppUtils.getFavoriteAddUrl(), params);

            showFavoriteDialog();
        } else {
            mBestFavorite.setSelected(false);
        }
    }

    /**
     * Builds the dialog through the Companion factory with the cell's context and shows it;
     * nothing here dismisses it.
     */
    private void showFavoriteDialog() {
        LoadingDialog dialog = LoadingDialog.Companion.create(getContext());
        dialog.show();
    }

    /**
     * ViewInjector.bind must run here, before setData touches any field, or the injected views
     * would still be unset.
     */
    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_corner_best_cell_item, null);
        ViewInjector.bind(this, view);
        return view;
    }

    /**
     * Does nothing when no data is bound. Each tapped area chooses its own tracking code: image
     * areas use the image code, the info area uses the info code, favorite uses the general code,
     * and the rank area sets none.
     */
    @Override
    public void onClick( final View v) {
        final BestItemData item = getData();
        if (item != null) {
            switch (v.getId()) {
                case R.id.iv_product_img:
                case R.id.rl_product_img:
                case R.id.iv_product_play_tag:
                case R.id.iv_product_dim :
                    CommonWebViewActivity.Companion.buildSpmIntent(getContext(), item.getLinkUrl(), false, null, null);
                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String trackingCode = item.getImageTrackingCode();
                        AppLogger.log("AreaCode","best : "+ trackingCode) ;
                        ((GMKTBaseActivity)this.getContext()).setTrackingCode(trackingCode);
                    }
                    break;
                case R.id.iv_product_favorite:
                    // Passes getData(), which is the same object as item during this call. The
                    // general tracking code is sent again after the toggle has run.
                    toggleFavorite(v, getData());
                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String trackingCode = item.getTrackingCode();
                        AppLogger.log("AreaCode","best : "+ trackingCode) ;
                        ((GMKTBaseActivity)this.getContext()).setTrackingCode(trackingCode);
                    }
                    break;
                case R.id.iv_product_alarm_add:
                    toggleAlarm(v, getData());
                    break;
                case R.id.rl_product_info:
                    CommonWebViewActivity.Companion.buildSpmIntent(getContext(), item.getLinkUrl(), false, null, null);
                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String trackingCode = item.getInfoTrackingCode();
                        AppLogger.log("AreaCode","best : "+ trackingCode) ;
                        ((GMKTBaseActivity)this.getContext()).setTrackingCode(trackingCode);
                    }
                    break;
                case R.id.ll_best_order:
                    CommonWebViewActivity.Companion.buildSpmIntent(getContext(), item.getLinkUrl(), false, null, null);
                    break;
            }
        }

    }

    /**
     * super.setData stores the data first, so onClick's getData sees it even when no view exists
     * yet. Views are filled only when the data is non-null and the view has been created.
     */
    @Override
    public void setData(BestItemData data) {
        super.setData(data);

        if (data != null && hasView()) {

            loadImage(data.getImageUrl(), mProductImg);
            loadImage(data.getCompanyLogoUrl(), mCompanyLogo);

            mCompanyName.setText(data.getCompanyName());
            mProductName.setText(data.getName());
            mProductPrice.setText(data.getPrice());

            // Play 태그는 YN 값으로 판단한다.
            if ( data.getPlayYn().equalsIgnoreCase("y")){
                mPlayTag.setVisibility(View.VISIBLE);
                mBestDim.setVisibility(View.VISIBLE);
            } else {
                mPlayTag.setVisibility(View.GONE);
                mBestDim.setVisibility(View.GONE);
            }

            // Best items get blue rank text and the best-seller tag; all other items get grey text
            // and no tag.
            if (data.isBest()) {
                mOrderText.setTextColor(Color.parseColor("#365ad5"));
                mBestTag.setVisibility(View.VISIBLE);
            } else {
                mOrderText.setTextColor(Color.parseColor("#666666"));
                mBestTag.setVisibility(View.GONE);
            }

            // Each flag sets both the on and the off state, so nothing from data bound earlier
            // carries over to this item.
            if (data.isFavorite()) {
                mBestFavorite.setSelected(true);
            } else {
                mBestFavorite.setSelected(false);
            }

            // The integer rank is turned into text, e.g. 3 becomes "3".
            mOrderText.setText(Integer.toString(data.getOrderRank()));

            if (data.isLastLine()) {
                mLine.setVisibility(View.GONE);
                mLastLine.setVisibility(View.VISIBLE);
            } else {
                mLine.setVisibility(View.VISIBLE);
                mLastLine.setVisibility(View.GONE);
            }

            if (data.isAlarm()) {
                mAlarmBtn.setSelected(true);
            } else {
                mAlarmBtn.setSelected(false);
            }

            // Visibility is set separately from the selected state above, so a hidden button still
            // keeps the item's alarm state.
            if (data.hasAlarmButton()) {
                mAlarmBtn.setVisibility(View.VISIBLE);
            } else {
                mAlarmBtn.setVisibility(View.GONE);
            }
        }
    }
}
