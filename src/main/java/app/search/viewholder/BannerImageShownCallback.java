package app.search.viewholder;

import android.graphics.Bitmap;
import android.view.View;

import app.listing.AtsLog;
import app.listing.BottomDaBannerItem;
import app.ui.binding.ImageRowBinding;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.mage.common.ImageLoadCallback;

/**
 * The image load callback of the search result's ad banner rows: kind 26 for the bottom banner
 * (ImageCardHolder), kind 28 for the brand banner (RecentKeywordHolder). Once the image has loaded
 * the row counts as shown (its holder's visible, read on resume) and its impression is logged the
 * first time (canTrack); a failed load hides the row.
 */
public final class BannerImageShownCallback implements ImageLoadCallback {

    public final ImageRowBinding binding;
    public final int kind;
    public final Object holder;

    public BannerImageShownCallback(ImageRowBinding binding, int kind, Object holder) {
        this.binding = binding;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onSuccess(String url, Bitmap bitmap) {
        this.binding.getRoot().setVisibility(View.VISIBLE);
        if (this.kind == 26) {
            ImageCardHolder imageCardHolder = (ImageCardHolder) this.holder;
            imageCardHolder.visible = true;
            if (imageCardHolder.canTrack) {
                imageCardHolder.canTrack = false;
                AtsLog atsLog = ((BottomDaBannerItem) imageCardHolder.getItem()).data.getAtsLog();
                SrpViewModel.logMessageIfNotNull(atsLog != null ? atsLog.getVImpUrl() : null);
            }
        } else {
            RecentKeywordHolder recentKeywordHolder = (RecentKeywordHolder) this.holder;
            recentKeywordHolder.visible = true;
            if (recentKeywordHolder.canTrack) {
                recentKeywordHolder.canTrack = false;
                recentKeywordHolder.logImpression();
            }
        }
    }

    @Override
    public final void onFailure() {
        this.binding.getRoot().setVisibility(View.GONE);
        if (this.kind == 26) {
            ((ImageCardHolder) this.holder).visible = false;
        } else {
            ((RecentKeywordHolder) this.holder).visible = false;
        }
    }
}
