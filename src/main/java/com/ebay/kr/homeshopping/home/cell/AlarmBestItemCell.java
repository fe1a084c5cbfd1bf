/*
 * Renders one broadcast-alarm card in the alarm list and handles taps on it. setData fills the
 * image, tagged title, price, alarm count, alarm button state and company from an
 * AlarmBestItemData, and onClick works from the same item through getData(). The alarm button goes
 * through toggleAlarm, which reports an area code and sends logged-out users to login. Otherwise
 * it registers an alarm for the goods code and marks the tapped view selected. Info and company
 * taps report an area code and open the landing URL.
 */
package com.ebay.kr.homeshopping.home.cell;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.homeshopping.common.BroadcastAlarmHelper;
import com.ebay.kr.homeshopping.common.listener.BroadcastAlarmListener;

import logging.AppLogger;
import com.nostra13.universalimageloader.core.ImageLoader;
import lib.core.app.homeshopping.corner.model.item.AlarmBestItemData;
import lib.core.app.homeshopping.home.model.CompanyData;

public class AlarmBestItemCell extends BaseCell<AlarmBestItemData> implements View.OnClickListener {

    @ViewId(id = R.id.tv_price_unit)
    private TextView mPriceUnit;
    @ViewId(click = "this", id = R.id.rl_alarm_info)
    private RelativeLayout mAlarmInfo;
    @ViewId(click = "this", id = R.id.ll_company)
    private LinearLayout mCompanyLayout;
    @ViewId(click = "this", id = R.id.rl_alarm_img)
    private RelativeLayout mAlarmImg;
    @ViewId(id = R.id.v_item_dim)
    private View mDim;
    @ViewId(id = R.id.iv_play_icon)
    private ImageView mPlayIcon;
    @ViewId(id = R.id.iv_item_img)
    private ImageView mItemImage;
    @ViewId(id = R.id.tv_item_title)
    private TextView mItemTitle;
    @ViewId(id = R.id.tv_item_price)
    private TextView mItemPrice;
    @ViewId(click = "this", id = R.id.rl_alarm_btn)
    private RelativeLayout mAlarmBtn;
    @ViewId(id = R.id.tv_alarm_count)
    private TextView mAlarmCount;
    @ViewId(id = R.id.iv_company_logo)
    private ImageView mCompanyLogo;
    @ViewId(id = R.id.tv_company_name)
    private TextView mCompanyName;

    public AlarmBestItemCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // Inflated with a null root, then bound so the @ViewId fields are filled before setData
        // writes to them.
        View view = inflater.inflate(R.layout.home_shopping_tab_alarm_item_cell, null);

        ViewInjector.bind(this, view);

        return view;
    }

    @Override
    public void onClick(View view) {
        // A single null check covers every branch, so a tap that comes before any item is set does
        // nothing.
        if (getData() == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_alarm_btn:
                toggleAlarm(view, getData());
                break;
            // The info area and the company row share one branch: both report getInfoAreaCode and
            // open the landing URL.
            case R.id.rl_alarm_info:
            case R.id.ll_company:
                if(getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    String areaCode = getData().getInfoAreaCode();
                    AppLogger.debug("AreaCode", "alarm : " + areaCode);
                    ((GMKTBaseActivity)getContext()).sendAreaCode(areaCode);
                }
                Navigator.openUrl(getContext(), getData().getLandingUrl(), null);
                break;
            case R.id.rl_alarm_img:
                if(getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    String areaCode = getData().getImageAreaCode();
                    AppLogger.debug("AreaCode", "alarm : " + areaCode);
                    ((GMKTBaseActivity)getContext()).sendAreaCode(areaCode);
                }
                break;
        }
    }

    @Override
    public void setData(AlarmBestItemData data) {
        // super.setData runs before the null check, so a null item still reaches the base class.
        super.setData(data);

        if (data == null) {
            return;
        }

        ImageLoader.getInstance().load(getContext(), data.getImageUrl(), mItemImage);

        // vodType alone decides here: any non-zero value shows both the dim and the play icon,
        // with no VOD URL check.
        if (data.getVodType() != 0) {
            mDim.setVisibility(View.VISIBLE);
            mPlayIcon.setVisibility(View.VISIBLE);
        } else {
            mDim.setVisibility(View.GONE);
            mPlayIcon.setVisibility(View.GONE);
        }

        // With a tag, the title becomes "#tag title" and the "#tag" part gets a colour span. For
        // example, tag "abc" and title "Mug" give "#abc Mug". indexOf finds 0, and the span runs
        // from 0 to 0 + 3 + 1 = 4, covering "#abc" but not the space.
        if (!TextUtils.isEmpty(data.getTag())) {
            String productName = "#" + data.getTag() + " " + data.getTitle();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(productName);
            int targetSpan = productName.indexOf("#" + data.getTag());

            if (targetSpan > -1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#365ad5")), targetSpan, targetSpan + data.getTag().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mItemTitle.setText(spannableStringBuilder);
        } else {
            mItemTitle.setText(data.getTitle());
        }

        mItemPrice.setText(data.getPriceText());

        // An empty count text hides the count view instead of showing a blank line.
        if (!TextUtils.isEmpty(data.getAlarmCountText())) {
            mAlarmCount.setVisibility(View.VISIBLE);
            mAlarmCount.setText(data.getAlarmCountText());
        } else {
            mAlarmCount.setVisibility(View.GONE);
        }

        // The button's selection is set in both directions, so it always follows the current
        // item's flag.
        if(data.isAlarmOn()) {
            mAlarmBtn.setSelected(true);
        } else {
            mAlarmBtn.setSelected(false);
        }

        CompanyData companyData = data.getCompany();
        // Without a company, the logo and name are cleared so that none of an earlier item's
        // company stays on the card.
        if (companyData != null) {
            ImageLoader.getInstance().load(getContext(), companyData.getLogoUrl(), mCompanyLogo);
            mCompanyName.setText(companyData.getName());
        } else {
            mCompanyLogo.setImageDrawable(null);
            mCompanyName.setText("");
        }
    }
    /**
     * Runs the same flow as the timetable cell's alarm: area code first, then the login check,
     * then a BroadcastAlarmHelper request for the goods code. Both success and already-registered
     * set the flag on, and nothing here turns an alarm off.
     */
    private void toggleAlarm(final View view, final AlarmBestItemData data) {

        if(getContext() != null && getContext() instanceof GMKTBaseActivity) {
            String areaCode = data.getAlarmAreaCode();
            AppLogger.debug("AreaCode", "alarm : " + areaCode);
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

        BroadcastAlarmHelper alarmHelper = new BroadcastAlarmHelper();
        // The captured view is the clicked rl_alarm_btn layout, so a result marks that same button
        // selected without a call to setData.
        alarmHelper.requestAlarm(getContext(), data.getGoodsCode(), new BroadcastAlarmListener() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess() {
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
}
