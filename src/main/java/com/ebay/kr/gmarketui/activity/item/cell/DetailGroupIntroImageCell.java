/*
 * Shows one intro image of a grouped item at full screen width and ties the cell to its host
 * activity's lifecycle, so the image is dropped on stop and loaded again on start. createView
 * registers the cell with the activity's listener registry through a weak reference. setData
 * optionally resizes the view height from the image's aspect ratio before handing the URL to the
 * image loader. onStop clears the drawable and onStart replays setData with the last bound data.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;

import java.lang.ref.WeakReference;

import o.AppContextHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import common.Lifecycle;
import app.im.sync.ListenerRegistry;
import o.AppContextHolder2;
import o.ViewId;
import o.ViewInjector;

public class DetailGroupIntroImageCell extends BaseListCell<GoodsGroupItemDataResult.GroupVipIntroImage> implements Lifecycle {
	@ViewId(value=2131428150) private ImageView item_intro_image;
	
    public DetailGroupIntroImageCell(Context context)
    {
        super(context);
    }
    @Override
    public final View createView(Context context, LayoutInflater layoutInflate)
    {
    	final View cellLayout = layoutInflate.inflate(2130903202, null);
    	ViewInjector.inject(this, cellLayout);
    	ViewInjector.finishInjection(this);
    	// 상위 Activity의 생명주기 이벤트를 전달받아 처리한다.
    	ListenerRegistry lifecycleRegistry = ((GMKTBaseActivity)getContext()).lifecycleRegistry;
    	if(lifecycleRegistry.listeners != null) {
    		lifecycleRegistry.listeners.add(new WeakReference<>(this));
    	}
    	return cellLayout;    	
    }
    
    @Override
    public void setData(GoodsGroupItemDataResult.GroupVipIntroImage introImageV)
    {
    	super.setData(introImageV);

    	if(mResizeImage){
    		// 화면 너비에 맞춰 이미지 높이를 계산한다.
    		if(AppContextHolder.instance == null) {
    			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
    		}
    		AppContextHolder appContextHolder = AppContextHolder.instance;
    		if(appContextHolder.screenInfo == null) {
    			appContextHolder.screenInfo = new AppContextHolder2(appContextHolder.context);
    		}
    		int[] screenSize = appContextHolder.screenInfo.getScreenSize();
    		// The height keeps the image's aspect ratio at screen width. For example, width 1080
    		// with a 600x400 image gives 1080 * 400 / 600 = 720. The float operand makes the math
    		// floating point, so a zero Width yields infinity or NaN, which the int cast turns
    		// into Integer.MAX_VALUE or 0.
    		int height = (int)((float)screenSize[0] * introImageV.Height / introImageV.Width);

    		// The height is written into the existing layout params; a view with no params keeps
    		// its inflated size.
    		if(item_intro_image.getLayoutParams() != null)
    			item_intro_image.getLayoutParams().height = height;
    	}

    	ImageLoader.getInstance().displayImage(introImageV.ImageUrl, new ImageViewAware(item_intro_image), null,null);
    }

    // onStop에서 해제한 이미지를 다시 불러온다.
	@Override
	public void onStart() {        
    	// If the activity starts before any data has been bound, there is nothing to reload.
    	if( mData != null) {
    		setData(mData);
    	}   
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
		// Clearing the drawable lets the view drop its bitmap while stopped; onStart loads it
		// again through setData.
		item_intro_image.setImageDrawable(null);		
	}
	@Override
	public void onDestroy() {
	}     
}
