/*
 * Renders a list cell with a left and a right entry taken from a DrawerCustomerCenter. createView
 * inflates and injects the views, setData binds each present entry's icon and title, and onClick
 * dispatches by button id to the matching entry, which opens its landing URL and sends its log
 * JSON.
 */
package com.ebay.kr.gmarketui.menu.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.common.DrawerResult;

import o.LinkNavigator;
import o.ViewId;
import o.ViewInjector;

public class MenuCustomerCenterCell extends BaseListCell<DrawerResult.DrawerCustomerCenter> implements View.OnClickListener {

	@ViewId(id = R.id.btn_left, parent = "this")
	RelativeLayout mRlBtnLeft;

	@ViewId(id = R.id.btn_right, parent = "this")
	RelativeLayout mRlBtnRight;

	@ViewId(id = R.id.iv_icon_left)
	ImageView mIvIconLeft;

	@ViewId(id = R.id.tv_title_left)
	TextView mTvTitleLeft;

	@ViewId(id = R.id.iv_icon_right)
	ImageView mIvIconRight;

	@ViewId(id = R.id.tv_title_right)
	TextView mTvTitleRight;

	public MenuCustomerCenterCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.cell_menu_customer_center, null);
		ViewInjector.inject(this, v);
		ViewInjector.inject(this);

		return v;
	}

	@Override
	public void setData(DrawerResult.DrawerCustomerCenter data) {
		super.setData(data);

		// The views are touched only when isViewCreated is set, since the injected fields are
		// filled in createView.
		if (isViewCreated) {
			final DrawerResult.Item left = data.getLeft();
			if (left != null) {
				bindItem(left, mIvIconLeft, mTvTitleLeft);
			}

			final DrawerResult.Item right = data.getRight();
			if (right != null) {
				bindItem(right, mIvIconRight, mTvTitleRight);
			}
		}
	}

	/**
	 * An empty icon URL or title leaves that view's earlier image or text in place.
	 */
	private void bindItem(DrawerResult.Item item, ImageView imageView, TextView textView) {
		// ICON
		if (!TextUtils.isEmpty(item.getIconUrl())) {
			loadImage(item.getIconUrl(), imageView, true);
		}

		// TITLE
		if (!TextUtils.isEmpty(item.getTitle())) {
			textView.setText(item.getTitle());
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks from any view other than the two buttons do nothing.
		switch (v.getId()) {
			case R.id.btn_left:
				if (data != null) {
					onItemClicked(data.getLeft());
				}
				break;

			case R.id.btn_right:
				if (data != null) {
					onItemClicked(data.getRight());
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Navigation and logging are independent: the first needs a non-empty landing URL, the second
	 * needs a GMKTBaseActivity context and non-empty log JSON, so either can run without the
	 * other.
	 */
	private void onItemClicked(DrawerResult.Item item) {
		// LandingUrl
		if (item != null && !TextUtils.isEmpty(item.getLandingUrl())) {
			LinkNavigator.open(getContext(), item.getLandingUrl(), null);
		}

		// PdsLog
		if (item != null && getContext() != null && getContext() instanceof GMKTBaseActivity && !TextUtils.isEmpty(item.getPdsLogJson())) {
			String pdsLogJson = item.getPdsLogJson();
			GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
			if (!TextUtils.isEmpty(pdsLogJson)) {
				GMKTBaseActivity.sendPdsLog(activity.getPdsScreenName(), pdsLogJson);
			}
		}
	}
}
