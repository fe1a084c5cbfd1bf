/*
 * Binds an item card: it turns an ItemCard and five string or Boolean variables into images,
 * labels, visibility and content descriptions, and routes two clickable views to the
 * TimeDealCardViewHolder in viewData. Each setter stores its value, ORs its own dirty bit,
 * notifies its property and requests a rebind. executeBindings takes and clears dirtyFlags under
 * the lock, derives values for the bits that are set, records branch results in higher bits and
 * writes only the affected views. invalidateAll sets bit 0x200, which the guard for every variable
 * includes, so the first pass writes everything and attaches both click listeners.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.gmarketui.widget.RollingTextView;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.data.LimitedQuantityDealListItem;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import app.home.model2.ClickTrackingData;
import app.home.model2.ViewCountInfo;
import app.home.section2.ApiErrorLinkHandler;
import app.home.section2.TimeDealCardViewHolder;
import app.home.section2.VisibilityToggleAction;
import app.syrotro.corner.DialogClickHandler;
import app.syrotro.corner.EnabledToggler;

import java.util.List;

public final class ItemCardBinding14 extends ItemCardBinding13 implements OnItemClickHandler {
    /**
     * Values are slot numbers into the array the private constructor casts from, so each must stay
     * below the 25 passed to ViewDataBinding.n.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Variable bits: 0x2 subtitle, 0x4 item card, 0x8 enabled, 0x10 visible, 0x40 selected, 0x80
     * title, 0x200 full rebind. Higher bits are set only inside executeBindings to record which
     * branch a derived value took.
     */
    public long dirtyFlags;
    /**
     * Shown only when the item card has no view-count info.
     */
    public final View dividerView;
    /**
     * Id 2, attached to leftAnimation; onItemClick handles it as the favourite toggle.
     */
    public final ClickDispatcher firstClickListener;
    /**
     * Id 1, attached to topLayout; onItemClick handles it by opening the item or showing the guide
     * alert.
     */
    public final ClickDispatcher secondClickListener;

    static {
        idToIndex.put(2131362089, 12);
        idToIndex.put(2131362205, 13);
        idToIndex.put(2131364596, 14);
        idToIndex.put(2131362242, 15);
        idToIndex.put(2131363671, 16);
        idToIndex.put(2131364122, 17);
        idToIndex.put(2131363672, 18);
        idToIndex.put(2131364123, 19);
        idToIndex.put(2131363673, 20);
        idToIndex.put(2131364256, 21);
        idToIndex.put(2131362165, 22);
        idToIndex.put(2131363304, 23);
        idToIndex.put(2131362412, 24);
    }

    public ItemCardBinding14(View root) {
        // idToIndex fills slots 12 to 24 of the 25; the constructor also casts slots 0 to 11.
        this(root, ViewDataBinding.mapBindings(root, 25, null, idToIndex));
    }

    private ItemCardBinding14(View root, Object[] _ignore) {
        // Slot order must match the superclass parameter order; swapping two slots of the same
        // view type would still compile but bind the wrong view.
        super(null, root, (LinearLayoutCompat) _ignore[15], (ConstraintLayout) _ignore[0], (ConstraintLayout) _ignore[8], (CardInfoView) _ignore[24], (AppCompatImageView) _ignore[1], (AppCompatImageView) _ignore[10], (LottieAnimationViewEx) _ignore[6], (LottieAnimationViewEx) _ignore[9], (PriceWithCouponLayout) _ignore[3], (RollingTextView) _ignore[16], (RollingTextView) _ignore[18], (RollingTextView) _ignore[20], (AppCompatImageView) _ignore[2], (AppCompatTextView) _ignore[17], (AppCompatTextView) _ignore[19], (AppCompatTextView) _ignore[5], (AppCompatTextView) _ignore[21], (AppCompatTextView) _ignore[4], (AppCompatTextView) _ignore[11], (View) _ignore[14]);
        // Starts with every bit pending; invalidateAll() at the end of the constructor narrows this to the
        // single full-rebind bit 0x200.
        this.dirtyFlags = -1L;
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        this.badgeImage.setTag(null);
        this.leftAnimation.setTag(null);
        this.rightAnimation.setTag(null);
        this.dividerView = (View) _ignore[7];
        this.dividerView.setTag(null);
        this.priceLayout.setTag(null);
        this.iconImage.setTag(null);
        this.labelView3.setTag(null);
        this.labelView5.setTag(null);
        this.labelView6.setTag(null);
        setRootTag(root);
        // These ids come back as viewId in onItemClick, and executeBindings attaches each listener
        // to its view.
        this.firstClickListener = new ClickDispatcher(this, 2, 0);
        this.secondClickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void setSubtitle(CharSequence title) {
        // The cast accepts only a String or null; any other CharSequence throws
        // ClassCastException.
        this.subtitleText = (String) title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int viewId) {
        TimeDealCardViewHolder holder;
        // viewId is the id given to each ClickDispatcher; any other value does nothing.
        switch (viewId) {
            case 1:
                holder = this.viewData;
                // A null holder makes the click a no-op, including the tracking calls.
                if (holder != null) {
                    View itemView = holder.itemView;
                    Context context = itemView.getContext();
                    LimitedQuantityDealListItem item = (LimitedQuantityDealListItem) holder.getItem();
                    ATrackingData trackingData = item.itemCard.getATracking();
                    // The click is tracked before navigating or alerting; a card without tracking
                    // data sends null.
                    holder.sendATrackClick(context, trackingData != null ? trackingData.getClick() : null);
                    LimitedQuantityDealListItem item2 = (LimitedQuantityDealListItem) holder.getItem();
                    // A hidden item shows an alert with the card's guide text and one positive
                    // button instead of opening the item URL.
                    if (!item2.getVisible()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext());
                        LimitedQuantityDealListItem item3 = (LimitedQuantityDealListItem) holder.getItem();
                        String message = item3.itemCard.getOpenGuideAlertText();
                        builder.setMessage(message);
                        builder.setPositiveButton(2131886259, new DialogClickHandler(7));
                        builder.create().show();
                    } else {
                        LimitedQuantityDealListItem item4 = (LimitedQuantityDealListItem) holder.getItem();
                        String itemUrl = item4.itemCard.getItemUrl();
                        UrlExecutorFactory.instance.resolveExecutorFromString(itemView.getContext(), itemUrl, false, true).execute(itemView.getContext());
                    }
                    LimitedQuantityDealListItem item5 = (LimitedQuantityDealListItem) holder.getItem();
                    com.ebay.kr.montelena.data.UTSTrackingDataV2 uts = item5.itemCard.getUts();
                    // Both branches end by tracking the card's UTS data against the clicked view.
                    ClickTracker.trackClick(view, uts, null, null, null, null, 60);
                    break;
                }
                break;
            case 2:
                holder = this.viewData;
                if (holder != null) {
                    LimitedQuantityDealListItem item6 = (LimitedQuantityDealListItem) holder.getItem();
                    ClickTrackingData favoriteData = item6.itemCard.getFavoriteItemData();
                    // The favourite click URL is tracked before the state check; without favourite
                    // data, null is sent.
                    ClickTracker.trackClick(view, favoriteData != null ? favoriteData.getClickUrl() : null, null, null, null, null, 60);
                    LimitedQuantityDealListItem item7 = (LimitedQuantityDealListItem) holder.getItem();
                    // For an item that is already a favourite, both flags on the holder's binding
                    // are cleared before showDialog; this reset happens even when the item number
                    // is null and no dialog follows. Otherwise showConfirmDialog is used and the
                    // flags stay as they are.
                    if (item7.itemCard.isFavoriteItem()) {
                        ItemCardBinding13 binding = (ItemCardBinding13) holder.binding;
                        Boolean off = Boolean.FALSE;
                        binding.setSoldOut(off);
                        binding.setFavorite(off);
                        LimitedQuantityDealListItem item8 = (LimitedQuantityDealListItem) holder.getItem();
                        String itemNo = item8.itemCard.getItemNo();
                        if (itemNo != null) {
                            // This branch builds the actions with mode 0 and toggler ids 12 and
                            // 13, the other with 1 and 14 and 15, so the same classes serve both
                            // dialogs.
                            VisibilityToggleAction primaryAction = new VisibilityToggleAction(holder, 0);
                            ApiErrorLinkHandler secondaryAction = new ApiErrorLinkHandler(holder, 0);
                            EnabledToggler neutralAction = new EnabledToggler(view, 12);
                            EnabledToggler dismissAction = new EnabledToggler(view, 13);
                            holder.viewModel.showDialog(itemNo, primaryAction, secondaryAction, neutralAction, dismissAction);
                            break;
                        }
                    } else {
                        LimitedQuantityDealListItem item9 = (LimitedQuantityDealListItem) holder.getItem();
                        String itemNo2 = item9.itemCard.getItemNo();
                        if (itemNo2 != null) {
                            VisibilityToggleAction primaryAction2 = new VisibilityToggleAction(holder, 1);
                            ApiErrorLinkHandler secondaryAction2 = new ApiErrorLinkHandler(holder, 1);
                            EnabledToggler neutralAction2 = new EnabledToggler(view, 14);
                            EnabledToggler dismissAction2 = new EnabledToggler(view, 15);
                            holder.viewModel.showConfirmDialog(itemNo2, primaryAction2, secondaryAction2, neutralAction2, dismissAction2);
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing in one locked step keeps bits that setters add during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitle = this.subtitleText;
        ItemCard itemCard = this.itemCard;
        Boolean enabled = this.enabledFlag;
        Boolean visible = this.visibleFlag;
        Boolean selected = this.selectedFlag;
        String title = this.titleText;
        // 0x204 is the item-card bit plus the full-rebind bit; every value read from itemCard is
        // derived only when one of them is set.
        long itemCardDirty = dirtyFlags & 0x204L;
        String brandName;
        boolean smileClubItem;
        boolean bigSmileItem;
        boolean brandNameEmpty;
        SpannableStringBuilder viewCountText;
        boolean viewCountMissing;
        String dealImageUrl;
        boolean viewCountPresent;
        String viewCountImageDescription;
        Drawable smileClubIcon;
        boolean viewCountImageVisible;
        String viewCountImageUrl;
        String viewCountLottieUrl;
        if (itemCardDirty != 0L) {
            ViewCountInfo viewCountInfo;
            if (itemCard != null) {
                brandName = itemCard.getBrandName();
                smileClubItem = itemCard.isSmileClubItem();
                bigSmileItem = itemCard.isBigSmileItem();
                viewCountInfo = itemCard.getViewcountInfo();
                dealImageUrl = itemCard.getDealImageUrl();
            } else {
                brandName = null;
                viewCountInfo = null;
                dealImageUrl = null;
                smileClubItem = false;
                bigSmileItem = false;
            }
            if (itemCardDirty != 0L) {
                // Branch bits: 0x20000 or 0x10000 from smileClubItem, 0x2800 or 0x1400 from
                // bigSmileItem, 0x4000 or 0x8000 for brand name present or empty. Later masks test
                // 0x800 and 0x4000 to decide whether the tag image URL and the brand label are
                // built.
                dirtyFlags |= smileClubItem ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x204L) != 0L) {
                dirtyFlags |= bigSmileItem ? 10240L : 5120L;
            }
            brandNameEmpty = TextUtils.isEmpty(brandName);
            // The icon drawable is loaded only when smileClubItem is true; otherwise it stays
            // null.
            smileClubIcon = smileClubItem ? ImUtilsKt.loadDrawable(this.iconImage.getContext(), 2131232149) : null;
            viewCountMissing = viewCountInfo == null;
            viewCountPresent = viewCountInfo != null;
            if ((dirtyFlags & 0x204L) != 0L) {
                if (brandNameEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            List texts;
            if (viewCountInfo != null) {
                texts = viewCountInfo.getTexts();
                viewCountImageUrl = viewCountInfo.getImageUrl();
                viewCountImageDescription = viewCountInfo.getImageDescription();
                viewCountLottieUrl = viewCountInfo.getLottieUrl();
            } else {
                texts = null;
                viewCountImageUrl = null;
                viewCountLottieUrl = null;
                viewCountImageDescription = null;
            }
            // buildSpannable is still called when there is no view-count info, with null texts.
            viewCountText = TextSpanUtils.buildSpannable(texts, getRoot().getContext(), false, true, "");
            // A null or empty image URL hides the badge; any non-empty URL shows it.
            viewCountImageVisible = !TextUtils.isEmpty(viewCountImageUrl);
        } else {
            viewCountText = null;
            smileClubIcon = null;
            viewCountLottieUrl = null;
            brandName = null;
            viewCountImageUrl = null;
            dealImageUrl = null;
            viewCountImageDescription = null;
            viewCountImageVisible = false;
            viewCountMissing = false;
            brandNameEmpty = false;
            smileClubItem = false;
            bigSmileItem = false;
            viewCountPresent = false;
        }
        boolean visibleValue;
        long visibleDirty;
        // visible is unboxed only when bit 0x10 or an item or full bit is set; bit 0x80000 or
        // 0x40000 then picks which favourite description is built. A null Boolean unboxes to
        // false.
        if ((dirtyFlags & 0x21cL) != 0L && (visibleDirty = dirtyFlags & 0x214L) != 0L) {
            visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleDirty != 0L) {
                if (visibleValue) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            visibleValue = false;
        }
        long selectedDirty = dirtyFlags & 0x240L;
        boolean selectedValue;
        boolean notSelected;
        if (selectedDirty != 0L) {
            // A null selected unboxes to false, which shows priceLayout and hides labelView5.
            selectedValue = ViewDataBinding.safeUnbox(selected);
            notSelected = !selectedValue;
        } else {
            notSelected = false;
            selectedValue = false;
        }
        long titleDirty = dirtyFlags & 0x280L;
        String itemName;
        String unselectedDescription;
        Spanned brandLabel;
        String selectedDescription;
        String tagImageUrl;
        // 0xcc800 combines the branch bits 0x800, 0x4000, 0x8000, 0x40000 and 0x80000, so the item
        // name and tag URL are read only when some label or description needs them.
        if ((dirtyFlags & 0xcc800L) != 0L) {
            if ((dirtyFlags & 0xcc000L) != 0L) {
                if (itemCard != null) {
                    itemName = itemCard.getItemName();
                } else {
                    itemName = null;
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    // With visible false, the description is a fixed string resource followed
                    // directly by the item name; a null name appends the text null through string
                    // concatenation.
                    unselectedDescription = this.leftAnimation.getResources().getString(2131886148) + itemName;
                } else {
                    unselectedDescription = null;
                }
                if ((dirtyFlags & 0x4000L) != 0L) {
                    // Brand name and item name are formatted into an HTML string resource, so the
                    // label can carry markup.
                    brandLabel = Html.fromHtml(this.labelView3.getResources().getString(2131886901, brandName, itemName));
                } else {
                    brandLabel = null;
                }
                selectedDescription = (dirtyFlags & 0x80000L) != 0L ? this.leftAnimation.getResources().getString(2131886151) + itemName : null;
            } else {
                itemName = null;
                brandLabel = null;
                selectedDescription = null;
                unselectedDescription = null;
            }
            tagImageUrl = (dirtyFlags & 0x800L) != 0L && itemCard != null ? itemCard.getTagImageUrl() : null;
        } else {
            itemName = null;
            brandLabel = null;
            selectedDescription = null;
            tagImageUrl = null;
            unselectedDescription = null;
        }
        long itemCardDirty2 = dirtyFlags & 0x204L;
        // Starts as the plain item name and is replaced by the HTML brand label when the brand
        // name is not empty.
        CharSequence labelContent = itemName;
        boolean iconVisible;
        if (itemCardDirty2 != 0L) {
            // Example: smileClubItem true and bigSmileItem false shows the icon with the drawable
            // and a null tag URL; with bigSmileItem true the tag URL read under bit 0x800 is
            // loaded as well.
            iconVisible = bigSmileItem || smileClubItem;
        } else {
            iconVisible = false;
        }
        if (itemCardDirty2 != 0L) {
            if (!bigSmileItem) {
                tagImageUrl = null;
            }
            if (!brandNameEmpty) {
                labelContent = brandLabel;
            }
        } else {
            // Without the item or full bits, the label and tag stay null, and they are not written
            // either.
            labelContent = null;
            tagImageUrl = null;
        }
        boolean descriptionDirty = (dirtyFlags & 0x214L) != 0L;
        // When visible is true, the description is built under bit 0x80000; otherwise under
        // 0x40000.
        String favoriteDescription = descriptionDirty ? (visibleValue ? selectedDescription : unselectedDescription) : null;
        // Only a full rebind attaches both click listeners, the ripple and the thumbnail tint.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.topLayout.setOnClickListener(this.secondClickListener);
            AppUiUtils.applyRippleEffect(this.topLayout, false, true, false);
            AppCompatImageView thumbnail = this.thumbnailImage;
            AppUiUtils.bindImageTint(thumbnail, ViewDataBinding.getColorFromResource(thumbnail, 2131100691));
            this.leftAnimation.setOnClickListener(this.firstClickListener);
        }
        if (itemCardDirty2 != 0L) {
            AppUiUtils.setVisibleOrGone(this.bottomLayout, viewCountPresent);
            AppCompatImageView thumbnail = this.thumbnailImage;
            AppUiUtils.loadImageInto(thumbnail, dealImageUrl, false, 0, null, false, false, null, false, false, ViewDataBinding.getColorFromResource(thumbnail, 2131100691));
            AppUiUtils.setVisibleOrGone(this.badgeImage, viewCountImageVisible);
            AppUiUtils.loadImageInto(this.badgeImage, viewCountImageUrl, false, 0, null, false, false, null, false, false, 0);
            ViewUtilsKt.setLottieUrl(this.rightAnimation, viewCountLottieUrl);
            AppUiUtils.setVisibleOrGone(this.dividerView, viewCountMissing);
            AppUiUtils.setVisibleOrGone(this.iconImage, iconVisible);
            AppUiUtils.setImageDrawableSafe(this.iconImage, smileClubIcon);
            // Both the drawable and the tag image URL go into iconImage, the drawable first.
            AppUiUtils.loadImageInto(this.iconImage, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.labelView3, labelContent);
            TextViewBindingAdapter.setText(this.labelView6, viewCountText);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.badgeImage.setContentDescription(viewCountImageDescription);
            }
        }
        if (titleDirty != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.thumbnailImage.setContentDescription(title);
        }
        if (descriptionDirty && ViewDataBinding.SDK_INT >= 4) {
            this.leftAnimation.setContentDescription(favoriteDescription);
        }
        if ((dirtyFlags & 0x218L) != 0L) {
            // Receives the raw Boolean values rather than unboxed ones, and runs when the visible,
            // enabled or full bit is set.
            ViewUtilsKt.setLottieToggleState(this.leftAnimation, visible, enabled);
        }
        if (selectedDirty != 0L) {
            AppUiUtils.setVisibleOrGone(this.priceLayout, notSelected);
            AppUiUtils.setVisibleOrGone(this.labelView5, selectedValue);
        }
        // labelView5 takes the subtitle text here, while its visibility comes from selected above.
        if ((dirtyFlags & 0x202L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView5, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Several setter calls before the next pass merge into one executeBindings run, because each
     * one only ORs in its bit.
     */
    @Override
    public final void setFavorite(Boolean visible) {
        this.visibleFlag = visible;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    /**
     * Bit 0x8 drives only the Lottie toggle state on leftAnimation.
     */
    @Override
    public final void setSoldOut(Boolean enabled) {
        this.enabledFlag = enabled;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    /**
     * Bit 0x40 drives only the visibility of priceLayout and labelView5.
     */
    @Override
    public final void setFreeShipping(Boolean selected) {
        this.selectedFlag = selected;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(132);
        requestRebind();
    }

    /**
     * Bit 0x80 drives only the thumbnail's content description.
     */
    @Override
    public final void setPriceText(String text) {
        this.titleText = text;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    /**
     * Assigning 0x200 runs every guarded block on the next pass, including the click-listener and
     * tint setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        requestRebind();
    }
}
