/*
 * Binds a pick-module header response into the views of VipImageBaseBinding plus a count text.
 * Construction maps six views, clears their tags and calls invalidateAll. executeBindings then
 * reads item, loads its image URL into the icon with a color taken from resources, and sets the
 * count text and the landing title. A null item or a null landing leaves the values null, and
 * those nulls are still pushed to the views.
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

import com.ebay.kr.vip.presentation.detail.data.GeneralPickStaticModuleHeaderResponse;
import app.display.DisplayText2;

public final class VipImageBinding extends VipImageBaseBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Every bit is set at the start; the constructor's invalidateAll replaces the value with 2
     * before the first bind.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView countText;

    public VipImageBinding(View root) {
        // Six slots are mapped: slots 0 to 3 and slot 5 are read here, and viewIdMap supplies
        // slots 4 and 5 for views located by id.
        this(root, ViewDataBinding.mapBindings(root, 6, null, viewIdMap));
    }

    private VipImageBinding(View root, Object[] objects) {
        // The base constructor stores the icon (slot 1), the title (slot 3) and the divider (slot
        // 5) before the count text (slot 2) is assigned below.
        super(null, root, ((ImageView) objects[1]), ((AppCompatTextView) objects[3]), ((View) objects[5]));
        this.icon.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.countText = (AppCompatTextView) objects[2];
        countText.setTag(null);
        this.titleText.setTag(null);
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
        // item is read once, after the flags are cleared, so a change made during the bind is
        // picked up only on a later invalidateAll.
        GeneralPickStaticModuleHeaderResponse response = this.item;

        long useResponse = dirtyFlags & 3;
        String imageUrl = null;
        String countValue = null;
        String headerText = null;
        int loadBackground = 0;
        DisplayText2 displayText = null;
        if (useResponse != 0) {
            // The color is resolved from the root's context on every bind that passes the mask,
            // even when response is null.
            loadBackground = getRoot().getContext().getColor(2131099843);
            if (response != null) {
                imageUrl = response.getImageUrl();
                displayText = response.getLanding();
                countValue = response.getCountText();
            }
            // displayText is null both when the response has no landing and when response itself
            // is null, so headerText stays null in either case.
            if (displayText != null) {
                headerText = displayText.getText();
            }
        }

        if (useResponse != 0) {
            // Every image-load argument except the URL and the color is fixed. A null imageUrl is
            // passed through as it is.
            AppUiUtils.loadImageInto(
                    this.icon, imageUrl, false, 8, null, true, false, null,
                    false, false, loadBackground);
            TextViewBindingAdapter.setText(this.countText, countValue);
            TextViewBindingAdapter.setText(this.titleText, headerText);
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
