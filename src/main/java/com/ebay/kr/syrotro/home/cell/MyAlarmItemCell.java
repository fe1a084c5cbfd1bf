/*
 * Binds one alarm item to a list cell, showing its image, start time, title and company, plus a
 * dim layer and play icon when the item has a non-zero play type. Taps go to onClick, which does
 * nothing until data is bound. A tap on the image area only reports the image area code to the
 * hosting GMKTBaseActivity. A tap on the company row or the info area reports the info area code
 * and then opens the item's landing URL.
 */
package com.ebay.kr.syrotro.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;

import app.core.shared.util.AppLog;
import app.core.shared.util.ImageLoader;
import app.core.shared.homeshopping.alarm.data.model.AlarmBestItemData;

public class MyAlarmItemCell extends BaseCell<AlarmBestItemData> implements View.OnClickListener {
	@ViewId(id = R.id.tv_start_time_text)
	private TextView mStartTimeText;
	@ViewId(id = R.id.v_item_dim)
	private View mDim;
	@ViewId(id = R.id.iv_play_icon)
	private ImageView mPlayIcon;
	@ViewId(id = R.id.iv_company_logo)
	private ImageView mCompanyLogo;
	@ViewId(id = R.id.tv_company_name)
	private TextView mCompanyName;
	@ViewId(id = R.id.tv_item_title)
	private TextView mItemTitle;
	@ViewId(id = R.id.iv_item_img)
	private ImageView mItemImage;
	@ViewId(click = "this", id = R.id.ll_company)
	private LinearLayout mCompanyLayout;
	@ViewId(click = "this", id = R.id.rl_alarm_img)
	private RelativeLayout mAlarmImgLayout;
	@ViewId(click = "this", id = R.id.rl_alarm_info)
	private RelativeLayout mAlarmInfo;

	public MyAlarmItemCell(Context context) {
		super(context);
	}

	/**
	 * Inflates with no parent and binds the annotated fields to the new view. Every field is set
	 * only by this bind, so it must run before setData touches any view.
	 */
	@Override public View createCellView(Context context, LayoutInflater inflater) {
		View cellView = inflater.inflate(R.layout.home_shopping_tab_my_alarm_item_cell, null);
		ViewInjector.bind(this, cellView);
		return cellView;
	}

	@Override public void setData(AlarmBestItemData aData) {
		super.setData(aData);
		// A null item returns before any view is touched, so the cell keeps whatever an earlier
		// bind showed.
		if (aData == null) {
			return;
		}

		ImageLoader.getInstance().load(getContext(), aData.getImageUrl(), mItemImage);
		// Any non-zero play type counts as playable. The dim layer and the play icon are always
		// switched together, so a reused cell never shows one without the other.
		if (aData.getPlayType() != 0) {
			mDim.setVisibility(View.VISIBLE);
			mPlayIcon.setVisibility(View.VISIBLE);
		} else {
			mDim.setVisibility(View.GONE);
			mPlayIcon.setVisibility(View.GONE);
		}
		mStartTimeText.setText(aData.getStartTimeText());

		mItemTitle.setText(aData.getTitle());

		// With no company, the logo and name views are left as they are.
		if (aData.getCompany() != null) {
			ImageLoader.getInstance().load(getContext(), aData.getCompany().getLogoUrl(), mCompanyLogo);
			mCompanyName.setText(aData.getCompany().getName());

		}

	}

	@Override public void onClick(View view) {
		if (getData() == null)
			return;
		switch (view.getId()) {
			// The image tap sends its own area code and does not navigate anywhere.
			case R.id.rl_alarm_img: {
				if( getContext() != null && getContext() instanceof GMKTBaseActivity)
				{
					String strAreaCode = getData().getImageAreaCode();
					AppLog.debug("AreaCode", "alarm : " + strAreaCode);
					((GMKTBaseActivity)getContext()).sendAreaCode(strAreaCode);
				}
				break;
			}
			// The company row and the info area share one handler. Navigation runs even when the
			// context is not a GMKTBaseActivity; only the area code report depends on that type.
			case R.id.ll_company:
			case R.id.rl_alarm_info: {
				if( getContext() != null && getContext() instanceof GMKTBaseActivity)
				{
					String strAreaCode = getData().getInfoAreaCode();
					AppLog.debug("AreaCode", "alarm : " + strAreaCode);
					((GMKTBaseActivity)getContext()).sendAreaCode(strAreaCode);
				}
				Navigator.open(getContext(), getData().getLandingUrl(), null);
				break;
			}
		}
	}
}
