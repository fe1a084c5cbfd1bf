/*
 * Holds the buy box ticker's four views and one dirty flag. No values are bound, so invalidateAll
 * only marks the binding pending and asks for a rebind. executeBindings just clears the flag, so
 * hasPendingBindings then returns false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.R;

/**
 * Data binding of layout rv_vip_buy_box_ticker (the item page's buy box ticker: a left icon, the
 * ticker text and a ticker icon in one row), built by the app's binder mapper; it binds no values.
 */
public class RvVipBuyBoxTickerBinding extends ViewDataBinding {
    /**
     * mapBindings finds the views listed here by id; 3 is the ticker icon's slot in the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_buy_box_ticker_icon, 3);
    }

    public final AppCompatImageView tickerIcon;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView tickerText;
    public final ConstraintLayout buyBoxLayout;
    /**
     * 1 means a rebind is pending and 0 means none; it starts at 0 until invalidateAll runs.
     */
    public long dirtyFlags;

    public RvVipBuyBoxTickerBinding(View root, AppCompatImageView tickerIcon, AppCompatImageView leftIcon,
            AppCompatTextView tickerText, ConstraintLayout buyBoxLayout, Object bindingComponent) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.tickerIcon = tickerIcon;
        this.leftIcon = leftIcon;
        this.tickerText = tickerText;
        this.buyBoxLayout = buyBoxLayout;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; clearing under the lock that hasPendingBindings also takes keeps
            // the two in step.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
