/*
 * Draws the header above the item detail section in one of two modes, chosen by the data's view
 * type. With type None it shows the title, the header button and the bottom bar. Any other type
 * hides those and shows a pinch icon with a fixed three-part message whose middle word is
 * coloured. Tapping the header button logs the click and opens the sliding web fragment with the
 * bound link URL.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.GoodsDetailViewShowType;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.ItemDetailDetailHeader;
import com.ebay.kr.gmarketui.activity.item.DetailSlidingWebFragment;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import o.ViewId;
import o.ViewInjector;

public class DetailHeaderCell extends BaseListCell<ItemDetailDetailHeader> implements OnClickListener {

	@ViewId(id = R.id.item_detail_detailshot_header_btn_ll, parent = "this")
	private LinearLayout item_detail_detailshot_header_btn_ll;

	@ViewId(id = R.id.item_detail_detailshot_header_title_tv)
	private TextView item_detail_detailshot_header_title_tv;

	@ViewId(id = R.id.item_detail_detail_header_pinch_iv)
	private ImageView item_detail_detail_header_pinch_iv;

	@ViewId(id = R.id.item_detail_detailshot_header_bottom_ll)
	private LinearLayout item_detail_detailshot_header_bottom_ll;

	public DetailHeaderCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.item_detail_detailshot_header, null);

		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.inject(this);
		return view;
	}

	@Override
	public void setData(ItemDetailDetailHeader data) {
		super.setData(data);
		// Only type None gets the plain title; every other view type falls into the pinch-message
		// branch.
		if (data.type == GoodsDetailViewShowType.None) {
			item_detail_detail_header_pinch_iv.setVisibility(View.GONE);
			item_detail_detailshot_header_title_tv.setText(data.title);
			item_detail_detailshot_header_btn_ll.setVisibility(View.VISIBLE);
			item_detail_detailshot_header_bottom_ll.setVisibility(View.VISIBLE);
		} else {
			// The message is kept in three pieces so the span bounds can be computed from their
			// lengths.
			final String CustomerHeaderText = "상품정보를 ";
			final String CustomerHeaderTextSpan = "확대";
			final String CustomerHeaderTextMore = "해서 볼 수 있어요.";

			SpannableStringBuilder spanBuilderCustomerHeader = new SpannableStringBuilder(CustomerHeaderText
					+ CustomerHeaderTextSpan + CustomerHeaderTextMore);
			// The span runs from the first piece's length to that plus the second piece's length,
			// so only the middle word is coloured. Exclusive bounds keep the colour from spreading
			// to text inserted at either edge.
			spanBuilderCustomerHeader.setSpan(new ForegroundColorSpan(Color.parseColor("#2E8DE5")),
					CustomerHeaderText.length(), CustomerHeaderText.length() + CustomerHeaderTextSpan.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			item_detail_detail_header_pinch_iv.setVisibility(View.VISIBLE);
			item_detail_detailshot_header_title_tv.setText(spanBuilderCustomerHeader);
			item_detail_detailshot_header_btn_ll.setVisibility(View.GONE);
			item_detail_detailshot_header_bottom_ll.setVisibility(View.GONE);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.item_detail_detailshot_header_btn_ll:
			// Logging needs only a GMKTBaseActivity, but the fragment opens only in a VIPActivity,
			// which also supplies its sold-out flag.
			if (getContext() instanceof GMKTBaseActivity) {
				((GMKTBaseActivity) getContext()).sendClickLog("200000382", "Utility");
			}

			if (getContext() instanceof VIPActivity) {
				final VIPActivity activity = (VIPActivity) getContext();
				// Uses the link URL from the header data last passed to setData.
				DetailSlidingWebFragment.show(activity, data.linkUrl, activity.mIsSoldOut);
			}

			break;
		}
	}
}
