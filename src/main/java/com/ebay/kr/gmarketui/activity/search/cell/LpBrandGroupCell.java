/*
 * Draws one row of up to three brand tiles and toggles a brand's selection when its tile is
 * tapped. createView builds one holder per slot in cellIds and hides them all. setData resets
 * every slot and then shows one per item, using the brand image when present and the brand name
 * otherwise, with the check mark taken from the owning BrandAdapter. onClick maps the tapped tile
 * back to its item through the view tag and edits the list held by BrandPanel.getSelectedBrands
 * for the adapter's owner.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel.BrandFinderItemResult;

import java.util.ArrayList;

import o.BrandPanel;
import o.BrandPanel.BrandAdapter;
import o.BrandPanel.BrandGroup;
import o.ViewInjector;
import o.ViewId;

/**
 * 브랜드 그룹 목록
 * 클릭 이벤트 처리
 */
public class LpBrandGroupCell extends BaseListCell<BrandGroup> implements OnClickListener {

	/**
	 * Item i of the group is drawn into slot i, so a group is expected to hold no more than these
	 * three entries.
	 */
	private int[] cellIds = {R.id.cell_0, R.id.cell_1, R.id.cell_2};
	private LpBrandBoxGropupItemCell[] cells = new LpBrandBoxGropupItemCell[cellIds.length];
	
	public LpBrandGroupCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.lp_brand_cell_group, null);
		
		for (int i=0; i<cellIds.length; i++) {
			View cellView = view.findViewById(cellIds[i]);
			cells[i] = new LpBrandBoxGropupItemCell(cellView);
			cells[i].root.setVisibility(View.INVISIBLE);
		}
		return view;
	}
	
	@Override
	public void setData(BrandGroup data) {
		super.setData(data);

		// Cells are reused, so every slot is reset first; slots past the last item stay invisible
		// but keep their layout space.
		for(int i=0; i<cellIds.length; i++) {
			cells[i].root.setVisibility(View.INVISIBLE);
			cells[i].cellImage.setVisibility(View.INVISIBLE);
			cells[i].cellText.setVisibility(View.GONE);
		}
		
		for (int i=0; i<data.items.size(); i++) {
			// An empty slot or a reference whose target is gone is skipped and its tile stays
			// hidden.
			if(data.items.get(i) == null || data.items.get(i).get() == null) continue;
			BrandFinderItemResult item = data.items.get(i).get();
			LpBrandBoxGropupItemCell cell = cells[i];
			cell.root.setVisibility(View.VISIBLE);
			// The index tag lets onClick find this tile's item again without a separate lookup.
			cell.root.setTag(i);
			cell.root.setOnClickListener(this);
			// Selection state comes from the adapter, not from the item, so the check mark matches
			// the panel's selected list.
			boolean selected = ((BrandAdapter)(adapterRef != null && adapterRef.get() != null ? adapterRef.get() : null)).isBrandSelected(item);
			cell.cellCheckbox.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
			cell.cellCheckbox.setTag(selected);
			if(!TextUtils.isEmpty(item.BrandonSubImg)) {
				cell.cellImage.setVisibility(View.VISIBLE);
				cell.cellText.setVisibility(View.GONE);
				loadImage(item.BrandonSubImg, cell.cellImage, false);
			}else {
				cell.cellImage.setVisibility(View.GONE);
				cell.cellText.setVisibility(View.VISIBLE);
				cell.cellText.setText(item.BrandName);
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Only tiles bound in setData carry an index tag; any other view is ignored.
		if(view.getTag() == null) return;
		int idx = (Integer)view.getTag();
		BrandFinderItemResult item = data.items.get(idx).get();
		BrandAdapter adapter = (BrandAdapter)(adapterRef != null && adapterRef.get() != null ? adapterRef.get() : null);
		adapter.notifyDataSetChanged();
		// Tapping a selected brand clears its flag, removes its entry from the selected list and
		// refreshes the panel.
		if(adapter.isBrandSelected(item)) {
			item.setSelected(false);
			ArrayList<BrandFinderItemResult> newBrandList = BrandPanel.getSelectedBrands(adapter.owner);
			// Entries match by BrandNo, so an entry is found even when it is a different object;
			// the break ends the loop right after the removal, before the iterator can detect the
			// change.
			for (BrandFinderItemResult brand : newBrandList) {
				if (brand.BrandNo.equals(item.BrandNo)) {
					BrandPanel.getSelectedBrands(adapter.owner).remove(brand);
					break;
				}
			}
			BrandPanel.updateSelection(adapter.owner);
		}else {
			// Selecting sets the flag, logs the item's event data when present, drops any entry
			// with the same BrandNo and then puts the item first in the selected list.
			item.setSelected(true);
			GMKTBaseActivity context = (GMKTBaseActivity)adapter.owner.getContext();
			String pdsLogJson = item.PdsLogJson;
			if(!TextUtils.isEmpty(pdsLogJson)) {
				GMKTBaseActivity.sendPdsLog(context.getPdsPage(), pdsLogJson);
			}
			ArrayList<BrandFinderItemResult> oldBrandList = BrandPanel.getSelectedBrands(adapter.owner);
			for (BrandFinderItemResult brand : oldBrandList) {
				if (brand.BrandNo.equals(item.BrandNo)) {
					BrandPanel.getSelectedBrands(adapter.owner).remove(brand);
					break;
				}
			}			
			BrandPanel.updateSelection(adapter.owner);
			// updateSelection runs before this insertion, so at that point the list does not yet
			// contain the newly chosen brand.
			BrandPanel.getSelectedBrands(adapter.owner).add(0, item);
		}
	}
	
	/**
	 * 내부 그룹 아이템 (브랜드 ItemView)
	 */
	private class LpBrandBoxGropupItemCell {
		@ViewId(id=R.id.cell_image)
		ImageView cellImage;
		
		@ViewId(id=R.id.cell_text)
		TextView cellText;
		
		@ViewId(id=R.id.cell_checkbox)
		ImageView cellCheckbox;
		
		View root;
		
		/**
		 * Each holder binds its image, text and check views from its own slot's root view, so the
		 * three holders never share views.
		 */
		public LpBrandBoxGropupItemCell(View root) {
			this.root = root;
			ViewInjector.inject(this, root);
		}
	}
}
