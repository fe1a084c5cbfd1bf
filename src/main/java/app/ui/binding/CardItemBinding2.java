/*
 * Binds one grid item card: the price, an image, a tag image, a description built from brand and
 * item name, and a root click listener that routes to the section's view holder. Mask 0x5 covers
 * the item model (strategy) and mask 0x6 the holder, each together with the full-invalidation bit
 * 0x4. executeBindings also adds the derived bits 0x8 and 0x10 to choose how the description is
 * built.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

import app.home.model2.GroupItemModel;

import com.ebay.kr.gmarketui.widget.BreakStrategyWidthTextView;
import com.ebay.kr.main.domain.home.content.section.viewholder.SimpleSectionViewHolder;

public final class CardItemBinding2 extends ItemTextBindingBase {

    /**
     * Created lazily in executeBindings and then reused; only its target changes.
     */
    public ClickRouter clickListener;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowView;
    public long dirtyFlags = -1L;
    /**
     * Maps three views without binding tags to slots 5 to 7 of the eight passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362089, 5);
        viewIdMap.put(2131362217, 6);
        viewIdMap.put(2131362255, 7);
    }

    public CardItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, null, viewIdMap));
    }

    private CardItemBinding2(View root, Object[] objs) {
        super(null, root,
                (AppCompatTextView) objs[3],
                (BreakStrategyWidthTextView) objs[4]);
        CardView card = (CardView) objs[5];
        ConstraintLayout firstCard = (ConstraintLayout) objs[6];
        ConstraintLayout secondCard = (ConstraintLayout) objs[7];

        rootLayout = (ConstraintLayout) objs[0];
        rootLayout.setTag(null);

        iconView = (AppCompatImageView) objs[1];
        iconView.setTag(null);

        arrowView = (AppCompatImageView) objs[2];
        arrowView.setTag(null);

        titleText.setTag(null);
        descriptionText.setTag(null);

        setRootTag(root);
        // Dirty bits start all set, and this narrows them to 0x4, which both masks include, so the
        // first pass binds the model and the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        GroupItemModel group = strategy;
        SimpleSectionViewHolder holder = itemViewHolder;
        String price = null;
        String imgUrl = null;
        String tagUrl = null;
        String desc = null;
        boolean isEmptyBrand = false;
        boolean showSizeArrow = false;

        if ((flags & 0x5L) != 0) {
            if (group != null) {
                showSizeArrow = group.isBigSmileItem();
                price = group.getItemPrice();
                imgUrl = group.getImageUrl();
                tagUrl = group.getTagImageUrl();
                desc = group.getBrandName();
            }
            isEmptyBrand = TextUtils.isEmpty(desc);

            if ((flags & 0x5L) != 0) {
                // Derived bits: 0x10 when the brand name is null or empty, 0x8 otherwise. They
                // decide whether the item name is fetched and how the description is put together.
                flags |= isEmptyBrand ? 0x10L : 0x8L;
            }
        }

        ClickRouter clickHandler = null;
        // With no holder, clickHandler stays null and the root's listener is cleared below.
        if ((flags & 0x6L) != 0 && holder != null) {
            clickHandler = clickListener;
            if (clickHandler == null) {
                clickHandler = new ClickRouter(0);
                clickListener = clickHandler;
            }
            clickHandler.target = holder;
        }

        String brand2 = null;
        // The item name is needed in both branches, so either derived bit fetches it.
        if ((flags & 0x18L) != 0) {
            if (group != null) {
                brand2 = group.getItemName();
            }
        }

        String labelStr = null;
        String secondaryStr = null;

        // Brand name followed by the item name
        if ((flags & 0x8L) != 0) {
            // Example: brand "B" and item "Tea" give "B Tea".
            String part1 = (desc + " ");
            labelStr = (part1 + brand2);
        }

        if ((flags & 0x5L) != 0) {
            // With an empty brand only the item name is shown, so no leading space appears. A null
            // model leaves both values null, and the description is cleared.
            secondaryStr = isEmptyBrand ? brand2 : labelStr;
        }

        if ((flags & 0x6L) != 0) {
            rootLayout.setOnClickListener(clickHandler);
        }

        if ((flags & 0x5L) != 0) {
            // The arrow view loads the tag image, but it is gone unless the item is a big smile
            // item.
            AppUiUtils.loadImageInto(iconView, imgUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(arrowView, showSizeArrow);
            AppUiUtils.loadImageInto(arrowView, tagUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(titleText, price);
            TextViewBindingAdapter.setText(descriptionText, secondaryStr);
            BreakStrategyWidthTextView dv = descriptionText;
            AppUiUtils.postText(dv, null, null, desc, ViewDataBinding.getColorFromResource(dv, 2131099709));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so no field change is handled.
     */
    @Override
    public final boolean onFieldChange(int flagId, int idx, Object data) {
        return false;
    }
}
