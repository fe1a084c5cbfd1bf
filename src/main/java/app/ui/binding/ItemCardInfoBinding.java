/*
 * Binds one SyroTroBestChildItem to a card showing a logo, a product image, a VOD marker, a tag
 * image, company and product names, an image label tinted with the item's color code, and a
 * divider colored by the VOD flag. bindItem() and invalidateAll() set bits in mDirtyFlags and
 * request a rebind. executeBindings() then takes and clears those bits under the lock and updates
 * only the views whose mask matches. The bound holder is kept for clicks: the root's
 * ClickDispatcher is built around this binding, and onItemClick forwards the clicked view to the
 * holder's onDetach.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import color.ColorParser;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.main.domain.home.content.section.data.SyroTroBestChildItem;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import app.home.model2.ColorSource;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import log.LogDispatcher;
import com.ebay.kr.main.domain.home.content.section.data.ImageLabel;
import app.home.presenter.ItemCardViewHolder;
import app.search.viewholder.BaseResultViewHolder;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class ItemCardInfoBinding extends AbstractCardItemBinding implements OnItemClickHandler {

    /**
     * Maps the ids of views looked up by id to their slots in the array that mapBindings fills, so
     * the constructor can cast res[9], res[10] and res[11] to those views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView thumbnailView;
    public final ClickDispatcher clickCallback;
    /**
     * Bit 1 comes from bindItem. Bit 4 comes from invalidateAll() and alone gates click wiring.
     * Mask 6 (bits 2 and 4) gates every data-driven view.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void bindItem(BaseResultViewHolder holder) {
        // The cast ties this binding to ItemCardViewHolder: any other BaseResultViewHolder subtype
        // fails here with a ClassCastException.
        this.presenter = (ItemCardViewHolder) holder;
        // Bit 1 lies outside both masks read by executeBindings, so this rebind changes no view;
        // the holder is read only later, when onItemClick runs.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(188);
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.look_image_frame, 9);
        sViewsWithIds.put(R.id.thumbnail, 10);
        sViewsWithIds.put(R.id.info_view, 11);
    }

    public ItemCardInfoBinding(View view) {
        // Twelve slots: slots 9 to 11 come from sViewsWithIds and the rest are filled by
        // mapBindings. The private constructor then hands them to the base by index.
        this(view, ViewDataBinding.mapBindings(view, 12, null, sViewsWithIds));
    }

    private ItemCardInfoBinding(View view, Object[] res) {
        // Views are picked by fixed slot number, so the indices must match the layout that
        // mapBindings read; a mismatch shows up as a ClassCastException or a wrong view.
        super(null, view, (CardInfoView) res[11], (CardView) res[9], (AppCompatImageView) res[7], (AppCompatImageView) res[1], (AppCompatImageView) res[4], (AppCompatTextView) res[8], (AppCompatTextView) res[6], (AppCompatTextView) res[10], (AppCompatTextView) res[3], (View) res[2]);
        // Starts fully dirty, but invalidateAll() at the end narrows this to bit 4 alone. Bit 4 still passes
        // the mask-6 checks, so the first pass binds everything.
        this.mDirtyFlags = -1L;
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout = (ConstraintLayout) res[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (AppCompatImageView) res[5];
        this.thumbnailView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        this.dividerView.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll() is called, so the field is set before any bind pass can read it.
        this.clickCallback = new ClickDispatcher(this, 1, 0);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(View v, int position) {
        // Copied to a local so that the null check and the call see the same holder; with no
        // holder bound, the click does nothing.
        final ItemCardViewHolder holder = this.presenter;
        if (holder != null) {
            holder.onDetach(v);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock the setters use means a bit set during this
            // pass survives for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Extract data from item
        final SyroTroBestChildItem item = this.item;
        long itemFlags = dirtyFlags & 6L;
        String shownTagImageUrl = null;
        String companyName;
        boolean isBigSmile;
        String tagImageUrl;
        String imageUrl;
        int tintColor;
        int dividerColor;
        String labelText;
        boolean hasTagImage;
        String logoUrl;
        String productName;
        boolean visible;

        if (itemFlags != 0L) {
            ItemCard card;
            String colorCode;
            // A null item or card leaves every value null or false, so the views are cleared
            // rather than keeping an earlier item's data.
            if (item != null) {
                card = item.itemCard;
                colorCode = item.colorCode;
            } else {
                colorCode = null;
                card = null;
            }
            ColorSource imageLabel;
            if (card != null) {
                logoUrl = card.getBroadcastCompanyLogo();
                companyName = card.getBroadcastCompanyName();
                isBigSmile = card.isBigSmileItem();
                productName = card.getItemName();
                tagImageUrl = card.getTagImageUrl();
                imageUrl = card.getImageUrl();
                visible = card.getBroadcastVodYn();
                imageLabel = card.getImageLabel();
            } else {
                isBigSmile = false;
                visible = false;
                imageLabel = null;
                logoUrl = null;
                companyName = null;
                productName = null;
                tagImageUrl = null;
                imageUrl = null;
            }
            if (itemFlags != 0L) {
                dirtyFlags |= isBigSmile ? 16L : 8L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= visible ? 64L : 32L;
            }
            // Parse the color code, falling back to black on failure
            Object parsedColor;
            // Any exception thrown while parsing colorCode is captured as a failed Result instead
            // of aborting the whole bind.
            try {
                parsedColor = ResultJvm.constructor_impl(ColorParser.parseColor(colorCode));
            } catch (Throwable throwable) {
                parsedColor = kotlin.ResultKt.createFailure(throwable);
            }
            // On failure the error is logged and the fallback color replaces it, so the cast below
            // sees a Number on both paths.
            Throwable error = ResultJvm.exceptionOrNull_impl(parsedColor);
            if (error != null) {
                LogDispatcher.instance.logError(error);
                parsedColor = -16777216;
            }
            tintColor = ((Number) parsedColor).intValue();
            boolean noTagImage = TextUtils.isEmpty(tagImageUrl);
            // One of two color resources, chosen by the VOD flag and resolved through the divider
            // view.
            dividerColor = ViewDataBinding.getColorFromResource(this.dividerView, visible ? 2131099691 : 2131099685);
            labelText = imageLabel != null ? imageLabel.getText() : null;
            hasTagImage = !noTagImage;
        } else {
            tintColor = 0;
            dividerColor = 0;
            hasTagImage = false;
            visible = false;
            isBigSmile = false;
            labelText = null;
            productName = null;
            companyName = null;
            tagImageUrl = null;
            imageUrl = null;
            logoUrl = null;
        }

        // Prepare view data
        long bindFlags = 6L & dirtyFlags;
        // The tag image is shown only for Big Smile items
        if (bindFlags != 0L && isBigSmile) {
            shownTagImageUrl = tagImageUrl;
        }

        if (bindFlags != 0L) {
            AppUiUtils.loadImageInto(this.firstImage, logoUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.loadImageInto(this.secondImage, imageUrl, false, 0, null, false, false, null, false, false, 0);
            // Set visibility
            AppUiUtils.setVisibleOrGone(this.thirdImage, visible);
            // Visibility depends only on whether a tag URL exists, while the load below uses the
            // URL only for Big Smile items. For example, an item that is not Big Smile but has a
            // tag URL keeps the thumbnail visible and loads a null URL into it.
            AppUiUtils.setVisibleOrGone(this.thumbnailView, hasTagImage);
            AppUiUtils.loadImageInto(this.thumbnailView, shownTagImageUrl, false, 0, null, false, false, null, false, false, 0);
            // Set text values
            TextViewBindingAdapter.setText(this.firstText, companyName);
            TextViewBindingAdapter.setText(this.secondText, productName);
            TextViewBindingAdapter.setText(this.fourthText, labelText);
            // Set dynamic color background
            this.dividerView.setBackground(new ColorDrawable(dividerColor));
            // Set tint list on Android Lollipop+ only
            if (ViewDataBinding.SDK_INT >= 21) {
                this.fourthText.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            }
        }
        // Set click listener
        if ((dirtyFlags & 4L) != 0L) {
            // Guarded by mask 4 alone, so the listener and ripple are set on the first pass after
            // construction or invalidateAll(), not on every item change.
            this.rootLayout.setOnClickListener(this.clickCallback);
            AppUiUtils.applyRippleEffect(this.rootLayout, false, true, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including bit 1 left by bindItem alone.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits such as bit 1 are dropped; bit 4 still
            // reaches both masks in executeBindings.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }
}
