/*
 * Binds a notice banner row. The message goes into the text view, and the content type sets the
 * root's top padding, which is larger for BannerNoticeB2 or BannerNoticeC2. setContentType and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits and writes only the views whose bits are set. Clicks on the root go through a
 * ClickDispatcher that is handed this binding, and onItemClick forwards them to the
 * LandingBannerViewHolder in listener.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.OnItemClickHandler;
import app.core.listener.ClickDispatcher;
import app.home.section2.LandingBannerViewHolder;

import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.google.firebase.b_2;

public final class BannerNoticeBinding extends ViewDataBinding implements OnItemClickHandler {

    public String message;
    public ContentType contentType;
    public LandingBannerViewHolder listener;
    public final AppCompatTextView text;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 16, so the
     * first pass writes the padding, the click handling and the text.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    public final ClickDispatcher mClickListenerOnClickJavaLangObjectNullViewRootAndroidViewViewOnClickListener0;

    public BannerNoticeBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 2, null, null));
    }

    private BannerNoticeBinding(View rootView, Object[] bindings) {
        super(0, rootView, null);
        this.text = (AppCompatTextView) bindings[1];
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.text.setTag(null);
        setRootTag(rootView);
        // listeners
        mClickListenerOnClickJavaLangObjectNullViewRootAndroidViewViewOnClickListener0 = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(@Nullable View view, int action) {
        // The action code is not used, so every click goes to onBannerClicked. Reading listener
        // once into a local keeps the null check and the call on the same value, and a click while
        // listener is null does nothing.
        LandingBannerViewHolder actionViewHolder = listener;
        if (actionViewHolder != null) {
            actionViewHolder.onBannerClicked(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a setter that runs during the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String message = this.message;
        ContentType contentType = this.contentType;
        // Mask 0x18 covers bit 8 from setContentType and bit 16 from invalidateAll; with neither
        // bit set, the padding is left as it is.
        long contentTypeDirty = dirtyFlags & 0x18L;
        boolean isBannerNoticeB2;
        if (contentTypeDirty != 0L) {
            isBannerNoticeB2 = contentType == ContentType.BannerNoticeB2;
            if (contentTypeDirty != 0L) {
                if (isBannerNoticeB2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            isBannerNoticeB2 = false;
        }
        // For BannerNoticeC2 after setContentType: bit 8 is set and the type is not B2, so 0x80
        // goes on, largePadding becomes true and the padding uses 20. Any other non-B2 type leaves
        // it false and uses 16.
        boolean largePadding = (0x80L & dirtyFlags) != 0L && contentType == ContentType.BannerNoticeC2;
        long paddingDirty = dirtyFlags & 0x18L;
        float paddingTop;
        if (paddingDirty != 0L) {
            if (isBannerNoticeB2) {
                largePadding = true;
            }
            if (paddingDirty != 0L) {
                dirtyFlags |= largePadding ? 64L : 32L;
            }
            // 20 for B2 and C2 banners, 16 otherwise
            paddingTop = b_2.i(largePadding ? 20 : 16);
        } else {
            paddingTop = 0.0F;
        }
        if ((0x18L & dirtyFlags) != 0L) {
            View view = this.root;
            int top = ViewBindingAdapter.pixelsToDimensionPixelSize(paddingTop);
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        }
        // Only invalidateAll sets bit 16, so the listener and ripple are applied on the first pass
        // and after a full invalidation, not on each content type change.
        if ((0x10L & dirtyFlags) != 0L) {
            ViewUtilsKt.setClickListenerWithCallback(this.root, mClickListenerOnClickJavaLangObjectNullViewRootAndroidViewViewOnClickListener0);
            AppUiUtils.applyRippleEffect(this.root, true, false, true);
        }
        // Bit 16 is in this mask, so the text is rewritten on every full invalidation, while a
        // content type change alone (bit 8) leaves it untouched.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(text, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setContentType(ContentType contentType) {
        this.contentType = contentType;
        synchronized(this) {
            // The bit is set before the rebind request so that the scheduled pass sees the new
            // type.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(250);
        requestRebind();
    }
}
