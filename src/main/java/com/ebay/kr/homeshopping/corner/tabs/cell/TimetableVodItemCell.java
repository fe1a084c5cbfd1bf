/*
 * Renders one row of a home-shopping VOD timetable list and handles taps on it. setData copies a
 * TimetableVodItemData into the views that createView binds, and onClick acts on the same item
 * through getData(). Image and info taps open the item URL. Alarm and favorite taps go through
 * toggleAlarm and toggleFavorite, which send logged-out users to the login screen. Every tap
 * branch reports an area code when the context is a GMKTBaseActivity, and the favorite flow keeps
 * a loading dialog in mLoadingDialog from show until dismiss.
 */
package com.ebay.kr.homeshopping.corner.tabs.cell;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.callback.ResponseCallback;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.homeshopping.common.BroadcastAlarmHelper;
import com.ebay.kr.homeshopping.common.listener.BroadcastAlarmListener;

import logging.AppLogger;
import o.LoadingDialog;
import lib.core.app.api.ApiRequest;
import lib.core.app.homeshopping.corner.model.item.TimetableVodItemData;
import lib.core.app.homeshopping.home.model.CompanyData;

import java.util.HashMap;

public class TimetableVodItemCell extends BaseCell<TimetableVodItemData> implements View.OnClickListener {

    /**
     * The ids marked click = "this" are the ones onClick switches on, except the company icon and
     * name, which have no case there.
     */
    @ViewId(id = R.id.v_line_shadow)
    private View mShadow;
    @ViewId(click = "this", id = R.id.rl_product_info)
    private RelativeLayout mProductInfo;
    @ViewId(click = "this", id = R.id.iv_alarm)
    private ImageView mAlarm;
    @ViewId(click = "this", id = R.id.iv_company_icon)
    private ImageView mCompanyLogo;
    @ViewId(click = "this", id = R.id.tv_company_name)
    private TextView mCompanyName;
    @ViewId(click = "this", id = R.id.iv_favorite)
    private ImageView mVodFavorite;
    @ViewId(click = "this", id = R.id.iv_product_dim)
    private ImageView mProgramDim;
    @ViewId(click = "this", id = R.id.iv_product_img)
    private ImageView mProgramImg;
    @ViewId(click = "this", id = R.id.iv_product_play_tag)
    private ImageView mPlayIcon;
    @ViewId(id = R.id.tv_product_name)
    private TextView mProgramTitle;
    @ViewId(id = R.id.tv_product_price)
    private TextView mProductPrice;
    @ViewId(id = R.id.tv_time)
    private TextView mStartTime;
    @ViewId(id = R.id.iv_soldout)
    private ImageView mSoldout;
    @ViewId(id = R.id.v_line)
    private View mDivider;
    /**
     * Holds the dialog shown while a favorite-add request runs. showFavoriteAddedDialog sets it
     * and dismissFavoriteAddedDialog clears it, so it is null whenever no dialog is stored.
     */
    private LoadingDialog mLoadingDialog;


    public TimetableVodItemCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // Inflated with a null root, so layout params on the XML root are not resolved against any
        // parent here.
        View view = inflater.inflate(R.layout.home_shopping_timetable_vod_cell, null);

        // Fills the @ViewId fields; setData writes to them only once isViewBound() reports the
        // binding.
        ViewInjector.bind(this, view);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Each branch skips its work when getData() is null, so a tap that comes before any item
        // is set does nothing.
        switch (view.getId()) {
            case R.id.iv_product_play_tag:
            case R.id.iv_product_dim:
            case R.id.iv_product_img:
                if(getData() != null) {
                    // The URL opens first. The area code goes out only when the context is a
                    // GMKTBaseActivity, so any other Context still navigates.
                    Navigator.openUrl(getContext(), getData().getItemUrl(), null);
                    if(getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String areaCode = getData().getImageAreaCode();
                        AppLogger.debug("AreaCode", "vodtimetable : " + areaCode);
                        ((GMKTBaseActivity)getContext()).sendAreaCode(areaCode);
                    }
                }
                break;
            case R.id.iv_alarm:
                if(getData() != null) {
                    // toggleAlarm does its own area-code reporting and login check, so neither is
                    // done in this branch.
                    toggleAlarm(view, getData());
                }
                break;
            case R.id.iv_favorite:
                if(getData() != null) {
                    // The favorite area code is reported after toggleFavorite returns, so it is
                    // sent even when the login check stopped the toggle.
                    toggleFavorite(view, getData());
                    if(getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String areaCode = getData().getFavoriteAreaCode();
                        AppLogger.debug("AreaCode", "vodtimetable : " + areaCode);
                        ((GMKTBaseActivity)getContext()).sendAreaCode(areaCode);
                    }
                }
                break;
            case R.id.rl_product_info:
                if(getData() != null) {
                    // Opens the same URL as the image tap but reports getInfoAreaCode instead of
                    // the image area code.
                    Navigator.openUrl(getContext(), getData().getItemUrl(), null);
                    if(getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String areaCode = getData().getInfoAreaCode();
                        AppLogger.debug("AreaCode", "vodtimetable : " + areaCode);
                        ((GMKTBaseActivity)getContext()).sendAreaCode(areaCode);
                    }
                }
                break;
        }
    }

    @Override
    public void setData(TimetableVodItemData data) {
        // super.setData runs before the null check, so a null item still reaches the base class.
        super.setData(data);

        if( data == null ) return;

        // Nothing is written to the views until they are bound.
        if( isViewBound() ) {
            // A null or empty image URL skips loading and leaves whatever image the view already
            // had.
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                loadImage(data.getImageUrl(), mProgramImg);
            }

            mProgramTitle.setText(data.getTitle());
            mProductPrice.setText(data.getPriceText());
            data.getStartDate();
            mStartTime.setText(data.getStartTime());

            CompanyData companyData = data.getCompany();
            // Without a company, the name and logo keep their earlier values.
            if(companyData != null) {
                mCompanyName.setText(companyData.getName());
                loadImage(companyData.getLogoUrl(), mCompanyLogo);
            }


            // The play icon and dim overlay both show only when vodType is non-zero and a VOD URL
            // is present. For example, vodType 1 with an empty URL hides both, and vodType 0 hides
            // both whatever the URL.
            if ( data.getVodType() != 0) {
                if (!TextUtils.isEmpty(data.getVodUrl())) {
                    mPlayIcon.setVisibility(View.VISIBLE);
                    mProgramDim.setVisibility(View.VISIBLE);
                }else{
                    mPlayIcon.setVisibility(View.GONE);
                    mProgramDim.setVisibility(View.GONE);
                }
            }else{
                mPlayIcon.setVisibility(View.GONE);
                mProgramDim.setVisibility(View.GONE);
            }

            if(data.isSoldOut())
                mSoldout.setVisibility(View.VISIBLE);
            else
                mSoldout.setVisibility(View.GONE);


            // The last row swaps the divider line for the shadow view.
            if (data.isLast()) {
                mDivider.setVisibility(View.GONE);
                mShadow.setVisibility(View.VISIBLE);
            } else {
                mDivider.setVisibility(View.VISIBLE);
                mShadow.setVisibility(View.GONE);
            }

            // Selection is set in both directions, so a selected state left from earlier is always
            // overwritten.
            if(data.isFavorite()) {
                mVodFavorite.setSelected(true);
            } else {
                mVodFavorite.setSelected(false);
            }

            if(data.isAlarmOn()) {
                mAlarm.setSelected(true);
            } else {
                mAlarm.setSelected(false);
            }
        }
    }

    /**
     * Reports the alarm area code first, then requires login. A logged-out user gets a short toast
     * and the login screen, and no alarm request is made.
     */
    private void toggleAlarm(final View view, final TimetableVodItemData data) {
        if(getContext() != null && getContext() instanceof GMKTBaseActivity) {
            String areaCode = data.getAlarmAreaCode();
            AppLogger.debug("AreaCode", "livetimetable : " + areaCode);
            ((GMKTBaseActivity)getContext()).sendAreaCode(areaCode);
        }
        if(!AppStateHolder.INSTANCE.isLoggedIn()) {
            Toast.makeText(view.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running login activity forward
            // instead of starting another instance on top.
            Intent intent = new Intent(view.getContext(), LoginWebViewActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            view.getContext().startActivity(intent);
            return;
        }

        // A new helper is made for each tap. The listener captures the tapped view and the item,
        // so results update them directly rather than re-reading getData().
        BroadcastAlarmHelper alarmHelper = new BroadcastAlarmHelper();
        alarmHelper.requestAlarm(getContext(), data.getGoodsCode(), new BroadcastAlarmListener() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess() {
                // Success and already-registered both end in the on state, so this method only
                // ever turns the alarm on.
                data.setAlarmOn(true);

                if(data.isAlarmOn()) {
                    view.setSelected(true);
                }
            }

            @Override
            public void onAlreadyRegistered() {
                data.setAlarmOn(true);

                if(data.isAlarmOn()) {
                    view.setSelected(true);
                }
            }
        });
    }


    /**
     * Requires login in the same way as toggleAlarm. The flag and icon change before any network
     * call. An add sends CustNo and GoodsCodeList to the favorite-add URL and shows a loading
     * dialog until a callback arrives.
     */
    private void toggleFavorite(final View view, final TimetableVodItemData data) {
        if (!AppStateHolder.INSTANCE.isLoggedIn()) {
            Toast.makeText(view.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(view.getContext(), LoginWebViewActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            view.getContext().startActivity(intent);
            return;
        }

        // The flag is flipped first. For example, false becomes true and the add path below runs,
        // while true becomes false and only the icon selection is cleared.
        data.setFavorite( !data.isFavorite() );

        if (data.isFavorite()) {
            mVodFavorite.setSelected(true);

            HashMap<String, String> params = new HashMap<>();
            params.put("CustNo", AppStateHolder.INSTANCE.getCustNo());
            params.put("GoodsCodeList", data.getGoodsCode());
            ApiRequest apireq = new ApiRequest();
            // onError rolls back both the flag and the tapped view's selection, so a failed add
            // returns the item to its state before the tap.
            apireq.setCallback(GoodsGroupData.class, new ResponseCallback<GoodsGroupData>() {
                @Override
                public void onComplete(GoodsGroupData response) {
                    dismissFavoriteAddedDialog();
                }

                @Override
                public void onError(int errorCode, String message) {
                    dismissFavoriteAddedDialog();
                    data.setFavorite(false);
                    view.setSelected(false);
                }
            }).execute(AppUtils.getFavoriteAddUrl(), params);

            // Shown after the request has been started; either callback dismisses it through
            // dismissFavoriteAddedDialog.
            showFavoriteAddedDialog();
        } else {
            mVodFavorite.setSelected(false);
        }
    }

    /**
     * Creates and shows a loading dialog for the current context and stores it so a request
     * callback can dismiss it later.
     */
    private void showFavoriteAddedDialog() {
        LoadingDialog loadingDialog = LoadingDialog.Companion.newInstance( getContext() );
        loadingDialog.show();
        mLoadingDialog = loadingDialog;
    }

    /**
     * Does nothing when no dialog is stored. It clears the field after dismissing, so a second
     * call is a no-op.
     */
    private void dismissFavoriteAddedDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
