/*
 * Renders one "more" row for a look group. createView binds the views and makes this cell the
 * container's click listener, so it must run before setData and onClick. setData fills the label,
 * stores the landing URL as the container's tag and sets a top margin that depends on the Type.
 * onClick reads that tag back, logs a code chosen by Type and IsFashionTab, then opens the URL.
 */
package com.ebay.kr.gmarketui.main.adapter.look;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.look.LookMainResult;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.DisplayMetricsHelper;
import o.DisplayUtils;
import o.EventTracker;
import o.LandingUrlHandler;
import o.ViewId;
import o.ViewInjector;

public class LookGroupMoreCell extends BaseListCell<LookMainResult.LookGroupMore> implements View.OnClickListener {

    public LookGroupMoreCell(Context context) {
        super(context);
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @ViewId(id = R.id.view_brand_gallery_more_container) View moreContainer;
    @ViewId(id = R.id.text_brand_gallery_more) TextView moreText;
    @ViewId(id = R.id.view_brand_create_look_more_divider) View moreDivider;

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View v = layoutInflater.inflate(R.layout.look_group_more_cell, null);
        ViewInjector.inject(this, v);
        ViewInjector.inject(this);

        moreContainer.setOnClickListener(this);

        return v;
    }

    @Override
    public void setData(LookMainResult.LookGroupMore data) {
        super.setData(data);

        moreText.setText(data.DetailViewText);
        // The URL rides on the view tag, so onClick needs no other state; with a null URL a click
        // neither tracks nor navigates.
        moreContainer.setTag(data.MoreLandingUrl);

        // top margin in dp
        int dp = "SohoGallery".equalsIgnoreCase(data.Type) ? 13 : 9;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)moreContainer.getLayoutParams();
        // DisplayUtils.instance and its metricsHelper are shared, created on first use here and
        // reused by later binds.
        if(DisplayUtils.instance == null) {
            DisplayUtils.instance = new DisplayUtils(BaseApplication.getInstance().getApplicationContext());
        }
        DisplayUtils displayUtils = DisplayUtils.instance;
        if(displayUtils.metricsHelper == null) {
            displayUtils.metricsHelper = new DisplayMetricsHelper(displayUtils.context);
        }
        // applyDimension scales dp by screen density and the int cast truncates: 13 dp at density
        // 2.0 gives 26 px, while 9 dp at density 1.5 gives 13.5, stored as 13.
        params.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayUtils.metricsHelper.context.getResources().getDisplayMetrics());
        moreContainer.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        if(v.getTag() != null && v.getTag() instanceof String) {
            String landingUrl = (String)v.getTag();

            String code = null;
            // Type is matched ignoring case. Cast, BrandGallery and BrandBest each pick between
            // two codes by IsFashionTab, and SohoGallery has one code. Any other Type leaves code
            // null, and that null is still passed to trackEvent.
            if("Cast".equalsIgnoreCase(data.Type)) {
                code = data.IsFashionTab ? "716210009" : "716310008";
            } else if("SohoGallery".equalsIgnoreCase(data.Type)) {
                code = "716210011";
            } else if("BrandGallery".equalsIgnoreCase(data.Type)) {
                code = data.IsFashionTab ? "716210017" : "716310014";
            } else if("BrandBest".equalsIgnoreCase(data.Type)) {
                code = data.IsFashionTab ? "716210018" : "716310015";
            }

            RalmelixApplication application = RalmelixApplication.getApp();
            // The tracker lives on the application, is created on the first click and is kept for
            // later cells.
            if(application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            application.eventTracker.trackEvent(code, null);

            // Navigation runs after tracking, whichever code was chosen.
            LandingUrlHandler.openLandingUrl(getContext(), landingUrl);
        }
    }

}
