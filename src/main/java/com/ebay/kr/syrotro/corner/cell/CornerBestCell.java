/*
 * Shows one ranked entry of a best-items list and handles taps on its parts. setData fills the
 * image, texts, rank, badges and favorite state from a CornerBestResult.BestItem once the cell is
 * bound. onClick later reads the same item back from this.data. Taps on the order row, the image
 * area or the info area open the item's link, and image and info taps also report their own area
 * code when the cell sits in a GMKTBaseActivity. The favorite button needs a login, toggles
 * isFavorite on both the item and the icon, and when adding it sends the customer number and goods
 * code to the favorite API.
 */
package com.ebay.kr.syrotro.corner.cell;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;

import java.util.HashMap;

import common.AddFavoriteCallback;
import common.ApiRequest;
import common.ApiUrls;
import logging.AppLogger;
import com.ebay.kr.base.ui.list.BaseListCell;
import common.CornerBestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.LinkNavigator;
import o.LoadingDialog;
import o.ViewId;
import o.ViewInjector;

public class CornerBestCell extends BaseListCell<CornerBestResult.BestItem> implements View.OnClickListener {
    @ViewId(id = 2131427727, parent = "this")
    private ImageView mBestDim;
    @ViewId(id = 2131427733, parent = "this")
    private ImageView mBestFavorite;
    @ViewId(id = 2131427725, parent = "this")
    private RelativeLayout mBestImageLayout;
    @ViewId(id = 2131427729, parent = "this")
    private RelativeLayout mBestInfoLayout;
    @ViewId(id = 2131427722, parent = "this")
    private LinearLayout mBestOrderLayout;
    @ViewId(id = 2131427724)
    private ImageView mBestTag;
    @ViewId(id = 2131427730)
    private TextView mCompanyName;
    @ViewId(id = 2131427734)
    private View mLine;
    @ViewId(id = 2131427723)
    private TextView mOrderText;
    @ViewId(id = 2131427728, parent = "this")
    private ImageView mPlayTag;
    @ViewId(id = 2131427726, parent = "this")
    private ImageView mProductImg;
    @ViewId(id = 2131427731)
    private TextView mProductName;
    @ViewId(id = 2131427732)
    private TextView mProductPrice;

    public CornerBestCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        // Inflated with a null root, so the layout params of the XML root are not resolved against
        // any parent.
        View returnView = inflater.inflate(2130903125, null);
        ViewInjector.injectViews((Object) this, (KeyEvent.Callback) returnView);
        ViewInjector.bindClickListeners(this);
        return returnView;
    }

    @Override
    public void setData(CornerBestResult.BestItem data) {
        super.setData(data);
        // Nothing is drawn for a null item or an unbound cell; the views keep their earlier
        // content.
        if (data != null && this.bound) {
            ImageLoader.getInstance().displayImage(data.imageUrl, new ImageViewAware(this.mProductImg), null, null);
            this.mCompanyName.setText(data.companyName);
            this.mProductName.setText(data.productName);
            this.mProductPrice.setText(data.price);
            // hasVod is compared case-insensitively with "y"; a null hasVod would throw here. A
            // video item shows the play tag and the dim overlay together.
            if (data.hasVod.equalsIgnoreCase("y")) {
                this.mPlayTag.setVisibility(0);
                this.mBestDim.setVisibility(0);
            } else {
                this.mPlayTag.setVisibility(8);
                this.mBestDim.setVisibility(8);
            }
            // Best items get the highlight rank colour and the best tag; others get grey text and
            // no tag.
            if (data.isBest) {
                this.mOrderText.setTextColor(Color.parseColor("#365ad5"));
                this.mBestTag.setVisibility(0);
            } else {
                this.mOrderText.setTextColor(Color.parseColor("#666666"));
                this.mBestTag.setVisibility(8);
            }
            // The icon's selected state mirrors isFavorite, and onClick keeps the two in step when
            // the user toggles it.
            if (data.isFavorite) {
                this.mBestFavorite.setSelected(true);
            } else {
                this.mBestFavorite.setSelected(false);
            }
            // rank is zero-based, so rank 0 is shown as "1".
            this.mOrderText.setText(Integer.toString(data.rank + 1));
            // The last item hides its bottom separator line.
            if (data.isLast) {
                this.mLine.setVisibility(8);
            } else {
                this.mLine.setVisibility(0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before any item is set are ignored.
        if (this.data != null) {
            CornerBestResult.BestItem bItem = this.data;
            LoadingDialog loadingDialog;
            GMKTBaseActivity gmktActivity;
            String areaCode;
            switch (v.getId()) {
                // The order row opens the link but sends no area code.
                case 2131427722:
                    LinkNavigator.open(getContext(), bItem.linkUrl, null);
                    return;
                // All four image-area views act the same: they open the link, then report
                // imageAreaCode.
                case 2131427725:
                case 2131427726:
                case 2131427727:
                case 2131427728:
                    LinkNavigator.open(getContext(), bItem.linkUrl, null);
                    if (getContext() != null && (getContext() instanceof GMKTBaseActivity)) {
                        areaCode = bItem.imageAreaCode;
                        AppLogger.debug("AreaCode", "best : " + areaCode);
                        gmktActivity = (GMKTBaseActivity) getContext();
                        // TextUtils.isEmpty is true for both null and "", so an item without a
                        // code is not tracked.
                        if (!TextUtils.isEmpty(areaCode)) {
                            GMKTBaseActivity.sendAreaCode(gmktActivity.getTrackingInfo(), areaCode);
                            return;
                        }
                        return;
                    }
                    return;
                // The info area opens the same link but reports infoAreaCode instead.
                case 2131427729:
                    LinkNavigator.open(getContext(), bItem.linkUrl, null);
                    if (getContext() != null && (getContext() instanceof GMKTBaseActivity)) {
                        areaCode = bItem.infoAreaCode;
                        AppLogger.debug("AreaCode", "best : " + areaCode);
                        gmktActivity = (GMKTBaseActivity) getContext();
                        if (!TextUtils.isEmpty(areaCode)) {
                            GMKTBaseActivity.sendAreaCode(gmktActivity.getTrackingInfo(), areaCode);
                            return;
                        }
                        return;
                    }
                    return;
                case 2131427733:
                    // Without a login, the item's flag stays unchanged: a short toast shows and
                    // the login screen opens, and REORDER_TO_FRONT brings an existing instance of
                    // it forward instead of stacking a new one.
                    if (!RalmelixApplication.getInstance().getLoginManager().isLoggedIn()) {
                        Toast.makeText(v.getContext(), "로그인이 필요합니다.", 0).show();
                        Intent loginIntent = new Intent(v.getContext(), LoginWebViewActivity.class);
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        v.getContext().startActivity(loginIntent);
                    } else if (bItem.isFavorite) {
                        bItem.isFavorite = false;
                        mBestFavorite.setSelected(false);
                    } else {
                        // The flag and icon are switched before the request goes out, so the UI
                        // shows the favorite at once, before the API replies; AddFavoriteCallback
                        // is given this cell.
                        bItem.isFavorite = true;
                        mBestFavorite.setSelected(true);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("CustNo", RalmelixApplication.getApp().getLoginManager().preferences.getString("cust_no", ""));
                        params.put("GoodsCodeList", bItem.goodsCode);
                        new ApiRequest(getContext()).setResponse(GoodsGroupData.class, new AddFavoriteCallback(this)).send(ApiUrls.getFavoriteGoodsUrl(getContext()), params);
                        // A loading dialog with a custom background is shown right after the
                        // request is sent.
                        loadingDialog = new LoadingDialog(getContext());
                        loadingDialog.contentView.setBackgroundResource(2130838121);
                        loadingDialog.show();
                    }
                    // The favorite area code is reported after every branch above, including the
                    // one where the user was not logged in.
                    if (getContext() != null && (getContext() instanceof GMKTBaseActivity)) {
                        areaCode = bItem.favoriteAreaCode;
                        AppLogger.debug("AreaCode", "best : " + areaCode);
                        gmktActivity = (GMKTBaseActivity) getContext();
                        if (!TextUtils.isEmpty(areaCode)) {
                            GMKTBaseActivity.sendAreaCode(gmktActivity.getTrackingInfo(), areaCode);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
