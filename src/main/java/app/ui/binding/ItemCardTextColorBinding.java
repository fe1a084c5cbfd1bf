/*
 * Applies one text colour and one text size, taken from a RollingTextViewData listener, to two
 * text views spread over several root views. The constructor maps every root into one shared
 * two-slot array and tags each root with this binding. invalidateAll sets bit 0x2, and
 * executeBindings runs its single view group whenever 0x1 or 0x2 is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.gmarketui.widget.RollingTextViewData;

public final class ItemCardTextColorBinding extends PriceTextBinding {

    public ItemCardTextColorBinding(View[] roots) {
        this(roots, mapRootBindings(roots));
    }

    private ItemCardTextColorBinding(View[] roots, Object[] bindings) {
        super(null, roots[0]
        , (TextView) bindings[0]
        , (TextView) bindings[1]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        for (int i = 0; i < roots.length; ++i) {
            // Tagging each root with this binding under the same resource key lets the binding be
            // found from any of them.
            roots[i].setTag(2131362451, this);
        }
        invalidateAll();
    }

    private static Object[] mapRootBindings(View[] roots) {
        Object[] bindings = new Object[2];
        for (int i = 0; i < roots.length; i++) {
            // All roots write into one array, which ends up holding both text views whichever root
            // they sit under.
            ViewDataBinding.mapBindings(roots[i], bindings, null, null, true);
        }
        return bindings;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RollingTextViewData listener = this.listener;
        int listenerTextColor = 0;
        int listenerTextSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no listener, colour 0 (fully transparent) and size 0 are applied to both
                // views.
                if (listener != null) {
                    listenerTextColor = listener.textColor;
                    listenerTextSize = listener.textSize;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setTextColor(listenerTextColor);
            AppUiUtils.setTextSizeDp(this.firstText, listenerTextSize);
            this.secondText.setTextColor(listenerTextColor);
            AppUiUtils.setTextSizeDp(this.secondText, listenerTextSize);
        }
    }

    /**
     * Java runs this initializer right after the superclass constructor returns, so the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
