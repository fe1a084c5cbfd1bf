/*
 * Shows a block of up to five sponsor link ads under a fixed header with an ad-info button.
 * createView inflates and injects the layout, then hands the ad-info button to the inherited cell
 * click listener, so a click delegate must be set before the view is created. setData fills the
 * header and then binds each list item to one of five fixed slot views, giving each its own
 * position badge and click listener. SponsorLinkAdItemCell wraps one slot's subviews for that
 * binding.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.search.search.SearchSponsorLinkAdList;

import o.ViewInjector;
import common.ItemClickListener;
import o.ViewId;

public class SrpItemSponsorLinkAdCell extends BaseListCell<SearchSponsorLinkAdList> implements View.OnClickListener {


	/**
	 * Parallel to itemNoImageIds: index i pairs a slot view with its badge image, and both arrays
	 * match the loop bound of five in setData.
	 */
	private static int[] itemViewIds = new int[] {
		R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5
	};
	private static int[] itemNoImageIds = new int[] { 
		R.drawable.list_icon_sponsor_link_a, 
		R.drawable.list_icon_sponsor_link_b,
		R.drawable.list_icon_sponsor_link_c,
		R.drawable.list_icon_sponsor_link_d,
		R.drawable.list_icon_sponsor_link_e
	};


	@ViewId(value = 2131429012)
	View vHeader;

	@ViewId(value = 2131429016)
	View btnAdInfo;

	@ViewId(value = 2131429013)
	View vHeaderNormal;

	@ViewId(value = 2131429015)
	TextView tvHeaderTitle;

	public SrpItemSponsorLinkAdCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View rootView = inflater.inflate(R.layout.search_item_sponsor_link_ad, null);
		ViewInjector.inject((Object) this, (KeyEvent.Callback) rootView);
		ViewInjector.afterInject(this);

		View adInfoButton = this.btnAdInfo;
		// Failing fast here makes a missing delegate show up when the view is built rather than as
		// a dead button later.
		if (getOnListCellClickDelegate() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		}
		adInfoButton.setOnClickListener(cellClickListener);

		return rootView;
	}

	@Override
	public void setData(SearchSponsorLinkAdList item) {
		super.setData(item);
		
		btnAdInfo.setVisibility(View.VISIBLE);
		btnAdInfo.setTag(Integer.valueOf(99));
		vHeader.setVisibility(View.VISIBLE);
		vHeaderNormal.setVisibility(View.VISIBLE);
		tvHeaderTitle.setText("스폰서링크");
		
		// Only the header is set until the views exist; the item slots are filled only after view
		// initialization.
		if (!viewInitialized)
			return;
		for (int i = 0; i < 5; i++) {
			View itemView = findViewById(itemViewIds[i]);

			// Slots past the end of the list are hidden, and items past the fifth are never shown.
			// Item must be non-null.
			if (i < item.Item.size()) {
				itemView.setVisibility(View.VISIBLE);

				SponsorLinkAdItemCell itemCell = new SponsorLinkAdItemCell(itemView);
				final SearchSponsorLinkAdList.SponsorLinkItem sponsorLinkItem = item.Item.get(i);
				// Only the first visible slot hides its divider, so dividers appear only between
				// items.
				if (i == 0) {
					itemCell.itemDivider.setVisibility(View.GONE);
				} else {
					itemCell.itemDivider.setVisibility(View.VISIBLE);
				}
				itemCell.itemNo.setImageResource(itemNoImageIds[i]);
				itemCell.itemTitle.setText(sponsorLinkItem.Title);
				itemCell.itemLink.setText(sponsorLinkItem.vUrl);
				itemCell.itemDesc.setText(sponsorLinkItem.Desc);
				// A new listener carries this slot's wrapper and item, so clicks report the item
				// bound to that position.
				itemCell.itemView.setOnClickListener(new ItemClickListener(itemCell, sponsorLinkItem));
			} else {
				itemView.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		
	}

	public class SponsorLinkAdItemCell {
		View itemView;

		@ViewId(value = 2131429022)
		View itemDivider;

		@ViewId(value = 2131429172)
		TextView itemDesc;

		@ViewId(value = 2131429170)
		ImageView itemNo;

		@ViewId(value = 2131428781)
		TextView itemTitle;

		@ViewId(value = 2131429171)
		TextView itemLink;

		/**
		 * A new wrapper is built for each slot on every bind, and its fields are injected from
		 * that slot's own view.
		 */
		public SponsorLinkAdItemCell(View rootView) {
			ViewInjector.inject(this, rootView);
			itemView = rootView;
		}

	}

}
