/*
 * Shows a compact item screen for one goods code, made of a content fragment and an option
 * fragment, with data from a MiniItemLoader. The loader is obtained from MiniItemLoaderManager by
 * goods code, and ContentFragment obtains one for the same code. start packs the goods code,
 * delivery flag, V3 URL and optional root page info into the intent, and onCreate reads them back.
 * onCreate then obtains the loader and registers a listener. onResume starts a load if nothing is
 * loaded yet. The listener either hands the data to OptionPresenter or handles the failure, and
 * onDestroy releases the loader.
 */
package com.ebay.kr.gmarketui.activity.miniitem;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.gmarketui.activity.item.ItemRootHolder;
import com.ebay.kr.gmarketui.activity.miniitem.data.MiniItemData;
import com.ebay.kr.gmarketui.activity.miniitem.fragment.ContentFragment;
import com.ebay.kr.gmarketui.activity.miniitem.loader.LoadListener;
import com.ebay.kr.gmarketui.activity.miniitem.loader.MiniItemLoader;
import com.ebay.kr.gmarketui.activity.miniitem.loader.MiniItemLoaderManager;
import com.ebay.kr.gmarketui.activity.option.ItemOptionContainerFragment;
import com.ebay.kr.gmarketui.activity.option.presenter.OptionPresenter;
import com.ebay.kr.mage.inject.Injected;
import com.ebay.kr.renewal_vip.model.ApiError;
import com.facebook.appevents.AppEventsLogger;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.HashMap;

import javax.inject.Inject;

public class MiniVipActivity extends GMKTBaseActivity implements View.OnClickListener, HasAndroidInjector {
    /**
     * Intent extra keys. start and onCreate use the same literal strings rather than these
     * constants, so both places must change together.
     */
    public static final String GOODS_CODE_EXTRA = "GOODS_CODE";
    public static final String IS_SMILE_DELIVERY_EXTRA = "IS_SMILE_DELIVERY";
    private static final String ROOT_GOODS_CODE_EXTRA = "ROOT_GOODS_CODE";
    private static final String ROOT_PDS_PAGE_PATH_EXTRA = "ROOT_PDS_PAGE_PATH";
    private static final String V3_URL_EXTRA = "V3_URL";
    /**
     * Fragment tags. onCreate also uses the same literal strings.
     */
    private final String contentFragmentTag;
    private final String optionFragmentTag;

    private String goodsCode;

    /**
     * Returned from androidInjector so Dagger can inject the fragments this activity hosts.
     */
    @Inject
    DispatchingAndroidInjector<Object> injector;

    /**
     * Set in onCreate only when an intent is present, and nulled in onDestroy. onResume
     * dereferences it without a check.
     */
    private MiniItemLoader itemLoader;
    private LoadListener miniItemListener;
    @Injected
    @Inject
    protected OptionPresenter optionPresenter;

    @ViewId(click = "this", id = R.id.rl_close)
    public RelativeLayout mRlCloseBtn;

    private String rootGoodsCode;
    private String rootPdsPagePath;

    private boolean welmeTec;
    private String v3Url;

    public MiniVipActivity() {
        this.contentFragmentTag = "CONTENT_FRAGMENT";
        this.optionFragmentTag = "OPTION_FRAGMENT";
        this.miniItemListener = new LoadListener() {
            @Override
            public void onLoadFailed() {
                // When nothing has loaded at all, the screen just closes. When data exists and
                // carries an ApiError, the message is toasted if present. A redirect URL then goes
                // to CommonWebViewActivity's buildSpmIntent, with the redirect param only when one
                // is set, and the screen closes. With no ApiError or no redirect URL, the screen
                // stays open.
                if (!MiniVipActivity.this.isFinishing()) {
                    if (!itemLoader.isLoaded()) {
                        finish();
                        return;
                    }
                    ApiError apiError = itemLoader.getData().getApiError();
                    if (apiError != null) {
                        if (!TextUtils.isEmpty(apiError.getMessage())) {
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(MiniVipActivity.this, apiError.getMessage(), 0).show();
                        }
                        String redirectUrl = apiError.getRedirectUrl();
                        if (!TextUtils.isEmpty(redirectUrl)) {
                            if (TextUtils.isEmpty(apiError.getRedirectParam())) {
                                CommonWebViewActivity.Companion.buildSpmIntent(MiniVipActivity.this, redirectUrl, false, null, "ANIM_TYPE_NONE");
                            } else {
                                CommonWebViewActivity.Companion.buildSpmIntent(MiniVipActivity.this, redirectUrl, false, null, "ANIM_TYPE_NONE", null, apiError.getRedirectParam());
                            }
                            finish();
                            // Zero animation resources suppress the exit transition when handing
                            // off to the redirect page.
                            overridePendingTransition(0, 0);
                        }
                    }
                }
            }

            @Override
            public void onLoaded(MiniItemData miniItemData) {
                // The root goods code, root page path and V3 URL are copied into the presenter and
                // the order data before setItemData, so they are in place when the presenter
                // processes the item.
                if (!MiniVipActivity.this.isFinishing()) {
                    optionPresenter.setRootGoodsCode(rootGoodsCode);
                    optionPresenter.setRootPdsPagePath(rootPdsPagePath);
                    miniItemData.getOrder().setV3Url(v3Url);
                    optionPresenter.setItemData(miniItemData);
                }
            }
        };
    }

    /**
     * The root page path and root goods code come only from a context that implements
     * ItemRootHolder. Both are added only when the path is non-empty, so a root goods code without
     * a path is dropped.
     */
    public static void start(Context context, String goodsCode, boolean isWelmeTec, String v3Url) {
        String rootPdsPagePath = null;
        String rootGoodsCode;
        if (context instanceof ItemRootHolder) {
            ItemRootHolder itemRootHolder = (ItemRootHolder) context;
            rootPdsPagePath = itemRootHolder.getRootPdsPagePath();
            rootGoodsCode = itemRootHolder.getRootGoodsCode();
        } else {
            rootGoodsCode = null;
        }
        Intent intent = new Intent(context, MiniVipActivity.class);
        intent.putExtra("GOODS_CODE", goodsCode);
        intent.putExtra("IS_SMILE_DELIVERY", isWelmeTec);
        intent.putExtra("V3_URL", v3Url);
        if (!TextUtils.isEmpty(rootPdsPagePath)) {
            intent.putExtra("ROOT_PDS_PAGE_PATH", rootPdsPagePath);
            intent.putExtra("ROOT_GOODS_CODE", rootGoodsCode);
        }
        // The push animation type is stored on the intent and also started on the calling context.
        BaseFragmentActivity.setIntentAnimType(intent, "ANIM_TYPE_PUSH");
        context.startActivity(intent);
        BaseFragmentActivity.startAnimation(context, "ANIM_TYPE_PUSH");
    }

    /**
     * Does nothing when no view has focus, because a window token is needed to hide the soft
     * keyboard.
     */
    public void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return this.injector;
    }

    @Override
    public HashMap<String, Object> getTrackingParams() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("goodscode", this.goodsCode);
        return hashMap;
    }

    @Override
    public void trackClick(String areaCode, String type) {
        // Sends the goods code as a JSON object string. For goodsCode "123" this gives
        // {"goodscode" : "123"}.
        super.trackClickWithData(areaCode, type, "{\"goodscode\" : \"" + this.goodsCode + "\"}");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Activity results go to the base class first and are then passed to the option presenter.
        this.optionPresenter.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_close) {
            trackClick("200001400", "utility");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mini_vip_activity);
        ViewInjector.bindActivity(this);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().getAttributes().width = -1;
        getWindow().getAttributes().height = -1;
        // setStatusBarColor needs API 21, hence the version check around the window flag changes.
        if (Build.VERSION.SDK_INT >= 21) {
            // Draw behind a transparent status bar
            Window window = getWindow();
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        }
        if (getIntent() != null) {
            this.goodsCode = getIntent().getStringExtra("GOODS_CODE");
            // Defaults to true when the extra is missing. start always sets it.
            this.welmeTec = getIntent().getBooleanExtra("IS_SMILE_DELIVERY", true);
            this.rootPdsPagePath = getIntent().getStringExtra("ROOT_PDS_PAGE_PATH");
            this.rootGoodsCode = getIntent().getStringExtra("ROOT_GOODS_CODE");
            // The loader is shared by goods code and must be released with the same code.
            // onDestroy does this with release(this, goodsCode).
            this.itemLoader = MiniItemLoaderManager.getInstance().obtain(this, this.goodsCode);
            this.itemLoader.addListener(this.miniItemListener);
            this.v3Url = getIntent().getStringExtra("V3_URL");
            // A null bundle means first creation. On recreation the fragment manager restores both
            // fragments, so adding them again would duplicate them.
            if (bundle == null) {
                Fragment contentFragment = ContentFragment.newInstance(this.goodsCode, this.welmeTec);
                ItemOptionContainerFragment optionFragment = ItemOptionContainerFragment.newInstance(this.welmeTec);
                getSupportFragmentManager().beginTransaction().replace(R.id.rl_content, contentFragment, "CONTENT_FRAGMENT").replace(R.id.option_container_layout, optionFragment, "OPTION_FRAGMENT").commit();
            }
            // The page path is overridden only when this screen was opened from a root item
            // screen.
            if (!TextUtils.isEmpty(this.rootPdsPagePath)) {
                setPdsPagePath(this.rootPdsPagePath);
            }
            // Logs a Facebook content-view event for this goods code, with the currency fixed to
            // KRW.
            Bundle bundle2 = new Bundle();
            bundle2.putString("fb_content_type", "product");
            bundle2.putString("fb_content_id", this.goodsCode);
            bundle2.putString("fb_currency", "KRW");
            AppEventsLogger.newLogger(this).logEvent("fb_mobile_content_view", bundle2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with obtain in onCreate. The field is cleared afterwards so this activity no
        // longer refers to the loader.
        MiniItemLoaderManager.getInstance().release(this, this.goodsCode);
        this.itemLoader = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only when no data is present, so resuming after a successful load does not fetch
        // again.
        if (!this.itemLoader.isLoaded()) {
            this.itemLoader.load();
        }
    }
}
