/*
 * Binds one colour filter item: its image, a selection status icon, the title text and colour, and
 * a divider coloured from the item's colour code. executeBindings copies and clears the flags
 * under the lock, then ORs in bits derived from the data (present or not, selected or not, light
 * colour or not) and uses them to choose which drawables to load. Every view write happens
 * together when bit 0x1 or 0x2 is set, so any such change rebinds the whole item.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.listing.TrackedLinkData;
import app.search.view.MiniFilterColorItemViewHolderData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Binds one color filter item. Bits 0x1 and 0x2 drive all the work, and invalidateAll() sets 0x2. Derived
 * bits: 0x40 no data, 0x80 data, 0x100 unselected, 0x200 selected, then 0x10/0x20 and 0x400/0x800
 * for light colors.
 */
public final class StatusIconBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    @Nullable
    public MiniFilterColorItemViewHolderData itemData;
    public final AppCompatImageView primaryIcon;
    public final AppCompatImageView statusIcon;
    public final TextView label;
    public final View divider;
    /**
     * Set to -1 in the constructor and then replaced by the 2 from invalidateAll().
     */
    public long mDirtyFlags;

    public StatusIconBinding(View view) {
        // mapBindings gathers the layout's five views with no includes and no id-only views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, null));
    }

    private StatusIconBinding(View view, Object[] bindings) {
        super(0, view, null);
        primaryIcon = (AppCompatImageView) bindings[2];
        statusIcon = (AppCompatImageView) bindings[3];
        label = (TextView) bindings[4];
        divider = (View) bindings[1];
        mDirtyFlags = -1L;
        primaryIcon.setTag(null);
        statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        label.setTag(null);
        divider.setTag(null);
        setRootTag(view);
        // There is no click callback here, so invalidateAll() can run as soon as the views are held.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MiniFilterColorItemViewHolderData itemData = this.itemData;
        long dataFlags = dirtyFlags & 3L;
        boolean hasImage = true;
        Drawable statusDrawable = null;
        boolean showImage = false;
        boolean hasData;
        boolean selected;
        String colorCode;
        String title;
        int textColor;
        String imageUrl;
        if (dataFlags != 0L) {
            // Records whether data is present as bit 0x80 or 0x40, which later decides whether the
            // image may be shown.
            hasData = itemData != null;
            if (dataFlags != 0L) {
                if (hasData) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Reads the colour item's fields. A missing title object or a null title text becomes
            // "", so the label is cleared rather than left unchanged.
            if (itemData != null) {
                imageUrl = itemData.colorItem.getImageUrl();
                selected = itemData.colorItem.isSelected();
                colorCode = itemData.colorItem.getColorCode();
                TrackedLinkData titleData = itemData.colorItem.getTitle();
                if (titleData != null) {
                    title = titleData.getText();
                    if (title == null) {
                        title = "";
                    }
                } else {
                    title = "";
                }
            } else {
                // With no data the title is null rather than "", and the item counts as
                // unselected.
                colorCode = null;
                title = null;
                imageUrl = null;
                selected = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // 520 is 0x208 and 260 is 0x104. Their 0x200 or 0x100 part chooses the selected or
                // unselected drawable branch below.
                dirtyFlags |= selected ? 520L : 260L;
            }
            // The label colour resource is chosen by selection state and resolved against the
            // label's context.
            textColor = androidx.databinding.ViewDataBinding.getColorFromResource(label, selected ? 2131099856 : 2131099854);
        } else {
            colorCode = null;
            title = null;
            imageUrl = null;
            textColor = 0;
            hasData = false;
            selected = false;
        }
        // The image counts only when data is present (0x80) and has a URL. For example, data with
        // a null imageUrl leaves hasImage false.
        if ((dirtyFlags & 0x80L) == 0L || imageUrl == null) {
            hasImage = false;
        }
        Drawable selectedDrawable;
        Drawable unselectedDrawable;
        if ((0x300L & dirtyFlags) != 0L) {
            boolean lightColor;
            // With no data the colour counts as not light.
            if (itemData != null) {
                lightColor = itemData.colorItem.isLightColor();
            } else {
                lightColor = false;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= lightColor ? 32L : 16L;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= lightColor ? 2048L : 1024L;
            }
            // In the selected branch, only the light or non-light variant of the selected icon is
            // loaded.
            selectedDrawable = (0x200L & dirtyFlags) != 0L
                    ? ImUtilsKt.getDrawable(statusIcon.getContext(), lightColor ? 2131231003 : 2131231004) : null;
            // With no data, selected is false, so this branch runs and loads the non-light
            // unselected drawable.
            if ((0x100L & dirtyFlags) != 0L) {
                Context context;
                int drawableId;
                if (lightColor) {
                    context = statusIcon.getContext();
                    drawableId = 2131232216;
                } else {
                    context = statusIcon.getContext();
                    drawableId = 2131232217;
                }
                unselectedDrawable = ImUtilsKt.getDrawable(context, drawableId);
            } else {
                unselectedDrawable = null;
            }
        } else {
            unselectedDrawable = null;
            selectedDrawable = null;
        }
        long bindFlags = dirtyFlags & 3L;
        if (bindFlags != 0L) {
            // Without data, showImage stays false, so the image view is hidden.
            if (hasData) {
                showImage = hasImage;
            }
            // Only one of the two drawables was loaded, and it is the one chosen here.
            statusDrawable = selected ? selectedDrawable : unselectedDrawable;
        }
        if (bindFlags != 0L) {
            // The image is loaded even while the view is hidden, and with no data a null URL is
            // passed.
            AppUiUtils.setVisibleOrGone(primaryIcon, showImage);
            AppUiUtils.loadImageInto(primaryIcon, imageUrl, true, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setImageDrawableSafe(statusIcon, statusDrawable);
            TextViewBindingAdapter.setText(label, title);
            label.setTextColor(textColor);
            // The divider background is set from the colour code string, which is null when there
            // is no data.
            ViewUtilsKt.setBackgroundColorFromString(divider, colorCode);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2, which lies inside the 3 mask that gates every write, so a full
            // rebind updates every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
