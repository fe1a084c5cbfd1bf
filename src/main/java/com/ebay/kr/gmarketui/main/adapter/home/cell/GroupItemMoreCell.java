/*
 * Binds the trailing "more" entry of a home group, which shows only a title and opens the entry's
 * link on a tap. setData falls back to a fixed two-line label when the entry or its title is
 * missing. onClick keeps the same order as GroupItemCell: an optional log send through the hosting
 * GMKTBaseActivity, then navigation with a push animation. Both steps are skipped when the link is
 * empty.
 */
package com.ebay.kr.gmarketui.main.adapter.home.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

import o.LinkNavigator;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.ViewId;

public class GroupItemMoreCell extends BaseListCell<MobileHomeResult.HomeMainItemChildInfo> implements View.OnClickListener {
	@ViewId(id = R.id.tv_title)
	TextView mTvTitle;

	public GroupItemMoreCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_home_group_item_more, null);
		ViewInjector.bind(this, view);
		ViewInjector.bindClicks(this);
		// Listening on the cell itself makes the whole entry tappable.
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
		// This method checks for null data, so binding null shows the fallback label instead of
		// failing.
		if (data != null && !TextUtils.isEmpty(data.getTitle())) {
			mTvTitle.setText(data.getTitle());
		} else {
			// The newline splits the fallback label over two lines.
			mTvTitle.setText("연관상품\n더보기");
		}
	}

	@Override
	public void onClick(View view) {
		// An unbound cell or an entry without a link ignores taps.
		if (data != null && data.getLinkUrl() != null && !TextUtils.isEmpty(data.getLinkUrl())) {
			if (!TextUtils.isEmpty(data.getPdsLogJson())) {
				String pdsJson = data.getPdsLogJson();
				if (getContext() != null) {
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
