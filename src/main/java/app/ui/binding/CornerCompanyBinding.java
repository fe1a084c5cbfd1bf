package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.alarm.settings.Tracking;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import app.shared.ClickTracker;
import syrotro.corner.timetable.CornerCompanyHolder;
import com.ebay.kr.syrotro.corner.tabs.data.CornerCompanyModel;

/**
 * Binds an image, a text, and a click listener on the root layout. Bit 2 comes from setFirstText,
 * bit 4 from setSecondText and bit 8 from invalidateAll().
 */
public final class CornerCompanyBinding extends ImageTextBinding4 implements OnItemClickHandler {

    public static final SparseIntArray viewIds;
    public long pendingFlags = -1L;
    public final ClickDispatcher clickHandler;
    public final ConstraintLayout rootLayout;

    /**
     * The company logo: the bound image of slot 1 (the base's secondImage; slot 3, firstImage, has
     * an id only and no binding). Set right after the base's constructor, before this one's body.
     */
    public final AppCompatImageView imageView = this.secondImage;

    /** The logo's URL, as setFirstText stores it and executeBindings loads it. */
    public String imageUrl;

    /** The company name, as setSecondText stores it and executeBindings shows it. */
    public String text;

    public CornerCompanyBinding(View root){
        // Four slots. Slot 0 is the root layout, and the superclass receives slots 3, 1 and 2 in
        // that order.
        this(root, ViewDataBinding.mapBindings(root, 4, null, viewIds));
    }

    private CornerCompanyBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2]);

        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.textView.setTag(null);

        this.setRootTag(root);

        // Assigned before invalidateAll() marks bit 8, because any pass with that bit hands this dispatcher to
        // g_2.N.
        this.clickHandler = new ClickDispatcher(this, 1, 0);

        this.invalidateAll();
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131362904, 3);
    }

    @Override
    public final void onItemClick(View view, int position) {
        // A click that arrives while no holder is bound is ignored.
        CornerCompanyHolder holder = this.holder;
        if (holder != null) {

            // The holder's item must be a CornerCompanyModel; any other type throws
            // ClassCastException.
            CornerCompanyModel model = (CornerCompanyModel) holder.getItem();
            Tracking trackingHolder = model.getTracking();

            UTSTrackingDataV2 itemName = trackingHolder != null ? trackingHolder.getCompany() : null;

            // Tracking runs before the holder's listener. The listener gets the adapter position,
            // not the position argument.
            ClickTracker.track(view, itemName, null, null, null, null, 60);
            holder.clickListener.onClick(holder.getAdapterPosition());
        }
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this){
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        String imageUrl = this.imageUrl;
        String text = this.text;

        // Mask 0xa reloads the image on bit 2 or bit 8. For example, flags 0x4 from setSecondText
        // alone skips it.
        if ((pendingFlags & 0xaL) != 0L) {
            AppUiUtils.loadImageInto(
                    this.imageView, imageUrl, false, 0,
                    null, false, false,
                    null, false, false, 0);
        }

        if ((pendingFlags & 0x8L) != 0L) {
            ViewUtilsKt.setClickListenerWithCallback(this.rootLayout, this.clickHandler);
        }

        // Mask 0xc updates the text on bit 4 or bit 8.
        if ((pendingFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (this.pendingFlags != 0L){
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of OR-ing, so earlier bits are replaced by 8. Bit 8 lies in all three
        // masks, so the next pass redoes every update.
        synchronized (this){
            this.pendingFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setFirstText(String text) {
        this.imageUrl = text;
        synchronized (this){
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final void setSecondText(String text) {
        this.text = text;
        synchronized (this){
            this.pendingFlags |= 0x4L;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }
}
