/*
 * Binds one product entry of a home group: an image, a name and a price line, with the whole cell
 * acting as a link. setData skips the image load when there is no URL and blanks the name when it
 * is empty. It hides the price row with INVISIBLE when there is no Desc. On a tap, if the entry
 * has a link, it first sends the entry's log JSON through GMKTBaseActivity.sendPdsLog when the
 * context is such an activity, and then navigates to the link with a push animation.
 */
package com.ebay.kr.gmarketui.main.adapter.home.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

import o.LinkNavigator;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.ViewId;

public class GroupItemCell extends BaseListCell<MobileHomeResult.HomeMainItemChildInfo> implements View.OnClickListener {
	@ViewId(id = R.id.iv_image)
	ImageView mIvImage;
	@ViewId(id = R.id.tv_name)
	TextView mTvName;
	@ViewId(id = R.id.tv_price)
	TextView mTvPrice;
	@ViewId(id = R.id.ll_price)
	LinearLayout mLlPrice;

	public GroupItemCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_home_group_item, null);
		ViewInjector.bind(this, view);
		ViewInjector.bindClicks(this);
		// The listener goes on the cell itself, so a tap anywhere in it reaches onClick.
		setOnClickListener(this);
		return view;
	}

	/**
	 * MobileHomeResult.HomeMainItemChildInfo
	 * <p>
	 * Desc : 상품가격
	 * ImageUrl : 상품이미지
	 * LinkUrl : 링크
	 * Title : 상품명
	 */

	@Override
	public void setData(MobileHomeResult.HomeMainItemChildInfo data) {
		super.setData(data);

		if (!TextUtils.isEmpty(data.getImageUrl())) {
			loadImage(data.getImageUrl(), mIvImage);
		}
		if (!TextUtils.isEmpty(data.getTitle())) {
			mTvName.setText(data.getTitle());
		} else {
			mTvName.setText("");
		}
		if (!TextUtils.isEmpty(data.getDesc())) {
			mLlPrice.setVisibility(View.VISIBLE);
			mTvPrice.setText(data.getDesc());
		} else {
			// INVISIBLE keeps the price row's space in the layout, unlike GONE.
			mLlPrice.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		// data is the entry stored by super.setData. A click before any bind, or on an entry
		// without a link, does nothing.
		if (data != null && data.getLinkUrl() != null && !TextUtils.isEmpty(data.getLinkUrl())) {
			if (!TextUtils.isEmpty(data.getPdsLogJson())) {
				String pdsJson = data.getPdsLogJson();
				if (getContext() != null) {
					// Logging needs the hosting activity's log target. In any other context the
					// log is skipped, but navigation still happens.
					if (getContext() instanceof GMKTBaseActivity) {
						GMKTBaseActivity mActivity = (GMKTBaseActivity) getContext();
						if (!TextUtils.isEmpty(pdsJson)) {
							GMKTBaseActivity.sendPdsLog(mActivity.getPdsLogTarget(), pdsJson);
						}
					}
				}
			}
			LinkNavigator.navigate(getContext(), data.getLinkUrl(), "ANIM_TYPE_PUSH");
		}
	}
}
