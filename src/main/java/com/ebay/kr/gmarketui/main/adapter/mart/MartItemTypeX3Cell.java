/*
 * Shows one mart item group as a title-only row: inflateView builds the layout, setData shows or
 * hides the title, and onClick opens the group's landing link or else posts its API URL as a
 * category event on the shared EventBus.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;

import o.DisplayUtils;
import app.event3.EventBus;
import o.ViewId;
import o.ViewInjector;

public class MartItemTypeX3Cell  extends BaseListCell<MartViewResult.ItemGroupResult> implements View.OnClickListener{
	@ViewId(id=R.id.tvTitle,parent="this") 	TextView tvTitle;
	public MartItemTypeX3Cell(Context context) {
		super(context);
	}
	@Override
	public final View inflateView(Context context, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.view_mart_item_x3,null);
        ViewInjector.injectViews((Object) this, (KeyEvent.Callback) v);
        ViewInjector.injectEvents(this);
		return v;
	}
	@Override
	public void setData(final MartViewResult.ItemGroupResult data) {
		super.setData(data);
		// A null or empty Title hides the text view with GONE, so the row keeps no space for it.
		if(TextUtils.isEmpty( data.Title )){
			tvTitle.setVisibility(GONE);
		}else{
			tvTitle.setVisibility(VISIBLE);
			tvTitle.setText( data.Title );
		}
	}
	@Override
	public void onClick(View v) {
		// The landing link is tried first, the ApiUrl event is posted only when LandingUrl is
		// empty, and nothing happens when both are empty.
		if(TextUtils.isEmpty( model.LandingUrl ) == false){
			DisplayUtils.openLink(v.getContext(), model.LandingUrl );
		}else if(TextUtils.isEmpty( model.ApiUrl ) == false){
			final String apiUrl =  model.ApiUrl.toString();
    		final GMKTEvent event = new GMKTEvent();
    		event.type = "GM_MART_CATEGORY_EVENT";
    		event.data = apiUrl;
    		event.extra = null;
    		EventBus.getDefault().post(event);
		}
	}

}
