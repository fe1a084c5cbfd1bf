/*
 * Shows a layer with a banner image and a close button, fading it in over 300 ms. start() packs
 * the type, URL and tracking URL into intent extras, and onCreate reads them back. TYPE_LOWER
 * swaps in a different banner image. Tapping the banner opens the URL through
 * DisplayUtils.openLink and finishes, and the close button only finishes.
 */
package com.ebay.kr.gmarketui.activity.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.ralmelix.R;

import o.DisplayUtils;
import o.ViewId;
import o.ViewInjector;

public class PostAddCartLayerActivity extends Activity implements View.OnClickListener{

    private static String TRACKING_URL_KEY = "TRACKING_URL";
    private static String URL_KEY = "URL";
    private static String TYPE_KEY = "TYPE";

    /**
     * Only TYPE_LOWER changes the banner; any other value, including the default 0, keeps the
     * layout's image.
     */
    public static int TYPE_NORMAL = 1;
    public static int TYPE_LOWER = 2;

    private String trackingUrl;
    private String url;
    private int type;

    @ViewId(R.id.item_detail_smartdelivery_layer_rl)
    private RelativeLayout item_detail_smartdelivery_layer_rl;
    @ViewId(value = R.id.item_detail_smartdelivery_layer_lower_iv, clickListener = "this")
    private ImageView item_detail_smartdelivery_layer_lower_iv;
    @ViewId(value = R.id.item_detail_smartdelivery_layer_close_btn_iv, clickListener = "this")
    private ImageView item_detail_smartdelivery_layer_close_btn_iv;

    public static void start(Context context, int type, String url, String trackingUrl) {
        Intent intent = new Intent(context, PostAddCartLayerActivity.class);
        intent.putExtra(TRACKING_URL_KEY, trackingUrl);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(TYPE_KEY, type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_detail_smartdelivery_layer_activity);
        ViewInjector.bindViews(this, this);
        ViewInjector.bindExtras(this);

        trackingUrl = getIntent().getStringExtra(TRACKING_URL_KEY);
        url = getIntent().getStringExtra(URL_KEY);
        // A missing type extra reads as 0 and is handled like TYPE_NORMAL.
        type = getIntent().getIntExtra(TYPE_KEY, 0);

        if (type == TYPE_LOWER) {
            item_detail_smartdelivery_layer_lower_iv.setImageResource(R.drawable.banner_vip_item_02_630);
        }

        // The animation is attached with setAnimation rather than started, so it runs from the
        // layer's first drawn frame.
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(300);
        item_detail_smartdelivery_layer_rl.setVisibility(View.VISIBLE);
        item_detail_smartdelivery_layer_rl.setAnimation(alpha);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_detail_smartdelivery_layer_close_btn_iv) {
            finish();
        } else if (v.getId() == R.id.item_detail_smartdelivery_layer_lower_iv) {
            DisplayUtils.openLink(this, url);
            finish();
        }
    }


}
