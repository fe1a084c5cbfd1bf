/*
 * Popup window that lists group items for selection below an anchor view. The constructor inflates
 * the layout, injects the annotated views and makes the popup focusable and dismissible by outside
 * touches. setData must run before showAtLocation, which reads groupResult and its select index.
 * setData builds the adapter on the first call and afterwards only updates the selected index,
 * while showAtLocation sizes the popup to the screen area below the anchor.
 */
package com.ebay.kr.gmarketui.activity.item.tab;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;

import java.util.ArrayList;

import o.AppContextHolder;
import o.AppContextHolder2;
import common.GroupItemsAdapter;
import common.GroupItemsSelectAdapterListener;
import o.ViewId;
import o.ViewInjector;

public class GroupItemsSelectBoxListPopup extends PopupWindow implements View.OnClickListener {

	/**
	 * Filled by ViewInjector.inject from the inflated layout; dimView is looked up with parent
	 * "this".
	 */
	@ViewId(id = R.id.listView)
	ListView listView;
	@ViewId(id = R.id.dim_view, parent = "this")
	View dimView;

	private Context context;

	private GroupItemsAdapter adapter;

	public GoodsGroupItemDataResult.GroupItemsGroupResult groupResult;
	private ArrayList groupVipItems;
	/**
	 * Null until a caller assigns it.
	 */
	public OnGroupItemSelectListener listener = null;

	public GroupItemsSelectBoxListPopup(Context context) {
		super(context);
		this.context = context;

		View view = LayoutInflater.from(context).inflate(
				R.layout.group_items_select_box_popup_layout, null);

		ViewInjector.inject(this, view);
		setContentView(view);// 设置显示视图
		// A background is set together with outside-touchable, which PopupWindow needs for outside
		// touches to close it on older platform versions.
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
	}

	public void setData(GoodsGroupItemDataResult.GroupItemsGroupResult result) {
		this.groupResult = result;
		// Each call copies the result's GroupVipItems into a new list.
		groupVipItems = new ArrayList();
		groupVipItems.addAll(result.GroupVipItems);
		// The first call creates the adapter with the list, the selected index and a listener
		// wrapping this popup, then attaches it. Later calls only move the selected index and
		// refresh.
		if (adapter == null) {
			adapter = new GroupItemsAdapter(context);
			adapter.items = groupVipItems;
			adapter.notifyDataSetChanged();
			adapter.selectIndex = result.getSelectIndex();
			adapter.itemSelectListener = new GroupItemsSelectAdapterListener(
					this);
			listView.setAdapter(adapter);
		} else {
			adapter.selectIndex = result.getSelectIndex();
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		int[] location = new int[2];
		// Creates the shared holder and its screen holder on first use, before reading the screen
		// size.
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance()
					.getApplicationContext());
		}
		AppContextHolder appCtxHolder = AppContextHolder.instance;
		if (appCtxHolder.screenHolder == null) {
			appCtxHolder.screenHolder = new AppContextHolder2(appCtxHolder.context);
		}
		int[] screenSize = appCtxHolder.screenHolder.getSize();
		parent.getLocationInWindow(location);
		// Moves y to the anchor's bottom edge; for example, an anchor top at 300 px with height
		// 100 and an incoming y of 0 gives y 400.
		y += location[1] + parent.getMeasuredHeight();
		this.setWidth(screenSize[0]);
		// Width fills the screen, and height is the space left below the anchor; with a 1920 px
		// tall screen and y 400, the popup is 1520 px tall.
		this.setHeight(screenSize[1] - y);
		// Scrolls the list so the currently selected group item is shown when the popup opens.
		listView.setSelection(groupResult.getSelectIndex());
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// A tap on the dimmed area closes the popup.
		case R.id.dim_view:
			GroupItemsSelectBoxListPopup.this.dismiss();
			break;
		default:
			break;
		}
	}

	/**
	 * Receives the group item the user picks from the list.
	 */
	public interface OnGroupItemSelectListener {
		void onGroupItemSelected(GoodsGroupItemDataResult.GroupVipItemResult item);
	}

}
