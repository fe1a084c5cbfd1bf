/*
 * Renders one live home-shopping timetable entry as a list cell. setData fills the company header,
 * broadcast-type icons, program image, price, smile cash, bundle strip and bottom banner from a
 * LiveTimetableItem, and updateBadges then finishes the info label and the banner. For live and
 * special broadcasts, a Handler on the UI thread runs the cell once per second to rewrite the
 * remaining-time label from server time, until the end time passes. The timer starts on attach, on
 * regained window focus and on setData, and it is released on detach, on lost focus and when the
 * broadcast ends. Taps on the marked views reach onClick, which opens links or the player and
 * reports area codes to the hosting GMKTBaseActivity.
 */
package com.ebay.kr.syrotro.corner.tabs.cell;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.base.annotation.ViewInject;
import com.ebay.kr.base.annotation.ViewInjector;
import com.ebay.kr.base.callback.ResponseCallback;
import com.ebay.kr.base.model.BaseItemData;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.apps.LoginSession;
import com.ebay.kr.gmarket.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.LogIn;
import com.ebay.kr.gmarket.common.UrlConstants;
import com.ebay.kr.gmarket.common.ScreenRouter;
import com.ebay.kr.gmarket.common.LinkRouter;
import com.ebay.kr.gmarket.util.display.metrics.DisplayUtil;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.syrotro.common.BroadcastTimeUtil;
import com.ebay.kr.syrotro.common.ServerTimeManager;
import com.ebay.kr.syrotro.player.ui.SyroTroPlayerActivity;

import app.core.shared.analytics.TrackingCodes;
import app.core.shared.log.AppLog;
import app.core.shared.model.broadcast.company.HomeShoppingCompany;
import app.core.shared.model.homeshopping.corner.timetable.BundleProductItem;
import app.core.shared.model.homeshopping.corner.timetable.LiveTimetableItem;
import app.core.shared.network.ApiRequest;
import app.core.shared.view.dialog.FavoriteAddedDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The cell is its own Runnable, so the Handler posts and removes this same instance;
 * removeCallbacks(this) in releaseTimer relies on that identity.
 */
public class TimetableLiveItemCell extends BaseListCell<LiveTimetableItem> implements Runnable, View.OnClickListener {
    /**
     * Created once in createCellView and reused; setData replaces its items for each bound entry.
     */
    private BundleProductAdapter bundleAdapter;
    /**
     * Registered with click = "this", so taps land in the ll_bottom case of onClick.
     */
    @ViewInject(click = "this", id = R.id.ll_bottom)
    RelativeLayout mLlBottom;
    @ViewInject(id = R.id.iv_bottom_coupon)
    ImageView mIvBottomCoupon;
    @ViewInject(id = R.id.tv_bottom_bold_text)
    TextView mTvBottomBoldText;
    @ViewInject(id = R.id.tv_bottom_text)
    TextView mTvBottomText;
    @ViewInject(id = R.id.tv_info_text)
    TextView mTvInfoText;
    /**
     * Non-null only while a tick chain is scheduled; startTimer and releaseTimer are its only
     * writers.
     */
    private Handler timerHandler;
    private final int timerTickMillis = 1000;

    /**
     * Adapter for the horizontal bundle strip; its item type is BaseItemData, which is why setData
     * copies the bundle list into a list of that type.
     */
    private class BundleProductAdapter extends BaseListAdapter<BaseItemData> {
        public BundleProductAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void registerCells() {
            // Maps BundleProductItem data to BundleProductItemCell, the only cell this adapter
            // registers.
            registerCell(BundleProductItem.class, BundleProductItemCell.class);
        }
    }

    /**
     * Small card in the bundle strip showing an image, title, price and a sold-out mark.
     */
    public static class BundleProductItemCell extends BaseListCell<BundleProductItem> {
        @ViewInject(id = R.id.iv_bundle_product_img)
        private ImageView mBundleImg;
        @ViewInject(id = R.id.tv_bundle_product_price)
        private TextView mBundlePrice;
        @ViewInject(id = R.id.iv_bundle_soldout)
        private ImageView mBundleSoldout;
        @ViewInject(id = R.id.tv_bundle_product_title)
        private TextView mBundleTitle;

        public BundleProductItemCell(Context context) {
            super(context);
        }

        @Override
        public View createCellView(Context context, LayoutInflater inflater) {
            // Inflated without a parent, so layout parameters on the XML root are not applied
            // here.
            View view = inflater.inflate(R.layout.home_shopping_corner_timetable_live_bundle_item, null);
            ViewInjector.inject(this, view);
            // Sets the card itself as the item click view; the adapter's item listener is
            // bundleClickListener, set in createCellView.
            setItemClickView(this);
            return view;
        }

        @Override
        public void setData(BundleProductItem itemData) {
            super.setData(itemData);
            // A null item leaves the views showing whatever was bound before.
            if (itemData != null) {
                loadImage(itemData.getImageUrl(), this.mBundleImg);
                this.mBundleTitle.setText(itemData.getTitle());
                this.mBundlePrice.setText(itemData.getPrice());
                // Visibility 0 is VISIBLE and 8 is GONE, the Android values used throughout; both
                // branches are needed because cells are reused.
                if (itemData.isSoldOut()) {
                    this.mBundleSoldout.setVisibility(0);
                } else {
                    this.mBundleSoldout.setVisibility(8);
                }
            }
        }
    }

    // Gives every bundle item a right gap, with a wider one after the last item
    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        private int itemSpacing;
        private int lastItemSpacing;

        public ItemSpacingDecoration(int spacing, int endPadding) {
            this.itemSpacing = spacing;
            this.lastItemSpacing = endPadding;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With three items, positions 0 and 1 are below 2 and get itemSpacing (8dp from
            // createCellView), while position 2 gets lastItemSpacing (12dp); a view with no
            // adapter position (-1) also gets itemSpacing.
            if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1) {
                outRect.right = this.itemSpacing;
            } else {
                outRect.right = this.lastItemSpacing;
            }
        }
    }

    public TimetableLiveItemCell(Context context) {
        super(context);
    }

    /**
     * Releasing first keeps a single tick chain, since setData, attach and focus gain can each
     * call this.
     */
    private void startTimer() {
        if (this.timerHandler != null) {
            releaseTimer();
        }
        // The no-argument Handler binds to the calling thread's Looper, the UI thread here, so run
        // may touch views.
        this.timerHandler = new Handler();
        // post rather than postDelayed makes the first remaining-time update immediate.
        this.timerHandler.post(this);
    }

    /**
     * Must run after setData has set the smile cash block's visibility, because the separator
     * decision reads it.
     */
    private void updateBadges() {
        if (this.data.isBigSmileItem()) {
            this.mEventLogo.setVisibility(0);
            displayImage(this.data.getBigSmileImageUrl(), this.mEventLogo, false);
        } else {
            this.mEventLogo.setVisibility(8);
        }
        // Info label priority: server text when enabled and non-empty, then delivery type 3
        // (same-day delivery text), then type 1 (free delivery text); when none matches, the label
        // keeps its previous text and visibility.
        if (this.data.isInfoTextEnabled() && !TextUtils.isEmpty(this.data.getInfoText())) {
            this.mTvInfoText.setVisibility(0);
            this.mTvInfoText.setText(this.data.getInfoText());
        } else if (this.data.getDeliveryType() == 3) {
            this.mTvInfoText.setText("당일배송");
            this.mTvInfoText.setVisibility(0);
        } else if (this.data.getDeliveryType() == 1) {
            this.mTvInfoText.setText("무료배송");
            this.mTvInfoText.setVisibility(0);
        }
        // The separator appears only when both the smile cash block and the info label are
        // visible.
        if (this.mSmilecashLayout.getVisibility() == 0 && this.mTvInfoText.getVisibility() == 0) {
            this.mIvSeperator.setVisibility(0);
        } else {
            this.mIvSeperator.setVisibility(8);
        }
        // Bottom type picks the banner: "N" hides it, "THEME" needs both theme texts or hides,
        // "SALE" also shows the coupon icon, and any other value, null included, hides it.
        if (TextUtils.equals("N", this.data.getBottomType())) {
            this.mLlBottom.setVisibility(8);
        } else if (TextUtils.equals("THEME", this.data.getBottomType())) {
            // The early return skips nothing, since this if chain is the method's last statement.
            if (this.data.getThemeText() == null || this.data.getThemeBoldText() == null) {
                this.mLlBottom.setVisibility(8);
                this.mIvBottomCoupon.setVisibility(8);
                return;
            }
            this.mLlBottom.setVisibility(0);
            this.mTvBottomText.setText(this.data.getThemeText());
            this.mTvBottomBoldText.setText(this.data.getThemeBoldText());
            this.mIvBottomCoupon.setVisibility(8);
        } else if (TextUtils.equals("SALE", this.data.getBottomType())) {
            this.mLlBottom.setVisibility(0);
            this.mIvBottomCoupon.setVisibility(0);
            this.mTvBottomText.setText(this.data.getSaleText());
            this.mTvBottomBoldText.setText(this.data.getSaleBoldText());
        } else {
            this.mLlBottom.setVisibility(8);
            this.mIvBottomCoupon.setVisibility(8);
        }
    }

    /**
     * Not logged in: shows a short toast (duration 0 is LENGTH_SHORT), opens the LogIn activity
     * and leaves the favorite flag unchanged.
     */
    private void toggleFavorite(View view, LiveTimetableItem item) {
        if (!LoginSession.INSTANCE.isLoggedIn()) {
            Toast.makeText(view.getContext(), "로그인이 필요합니다.", 0).show();
            Intent intent = new Intent(view.getContext(), LogIn.class);
            intent.addFlags(131072);
            view.getContext().startActivity(intent);
            return;
        }
        // Flips the flag on the item first, so the button state and later rebinds follow the new
        // value.
        item.setFavorite(!item.isFavorite());
        if (item.isFavorite()) {
            this.mFavoriteBtn.setSelected(true);
            // Adding sends CustNo and the goods code to the add-favorite URL; both callbacks are
            // empty, so the result is not checked and the dialog shows right away.
            HashMap<String, String> param = new HashMap<>();
            param.put("CustNo", LoginSession.INSTANCE.getCustNo());
            param.put("GoodsCodeList", item.getGoodsCode());
            new ApiRequest().setResponseHandler(GoodsGroupData.class, new ResponseCallback<GoodsGroupData>() {
                @Override
                public void onComplete(GoodsGroupData data) {
                }

                @Override
                public void onError(int statusCode, String errorMessage) {
                }
            }).request(UrlConstants.getAddFavoriteUrl(), param);
            showFavoriteDialog();
            return;
        }
        // Removing only deselects the button; this branch sends no request.
        this.mFavoriteBtn.setSelected(false);
    }

    private void showFavoriteDialog() {
        FavoriteAddedDialog.Companion.create(getContext()).show();
    }

    @Override
    public View createCellView(Context context, LayoutInflater inflater) {
        // With attachToRoot false, the inflated view is returned rather than added to this cell
        // here.
        View view = inflater.inflate(R.layout.home_shopping_corner_timetable_live_cell, this, false);
        ViewInjector.inject(this, view);
        this.bundleAdapter = new BundleProductAdapter(getContext());
        this.bundleAdapter.setOnItemClickListener(this.bundleClickListener);
        this.mBundleProducts.setAdapter(this.bundleAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Orientation 0 is horizontal, which gives a side-scrolling bundle strip.
        layoutManager.setOrientation(0);
        this.mBundleProducts.setLayoutManager(layoutManager);
        this.mBundleProducts.addItemDecoration(new ItemSpacingDecoration((int) DisplayUtil.dpToPx(getContext(), 8.0f), (int) DisplayUtil.dpToPx(getContext(), 12.0f)));
        // The program image spans the screen width minus 14dp, and its height comes from
        // getRatioHeight given that width and the 346 by 180 design size.
        int imageWidth = DisplayUtil.getScreenSize(getContext()).x - ScreenRouter.dpToPixel(getContext(), 14.0f);
        int imageHeight = (int) DisplayUtil.getRatioHeight(imageWidth, this.programImageWidth, this.programImageHeight);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imageWidth, imageHeight);
        this.mProgramImg.setLayoutParams(params);
        this.mProgramImg.getLayoutParams().height = imageHeight;
        // The divider starts hidden; setData shows it only when bundles exist.
        this.line.setVisibility(8);
        return view;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the tick when a recycled cell comes back on screen.
        startTimer();
    }

    @Override
    public void onClick(View v) {
        // Each case tracks at most one area code and then returns; except for ll_bottom, tracking
        // happens only when the context is non-null and a GMKTBaseActivity.
        switch (v.getId()) {
            case R.id.iv_company_logo:
            case R.id.tv_company_name:
                // Opens the company link only when a company exists, but tracks the company area
                // code either way.
                if (getData() != null) {
                    if (getData().getCompany() != null) {
                        LinkRouter.open(getContext(), getData().getCompany().getLinkUrl(), null);
                    }
                    if (getContext() != null && (getContext() instanceof GMKTBaseActivity)) {
                        String areaCode = getData().getCompanyAreaCode();
                        AppLog.d("AreaCode", "livetimetable : " + areaCode);
                        ((GMKTBaseActivity) getContext()).trackAreaCode(areaCode);
                        return;
                    }
                    return;
                }
                return;
            // Toggles first, then tracks the favorite area code, whether or not the user was
            // logged in.
            case R.id.iv_favorite:
                if (getData() != null) {
                    toggleFavorite(v, getData());
                    if (getContext() != null && (getContext() instanceof GMKTBaseActivity)) {
                        String areaCode = getData().getFavoriteAreaCode();
                        AppLog.d("AreaCode", "livetimetable : " + areaCode);
                        ((GMKTBaseActivity) getContext()).trackAreaCode(areaCode);
                        return;
                    }
                    return;
                }
                return;
            case R.id.iv_play_icon:
            case R.id.iv_program_img:
            case R.id.iv_program_img_dim:
                // Type 0 always opens the goods page; other types start the player on the
                // company's channel only when both a company and a video URL exist, and otherwise
                // fall back to the goods page.
                if (getData() != null) {
                    if (getData().getBroadcastType().intValue() == 0) {
                        LinkRouter.open(getContext(), getData().getGoodsLinkUrl(), null);
                    } else if (getData().getCompany() == null || TextUtils.isEmpty(getData().getVideoUrl())) {
                        LinkRouter.open(getContext(), getData().getGoodsLinkUrl(), null);
                    } else {
                        SyroTroPlayerActivity.startPlayer(getContext(), getData().getCompany().getChannelCode(), null);
                    }
                    if (getContext() != null && (getContext() instanceof GMKTBaseActivity)) {
                        String areaCode = getData().getProgramAreaCode();
                        AppLog.d("AreaCode", "livetimetable : " + areaCode);
                        ((GMKTBaseActivity) getContext()).trackAreaCode(areaCode);
                        return;
                    }
                    return;
                }
                return;
            case R.id.ll_bottom:
                if (getData() != null) {
                    if ("THEME".equals(getData().getBottomType())) {
                        ScreenRouter.openLink(getContext(), getData().getThemeLinkUrl(), null);
                    } else if ("SALE".equals(getData().getBottomType())) {
                        ScreenRouter.openLink(getContext(), getData().getSaleLinkUrl(), null);
                    }
                    // Tracking indexes the bottom area code table with getBottomTrackingIndex, so
                    // that index must fall inside the table; it runs even when the bottom type
                    // matched neither link.
                    if (getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity) getContext()).trackAreaCodeWithParam(((TrackingCodes) null).BOTTOM_AREA_CODES[getData().getBottomTrackingIndex()], getData().getBottomTrackingParam());
                        return;
                    }
                    return;
                }
                return;
            case R.id.ll_product_title:
            case R.id.rl_product_info:
                // The title and product info areas both open the goods page.
                if (getData() != null) {
                    LinkRouter.open(getContext(), getData().getGoodsLinkUrl(), null);
                    if (getContext() != null && (getContext() instanceof GMKTBaseActivity)) {
                        String areaCode = getData().getProductAreaCode();
                        AppLog.d("AreaCode", "livetimetable : " + areaCode);
                        ((GMKTBaseActivity) getContext()).trackAreaCode(areaCode);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tick so a detached cell no longer posts updates.
        releaseTimer();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Ticking pauses while the window is unfocused; regaining focus restarts it, and the first
        // tick stops it again if the stored end time has passed.
        if (!hasWindowFocus) {
            releaseTimer();
        } else {
            startTimer();
        }
    }

    /**
     * Does nothing when no handler exists; otherwise it removes pending ticks and clears the
     * field, so startTimer builds a fresh Handler.
     */
    public void releaseTimer() {
        Handler handler = this.timerHandler;
        if (handler != null) {
            handler.removeCallbacks(this);
            this.timerHandler = null;
        }
    }

    // Reschedules itself every second to refresh the remaining broadcast time
    @Override
    public void run() {
        // The next tick is scheduled before the update so that updateRemainTime can cancel it
        // through releaseTimer; in the reverse order releaseTimer would null timerHandler before
        // this call and the call would throw.
        this.timerHandler.postDelayed(this, 1000);
        updateRemainTime(getData());
    }

    public void updateRemainTime(LiveTimetableItem item) {
        // Compares server time, not the device clock, against playEndTime from setData.
        long systemTime = ServerTimeManager.getInstance().getCurrentTime();
        long remainTime = this.playEndTime - systemTime;
        if (remainTime > 0) {
            // Shows one second less than what remains: with 5,000 ms left the label gets
            // formatDuration(4000).
            this.mPlayTimeText.setText(BroadcastTimeUtil.formatDuration(remainTime - 1000));
            return;
        }
        // With zero or negative time left, shows the broadcast-ended text and stops ticking.
        this.mPlayTimeText.setText("방송종료");
        releaseTimer();
    }

    @Override
    public void setData(LiveTimetableItem item) {
        super.setData(item);
        // A null item rebinds nothing and leaves the timer as it was.
        if (item != null) {
            HomeShoppingCompany company = item.getCompany();
            // Without a company, the logo and name keep their previous content.
            if (company != null) {
                loadImage(company.getLogoUrl(), this.mCompanyLogo);
                this.mCompanyName.setText(company.getName());
            }
            this.mIconLayout.setVisibility(0);
            // getBroadcastType is unboxed, so it must be non-null. Type 1 shows the live icon,
            // tag, play icon and remaining time.
            if (item.getBroadcastType().intValue() == 1) {
                this.mLiveIcon.setVisibility(0);
                this.mSpecialIcon.setVisibility(8);
                this.mVodIcon.setVisibility(8);
                this.mSpecialTag.setVisibility(0);
                this.mPlayIcon.setVisibility(0);
                this.mPlayTimeText.setVisibility(0);
            } else if (item.getBroadcastType().intValue() == 2) {
                this.mLiveIcon.setVisibility(8);
                this.mSpecialIcon.setVisibility(0);
                this.mVodIcon.setVisibility(8);
                this.mSpecialTag.setVisibility(0);
                if (!TextUtils.isEmpty(item.getVideoUrl())) {
                    this.mPlayIcon.setVisibility(0);
                } else {
                    this.mPlayIcon.setVisibility(8);
                }
                this.mPlayTimeText.setVisibility(0);
            } else if (item.getBroadcastType().intValue() == 3) {
                this.mLiveIcon.setVisibility(8);
                this.mSpecialIcon.setVisibility(8);
                this.mVodIcon.setVisibility(0);
                this.mPlayIcon.setVisibility(0);
                this.mSpecialTag.setVisibility(8);
                this.mPlayTimeText.setVisibility(8);
            } else {
                // Any other type: visibility 4 is INVISIBLE, which hides the icon row but keeps
                // its space.
                this.mIconLayout.setVisibility(4);
                this.mSpecialTag.setVisibility(8);
                this.mPlayIcon.setVisibility(8);
                this.mPlayTimeText.setVisibility(8);
            }
            // The dim overlay covers the program image whenever a video URL exists.
            if (!TextUtils.isEmpty(item.getVideoUrl())) {
                this.mProgramImgDim.setVisibility(0);
            } else {
                this.mProgramImgDim.setVisibility(8);
            }
            if (item.isSoldOut()) {
                this.mSoldout.setVisibility(0);
            } else {
                this.mSoldout.setVisibility(8);
            }
            this.mTitle.setText(item.getTitle());
            if (!TextUtils.isEmpty(item.getDescription())) {
                this.mDesc.setVisibility(0);
                // Below API 24 the one-argument fromHtml is used; from 24 on, the overload with
                // flags is used.
                if (Build.VERSION.SDK_INT < 24) {
                    this.mDesc.setText(Html.fromHtml(item.getDescription()));
                } else {
                    this.mDesc.setText(Html.fromHtml(item.getDescription(), 63));
                }
            } else {
                this.mDesc.setVisibility(8);
            }
            loadImage(item.getProgramImageUrl(), this.mProgramImg);
            this.mPrice.setText(item.getPrice());
            // Example: viewCount "1.2K" with type 1 and a video URL shows "1.2K"; with type 0, or
            // with no video, it shows "NEW".
            String ratio = "NEW";
            if (!TextUtils.isEmpty(item.getViewCount()) && item.getBroadcastType().intValue() != 0 && !TextUtils.isEmpty(item.getVideoUrl())) {
                ratio = item.getViewCount();
            }
            this.mViewCount.setText(ratio);
            // Example: rate "3" shows "3%적립"; an empty rate or exactly "0" hides the block.
            if (!TextUtils.isEmpty(item.getSmileCashRate())) {
                if (item.getSmileCashRate().equals("0")) {
                    this.mSmilecashLayout.setVisibility(8);
                } else {
                    String rateText = item.getSmileCashRate() + "%적립";
                    this.mSmilecashRate.setText(rateText);
                    this.mSmilecashLayout.setVisibility(0);
                }
            } else {
                this.mSmilecashLayout.setVisibility(8);
            }
            if (item.getBundleProducts() == null || item.getBundleProducts().size() <= 0) {
                this.mBundleProductLayout.setVisibility(8);
            } else {
                this.mBundleProductLayout.setVisibility(0);
                this.line.setVisibility(0);
                // Copied into a BaseItemData list because the adapter is typed on that base class.
                ArrayList<BaseItemData> list = new ArrayList<>();
                list.addAll(item.getBundleProducts());
                this.bundleAdapter.setItems(list);
                this.bundleAdapter.notifyDataSetChanged();
            }
            // For live and special types, the label first shows the whole slot (two times an hour
            // apart in milliseconds give formatDuration(3600000)), then startTimer's immediate
            // tick replaces it with the remaining time.
            if (item.getBroadcastType().intValue() == 1 || item.getBroadcastType().intValue() == 2) {
                this.playEndTime = BroadcastTimeUtil.parseTime(item.getEndTime());
                this.playStartTime = BroadcastTimeUtil.parseTime(item.getStartTime());
                this.mPlayTimeText.setText(BroadcastTimeUtil.formatDuration(this.playEndTime - this.playStartTime));
                startTimer();
            }
            // Runs after the smile cash block is set, because its separator logic reads that
            // block.
            updateBadges();
            if (item.isFavorite()) {
                this.mFavoriteBtn.setSelected(true);
            } else {
                this.mFavoriteBtn.setSelected(false);
            }
        }
    }

    @ViewInject(id = R.id.iv_seperator)
    ImageView mIvSeperator;
    @ViewInject(id = R.id.tv_product_price)
    private TextView mPrice;
    @ViewInject(id = R.id.tv_smilecash_rate)
    private TextView mSmilecashRate;
    @ViewInject(id = R.id.iv_special_tag)
    private TextView mSpecialTag;
    @ViewInject(id = R.id.tv_title)
    private TextView mTitle;
    @ViewInject(id = R.id.tv_product_view_count)
    private TextView mViewCount;
    /**
     * Design size of the program image, used only to derive its height in createCellView.
     */
    final int programImageWidth = 346;
    final int programImageHeight = 180;
    @ViewInject(id = R.id.rv_bundle_products)
    private RecyclerView mBundleProducts;
    @ViewInject(id = R.id.ll_bundle_product)
    private LinearLayout mBundleProductLayout;
    @ViewInject(click = "this", id = R.id.tv_company_name)
    private TextView mCompanyName;
    @ViewInject(click = "this", id = R.id.iv_play_icon)
    private ImageView mPlayIcon;
    @ViewInject(click = "this", id = R.id.rl_product_info)
    private RelativeLayout mProductInfoLayout;
    @ViewInject(click = "this", id = R.id.iv_favorite)
    private ImageView mFavoriteBtn;
    @ViewInject(id = R.id.iv_special_icon)
    private TextView mSpecialIcon;
    @ViewInject(id = R.id.tv_description)
    private TextView mDesc;
    @ViewInject(click = "this", id = R.id.ll_product_title)
    private LinearLayout mProductTitleLayout;
    @ViewInject(id = R.id.rl_vod_type_icon)
    private RelativeLayout mIconLayout;
    /**
     * Broadcast start and end in the time base of ServerTimeManager; setData writes them for types
     * 1 and 2 only.
     */
    private long playStartTime;
    private long playEndTime;
    @ViewInject(id = R.id.iv_live_icon)
    private TextView mLiveIcon;
    @ViewInject(id = R.id.v_line)
    private View line;
    @ViewInject(click = "this", id = R.id.iv_program_img)
    private ImageView mProgramImg;
    @ViewInject(click = "this", id = R.id.iv_program_img_dim)
    private ImageView mProgramImgDim;
    @ViewInject(id = R.id.tv_remain_time)
    private TextView mPlayTimeText;
    @ViewInject(id = R.id.iv_vod_icon)
    private TextView mVodIcon;
    @ViewInject(click = "this", id = R.id.iv_company_logo)
    private ImageView mCompanyLogo;
    @ViewInject(id = R.id.ll_smile_cash)
    private LinearLayout mSmilecashLayout;
    @ViewInject(id = R.id.iv_event_logo)
    private ImageView mEventLogo;
    @ViewInject(id = R.id.iv_soldout)
    private ImageView mSoldout;
    /**
     * Handles taps in the bundle strip: opens the bundle item's link and tracks its area code
     * under a "bundle" log message; cells with null data are ignored.
     */
    BaseListAdapter.OnItemClickListener bundleClickListener = new BaseListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, BaseListCell cell) {
            // The cast holds because BundleProductItemCell is the only cell the bundle adapter
            // registers.
            BundleProductItem data = (BundleProductItem) cell.getData();
            if (data != null) {
                LinkRouter.open(TimetableLiveItemCell.this.getContext(), data.getLinkUrl(), null);
                if (TimetableLiveItemCell.this.getContext() != null && (TimetableLiveItemCell.this.getContext() instanceof GMKTBaseActivity)) {
                    String areaCode = data.getAreaCode();
                    AppLog.d("AreaCode", "bundle : " + areaCode);
                    ((GMKTBaseActivity) TimetableLiveItemCell.this.getContext()).trackAreaCode(areaCode);
                }
            }
        }
    };
}
