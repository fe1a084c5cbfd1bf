/*
 * Binds an action card row: it turns a button type, a count, several Boolean flags and four
 * strings into text, colors, drawables, widths, paddings and visibility on the row's views.
 * Setters and markDirty OR bits into the 64-bit mDirtyFlags under the object lock and call
 * requestRebind. executeBindings then takes and clears that mask and recomputes a derived value
 * only when its mask overlaps. Some derived results OR extra high bits into the local copy so that
 * later blocks know which branch to evaluate. Clicks on the root layout go through clickListener
 * to onItemClick, which forwards them to the card's button.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

public final class CouponItemBindingImpl extends ActionCardBinding implements OnItemClickHandler {
    /**
     * Maps one layout view id to binding slot 9 so that mapBindings can find that view although it
     * has no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout mainLayout;

    public final ClickDispatcher clickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-rebind bit 8192.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364567, 9);
    }

    public CouponItemBindingImpl(View view) {
        // Ten slots, indexes 0 to 9: slot 0 is the outer layout, slots 1 to 8 are views tagged for
        // binding, and slot 9 comes from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(view, 10, null, sViewsWithIds));
    }

    private CouponItemBindingImpl(View view, Object[] bindings) {
        // Slot order matters: 1 root, 8 group, 2 image, 6 badge image, 7 animation, 3 to 5 the
        // three texts, 9 the plain view; the null is the binding component.
        super(null, view, (ConstraintLayout) bindings[1], (Group) bindings[8], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (LottieAnimationViewEx) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (View) bindings[9]);
        this.rootLayout.setTag(null);
        this.group.setTag(null);
        this.image.setTag(null);
        this.badgeImage.setTag(null);
        this.animation.setTag(null);
        // Slot 0 is not passed to the base class, so this binding keeps it as mainLayout, whose
        // paddings executeBindings sets.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mainLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.subText.setTag(null);
        this.captionText.setTag(null);
        // Links the root view to this binding so that the library can find the binding again from
        // the view.
        setRootTag(view);
        // Created once and reused; executeBindings attaches it to the root only on a full rebind.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        // Marks bit 8192 and schedules the first pass, so every view is bound before the row is
        // first drawn.
        invalidateAll();
    }

    @Override // app.core.listener.OnItemClickHandler
    public final void onItemClick(View view, int i) {
        ActionComponentButton actionComponentButton = this.button;
        if (actionComponentButton != null) {
            actionComponentButton.clickButton();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask in one locked step, so a setter that runs during this pass
        // marks new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copies the bound fields once, so every block in this pass works on the same values.
        ActionComponentButton.ActionComponentButtonType buttonType = this.buttonType;
        Integer count = this.count;
        Boolean isChecked = this.isChecked;
        String subtitle = this.subtitle;
        Boolean isLoading = this.isLoading;
        Boolean isEnabled = this.isEnabled;
        Boolean isSelected = this.isSelected;
        Boolean isHighlighted = this.isHighlighted;
        Boolean isVisible = this.isVisible;
        String title = this.title;
        String description = this.description;
        String label = this.label;
        float bottomPadding = 0.0f;
        boolean isUrlLanding;
        float horizontalPadding;
        boolean badgeVisible;
        Drawable badgeDrawable;
        float buttonDimension;
        boolean isCoupon;
        int badgeColor;
        // Each evaluated condition marks the dirty bits of the expressions that depend on it.
        if ((dirtyFlags & 8333L) != 0L) {
            // 8321 is 8192 plus bits 128 and 1. The COUPON test runs on a full rebind or when
            // either of those bits is set, and its result marks one of two high bits that later
            // decide the image's visibility and notSelected.
            if ((dirtyFlags & 8321L) != 0L) {
                isCoupon = buttonType == ActionComponentButton.ActionComponentButtonType.COUPON;
                dirtyFlags |= isCoupon ? 140737488355328L : 70368744177664L;
            } else {
                isCoupon = false;
            }
            // 8205 is 8192 plus bits 8, 4 and 1. The URL_LANDING result marks bits that select the
            // text colors, the button background and the badge resources further down.
            if ((dirtyFlags & 8205L) != 0L) {
                isUrlLanding = buttonType == ActionComponentButton.ActionComponentButtonType.URL_LANDING;
                dirtyFlags |= isUrlLanding ? 537001984L : 268500992L;
                if ((dirtyFlags & 8193L) != 0L) {
                    dirtyFlags |= isUrlLanding ? 11258999077339136L : 5629499538669568L;
                }
                if ((dirtyFlags & 67108864L) != 0L) {
                    dirtyFlags |= isUrlLanding ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 8193L) != 0L) {
                    // Each call picks the first resource of its pair for URL_LANDING and the
                    // second for any other type, including a null type.
                    buttonDimension = this.rootLayout.getResources().getDimension(isUrlLanding ? 2131165268 : 2131165266);
                    badgeColor = ViewDataBinding.getColorFromResource(this.badgeImage, isUrlLanding ? 2131099856 : 2131099862);
                    horizontalPadding = this.mainLayout.getResources().getDimension(isUrlLanding ? 2131166111 : 2131165269);
                    badgeDrawable = ImUtilsKt.loadDrawable(this.badgeImage.getContext(), isUrlLanding ? 2131231017 : 2131231541);
                } else {
                    badgeColor = 0;
                    buttonDimension = 0.0f;
                    horizontalPadding = 0.0f;
                    badgeDrawable = null;
                }
            } else {
                isUrlLanding = false;
                badgeColor = 0;
                buttonDimension = 0.0f;
                horizontalPadding = 0.0f;
                badgeDrawable = null;
            }
            // A null buttonType is not COUPON, so it shows the badge whenever this mask is hit.
            badgeVisible = (dirtyFlags & 8193L) != 0L && buttonType != ActionComponentButton.ActionComponentButtonType.COUPON;
        } else {
            badgeVisible = false;
            isCoupon = false;
            badgeColor = 0;
            isUrlLanding = false;
            buttonDimension = 0.0f;
            horizontalPadding = 0.0f;
            badgeDrawable = null;
        }
        String countText;
        if ((dirtyFlags & 8194L) != 0L) {
            // The count is passed as the format argument of the string resource, and the result
            // goes to titleText.
            countText = this.titleText.getResources().getString(2131886418, count);
        } else {
            countText = null;
        }
        int titleColor;
        if ((dirtyFlags & 8204L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset isChecked behaves as
            // unchecked.
            boolean checked = ViewDataBinding.safeUnbox(isChecked);
            if ((dirtyFlags & 268435456L) != 0L) {
                dirtyFlags |= checked ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 8204L) != 0L) {
                dirtyFlags |= checked ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 1048576L) != 0L) {
                dirtyFlags |= checked ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 68719476736L) != 0L) {
                dirtyFlags |= checked ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 65536L) != 0L) {
                dirtyFlags |= checked ? 562949953421312L : 281474976710656L;
            }
            // The checked state picks one of two colors; the subtitle at bind time is passed
            // alongside the color to titleText.
            titleColor = ViewDataBinding.getColorFromResource(this.titleText, checked ? 2131100664 : 2131099862);
        } else {
            titleColor = 0;
        }
        boolean loading;
        boolean buttonEnabled;
        if ((dirtyFlags & 8240L) != 0L) {
            loading = ViewDataBinding.safeUnbox(isLoading);
            dirtyFlags |= loading ? 8589934592L : 4294967296L;
            // Only bit 16 or a full rebind recomputes buttonEnabled. For example, isLoading true
            // gives a disabled root, which ignores clicks while loading.
            buttonEnabled = (dirtyFlags & 8208L) != 0L ? !loading : false;
        } else {
            buttonEnabled = false;
            loading = false;
        }
        boolean notSelected;
        boolean subTextVisible;
        boolean selected;
        if ((dirtyFlags & 8320L) != 0L) {
            selected = ViewDataBinding.safeUnbox(isSelected);
            notSelected = !selected;
            // The sub text shows only while the row is not selected, and the animation shows only
            // while it is selected, so the two are never visible together.
            subTextVisible = notSelected;
        } else {
            subTextVisible = false;
            selected = false;
            notSelected = false;
        }
        if ((dirtyFlags & 8448L) != 0L) {
            boolean highlighted = ViewDataBinding.safeUnbox(isHighlighted);
            dirtyFlags |= highlighted ? 32768L : 16384L;
            // highlighted picks one of two dimensions; the pixel value is converted and applied as
            // bottom padding further down.
            bottomPadding = this.mainLayout.getResources().getDimension(highlighted ? 2131165265 : 2131166111);
        }
        boolean visible;
        if ((dirtyFlags & 8864L) != 0L) {
            visible = ViewDataBinding.safeUnbox(isVisible);
            dirtyFlags |= visible ? 33554432L : 16777216L;
        } else {
            visible = false;
        }
        boolean hasTitle;
        int titleVisibility;
        if ((dirtyFlags & 9221L) != 0L) {
            boolean empty = TextUtils.isEmpty(title);
            hasTitle = !empty;
            dirtyFlags |= !empty ? 134217728L : 67108864L;
            if ((dirtyFlags & 9220L) != 0L) {
                dirtyFlags |= !empty ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 9216L) != 0L) {
                dirtyFlags |= !empty ? 549755813888L : 274877906944L;
            }
            // A non-empty title gives 8 and an empty or null title gives -1; outside the 9216 mask
            // the value stays 0 and is not used.
            titleVisibility = (dirtyFlags & 9216L) != 0L ? (!empty ? 8 : -1) : 0;
        } else {
            titleVisibility = 0;
            hasTitle = false;
        }
        boolean hasDescription;
        if ((dirtyFlags & 10240L) != 0L) {
            hasDescription = !TextUtils.isEmpty(description);
        } else {
            hasDescription = false;
        }
        // Bit 67108864 is set only for an empty title. The button type is recomputed here so that
        // the background choice further down has it even when the 8205 block did not run.
        if ((dirtyFlags & 67108864L) != 0L) {
            isUrlLanding = buttonType == ActionComponentButton.ActionComponentButtonType.URL_LANDING;
            if ((dirtyFlags & 8205L) != 0L) {
                dirtyFlags |= isUrlLanding ? 537001984L : 268500992L;
            }
            if ((dirtyFlags & 8193L) != 0L) {
                dirtyFlags |= isUrlLanding ? 11258999077339136L : 5629499538669568L;
            }
            if ((dirtyFlags & 67108864L) != 0L) {
                dirtyFlags |= isUrlLanding ? 2097152L : 1048576L;
            }
        }
        int imageColor;
        // Bit 68719476736 is set only for an empty title inside the 9220 mask. For example, title
        // "" leaves hasTitle false, so imageSource becomes this color instead of the title.
        if ((dirtyFlags & 68719476736L) != 0L) {
            boolean checked = ViewDataBinding.safeUnbox(isChecked);
            if ((dirtyFlags & 268435456L) != 0L) {
                dirtyFlags |= checked ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 8204L) != 0L) {
                dirtyFlags |= checked ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 1048576L) != 0L) {
                dirtyFlags |= checked ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 68719476736L) != 0L) {
                dirtyFlags |= checked ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 65536L) != 0L) {
                dirtyFlags |= checked ? 562949953421312L : 281474976710656L;
            }
            imageColor = ViewDataBinding.getColorFromResource(this.image, checked ? 2131100664 : 2131099862);
        } else {
            imageColor = 0;
        }
        Drawable imageDrawable;
        // Bit 4294967296 comes from a false isLoading, so the enabled or disabled drawable is
        // picked only when not loading.
        if ((dirtyFlags & 4294967296L) != 0L) {
            boolean enabled = ViewDataBinding.safeUnbox(isEnabled);
            dirtyFlags |= enabled ? 2199023255552L : 1099511627776L;
            imageDrawable = ImUtilsKt.loadDrawable(this.image.getContext(), enabled ? 2131231536 : 2131231583);
        } else {
            imageDrawable = null;
        }
        // 140737521909760 is the COUPON-true bit plus the visible-true bit, so notSelected is
        // recomputed whenever the image or the group visibility may need it, even if the 8320
        // block did not run.
        if ((dirtyFlags & 140737521909760L) != 0L) {
            selected = ViewDataBinding.safeUnbox(isSelected);
            notSelected = !selected;
        }
        boolean visibleAndNotSelected;
        if ((dirtyFlags & 8864L) != 0L) {
            // When true, this marks bit 36028797018963968, which makes the block below read
            // isEnabled for the group's visibility.
            visibleAndNotSelected = visible ? notSelected : false;
            dirtyFlags |= visibleAndNotSelected ? 36028797018963968L : 18014398509481984L;
        } else {
            visibleAndNotSelected = false;
        }
        if ((dirtyFlags & 8240L) != 0L) {
            // While loading, the loading drawable replaces whatever image was picked above.
            if (loading) {
                imageDrawable = ImUtilsKt.loadDrawable(this.image.getContext(), 2131231563);
            }
        } else {
            imageDrawable = null;
        }
        // With a title, the title string is passed to the color filter; with an empty title, the
        // boxed checked-state color is passed instead.
        Object imageSource = (dirtyFlags & 9220L) != 0L ? (hasTitle ? title : Integer.valueOf(imageColor)) : null;
        boolean imageVisible;
        if ((dirtyFlags & 8321L) != 0L) {
            // The image shows only for the COUPON type while the row is not selected.
            imageVisible = isCoupon ? notSelected : false;
        } else {
            imageVisible = false;
        }
        int captionColor;
        Drawable buttonBackground;
        int subTextColor;
        // 269549568 is bits 268435456, 1048576 and 65536, which are marked only for
        // non-URL_LANDING types. Here the checked state picks colors and the button background;
        // the URL_LANDING values are set in the blocks that follow.
        if ((dirtyFlags & 269549568L) != 0L) {
            boolean checked = ViewDataBinding.safeUnbox(isChecked);
            if ((dirtyFlags & 268435456L) != 0L) {
                dirtyFlags |= checked ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 8204L) != 0L) {
                dirtyFlags |= checked ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 1048576L) != 0L) {
                dirtyFlags |= checked ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 68719476736L) != 0L) {
                dirtyFlags |= checked ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 65536L) != 0L) {
                dirtyFlags |= checked ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 268435456L) != 0L) {
                captionColor = ViewDataBinding.getColorFromResource(this.captionText, checked ? 2131100664 : 2131099862);
            } else {
                captionColor = 0;
            }
            if ((dirtyFlags & 1048576L) != 0L) {
                buttonBackground = ImUtilsKt.loadDrawable(this.rootLayout.getContext(), checked ? 2131230941 : 2131230930);
            } else {
                buttonBackground = null;
            }
            if ((dirtyFlags & 65536L) != 0L) {
                subTextColor = ViewDataBinding.getColorFromResource(this.subText, checked ? 2131100664 : 2131099862);
            } else {
                subTextColor = 0;
            }
        } else {
            subTextColor = 0;
            captionColor = 0;
            buttonBackground = null;
        }
        boolean notEnabled;
        if ((dirtyFlags & 36028797018963968L) != 0L) {
            boolean enabled = ViewDataBinding.safeUnbox(isEnabled);
            if ((dirtyFlags & 4294967296L) != 0L) {
                dirtyFlags |= enabled ? 2199023255552L : 1099511627776L;
            }
            notEnabled = !enabled;
        } else {
            notEnabled = false;
        }
        // For URL_LANDING both text colors are replaced by one fixed color; other types keep the
        // checked-based colors from above.
        long textColorDirty = dirtyFlags & 8205L;
        if (textColorDirty != 0L) {
            if (isUrlLanding) {
                subTextColor = ViewDataBinding.getColorFromResource(this.subText, 2131099856);
                captionColor = ViewDataBinding.getColorFromResource(this.captionText, 2131099856);
            }
        } else {
            subTextColor = 0;
            captionColor = 0;
        }
        if ((dirtyFlags & 67108864L) != 0L) {
            if (isUrlLanding) {
                buttonBackground = ImUtilsKt.loadDrawable(this.rootLayout.getContext(), 2131230963);
            }
        } else {
            buttonBackground = null;
        }
        boolean groupDirty = (dirtyFlags & 8864L) != 0L;
        // The group shows only when visible is true, the row is not selected and isEnabled is
        // false.
        boolean groupVisible = groupDirty && visibleAndNotSelected ? notEnabled : false;
        long backgroundDirty = dirtyFlags & 9221L;
        Drawable background;
        if (backgroundDirty != 0L) {
            // With a title the background is cleared; only an empty title gets the type-dependent
            // button background.
            background = hasTitle ? null : buttonBackground;
        } else {
            background = null;
        }
        if (backgroundDirty != 0L) {
            this.rootLayout.setBackground(background);
        }
        if ((dirtyFlags & 8208L) != 0L) {
            this.rootLayout.setEnabled(buttonEnabled);
        }
        // Listener and ripple are attached only on a full rebind, since neither depends on a bound
        // value.
        if ((dirtyFlags & 8192L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
            AppUiUtils.applyRippleEffect(this.rootLayout, true, false, false);
        }
        if ((dirtyFlags & 8193L) != 0L) {
            AppUiUtils.setViewWidth(this.rootLayout, buttonDimension);
            AppUiUtils.setVisibleOrGone(this.badgeImage, badgeVisible);
            ViewUtilsKt.setColorFilterFromValue(this.badgeImage, badgeColor);
            AppUiUtils.setImageDrawableSafe(this.badgeImage, badgeDrawable);
            // Two calls set the start padding and then the end padding; the second reads
            // getPaddingStart again so it keeps the new start value.
            this.mainLayout.setPaddingRelative(ViewBindingAdapter.pixelsToDimensionPixelSize(horizontalPadding), this.mainLayout.getPaddingTop(), this.mainLayout.getPaddingEnd(), this.mainLayout.getPaddingBottom());
            int endPadding = ViewBindingAdapter.pixelsToDimensionPixelSize(horizontalPadding);
            this.mainLayout.setPaddingRelative(this.mainLayout.getPaddingStart(), this.mainLayout.getPaddingTop(), endPadding, this.mainLayout.getPaddingBottom());
        }
        if ((dirtyFlags & 9216L) != 0L) {
            // Receives the title together with the visibility code computed above.
            ViewUtilsKt.applyBackgroundFromStrings(this.rootLayout, null, titleVisibility, title);
        }
        if (groupDirty) {
            AppUiUtils.setVisibleOrGone(this.group, groupVisible);
        }
        if ((dirtyFlags & 9220L) != 0L) {
            ViewUtilsKt.setColorFilterFromValue(this.image, imageSource);
        }
        if ((dirtyFlags & 8321L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.image, imageVisible);
        }
        if ((dirtyFlags & 8240L) != 0L) {
            AppUiUtils.setImageDrawableSafe(this.image, imageDrawable);
        }
        if ((dirtyFlags & 8320L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.animation, selected);
            AppUiUtils.setVisibleOrGone(this.subText, subTextVisible);
        }
        if ((dirtyFlags & 8448L) != 0L) {
            // Converts the pixel dimension to a whole pixel size before setting only the bottom
            // padding.
            int paddingBottom = ViewBindingAdapter.pixelsToDimensionPixelSize(bottomPadding);
            this.mainLayout.setPadding(this.mainLayout.getPaddingLeft(), this.mainLayout.getPaddingTop(), this.mainLayout.getPaddingRight(), paddingBottom);
        }
        if ((dirtyFlags & 8194L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, countText);
        }
        if ((dirtyFlags & 8204L) != 0L) {
            AppUiUtils.bindTextColor(this.titleText, subtitle, titleColor);
        }
        // 12288 is 8192 plus bit 4096, the bit that updates the label text.
        if ((dirtyFlags & 12288L) != 0L) {
            TextViewBindingAdapter.setText(this.subText, label);
        }
        if (textColorDirty != 0L) {
            AppUiUtils.bindTextColor(this.subText, subtitle, subTextColor);
            AppUiUtils.bindTextColor(this.captionText, subtitle, captionColor);
        }
        if ((dirtyFlags & 10240L) != 0L) {
            // A null or empty description hides the caption.
            TextViewBindingAdapter.setText(this.captionText, description);
            AppUiUtils.setVisibleOrGone(this.captionText, hasDescription);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // Assigns rather than ORs: 8192 alone is enough because every mask checked in
        // executeBindings includes it.
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // app.ui.binding.ActionCardBinding
    protected final void markDirty(long flags) {
        synchronized (this) {
            this.mDirtyFlags |= flags;
        }
        requestRebind();
    }

    @Override // app.ui.binding.ActionCardBinding
    public final void setCaption(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(252);
        requestRebind();
    }

    @Override // app.ui.binding.ActionCardBinding
    public final void setFlag(Boolean bool) {
        this.isHighlighted = bool;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }
}
