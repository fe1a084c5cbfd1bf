/*
 * Binds one menu entry to a row with an icon or Lottie animation, title, sub text, price text and
 * divider. mapBindings locates the views by tag and id, then invalidateAll marks everything dirty
 * and schedules a rebind. executeBindings takes the dirty bits under the lock and recomputes the
 * displayed values from the entry only when bit 1 or bit 4 is set. It then pushes all of them to
 * the views in one pass. A disabled entry is dimmed to 40% alpha and its sub text is forced gray.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.audio.AppUiUtils;

import app.menu.IconMenuItemC;
import app.menu.MenuItem2;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public final class SearchItemBinding extends ItemCardLottieBinding {

    /**
     * Maps the ids of views that carry no binding tag to slots 8 to 10 of the bindings array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows the value to the
     * full-rebind bit 4.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(2131362337, 8);
        sViewsWithIds2.put(2131362306, 9);
        sViewsWithIds2.put(2131363233, 10);
        sViewsWithIds = sViewsWithIds2;
    }

    public SearchItemBinding(View root) {
        // Eleven slots: 0 to 7 come from the layout's binding tags and 8 to 10 from the id table
        // above.
        this(root, mapBindings(root, 11, null, sViewsWithIds));
    }

    private SearchItemBinding(View root, Object[] bindings) {
        // Slot 0 is the row's outer layout, cleared below but not kept; the subclass constructor
        // receives the other views in the order its parameters expect.
        super(root, (View) bindings[8], (View) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], null, (LottieAnimationViewEx) bindings[7]);
        // Clears the tags mapBindings used to find these views, so they no longer carry binding
        // markers once bound.
        this.root.setTag(null);
        this.icon.setTag(null);
        this.animation.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subText.setTag(null);
        this.priceText.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is set, because it schedules the first
        // executeBindings that touches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of or-ing, so any earlier partial marks fold into the
            // single full-rebind bit.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit means a rebind is still owed, including the initial value before
            // invalidateAll runs.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets a setter that runs during binding mark
        // a fresh change instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuItem2 data = this.data;
        // Mask 5 covers bit 1, a change to the entry, and bit 4, a full rebind; with neither set,
        // the views are left as they are.
        long dirtyFlagSet1 = 5L & dirtyFlags;
        String lottieUrl;
        String title;
        String priceTextValue;
        String subTextValue;
        String label;
        boolean hasLottie;
        boolean isEnabled;
        int iconResValue;
        boolean isDividerVisible;
        boolean isTitleVisible;
        boolean isPriceVisible;
        boolean isIconVisible;
        float rootAlpha;
        // A null entry takes this path too, hiding the text and price, showing the icon, and
        // setting alpha to 0.4 because isEnabled is false.
        if (dirtyFlagSet1 != 0L) {
            Integer iconRes;
            if (data != null) {
                iconRes = data.getIconRes();
                lottieUrl = data.lottieUrl;
                title = data.getTitle();
                priceTextValue = data.getPriceText();
                subTextValue = data.getSubText();
                label = data.label;
                hasLottie = data.hasLottie();
                isEnabled = data.isEnabled();
            } else {
                label = null;
                hasLottie = false;
                iconRes = null;
                lottieUrl = null;
                title = null;
                priceTextValue = null;
                subTextValue = null;
                isEnabled = false;
            }
            // Marks which branch of the sub text color is needed below
            if (dirtyFlagSet1 != 0L) {
                // Enabled sets 0x100 and 0x40 (320); disabled sets 0x80 and 0x20 (160). Only 0x40
                // is read below, to decide whether the entry's own sub text color is used.
                dirtyFlags |= isEnabled ? 320L : 160L;
            }
            // Entries of the icon menu type hide the bottom divider; every other entry, and a null
            // one, shows it.
            boolean isIconItem = data instanceof IconMenuItemC;
            iconResValue = safeUnbox(iconRes);
            boolean isTextEmpty = TextUtils.isEmpty(title);
            boolean isSubTextEmpty = TextUtils.isEmpty(priceTextValue);
            isIconVisible = !hasLottie;
            // Enabled entries draw fully opaque; disabled ones at 0.4, so a disabled row stays
            // visible but dimmed.
            rootAlpha = isEnabled ? 1.0F : 0.4F;
            isDividerVisible = !isIconItem;
            isTitleVisible = !isTextEmpty;
            isPriceVisible = !isSubTextEmpty;
            if ((5L & dirtyFlags) != 0L) {
                dirtyFlags |= !isTextEmpty ? 16L : 8L;
            }
        } else {
            // The placeholder values here are never applied, since the view updates below run only
            // when mask 5 is set.
            rootAlpha = 0.0F;
            label = null;
            hasLottie = false;
            isPriceVisible = false;
            isIconVisible = false;
            isDividerVisible = false;
            iconResValue = 0;
            lottieUrl = null;
            title = null;
            priceTextValue = null;
            subTextValue = null;
            isEnabled = false;
            isTitleVisible = false;
        }
        // The entry's color is read only when 0x40 was set, that is, for an enabled entry;
        // otherwise it starts as null.
        String subTextColor = (dirtyFlags & 0x40L) != 0L && data != null ? data.subTextColor : null;
        long dirtyFlagSet2 = dirtyFlags & 5L;
        // The title shows only when it is non-empty and no Lottie animation replaces the icon; for
        // example, title "A" with a Lottie URL leaves the title gone.
        boolean isTitleShown = dirtyFlagSet2 != 0L ? isTitleVisible ? isIconVisible : false : false;
        if (dirtyFlagSet2 != 0L) {
            if (!isEnabled) {
                // A disabled entry always gets this gray, whatever color it carries, so disabled
                // rows match.
                subTextColor = "#9e9e9e";
            }
        } else {
            subTextColor = null;
        }
        // Every view below is written in one pass, so a partial change still rewrites them all.
        if (dirtyFlagSet2 != 0L) {
            // setAlpha exists from API level 11, so older systems keep the root's default alpha.
            if (SDK_INT >= 11) {
                this.root.setAlpha(rootAlpha);
            }
            ViewUtilsKt.applyBackgroundFromStrings(this.root, null, 8, label);
            AppUiUtils.setVisibleOrGone(this.icon, isIconVisible);
            AppUiUtils.setImageResourceSafe(this.icon, iconResValue);
            AppUiUtils.setVisibleOrGone(this.animation, hasLottie);
            ViewUtilsKt.setLottieUrl(this.animation, lottieUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
            AppUiUtils.setVisibleOrGone(this.titleText, isTitleShown);
            TextViewBindingAdapter.setText(this.subText, subTextValue);
            AppUiUtils.bindTextColor(this.subText, subTextColor, null);
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            AppUiUtils.setVisibleOrGone(this.priceText, isPriceVisible);
            AppUiUtils.setVisibleOrGone(this.bottomDivider, isDividerVisible);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable objects are registered, so no field change inside the entry ever asks for
        // a rebind.
        return false;
    }
}
