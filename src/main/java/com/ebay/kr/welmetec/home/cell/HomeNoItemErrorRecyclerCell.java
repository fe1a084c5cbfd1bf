/*
 * Shows one of three empty or error states for the home list. The state is picked by comparing the
 * item's view type id with HomeItemViewType ordinals. Each state sets its own image and message
 * and decides which of the two buttons shows. The go-home button calls
 * sydaRenRalmelixActivity.goHome.
 */
package com.ebay.kr.welmetec.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;

import smile.delivery.app.home.data.model.item.HomeItemViewType;

public class HomeNoItemErrorRecyclerCell extends BaseCell<ListItem> implements View.OnClickListener {

	@ViewId(id = R.id.iv_image)					private ImageView 	mIvImage;
	@ViewId(id = R.id.tv_message)					private TextView	mTvMessage;
	@ViewId(id = R.id.tv_btn_click_retry)						private TextView	mTvBtnClickRetry;
	@ViewId(id = R.id.tv_btn_click_go_home, click = "this")	private TextView	mTvBtnClickGoHome;
	private View rootView = null;

	public HomeNoItemErrorRecyclerCell(Context context) {
		super(context);
	}

	@Override
	public View createCellView(Context context, LayoutInflater inflater) {
		// Inflating against this cell without attaching lets the root take layout params suited to
		// this parent.
		View view = inflater.inflate(R.layout.recycler_home_item_noitem_error_cell, this, false);
		ViewInjector.bind(this, view);
		// The retry button goes to the base cell; onClick handles only the go-home button.
		registerClickableChild(mTvBtnClickRetry);

		rootView = view;

		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_btn_click_go_home) {
			sydaRenRalmelixActivity.goHome(getContext());
		}
	}

	@Override
	public void setData(ListItem data) {
		super.setData(data);

		// A null item hides the card and stops here, and a later item shows it again.
		if(data == null) {
			rootView.setVisibility(GONE);
			return;
		} else {
			rootView.setVisibility(VISIBLE);
		}

		// 아래 에러 메시지를 셋팅하기 위해서 모든 에러의 뷰 타입은 HomeItemViewType에서 관리한다.
		if (data.getViewTypeId() == HomeItemViewType.NoItem.ordinal()) {
			// The ids must come from these same enum ordinals, so reordering HomeItemViewType
			// changes which state each id maps to.
			mIvImage.setImageResource(R.drawable.error_img_server);
			mTvMessage.setText(R.string.smile_delivery_load_failure_no_item);
			mTvBtnClickGoHome.setVisibility(View.GONE);
			mTvBtnClickRetry.setVisibility(View.GONE);
		} else if (data.getViewTypeId() == HomeItemViewType.ErrorNetwork.ordinal()) {
			mIvImage.setImageResource(R.drawable.error_img_network);
			mTvMessage.setText(R.string.smile_delivery_load_failure_network_error);
			mTvBtnClickGoHome.setVisibility(View.GONE);
			// Only the network error offers retry.
			mTvBtnClickRetry.setVisibility(View.VISIBLE);
		} else if(data.getViewTypeId() == HomeItemViewType.ErrorUnknown.ordinal()) {
			mIvImage.setImageResource(R.drawable.error_img_server);
			mTvMessage.setText(R.string.smile_delivery_load_failure_unknown_error);
			// Only the unknown error offers the way home.
			mTvBtnClickGoHome.setVisibility(View.VISIBLE);
			mTvBtnClickRetry.setVisibility(View.GONE);
		} else {
			// Any other view type id hides the card, even though it was made visible just above.
			rootView.setVisibility(GONE);
		}

	}
}
