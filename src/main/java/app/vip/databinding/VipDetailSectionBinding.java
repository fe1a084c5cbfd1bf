/*
 * Turns a section's items, subtitle, title, pick data and mini-shop title data into view state:
 * the button's title and visibility, the scroll row's visibility, which of two title images shows
 * and the URL loaded into the second, the first text with the second row's description, and the
 * label. Setters store the value, set their bit under the lock and request a rebind;
 * executeBindings() snapshots and clears the flags, derives extra bits from null checks into its
 * local copy, and writes only the views whose input bits or bit 32 are set.
 */
package app.vip.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.gmarketui.widget.HorizontalScrollViewCompat;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.vip.presentation.detail.data.DetailSectionData.MiniShopTitleData;
import com.ebay.kr.vip.presentation.detail.data.DetailSectionData.PickData;
import com.ralmelix.gds.component.Button;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Bits: 1 items, 2 subtitle, 4 title, 8 detail item, 16 detail info, 32 set by invalidateAll(). Higher bits
 * are derived in e() and live only in its local copy.
 */
public final class VipDetailSectionBinding extends VipDetailSectionBaseBinding {
    public long dirtyFlags;

    /**
     * Pairs of view id and index, filled once by the static block when the class loads.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        // Starts true and is overwritten when titleBound is zero or the title is non-null, so it
        // stays true only when the title bits matched and the title is null.
        boolean firstImageVisible = true;
        long local;
        synchronized (this) {
            local = this.dirtyFlags;
            // Zeroing under the lock keeps a bit set during the pass for the next pass instead of
            // losing it.
            this.dirtyFlags = 0L;
        }
        List items = this.mItems;
        String subTitle = this.mSubTitle;
        String title = this.mTitle;
        PickData pickData = this.mDetailItem;
        MiniShopTitleData detailInfo = this.mDetailInfo;
        // 0x21 is the items bit plus bit 32, the same mask reused as itemsBound below.
        long itemsDirty = local & 0x21L;
        boolean hasItems;
        if (itemsDirty != 0L) {
            hasItems = items != null;
            if (itemsDirty != 0L) {
                // 0x80: items present, 0x40: items missing
                if (hasItems) {
                    local |= 0x80L;
                } else {
                    local |= 0x40L;
                }
            }
        } else {
            hasItems = false;
        }
        // Example: setSubTitle("More") leaves local 2, so 0x22 matches and the button is shown
        // with that title; setSubTitle(null) hides it.
        boolean subTitleVisible = (local & 0x22L) != 0L && subTitle != null;
        long titleDirty = local & 0x24L;
        boolean hasTitle;
        boolean noTitle;
        if (titleDirty != 0L) {
            hasTitle = title != null;
            noTitle = title == null;
            if (titleDirty != 0L) {
                // 0x200: title present, 0x100: title missing
                if (hasTitle) {
                    local |= 0x200L;
                } else {
                    local |= 0x100L;
                }
            }
            if ((local & 0x24L) != 0L) {
                // 8192 marks a null title and 4096 a non-null one; only 4096 (0x1000) is read
                // below, together with 0x200.
                local |= noTitle ? 8192L : 4096L;
            }
        } else {
            hasTitle = false;
            noTitle = false;
        }
        String contentDescription = null;
        boolean labelVisible;
        String label;
        if ((local & 0x28L) != 0L) {
            if (pickData != null) {
                label = pickData.getLabel();
            } else {
                label = null;
            }
            // TextUtils.isEmpty treats null and empty alike, so missing pick data, a null label
            // and an empty label all hide the label view.
            labelVisible = !TextUtils.isEmpty(label);
        } else {
            label = null;
            labelVisible = false;
        }
        long infoDirty = local & 0x30L;
        SpannableStringBuilder infoTitle;
        if (infoDirty != 0L) {
            // With detailInfo null, a null title is handed to toSpannable, and its result is still
            // bound to the text and the description.
            infoTitle = TextSpanUtils.toSpannable(detailInfo != null ? detailInfo.getTitle() : null, getRoot().getContext(), false, false, " ");
            if (infoDirty != 0L) {
                local |= 0x400L;
            }
        } else {
            infoTitle = null;
        }
        boolean titleEmpty;
        boolean titleNotEmpty;
        // These bits exist only when the title mask matched and the title was non-null, so
        // emptiness is never checked for a title that was not bound.
        if ((0x1200L & local) != 0L) {
            titleEmpty = TextUtils.isEmpty(title);
            titleNotEmpty = (local & 0x200L) != 0L ? !titleEmpty : false;
        } else {
            titleEmpty = false;
            titleNotEmpty = false;
        }
        // Example: a list of size 0 gives false and hides the row; one element gives true. With
        // items null 0x80 is never set, so the size check is not reached.
        boolean scrollVisible = (0x80L & local) != 0L && (items != null ? items.size() : 0) > 0;
        long infoBound = local & 0x30L;
        boolean secondImageVisible;
        if (infoBound != 0L) {
            Resources resources = this.layoutSecond.getResources();
            secondImageVisible = false;
            // The string resource takes infoTitle as its format argument; the result becomes the
            // second row's content description.
            contentDescription = resources.getString(2131887576, infoTitle);
        } else {
            secondImageVisible = false;
        }
        long itemsBound = local & 0x21L;
        if (itemsBound == 0L || !hasItems) {
            scrollVisible = false;
        }
        // Example: title "" gives firstImageVisible true and secondImageVisible false; a URL title
        // gives the reverse; a null title leaves the first image shown and the second hidden.
        long titleBound = local & 0x24L;
        if (titleBound != 0L) {
            if (hasTitle) {
                secondImageVisible = titleNotEmpty;
            }
            if (!noTitle) {
                firstImageVisible = titleEmpty;
            }
        } else {
            firstImageVisible = false;
            secondImageVisible = false;
        }
        if ((local & 0x22L) != 0L) {
            AppUiUtils.bindTitle(this.button, subTitle);
            AppUiUtils.setVisibleOrGone(this.button, subTitleVisible);
        }
        if (itemsBound != 0L) {
            AppUiUtils.setVisibleOrGone(this.horizontalScrollView, scrollVisible);
        }
        if (titleBound != 0L) {
            AppUiUtils.setVisibleOrGone(this.imageViewFirst, firstImageVisible);
            AppUiUtils.setVisibleOrGone(this.imageViewSecond, secondImageVisible);
            // The title itself is the URL loaded into imageViewSecond, and the load runs even when
            // that view has just been hidden.
            AppUiUtils.loadImageInto(this.imageViewSecond, title, false, 0, null, false, false, null, false, false, 0);
        }
        if (infoBound != 0L) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.layoutSecond.setContentDescription(contentDescription);
            }
            TextViewBindingAdapter.setText(this.textViewFirst, infoTitle);
        }
        if ((local & 0x28L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.textViewSecond, labelVisible);
            TextViewBindingAdapter.setText(this.textViewSecond, label);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setDetailItem(PickData detailItem) {
        // The value is stored before the bit, so the scheduled pass sees it; property id 204 is
        // then announced to listeners, which setItems and setSubTitle do not do.
        this.mDetailItem = detailItem;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }

    @Override
    public final void setDetailInfo(MiniShopTitleData detailInfo) {
        // Bit 16 drives both the spannable title in textViewFirst and the content description on
        // layoutSecond.
        this.mDetailInfo = detailInfo;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(261);
        requestRebind();
    }

    @Override
    public final void setItems(List items) {
        this.mItems = items;
        // Bit 1 is the items', which gates the badge row's visibility in executeBindings.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setSubTitle(String subTitle) {
        this.mSubTitle = subTitle;
        // Bit 2 is the subtitle's, which gates the button's visibility in executeBindings.
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    public VipDetailSectionBinding(androidx.databinding.DataBindingComponent component, View view, Button button, ComposeView composeView, HorizontalScrollViewCompat horizontalScrollViewCompat, HorizontalScrollView horizontalScrollView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LottieAnimationViewEx lottieAnimationViewEx, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        super(component, view, button, composeView, horizontalScrollViewCompat, horizontalScrollView, appCompatImageView, appCompatImageView2, lottieAnimationViewEx, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, recyclerView, appCompatTextView, appCompatTextView2, view2);
    }

    static {
        viewIndexes.put(2131362237, 8);
        viewIndexes.put(2131363315, 9);
        viewIndexes.put(2131362429, 10);
        viewIndexes.put(2131363316, 11);
        viewIndexes.put(2131363341, 12);
        viewIndexes.put(2131362414, 13);
        viewIndexes.put(2131363292, 14);
        viewIndexes.put(2131363217, 15);
        viewIndexes.put(2131364609, 16);
        viewIndexes.put(2131362751, 17);
        viewIndexes.put(2131363722, 18);
    }
}
