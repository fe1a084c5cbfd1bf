/*
 * Shows the action button at the bottom of the option layer, picking one of two buttons by model
 * type. A delivery model shows the right button, labelled for viewing the location. A plain option
 * model shows the centre button, which selects with the entered information. Both buttons forward
 * clicks to the base cell's cellClickListener, so a click delegate must be set before createView
 * runs.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.item.model.DeliveryOptionModel;
import com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel;
import com.ebay.kr.gmarketui.activity.item.model.OptionModel;

import o.ViewId;
import o.ViewInjector;

/**
 * 옵션 레이어의 선택 버튼 셀.
 * 
 */
public class OptionLayerSelectButtonCell extends BaseListCell<OptionBaseModel> {
	
	@ViewId(R.id.item_detail_option_select_right_btn)
	private Button mItemDetailOptionSelectRightBtn;
	
	@ViewId(R.id.item_detail_option_select_center_btn)
	private Button mItemDetailOptionSelectCenterBtn;
	
    public OptionLayerSelectButtonCell(Context context) {
    	super(context);
    }

	/**
	 * A model of any other subtype leaves both buttons as they were from the layout or an earlier
	 * bind.
	 */
	@Override
	public void setData(OptionBaseModel model, int priceFrom) {
		super.setData(model, priceFrom);
		
		if (model instanceof DeliveryOptionModel) {
			mItemDetailOptionSelectRightBtn.setText("위치보기");
			mItemDetailOptionSelectRightBtn.setVisibility(View.VISIBLE);
			mItemDetailOptionSelectCenterBtn.setVisibility(View.GONE);
		} else if (model instanceof OptionModel) {
			mItemDetailOptionSelectCenterBtn.setText("입력한 정보로 선택");
			mItemDetailOptionSelectCenterBtn.setVisibility(View.VISIBLE);
			mItemDetailOptionSelectRightBtn.setVisibility(View.GONE);
		}
	}
	
    @Override
    public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.item_detail_option_layer_select_button_cell, null);
		ViewInjector.inject(this, view);
		ViewInjector.injectListeners(this);
		
		// Both checks throw before any listener is attached, so a cell without a delegate is never
		// half wired.
		if (getClickDelegate() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		}
		mItemDetailOptionSelectCenterBtn.setOnClickListener(cellClickListener);
		if (getClickDelegate() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		}
		mItemDetailOptionSelectRightBtn.setOnClickListener(cellClickListener);
    	
    	return view;
    }
    
}
