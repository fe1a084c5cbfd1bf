/*
 * Binds a tyre finder item to a form of three size inputs, a filter button and a title.
 * invalidateAll() marks a bit in dirtyFlags and requests a rebind. executeBindings() later takes
 * and clears the bits under the object lock, reads the item's data through null-checked getters
 * and writes each text and content description to the views. Bits 1 and 2 form the only mask the
 * binding tests, so any pass that sees either one refreshes every view at once. Each view is held
 * under two names that point at the same object.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.listing.FilterTag;
import app.listing.TireFinderData;
import app.listing.TireFinderItem;
import app.listing.TrackedLinkData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AddressFormBinding extends FormBinding {

    /**
     * Static lookup from two layout view ids to binding slots 6 and 7, filled once when the class
     * loads; executeBindings() does not read it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Pending-change bits, read and cleared under the object lock. The field starts at 0, so
     * nothing is pending until a bit is set, for example bit 2 by invalidateAll().
     */
    public long dirtyFlags;

    // The form's views under the names this binding binds them by: the three tyre size inputs
    // (width, aspect ratio, rim diameter, in the order the base holds them), the button that
    // adjusts the filters and the title.
    public final AppCompatEditText tireWidthInput;
    public final AppCompatEditText aspectRatioInput;
    public final AppCompatEditText rimDiameterInput;
    public final AppCompatButton adjustFiltersButton;
    public final AppCompatTextView titleText;
    /**
     * The same views under the names the app mapper (pelvator_itemcard_tire_finder's case) clears
     * their tags by: the inputs at slots 4, 3 and 2, the button at 5, the title at 1.
     */
    public final AppCompatEditText editText4;
    public final AppCompatEditText editText3;
    public final AppCompatEditText editText2;
    public final AppCompatButton button5;
    public final AppCompatTextView textView1;

    static {
        viewIdMap.put(2131363125, 6);
        viewIdMap.put(2131363345, 7);
    }

    /**
     * Keeps each view under both of its names; each pair is the same object, so a change made
     * through one name shows through the other.
     */
    public AddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                              AppCompatEditText appCompatEditText,
                              AppCompatEditText appCompatEditText2,
                              AppCompatEditText appCompatEditText3,
                              AppCompatButton appCompatButton,
                              AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, appCompatEditText, appCompatEditText2, appCompatEditText3, appCompatButton, appCompatTextView);
        this.tireWidthInput = appCompatEditText;
        this.aspectRatioInput = appCompatEditText2;
        this.rimDiameterInput = appCompatEditText3;
        this.adjustFiltersButton = appCompatButton;
        this.titleText = appCompatTextView;
        this.editText4 = appCompatEditText;
        this.editText3 = appCompatEditText2;
        this.editText2 = appCompatEditText3;
        this.button5 = appCompatButton;
        this.textView1 = appCompatTextView;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes and resets the bits in one locked step, so a bit set by another thread after the
        // copy stays pending for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TireFinderItem tireFinderItem = this.viewModel;
        // Bits 1 and 2. With neither set, the else branch leaves every value null or false and
        // nothing below writes to the views.
        long changed = j & 3L;
        String rimDiameterDescription = null;
        String titleString;
        String adjustFiltersString;
        String aspectRatioString;
        String rimDiameterString;
        String tireWidthString;
        boolean hasAspectRatio;
        boolean hasRimDiameter;
        String titleDescription;
        boolean hasTireWidth;
        if (changed != 0L) {
            // A null item or null data falls through to all-null filter tags, so each input's text
            // is cleared and its description becomes its placeholder.
            TireFinderData tireFinderData = tireFinderItem != null ? tireFinderItem.data : null;
            TrackedLinkData title;
            TrackedLinkData adjustFilters;
            FilterTag aspectRatio;
            FilterTag rimDiameter;
            FilterTag tireWidth;
            if (tireFinderData != null) {
                title = tireFinderData.getTitle();
                adjustFilters = tireFinderData.getAdjustFilters();
                aspectRatio = tireFinderData.getAspectRatio();
                rimDiameter = tireFinderData.getRimDiameter();
                tireWidth = tireFinderData.getTireWidth();
            } else {
                tireWidth = null;
                title = null;
                adjustFilters = null;
                aspectRatio = null;
                rimDiameter = null;
            }
            titleString = title != null ? title.getText() : null;
            adjustFiltersString = adjustFilters != null ? adjustFilters.getText() : null;
            TrackedLinkData aspectRatioName = aspectRatio != null ? aspectRatio.getName() : null;
            TrackedLinkData rimDiameterName = rimDiameter != null ? rimDiameter.getName() : null;
            TrackedLinkData tireWidthName = tireWidth != null ? tireWidth.getName() : null;
            // The title's description is formatted from a string resource with the title text as
            // its argument, and this happens even when that text is null.
            titleDescription = this.titleText.getResources().getString(2131886948, titleString);
            aspectRatioString = aspectRatioName != null ? aspectRatioName.getText() : null;
            rimDiameterString = rimDiameterName != null ? rimDiameterName.getText() : null;
            tireWidthString = tireWidthName != null ? tireWidthName.getText() : null;
            // TextUtils.isEmpty treats null and "" alike, so a width tag whose name text is ""
            // gives hasTireWidth false, the same as a missing tag.
            boolean isEmpty = TextUtils.isEmpty(aspectRatioString);
            boolean isEmpty2 = TextUtils.isEmpty(rimDiameterString);
            boolean isEmpty3 = TextUtils.isEmpty(tireWidthString);
            hasAspectRatio = !isEmpty;
            hasRimDiameter = !isEmpty2;
            hasTireWidth = !isEmpty3;
            // These bits lie above bits 1 and 2, so they never change the j & 3 tests that follow
            // or bindChanged below.
            if (changed != 0L) {
                j |= !isEmpty ? 128L : 64L;
            }
            if ((j & 3L) != 0L) {
                j |= !isEmpty2 ? 32L : 16L;
            }
            if ((j & 3L) != 0L) {
                j |= !isEmpty3 ? 8L : 4L;
            }
        } else {
            titleDescription = null;
            aspectRatioString = null;
            rimDiameterString = null;
            tireWidthString = null;
            titleString = null;
            adjustFiltersString = null;
            hasTireWidth = false;
            hasAspectRatio = false;
            hasRimDiameter = false;
        }
        long bindChanged = j & 3L;
        String aspectRatioDescription;
        String tireWidthDescription;
        // Worked case: tireWidthString "225" gives the description "225". A tireWidthString of
        // null or "" gives the width placeholder resource string instead, while the input's text
        // is still set to that null or "".
        if (bindChanged != 0L) {
            // Empty fields are described by their placeholder text
            tireWidthDescription = hasTireWidth ? tireWidthString : this.tireWidthInput.getResources().getString(2131886950);
            rimDiameterDescription = hasRimDiameter ? rimDiameterString : this.rimDiameterInput.getResources().getString(2131886946);
            aspectRatioDescription = hasAspectRatio ? aspectRatioString : this.aspectRatioInput.getResources().getString(2131886944);
        } else {
            tireWidthDescription = null;
            aspectRatioDescription = null;
        }
        if (bindChanged != 0L) {
            // Null texts are written too, so no view keeps text left over from an earlier item.
            TextViewBindingAdapter.setText(this.rimDiameterInput, rimDiameterString);
            TextViewBindingAdapter.setText(this.aspectRatioInput, aspectRatioString);
            TextViewBindingAdapter.setText(this.tireWidthInput, tireWidthString);
            TextViewBindingAdapter.setText(this.adjustFiltersButton, adjustFiltersString);
            TextViewBindingAdapter.setText(this.titleText, titleString);
            // Content descriptions are set only when SDK_INT is at least 4; the texts above are
            // written either way.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.rimDiameterInput.setContentDescription(rimDiameterDescription);
                this.aspectRatioInput.setContentDescription(aspectRatioDescription);
                this.tireWidthInput.setContentDescription(tireWidthDescription);
                this.titleText.setContentDescription(titleDescription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
