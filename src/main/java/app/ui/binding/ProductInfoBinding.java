/*
 * Binds three values onto the base text binding's views. A Boolean flag shows or hides the flag
 * icon, a string is loaded as an image into the thumbnail and shown only when non-empty, and
 * styled text fills the description. Each setter sets its own dirty bit, notifies the property
 * change and requests a rebind. executeBindings then updates only the views whose bit, or bit 8
 * from invalidateAll, is set.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

public final class ProductInfoBinding extends AbstractTextBinding {
    // AbstractTextBinding's views under the names this binding passes and binds them by (its constructor's
    // parameter names, in the base's order).
    public final AppCompatImageView thumbnailImage;
    public final AppCompatTextView descriptionText;
    /** AbstractTextBinding's left icon, which shows while the flag is set. */
    public final AppCompatImageView flagIcon;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero because the constructor does not call invalidateAll, so nothing is bound
     * until a setter or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362165, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean flag = this.flag;
        String text = this.text;
        SpannableStringBuilder styledText = this.styledText;
        // Each mask pairs one value's bit with bit 8: 9 is the flag, 0xa the text and 0xc the
        // styled text. Example: after setText alone the flags are 2, so only the thumbnail is
        // updated.
        long flagChanged = 9L & dirtyFlags;
        // safeUnbox turns a null flag into false, so a null flag hides the icon.
        boolean flagVisible = flagChanged != 0L ? ViewDataBinding.safeUnbox(flag) : false;
        long textChanged = 0xaL & dirtyFlags;
        boolean textVisible = textChanged != 0L ? !TextUtils.isEmpty(text) : false;
        long styledTextChanged = dirtyFlags & 0xcL;
        boolean styledTextVisible = styledTextChanged != 0L ? !TextUtils.isEmpty(styledText) : false;
        if (flagChanged != 0L) {
            AppUiUtils.setVisibleOrGone(this.flagIcon, flagVisible);
        }

        if (textChanged != 0L) {
            AppUiUtils.setVisibleOrGone(this.thumbnailImage, textVisible);
            // The text is passed as the image source even when it is empty; in that case the view
            // has just been hidden.
            AppUiUtils.loadImageInto(this.thumbnailImage, text, false, 4, null, true, false, null, false, false,
                    getRoot().getContext().getColor(2131100704));
        }

        if (styledTextChanged != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, styledText);
            AppUiUtils.setVisibleOrGone(this.descriptionText, styledTextVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(108);
        this.requestRebind();
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(232);
        this.requestRebind();
    }

    public ProductInfoBinding(View view, AppCompatImageView flagIcon, AppCompatImageView thumbnailImage,
            AppCompatTextView descriptionText, ConstraintLayout layout, DataBindingComponent bindingComponent) {
        // The aliases below are read from the base fields after super returns, so they name the
        // same view objects the base received.
        super(view, flagIcon, thumbnailImage, descriptionText, layout, bindingComponent);
        this.thumbnailImage = this.rightIcon;
        this.descriptionText = this.titleText;
        this.flagIcon = this.leftIcon;
    }
}
