/*
 * Cell that lays out store banners in rows of two images, each opening its landing address when
 * tapped. setData rebuilds the rows only when BaseListCell reports changed data, and stores each
 * item's LandingUrl as the tag of its half-row. onClick reads that tag back, records an event on
 * the application's shared EventTracker and opens the address through DisplayUtils.
 */
package com.ebay.kr.gmarketui.main.adapter.departmentstore;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.departmentstore.DepartmentStoreMainResult;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.DisplayUtils;
import o.EventTracker;
import o.ViewId;
import o.ViewInjector;

public class DepartmentStoreStoreLinkCell extends BaseListCell<DepartmentStoreMainResult.MainItemResult> implements View.OnClickListener {
    @ViewId(id = 2131428634)
    LinearLayout storeContainer;

    public DepartmentStoreStoreLinkCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.departmentstore_link, null);
        ViewInjector.inject((Object) this, (KeyEvent.Callback) inflate);
        ViewInjector.injectMembers(this);
        return inflate;
    }

    @Override
    public void setData(DepartmentStoreMainResult.MainItemResult mainItemResult) {
        super.setData(mainItemResult);
        // Unchanged data keeps the rows already built. Changed data clears the container first, so
        // rows from the previous item do not remain.
        if (dataChanged) {
            this.storeContainer.removeAllViews();
            LayoutInflater from = LayoutInflater.from(getContext());
            int size = mainItemResult.Shortcut.Item.size();
            // Each row shows two store links side by side
            for (int i = 0; i < size; i += 2) {
                // With five items, i runs 0, 2, 4, giving three rows; the right half of the last
                // row stays hidden.
                View inflate = from.inflate(R.layout.departmentstore_link_item, null);
                View findViewById = inflate.findViewById(R.id.two_ly);
                View findViewById2 = inflate.findViewById(R.id.llTwoRightContainer);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.ivLeftImageTwo);
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.ivRightImageTwo);
                // Both halves start INVISIBLE (4) rather than GONE, so an unused right half still
                // takes up its space and the left image keeps the width it has in full rows.
                findViewById.setVisibility(4);
                findViewById2.setVisibility(4);
                if (i == 0) {
                    imageView.setTag(this);
                }
                if (i < size) {
                    findViewById.setVisibility(0);
                    DepartmentStoreMainResult.StoreLinkItemResult storeLinkItemResult = mainItemResult.Shortcut.Item.get(i);
                    loadImage(storeLinkItemResult.ImageUrl, imageView);
                    // The landing address is carried as the view tag for onClick, and the listener
                    // is set only on halves that hold an item.
                    findViewById.setTag(storeLinkItemResult.LandingUrl);
                    findViewById.setOnClickListener(this);
                }
                if (i + 1 < size) {
                    findViewById2.setVisibility(0);
                    DepartmentStoreMainResult.StoreLinkItemResult storeLinkItemResult2 = mainItemResult.Shortcut.Item.get(i + 1);
                    loadImage(storeLinkItemResult2.ImageUrl, imageView2);
                    findViewById2.setTag(storeLinkItemResult2.LandingUrl);
                    findViewById2.setOnClickListener(this);
                }
                this.storeContainer.addView(inflate);
            }
        }
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Views whose tag is missing or not a String are ignored, so only halves filled by setData
        // respond.
        if (view.getTag() != null && (view.getTag() instanceof String)) {
            String str = (String) view.getTag();
            RalmelixApplication application = RalmelixApplication.getInstance();
            if (application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            application.eventTracker.trackEvent("715310006", null);
            DisplayUtils.openUrl(getContext(), str);
        }
    }
}
