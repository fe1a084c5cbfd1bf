/*
 * Shows one mart item group as a full-width banner: inflateView builds the layout and sizes the
 * image to the screen, setData shows either the image or a text title, and onClick opens the
 * group's landing link or, failing that, posts its API URL as a category event on the shared
 * EventBus.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;

import o.DisplayUtils;
import app.event3.EventBus;
import o.ScreenSize;
import o.ViewId;
import o.ViewInjector;

public class MartItemTypeX2Cell extends BaseListCell<MartViewResult.ItemGroupResult> implements View.OnClickListener{
	@ViewId(id=R.id.ivBanner,parent="this") 	ImageView ivBanner;
	@ViewId(id=R.id.tvBanner,parent="this") 	TextView tvBanner;
	
	public MartItemTypeX2Cell(Context context) {
		super(context);
	}
	@Override
	public final View inflateView(Context context, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.view_mart_item_x2,null);
        ViewInjector.injectViews((Object) this, (KeyEvent.Callback) v);
        ViewInjector.injectEvents(this);
        // Banner width is the screen width less 20dp and the height follows from it, so a 1080px
        // screen at density 3 gives 20dp = 60px, width 1080 - 60 = 1020 and height 1020 * 88 / 680
        // = 132.
        Point size = ScreenSize.getSize(this.getContext());
		int width = DisplayUtils.dpToPx(getContext(), 20);
        width = size.x - width;
        // banner keeps a 680:88 aspect ratio
        float height = width * 88.0f / 680.0f;
        ivBanner.setLayoutParams(new RelativeLayout.LayoutParams(width, (int)height));
		return v;
	}
	@Override
	public void setData(final MartViewResult.ItemGroupResult data) {
		super.setData(data);
		// A null or empty ImageUrl shows the Title text in place of the image, so only one of the
		// two views is visible at a time.
		if(TextUtils.isEmpty(data.ImageUrl))
		{
			ivBanner.setVisibility(View.GONE);
			tvBanner.setVisibility(View.VISIBLE);
			tvBanner.setText(data.Title);
		}else
		{
			ivBanner.setVisibility(View.VISIBLE);
			tvBanner.setVisibility(View.GONE);
			displayImage(data.ImageUrl, ivBanner, true);
		}
	}

	@Override
	public void onClick(View v) {
		// LandingUrl wins over ApiUrl, and when both are empty the click does nothing.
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
