/*
 * Binds a LabelViewData to a label row made of an icon, a text view and a divider inside a
 * ConstraintLayout root. executeBindings takes the pending dirty bits under a lock. It then reads
 * the text and icon LiveData plus the style fields of the view data, and writes only to the views
 * whose bits are set. The two LiveData are registered as local fields 0 and 1, so their changes
 * reach onFieldChange, which marks bit 1 or 2. invalidateAll marks bit 8, which every mask in
 * executeBindings includes.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.audio.AppUiUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmelix.gds.component.model.LabelViewData;
import com.ralmelix.gds.component.model.LabelViewData.Type;

public final class LabelBindingImpl extends AbstractBadgeBinding {

    /**
     * Dirty bits: 1 means the text LiveData changed, 2 means the icon LiveData changed, 8 means a
     * full rebind. It starts at -1, but the constructor's invalidateAll replaces it with 8 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LabelBindingImpl(View view) {
        // Maps four views from the layout: index 0 is the root, 1 the icon, 2 the label text and 3
        // the divider.
        this(view, ViewDataBinding.mapBindings(view, 4, null, null));
    }

    // Views mapped from the layout, indexed by binding position.
    private LabelBindingImpl(View view, Object[] bindings) {
        super(
                null,
                view,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (View) bindings[3]
        );
        // Clears the tags mapBindings used to find each view, now that the views are mapped.
        icon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        label.setTag(null);
        divider.setTag(null);
        setRootTag(view);
        // Marks a full rebind so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // new bits for the next pass and is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean hasIcon;
        String text;
        int iconRes;
        int textColor;
        int iconColor;
        int backgroundRes;
        float padding;
        float textSize;
        boolean isTransparent;
        LabelViewData viewData = this.viewData;

        // 15 is bits 1, 2, 4 and 8; with none of them set, every value stays at its zero default.
        if ((flags & 15L) != 0L) {

            // 13 is bits 1, 4 and 8, so an icon-only change (bit 2) does not re-read the text.
            if ((flags & 13L) != 0L) {
                LiveData textObservable = viewData != null ? viewData.text : null;
                // Registers the text LiveData as local field 0, so its later changes come back
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, textObservable);
                text = textObservable != null ? (String) textObservable.getValue() : null;
            } else {
                text = null;
            }

            // 12 is bits 4 and 8, so style values are read only on those bits and never on a
            // LiveData change alone.
            if ((flags & 12L) != 0L) {
                Type type;
                if (viewData != null) {
                    textColor = viewData.textColor;
                    iconColor = viewData.primaryColor;
                    padding = viewData.horizontalPadding;
                    type = viewData.type;
                    textSize = viewData.textSize;
                } else {
                    textColor = 0;
                    iconColor = 0;
                    padding = 0.0F;
                    type = null;
                    textSize = 0.0F;
                }

                // A null type leaves the background at 0 and isTransparent false, so no outline is
                // drawn.
                if (type != null) {
                    isTransparent = type.isBasicType();
                    backgroundRes = type.getDrawableId();
                } else {
                    backgroundRes = 0;
                    isTransparent = false;
                }

                if ((flags & 12L) != 0L) {
                    flags |= isTransparent ? 32L : 16L;
                }
            } else {
                textColor = 0;
                iconColor = 0;
                padding = 0.0F;
                textSize = 0.0F;
                isTransparent = false;
                backgroundRes = 0;
            }

            if ((flags & 14L) != 0L) {
                LiveData iconObservable = viewData != null ? viewData.icon : null;
                // Registers the icon LiveData as local field 1; its changes set bit 2 in
                // onFieldChange.
                updateLiveDataRegistration(1, iconObservable);
                Integer resolvedIcon = iconObservable != null ? (Integer) iconObservable.getValue() : null;
                // safeUnbox turns a null value into 0, so a missing icon counts as no icon and the
                // icon view is hidden.
                iconRes = ViewDataBinding.safeUnbox(resolvedIcon);
                hasIcon = iconRes != 0;
            } else {
                iconRes = 0;
                hasIcon = false;
            }

        } else {
            hasIcon = false;
            isTransparent = false;
            iconColor = 0;
            backgroundRes = 0;
            padding = 0.0F;
            textSize = 0.0F;
            text = null;
            iconRes = 0;
            textColor = 0;
        }

        // Only basic label types get an outline in the primary color.
        int strokeColor;
        if ((flags & 12L) != 0L) {
            // Example: a basic type whose primary color is 0 still gives strokeColor 0, which
            // skips the outline below.
            strokeColor = isTransparent ? iconColor : 0;
        } else {
            strokeColor = 0;
        }

        if ((flags & 14L) != 0L) {
            AppUiUtils.setVisibleOrGone(icon, hasIcon);
            AppUiUtils.setImageResourceSafe(icon, iconRes);
        }

        if ((flags & 12L) != 0L) {
            AppUiUtils.bindImageTint(icon, iconColor);
            AppUiUtils.setMargins(icon, 0.0F, 0.0F, padding, 0.0F);

            // The background is replaced first, so the outline below goes on the freshly loaded
            // drawable; resource 0 clears the background.
            rootLayout.setBackgroundResource(backgroundRes);

            if (strokeColor != 0) {
                View rootView = rootLayout;
                GradientDrawable background = null;

                Drawable bg = rootView.getBackground();

                // For a ripple, the stroke goes on its first layer when that layer is a
                // GradientDrawable; any other background kind gets no outline.
                if (bg instanceof RippleDrawable) {
                    Drawable inner = ((RippleDrawable) bg).getDrawable(0);
                    if (inner instanceof GradientDrawable) {
                        background = (GradientDrawable) inner;
                    }
                } else if (bg instanceof GradientDrawable) {
                    background = (GradientDrawable) bg;
                }

                if (background != null) {
                    // mutate keeps the stroke from changing the drawable state shared with other
                    // views that use the same resource.
                    background.mutate();

                    // One dp is converted with the system density and truncated: density 2.75
                    // gives 2 px, and density 0.75 gives 0 px.
                    int strokeWidth = (int) (1 * Resources.getSystem().getDisplayMetrics().density);
                    background.setStroke(strokeWidth, strokeColor);
                }
            }

            label.setTextColor(textColor);
            // Unit 0 is pixels, so textSize is taken as a pixel value.
            label.setTextSize(0, textSize);

            AppUiUtils.setLayoutOffsets(label, 0.0F, padding);
            // The divider is made as wide as the horizontal padding.
            AppUiUtils.setViewWidth(divider, padding);
        }

        // Text is set on bits 1, 4 or 8, so a new text value updates only this view.
        if ((flags & 13L) != 0L) {
            TextViewBindingAdapter.setText(label, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces any pending bits with 8, which every
            // mask in executeBindings includes.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object value) {
        // Local field 0 is the text LiveData and 1 is the icon LiveData. Index 0 is the only
        // change index that marks a bit, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                MutableLiveData textData = (MutableLiveData) value;
                return onChangeViewData(index);
            case 1:
                MutableLiveData iconData = (MutableLiveData) value;
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Marks bit 1 so the next pass re-reads the text; any other index is ignored and returns
     * false.
     */
    public final boolean onChangeViewData(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
