/*
 * Base data binding for a detail section: it holds the section's views and the values a subclass
 * binds into them. Holders push items, subtitle, pick data and mini-shop title data through the
 * four abstract setters, and VipDetailSectionBinding turns those into visibility, text and image
 * updates on its next pass; mTitle and sellerInfo are plain public fields with no setter here.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.gmarketui.widget.HorizontalScrollViewCompat;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.vip.presentation.detail.data.DetailSectionData.MiniShopTitleData;
import com.ebay.kr.vip.presentation.detail.data.DetailSectionData.PickData;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.SellerInfoViewHolder;
import com.ralmelix.gds.component.Button;

import java.util.List;

public abstract class VipDetailSectionBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final Button button;
    public final ComposeView composeView;
    public final HorizontalScrollViewCompat detailScrollView;
    public final HorizontalScrollView horizontalScrollView;
    public final AppCompatImageView imageViewFirst;
    public final AppCompatImageView imageViewSecond;
    public final LottieAnimationViewEx lottieView;
    public final LinearLayoutCompat layoutFirst;
    public final LinearLayoutCompat layoutSecond;
    public final LinearLayoutCompat layoutThird;
    public final LinearLayoutCompat layoutTip;
    /** The fourth row layout (layoutTip), under the name the section holder's tag row reads it by. */
    public final LinearLayoutCompat layoutFourth;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textViewFirst;
    public final AppCompatTextView textViewSecond;
    public final View viewSpace;
    /**
     * Raw List whose element type is not fixed here; the subclass only checks it for null and its
     * size.
     */
    public List mItems;
    public String mSubTitle;
    /**
     * The subclass reads these fields only inside executeBindings(); assigning one directly marks
     * nothing dirty, so the views follow only after a setter or invalidateAll().
     */
    public String mTitle;
    public PickData mDetailItem;
    public MiniShopTitleData mDetailInfo;
    /** Whether the section's seller info is open; null until the seller info is shown. */
    public SellerInfoViewHolder.State sellerInfo;

    public VipDetailSectionBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , Button button, ComposeView composeView, HorizontalScrollViewCompat detailScrollView,
            HorizontalScrollView horizontalScrollView, AppCompatImageView imageViewFirst,
            AppCompatImageView imageViewSecond, LottieAnimationViewEx lottieView,
            LinearLayoutCompat layoutFirst, LinearLayoutCompat layoutSecond,
            LinearLayoutCompat layoutThird, LinearLayoutCompat layoutTip, RecyclerView recyclerView,
            AppCompatTextView textViewFirst, AppCompatTextView textViewSecond, View viewSpace) {
        // Passes zero local observable fields, so no observable is registered for change tracking.
        super(0, _root, _bindingComponent);
        this.button = button;
        this.composeView = composeView;
        this.detailScrollView = detailScrollView;
        this.horizontalScrollView = horizontalScrollView;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.lottieView = lottieView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutTip = layoutTip;
        this.layoutFourth = layoutTip;
        this.recyclerView = recyclerView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.viewSpace = viewSpace;
    }

    /**
     * Implementations store the value, set its dirty bit under the lock, then call requestRebind().
     */
    public abstract void setDetailItem(PickData detailItem);

    /**
     * VipDetailSectionBinding marks bit 16; the value becomes the first text and the second row's
     * content description.
     */
    public abstract void setDetailInfo(MiniShopTitleData detailInfo);

    /**
     * Bit 2 there; a non-null subtitle becomes the button's title and shows it, null hides the
     * button.
     */
    public abstract void setSubTitle(String subTitle);

    /**
     * Bit 1 there; the horizontal scroll row shows only when the list is non-null and not empty.
     */
    public abstract void setItems(List items);
}
