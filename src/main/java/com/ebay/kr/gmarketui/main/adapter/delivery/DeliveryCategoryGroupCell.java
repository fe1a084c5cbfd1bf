/*
 * Lays out the delivery page's categories as a grid of four items per row inside a
 * CategoryGroupView and routes taps to a LINK message. setData passes the list to the group view,
 * then rebuilds its row views only when the row count changes and refills every slot in each row.
 * Each filled slot is tagged with its Category, and the category's position is written into its
 * Index field. onClick later uses that index to choose a tracking event code.
 */
package com.ebay.kr.gmarketui.main.adapter.delivery;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryMain;

import o.AppContextHolder;
import o.AppContextHolder2;
import common.CategoryGroupView;
import common.DeliveryListAdapter;
import common.EventTracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.ViewId;
import o.ViewInjector;

public class DeliveryCategoryGroupCell extends BaseListCell<DeliveryMain.CategoryList> implements android.view.View.OnClickListener {

	@ViewId(id = R.id.categoryGroupView)
	CategoryGroupView vCategoryGroup;

	public DeliveryCategoryGroupCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.layout_delivery_listcell_category, this, false);
		// inject binds vCategoryGroup from the inflated layout; setData relies on that binding.
		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.finishInjection(this);
		return view;
	}

	@Override
	public void setData(DeliveryMain.CategoryList list) {
		super.setData(list);
		// The grid is rebuilt and refilled only when the base class reports changed data.
		if (dataChanged) {
			vCategoryGroup.setOnCategoryClickListener(this);
			vCategoryGroup.setCategoryList(list);

			CategoryGroupView groupView = vCategoryGroup;
			// With a null list, null items or no items, the grid is left as it is and nothing is
			// filled.
			if (groupView.categoryList == null || groupView.categoryList.items == null || groupView.categoryList.items.size() == 0) {
				return;
			}
			// four categories per row
			int rowCount = (int) Math.ceil(groupView.categoryList.items.size() * 1.0F / 4.0F);
			// Existing rows are reused when their count already matches; otherwise all rows are
			// removed and inflated again from a layout given by its numeric resource id.
			if (groupView.getChildCount() != rowCount) {
				groupView.removeAllViews();
				for (int row = 0; row < rowCount; row++) {
					ViewGroup rowView = (ViewGroup) CategoryGroupView.inflate(groupView.getContext(), 2130903295, null);
					// Every row except the last gets the group's rowSpacing as bottom padding, so
					// there is no spacing below the final row.
					if (row + 1 != rowCount) {
						rowView.setPadding(0, 0, 0, groupView.rowSpacing);
					}
					groupView.addView(rowView);
				}
			}
			for (int row = 0; row < rowCount; row++) {
				ViewGroup rowView = (ViewGroup) groupView.getChildAt(row);
				int size = groupView.categoryList.items.size();
				if (AppContextHolder.instance == null) {
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (holder.display == null) {
					holder.display = new AppContextHolder2(holder.context);
				}
				// The 70 dp icon size is converted to pixels with the display metrics; it is
				// applied only on small screens.
				int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70.0F, holder.display.context.getResources().getDisplayMetrics());
				for (int column = 0; column < 4; column++) {
					View itemView = rowView.findViewById(CategoryGroupView.ITEM_IDS[column]);
					// For example, with 10 categories there are 3 rows. Row 2 fills indices 8 and
					// 9 in columns 0 and 1 and hides columns 2 and 3.
					int index = row * 4 + column;
					if (index < size) {
						DeliveryMain.Category category = groupView.categoryList.items.get(index);
						// The position is stored on the category so onClick can map it to an event
						// code.
						category.Index = index;
						itemView.setVisibility(View.VISIBLE);
						ImageView iconView = (ImageView) itemView.findViewById(2131427937);
						ImageView overlayView = (ImageView) itemView.findViewById(2131428589);
						TextView nameView = (TextView) itemView.findViewById(2131428588);
						if (AppContextHolder.instance == null) {
							AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
						}
						AppContextHolder itemHolder = AppContextHolder.instance;
						if (itemHolder.display == null) {
							itemHolder.display = new AppContextHolder2(itemHolder.context);
						}
						// On small screens the icon and overlay become square at iconSize, and the
						// name label is placed just below the icon at the same width.
						if (AppContextHolder2.isSmallScreen()) {
							iconView.setLayoutParams(new RelativeLayout.LayoutParams(iconSize, iconSize));
							RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(iconSize, ViewGroup.LayoutParams.WRAP_CONTENT);
							nameParams.topMargin = iconSize;
							nameView.setLayoutParams(nameParams);
							overlayView.setLayoutParams(new RelativeLayout.LayoutParams(iconSize, iconSize));
						}
						ImageLoader.getInstance().displayImage(category.ImageUrl, new ImageViewAware(iconView), null, null);
						nameView.setText(category.CategoryName);
						itemView.setTag(category);
						// The click listener is the group view's categoryClickListener; onClick
						// reads the Category from the tag set on the line above.
						itemView.setOnClickListener(groupView.categoryClickListener);
					} else {
						// INVISIBLE rather than GONE keeps the empty slots' space, so the items in
						// a partial last row stay aligned with the columns above.
						itemView.setVisibility(View.INVISIBLE);
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() != null) {

			DeliveryMain.Category data = (DeliveryMain.Category) v.getTag();
			// A category with an empty LinkUrl does nothing when tapped: no message is sent and no
			// event is recorded.
			if (!TextUtils.isEmpty(data.LinkUrl)) {
				int actionCode = DeliveryListAdapter.LINK;
				String linkUrl = data.LinkUrl;
				if (getOnListCellMessageListener() == null)
					throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");

				getOnListCellMessageListener().onListCellMessage(actionCode, linkUrl, this);
				// 이벤트 추가
				RalmelixApplication application = RalmelixApplication.getRalmelixApplication();
				if (application.eventTracker == null) {
					application.eventTracker = new EventTracker(application.getApplicationContext());
				}
				EventTracker tracker = application.eventTracker;
				String[] eventCodes = EventTracker.EventCodes.CATEGORY_CODES;
				int index = data.Index;
				// An event is sent only for indices 0 to 14; categories at position 15 or later
				// open their link without any tracking event.
				if (index < 15 && index >= 0) {
					tracker.sendEvent(eventCodes[index], null);
				}
			}
		}
	}
}
