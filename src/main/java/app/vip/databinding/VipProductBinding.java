/*
 * Binds a cart-module header response into an image, a count text and a title. It uses imageView,
 * titleText and detailSection inherited from ProductImageBindingBase and adds countText. The
 * constructor maps six views, clears their tags and invalidates. executeBindings reads
 * detailSection, loads its image with a resolved color, turns its count text list into spannable
 * text and sets the landing title.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.GeneralCartStaticModuleHeaderResponse;
import app.display.DisplayText2;

import java.util.List;

public final class VipProductBinding extends ProductImageBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final AppCompatTextView countText;

    public VipProductBinding(View root) {
        // Six slots are mapped; viewIdMap assigns slots 4 and 5 to views found by id, and slot 5
        // is passed to the base constructor.
        this(root, ViewDataBinding.mapBindings(root, 6, null, viewIdMap));
    }

    private VipProductBinding(View root, Object[] views) {
        // Slot 1 is the image, slot 3 the title and slot 5 a plain View, all handed to the base
        // constructor; slot 2 is kept here as countText.
        super(null, root, ((ImageView) views[1]), (AppCompatTextView) views[3], (View) views[5]);
        ImageView image = (ImageView) views[1];
        image.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.countText = (AppCompatTextView) views[2];
        countText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The response is read once, after the flags are cleared. A null response leaves the image
        // URL, count list and title all null.
        GeneralCartStaticModuleHeaderResponse response = this.detailSection;

        long useResponse = dirtyFlags & 3;
        int backgroundTint = 0;
        String titleValue = null;
        String imageUrl = null;
        List countTexts = null;
        DisplayText2 textInfo = null;
        if (useResponse != 0) {
            // The color is resolved before the null check on response, so the image load always
            // gets a color.
            backgroundTint = getRoot().getContext().getColor(2131099843);
            if (response != null) {
                imageUrl = response.getImageUrl();
                textInfo = response.getLanding();
                countTexts = response.getCountTexts();
            }
            // The title comes from the landing's text only when a landing exists; otherwise
            // titleValue stays null and the title is cleared.
            if (textInfo != null) {
                titleValue = textInfo.getText();
            }
        }

        if (useResponse != 0) {
            AppUiUtils.loadImageInto(
                    this.imageView, imageUrl, false, 8, null, true, false, null,
                    false, false, backgroundTint);
            // Unlike in VipImageBinding, the count here is a list of text parts, converted to
            // spannable text using the count view's own context.
            TextViewBindingAdapter.setText(this.countText, TextSpanUtils.toSpannableList(countTexts, this.countText.getContext(), false));
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(2131363002, 4);
        map.put(2131364567, 5);
        viewIdMap = map;
    }
}
