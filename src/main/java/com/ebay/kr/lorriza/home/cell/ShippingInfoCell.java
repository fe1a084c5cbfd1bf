/*
 * Shows a shipping address and an optional delivery-time icon taken from a ShippingInfo, and
 * handles taps on them. setData either fills the views or hides the whole cell, and it stores the
 * data that onClick later reads. When a view is tapped, onClick first opens delivery info in a web
 * view, or sends a logged-out user to the login screen. It then sends the matching click-tracking
 * data for the address and delivery-time views.
 */
package com.ebay.kr.lorriza.home.cell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ebay.kr.lorriza.common.LorriZaUrlBuilder;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.LoginSession;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.common.DefaultUrls;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.mage.common.extension.ContextExtensions;

import model.ShippingInfo;
import o.ViewId;
import o.ViewInjector;

public class ShippingInfoCell extends RelativeLayout implements View.OnClickListener
{
    private View containerView;

	@ViewId(id = R.id.express_shop_info_address,click="this")
	TextView infoAddressView;
	@ViewId(id = R.id.express_shop_delivery_time,click="this")
	ImageView deliveryTimeView;
    @ViewId(id = R.id.express_shop_delivery_info_layout,click="this")
    RelativeLayout deliveryInfoLayout;

    private ShippingInfo cellData;

    private Context context;

	public ShippingInfoCell(Context context) {
        super(context);
        initView(context);
	}
	
	public ShippingInfoCell(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context=context;

        // Because attachToRoot is true, inflate returns this cell itself, so hiding containerView
        // later hides the entire cell.
        containerView = LayoutInflater.from(context).inflate(R.layout.express_shop_home_delivery_info, this, true);

        // setData and onClick read the annotated fields, so both constructors depend on this call
        // having run.
        ViewInjector.inject(this, containerView);
    }
	
	public void setData(ShippingInfo data)
	{
		if(data != null)
		{
            cellData = data;
			containerView.setVisibility(View.VISIBLE);

			infoAddressView.setText(data.getAddressText());

            // Boolean.TRUE.equals treats a null flag the same as false, so the icon is hidden in
            // that case.
            if(Boolean.TRUE.equals(data.getShowDeliveryTime())) {
                deliveryTimeView.setVisibility(View.VISIBLE);
                deliveryTimeView.setContentDescription(data.getDeliveryTimeDescription());
			}
			else
				deliveryTimeView.setVisibility(View.GONE);
		}
		else
			containerView.setVisibility(View.GONE);
	}

    @Override
    public void onClick(View view) {

        // This runs for every tapped view before the switch. The delivery info layout has no case,
        // so tapping it only opens delivery info.
        openDeliveryInfo();

        switch (view.getId())
        {
            case R.id.express_shop_info_address:
            {
                String sFeatureData = cellData.getAddressClickData();
                // Tracking data is sent only when the view's context is a GMKTBaseActivity;
                // otherwise the tap only opens delivery info.
                if(getContext() instanceof GMKTBaseActivity)
                {
                    GMKTBaseActivity sBaseActivity = (GMKTBaseActivity)getContext();
                    sBaseActivity.sendJsonClickEvent(sFeatureData);
                }
            }

            break;

            case R.id.express_shop_delivery_time:
            {
                String sFeatureData = cellData.getDeliveryTimeClickData();
                if(getContext() instanceof GMKTBaseActivity)
                {
                    GMKTBaseActivity sBaseActivity = (GMKTBaseActivity)getContext();
                    sBaseActivity.sendJsonClickEvent(sFeatureData);
                }
            }

            break;
        }
    }

    private void openDeliveryInfo() {
        if(LoginSession.LoginState.isLoggedIn() == false){
            Toast.makeText(context, "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();

            Intent loginIntent = new Intent(context, LoginWebViewActivity.class);
            // REORDER_TO_FRONT brings an existing login activity forward instead of starting
            // another copy of it.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(loginIntent);
        } else {
            if (cellData == null)
                return;
            String url = cellData.getDeliveryInfoUrl();

            // A non-empty server URL is passed through LorriZaUrlBuilder, and a null or empty one
            // falls back to the default delivery info URL.
            if (!TextUtils.isEmpty(url)) {
                url = LorriZaUrlBuilder.build(url);
            } else {
                url = DefaultUrls.deliveryInfoUrl();
            }

            Activity activity = ContextExtensions.toActivity(getContext());

            Intent sCommonWebViewIntent = new Intent(activity, CommonWebViewActivity.class);
            sCommonWebViewIntent.putExtra("web_url", url);


            // The web view is started for a result, with request code 0, from the activity found
            // behind this view's context.
            activity.startActivityForResult(sCommonWebViewIntent, 0);
        }
    }
}
