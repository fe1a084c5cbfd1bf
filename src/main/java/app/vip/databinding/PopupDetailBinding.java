/*
 * Binds a popup's title, full-view text and type icons from one PopupViewData, using a dirty mask
 * that executeBindings reads and clears. Bit 2, written by invalidateAll, also runs one-time
 * layout and text setup, and bits 1 or 2 refresh the data-driven views. While it works, the method
 * ORs extra bits into its local copy of the mask to decide whether the popup type must be read. It
 * then shows the icon view for INFO popups and the subtitle view for AD popups.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.AppUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.vip.data.detail.PopupInterface;
import com.ebay.kr.vip.presentation.detail.data.FullView;
import com.ebay.kr.vip.presentation.detail.data.PopupData;

import app.shop.viewdata.FullViewData;
import app.shop.viewdata.PopupInfo;
import app.shop.viewdata.PopupViewData;

public final class PopupDetailBinding extends PopupLayoutBinding {

    /**
     * Maps two view ids to binding slots 5 and 6.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131361957, 5);
        sViewIds.put(2131363725, 6);
    }

    /**
     * Holds the Java default of 0 until invalidateAll sets bit 2; executeBindings swaps it back to
     * 0 under the lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PopupViewData popupViewData = this.popupViewData;
        // Bits 1 or 2 mean the popup data must be read again.
        long dataFlags = flags & 3L;
        PopupInterface.PopupType popupType = null;
        String title;
        PopupInfo popupInfo;
        boolean hasFullView;
        boolean hasPopup;
        String fullViewText;
        if (dataFlags != 0L) {
            FullViewData fullViewData;
            if (popupViewData != null) {
                title = popupViewData.getTitle();
                fullViewData = popupViewData.getFullView();
                popupInfo = popupViewData.getPopup();
            } else {
                popupInfo = null;
                title = null;
                fullViewData = null;
            }
            // Casts to FullView; another FullViewData type throws ClassCastException here.
            fullViewText = fullViewData != null ? ((FullView) fullViewData).getText() : null;
            hasFullView = fullViewData != null;
            hasPopup = popupInfo != null;
            if (dataFlags != 0L) {
                // 40 sets bits 8 and 32, which turn on the AD and INFO checks; 20 sets bits 4 and
                // 16 and leaves both checks off, so with no popup isAd and isInfo stay false.
                flags |= hasPopup ? 40L : 20L;
            }
        } else {
            popupInfo = null;
            fullViewText = null;
            title = null;
            hasFullView = false;
            hasPopup = false;
        }
        boolean isAd;
        boolean isInfo;
        if ((flags & 40L) != 0L) {
            if (popupInfo != null) {
                // Casts to PopupData; without a popup, popupType stays null, and null matches
                // neither AD nor INFO.
                popupType = ((PopupData) popupInfo).getType();
            }
            isAd = (flags & 8L) != 0L && popupType == PopupInterface.PopupType.AD;
            isInfo = (flags & 32L) != 0L && popupType == PopupInterface.PopupType.INFO;
        } else {
            isAd = false;
            isInfo = false;
        }
        long bindFlags = flags & 3L;
        if (bindFlags != 0L) {
            // Keeps both icons hidden whenever the data has no popup.
            if (!hasPopup) {
                isAd = false;
                isInfo = false;
            }
        } else {
            isAd = false;
            isInfo = false;
        }
        if ((flags & 2L) != 0L) {
            // Bit 2 only: layout and message text options are set up once per full rebind.
            AppUiUtils.initLayout(this.rootLayout);
            AppUiUtils.setTextOptions(this.messageView, true, false, true);
        }
        if (bindFlags != 0L) {
            // Icon view for INFO, subtitle view for AD; with no data both are hidden, and the
            // message view is hidden too because hasFullView is false.
            AppUiUtils.setVisible(this.iconView, isInfo);
            AppUiUtils.setVisible(this.subtitleView, isAd);
            AppUtils.setText(this.messageView, fullViewText);
            AppUiUtils.setVisible(this.messageView, hasFullView);
            AppUtils.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which covers both the one-time setup and the data refresh under
            // mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    public PopupDetailBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout,
            DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
        // Calls neither invalidateAll nor any setter, so dirtyFlags stays 0 and nothing is bound
        // until a bit is set.
        super(view, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, constraintLayout,
                dataBindingComponent, recyclerView);
    }
}
