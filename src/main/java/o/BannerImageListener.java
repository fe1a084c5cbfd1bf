/*
 * Puts a finished image load into the seller banner cell's image view, holding the cell only
 * weakly so a pending load does not keep a discarded cell alive.
 */
package o;

import android.graphics.Bitmap;
import android.view.View;

import com.ebay.kr.gmarketui.activity.search.cell.SrpPPBannerCell;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.ref.WeakReference;

/** The seller banner's picture load: the loaded picture goes into the cell's banner view. */
public class BannerImageListener extends SimpleImageLoadingListener {
    private final WeakReference<SrpPPBannerCell> cellRef;

    public BannerImageListener(SrpPPBannerCell cell) {
        this.cellRef = new WeakReference<>(cell);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        SrpPPBannerCell cell = cellRef.get();
        // Nothing is set when the cell is gone, its banner view is not bound yet, or the load gave
        // no bitmap.
        if (cell == null || cell.ivPPBanner == null || loadedImage == null) {
            return;
        }
        cell.ivPPBanner.setImageBitmap(loadedImage);
    }
}
