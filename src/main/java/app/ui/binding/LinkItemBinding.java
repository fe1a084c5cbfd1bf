/*
 * Binds a RepresentativeBannerComponentModel's appeal text and image URL to a label and an icon
 * inside a clickable layout. executeBindings takes and clears the dirty bits under the lock. When
 * bit 2 or 4 is set, it shows the icon only for a non-empty image URL and the layout only for
 * non-empty appeal text; bit 4 also attaches the click listener. A click passes the view to the
 * clickHandler holder's onDetach, read at click time, and with no observed fields onFieldChange
 * returns false.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.dispatch.WidgetViewHolder;
import app.home.model2.RepresentativeBannerComponentModel;

public final class LinkItemBinding extends IconLabelBindingBase implements OnItemClickHandler {

    /**
     * Maps one view id to slot 3, an image view found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout layoutRoot;
    public final ClickDispatcher clickListener;
    /**
     * Bit 4 comes from invalidateAll and refreshes everything; the model mask 6 also accepts bit
     * 2.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a03cf, 3);
    }

    @Override
    public final void onItemClick(View view, int itemViewType) {
        WidgetViewHolder holder = this.clickHandler;
        // Without a holder the click is ignored.
        if (holder != null) {
            holder.onDetach(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once per pass; a null model leaves the text and URL null, which hides
        // both the icon and the layout.
        RepresentativeBannerComponentModel itemModel = this.sectionModel;

        long modelFlags = 6 & dirtyFlags;
        String mAppealText1 = null;
        String mImageUrl = null;
        boolean appealTextEmpty = false;
        boolean imageNotEmpty = false;

        if (modelFlags != 0) {
            if (itemModel != null) {
                mAppealText1 = itemModel.getAppealText1();
                mImageUrl = itemModel.getImageUrl();
            }
            // appealTextEmpty is true for non-empty text. A null or empty appeal text therefore
            // hides the whole layout, label included, while the label still receives the null or
            // empty text.
            appealTextEmpty = !TextUtils.isEmpty(mAppealText1);
            imageNotEmpty = !TextUtils.isEmpty(mImageUrl);
        }
        if (modelFlags != 0) {
            AppUiUtils.setVisibleOrGone(this.icon, imageNotEmpty);
            // The image is loaded even for an empty URL, in which case the icon has already been
            // hidden.
            AppUiUtils.loadImageInto(this.icon, mImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.layoutRoot, appealTextEmpty);
            TextViewBindingAdapter.setText(this.label, mAppealText1);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.label.setContentDescription(mAppealText1);
            }
        }
        // The listener is attached only when bit 4 is set, and only invalidateAll() sets that bit.
        if ((dirtyFlags & 4) != 0) {
            this.layoutRoot.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Exactly 4 runs both the model pass, because 4 is in mask 6, and the listener
            // attachment.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public LinkItemBinding(View root) {
        // Scans the root into 4 slots: the root layout at 0, the icon at 1, the label at 2 and the
        // id-mapped image view at 3.
        this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    private LinkItemBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // All bits are set until invalidateAll() below replaces them with 4.
        this.dirtyFlags = -1L;

        AppCompatImageView unboundImageView = (AppCompatImageView) bindings[3];
        this.icon.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.label.setTag(null);

        this.setRootTag(root);
        // Created before invalidateAll(), so the pass that attaches it finds it assigned.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        this.invalidateAll();
    }
}
