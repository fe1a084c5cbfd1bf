/*
 * Binds a selectable option card. From a CatalogEpinInfo it fills the name, sub value and value
 * texts, a tag badge and the card's fill and border colours; from a DeliveryTagsViewHolder it
 * wires the root click. invalidateAll sets bit 8. Bit 1 together with bit 8 gates the price
 * model's values, and bit 4 together with bit 8 gates the click wiring. executeBindings snapshots
 * and clears the mask, computes every value first, then applies them to the views in groups chosen
 * by the mask, hiding each text view whose string is empty.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.CatalogEpinInfo;
import app.listing.ExtraInfoTag;
import app.listing.TrackedLinkData;
import app.search.viewholder.DeliveryTagsViewHolder;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

public final class DeliveryCardBinding extends DeliveryTagsItemBinding {
    public static final SparseIntArray viewIdsMap;
    public ClickRouter clickListener;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // Views without binding tags are looked up by resource id and placed in array slots 6 and
        // 7, after the six tagged views in slots 0 to 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(2131362309, 6);
        sparseIntArray.put(2131362172, 7);
    }

    public DeliveryCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, null, viewIdsMap));
    }

    private DeliveryCardBinding(View view, Object[] objArr) {
        // Slot 7 becomes the delivery tags view, and slots 1 to 5 become the badge and four texts,
        // in the order the superclass constructor expects.
        super(null, view, (DeliveryTagsView) objArr[7], (ImageDisplayTextView) objArr[1], (AppCompatTextView) objArr[2],
                (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[6];
        this.dirtyFlags = -1L;
        this.badge.setTag((Object) null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout2;
        constraintLayout2.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.discountView.setTag((Object) null);
        this.extraView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a field change never causes a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CatalogEpinInfo catalogEpinInfo = this.priceViewModel;
        DeliveryTagsViewHolder deliveryTagsViewHolder = this.itemViewModel;
        long j2 = j & 9;
        boolean isSelected = false;
        int fillColor;
        String nameText;
        String bgColor;
        boolean hasValue;
        boolean hasSubValue;
        int borderColor;
        String value;
        String subValue;
        boolean hasName;
        boolean hasTagText;
        if (j2 != 0) {
            TrackedLinkData trackedLinkData;
            ExtraInfoTag extraInfoTag;
            if (catalogEpinInfo != null) {
                isSelected = catalogEpinInfo.isSelected();
                trackedLinkData = catalogEpinInfo.getName();
                subValue = catalogEpinInfo.getSubValue();
                value = catalogEpinInfo.getValue();
                extraInfoTag = catalogEpinInfo.getTag();
            } else {
                extraInfoTag = null;
                trackedLinkData = null;
                subValue = null;
                value = null;
            }
            j |= isSelected ? 160 : 80;
            ConstraintLayout constraintLayout = this.rootLayout;
            // Selection picks the colours. When selected, fill and border both come from the same
            // colour resource; when not selected, they come from two different resources.
            fillColor = isSelected ? ViewDataBinding.getColorFromResource(constraintLayout, 2131099845) : ViewDataBinding.getColorFromResource(constraintLayout, 2131100704);
            ConstraintLayout constraintLayout2 = this.rootLayout;
            borderColor = isSelected ? ViewDataBinding.getColorFromResource(constraintLayout2, 2131099845) : ViewDataBinding.getColorFromResource(constraintLayout2, 2131099849);
            // TextUtils.isEmpty treats null and an empty string alike, so for example a null sub
            // value makes hasSubValue false and hides priceView.
            boolean isEmpty = TextUtils.isEmpty(subValue);
            boolean isEmpty2 = TextUtils.isEmpty(value);
            if (trackedLinkData != null) {
                nameText = trackedLinkData.getText();
            } else {
                nameText = null;
            }
            DisplayText displayText;
            if (extraInfoTag != null) {
                displayText = extraInfoTag.getName();
                bgColor = extraInfoTag.getBgColor();
            } else {
                bgColor = null;
                displayText = null;
            }
            hasSubValue = !isEmpty;
            hasValue = !isEmpty2;
            boolean isEmpty3 = TextUtils.isEmpty(nameText);
            // The badge text sits two levels deep, tag then display text; if either is null,
            // tagText is null and the badge is hidden.
            String tagText = displayText != null ? displayText.getText() : null;
            hasName = !isEmpty3;
            hasTagText = !TextUtils.isEmpty(tagText);
        } else {
            borderColor = 0;
            hasValue = false;
            hasSubValue = false;
            hasTagText = false;
            hasName = false;
            fillColor = 0;
            bgColor = null;
            value = null;
            nameText = null;
            subValue = null;
        }
        long j3 = j & 12;
        ClickRouter clickRouter;
        // Mask 12 joins bit 4 and the full-rebind bit 8. The ClickRouter is created once, with
        // argument 5, and reused, and only its target is replaced by the current holder. If the
        // holder is null, clickRouter stays null.
        if (j3 != 0 && deliveryTagsViewHolder != null) {
            clickRouter = this.clickListener;
            if (clickRouter == null) {
                clickRouter = new ClickRouter(5);
                this.clickListener = clickRouter;
            }
            clickRouter.target = deliveryTagsViewHolder;
        } else {
            clickRouter = null;
        }
        // Each text is set together with its visibility flag. extraView gets no text here and
        // follows discountView's rule, so it shows only when value is non-empty.
        if ((j & 9) != 0) {
            AppUiUtils.setVisibleOrGone(this.badge, hasTagText);
            ViewUtilsKt.applyBackgroundFromStrings(this.badge, bgColor, 4, null);
            // The root background is rebuilt from the fill and border colours chosen above, so a
            // selection change repaints the card on the same pass.
            ViewUtilsKt.setRoundedBackground(this.rootLayout, fillColor, 6, borderColor);
            TextViewBindingAdapter.setText(this.titleView, nameText);
            AppUiUtils.setVisibleOrGone(this.titleView, hasName);
            TextViewBindingAdapter.setText(this.priceView, subValue);
            AppUiUtils.setVisibleOrGone(this.priceView, hasSubValue);
            TextViewBindingAdapter.setText(this.discountView, value);
            AppUiUtils.setVisibleOrGone(this.discountView, hasValue);
            AppUiUtils.setVisibleOrGone(this.extraView, hasValue);
        }
        if (j3 != 0) {
            // Runs only when bit 4 or bit 8 is set. With a null router, the view's previous click
            // listener is removed.
            this.rootLayout.setOnClickListener(clickRouter);
        }
    }
}
