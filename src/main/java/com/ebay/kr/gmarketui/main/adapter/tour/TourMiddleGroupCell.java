/*
 * Draws a row of middle-group category selectors, each with an icon and a name, that split the
 * screen width evenly. setData rebuilds the selector views only when their count differs from the
 * item count, then restyles every selector from its item's selected flag. A tap on a selector
 * reads its index from the view tag, sends a tracking code for that index and posts a tour
 * category event carrying the item's API URL through the event dispatcher. setFloatView has to be
 * called before inflateView for the shadow placeholder to stay visible.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.tour.TourMainResult;

import o.ViewId;
import o.DeviceInfo;
import o.EventDispatcher;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.AppContextHolder2;
import o.Tracker;
import o.ViewInjector;

public class TourMiddleGroupCell extends BaseListCell<TourMainResult.TourGroupResult> implements View.OnClickListener {
    @ViewId(id = R.id.ll_group_category)
    LinearLayout groupCategoryContainer;

    @ViewId(id = R.id.lay_group_place_holder)
    View groupShadow;
    /**
     * Read only once, in inflateView, so setting it after inflation has no effect on the shadow.
     */
    private boolean floatView = false;

    public TourMiddleGroupCell(Context context) {
        super(context);
    }

    @Override
    public final View inflateView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.cell_item_tour_middle_group, null);

        ViewInjector.bind(this, convertView);
        ViewInjector.finishBinding(this);

        if (!floatView) {
            groupShadow.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only the selectors built in setData carry an index tag, so clicks on any other view are
        // ignored.
        if (v.getTag() != null) {
            int tag = (Integer) v.getTag();
        
            // The tag is the child index and is assumed to match the current item list's order.
            TourMainResult.TourGroupItemResult menu = data.Items.get(tag);
        
            RalmelixApplication application = RalmelixApplication.getInstance();
            if (application.tracker == null) {
                application.tracker = new Tracker(application.getApplicationContext());
            }
            Tracker tracker = application.tracker;
            String[] codes = Tracker.Codes.TC_TOURTAB_MIDDLE;
            // Only indices 0 through 4 send a tracking code, but the category event below is
            // posted for every index.
            if (tag < 5 && tag >= 0) {
                tracker.send(codes[tag], null);
            }
        
            String apiUrl = menu.ApiUrl;
            GMKTEvent event = new GMKTEvent();
            // The event carries the selected group's API URL, and its receivers are chosen by this
            // type string.
            event.type = "GM_TOUR_CATEGORY_EVENT";
            event.param = apiUrl;
            EventDispatcher.getInstance().post(event);
        }
    }

    public void setFloatView() {
        floatView = true;
    }

    @Override
    public void setData(TourMainResult.TourGroupResult data) {
        super.setData(data);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Selector views are reused when the item count is unchanged and rebuilt from scratch only
        // when it differs, so listeners and tags are set just once per layout.
        if (groupCategoryContainer.getChildCount() != this.data.Items.size()) {
            groupCategoryContainer.removeAllViews();
        
            // A fixed 55dp selector height, for example 165px at density 3.0.
            int selectorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, getContext().getResources().getDisplayMetrics());
        
            if (DeviceInfo.instance == null) {
                DeviceInfo.instance = new DeviceInfo(BaseApplication.current().getApplicationContext());
            }
            DeviceInfo deviceInfo = DeviceInfo.instance;
            if (deviceInfo.screenInfo == null) {
                deviceInfo.screenInfo = new AppContextHolder2(deviceInfo.context);
            }
            // Each selector takes an equal share of the screen width, for example 1080px over 4
            // items gives 270px each.
            int width = deviceInfo.screenInfo.getSize()[0]/this.data.Items.size();
        
            for (int i = 0; i < this.data.Items.size(); i++) {
                View v = inflater.inflate(R.layout.cell_selector_tour_middle_group, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        width,
                        selectorHeight);
            
                // The child index stored here is what onClick uses to find the item.
                v.setTag(i);
                v.setOnClickListener(this);
                groupCategoryContainer.addView(v, layoutParams);
            }
        }

        // Runs on every bind, even when the views were reused, so names, colors and icons always
        // follow the current data.
        for (int i = 0; i < this.data.Items.size(); i++) {
            TourMainResult.TourGroupItemResult menu = this.data.Items.get(i);

            View selector = groupCategoryContainer.getChildAt(i);
            ImageView image = (ImageView) selector.findViewById(R.id.iv_selector);
            TextView title = (TextView) selector.findViewById(R.id.tv_selector);
        
            title.setText(menu.MiddleGroupName);
        
            // Selected items get blue bold text and the "on" icon; all others get grey normal text
            // and the "off" icon.
            if (menu.IsSelected) {
                title.setTextColor(Color.rgb(25, 142, 246));
                title.setTypeface(null, Typeface.BOLD);
            
                ImageLoader.getInstance().load(menu.OnImageUrl, new ImageViewAware(image), null, null);
            } else {
                title.setTextColor(Color.rgb(153, 153, 153));
                title.setTypeface(null, Typeface.NORMAL);
            
                ImageLoader.getInstance().load(menu.OffImageUrl, new ImageViewAware(image), null, null);
            }
        }
    }


}
