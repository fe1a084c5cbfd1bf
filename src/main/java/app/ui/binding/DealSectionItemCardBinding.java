/*
 * Binds a deal item card to an ItemCard, an ItemCardHolder and a set of display flags, and routes
 * taps on the card and its action button back to that holder. Each setter stores its value, ORs
 * its own bit into mDirtyFlags and requests a rebind. executeBindings then derives visibilities,
 * texts and image URLs from the fields and pushes only the parts whose bits are set. Many values
 * are not shown by this binding's own views but forwarded into the included hspLayer binding. The
 * pending work of hspLayer is run at the end of the same pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.data.SectionContentItem;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.shared.ClickTracker;
import app.home.section2.CountdownToggleAction;
import app.home.section2.DealApiErrorLinkHandler;
import app.home.section2.ItemCardHolder;
import app.syrotro.corner.EnabledToggler;
import app.home.model2.FavoriteItemData;
import app.home.model2.ViewCountInfo;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class DealSectionItemCardBinding extends ItemCardBinding17 implements OnItemClickHandler {
    /**
     * Slot 1 holds one included layout, whose binding lands at index 12 of the bindings array. 18
     * is the array size later passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    // 0x40000 is set by invalidateAll() and forces every binding on the next pass.
    public long mDirtyFlags = -1L;
    public final ClickDispatcher rootClickListener;
    public final ClickDispatcher actionClickListener;

    static {
        sIncludes.setIncludes(1, new String[]{"section_deal_hsp_layer"}, new int[]{12}, new int[]{2131558956});
        // Views that have an id but no binding expression are found by id and placed at indices 13
        // to 17 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362089, 13);
        sViewsWithIds.put(2131364596, 14);
        sViewsWithIds.put(2131362165, 15);
        sViewsWithIds.put(2131363304, 16);
        sViewsWithIds.put(2131362412, 17);
    }

    public DealSectionItemCardBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 18, sIncludes, sViewsWithIds));
    }

    private DealSectionItemCardBinding(View view, Object[] bindings) {
        // Index 0 is the root, index 12 the included layer binding inside the view at index 1, and
        // 13 to 17 are the id-mapped views.
        super(null, view, ((CardView) bindings[13]), ((ItemCardBinding21) bindings[12]), ((ConstraintLayout) bindings[1]), ((ConstraintLayout) bindings[0]), ((ConstraintLayout) bindings[8]), ((CardInfoView) bindings[17]), ((AppCompatImageView) bindings[2]), ((AppCompatImageView) bindings[10]),
                (LottieAnimationViewEx) bindings[7], (LottieAnimationViewEx) bindings[9],
                (PriceWithCouponLayout) bindings[4], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11],
                (View) bindings[14]);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        androidx.databinding.ViewDataBinding layer = hspLayer;
        if (layer != null) {
            // Linking the layer back to this binding lets a rebind requested by the layer be
            // scheduled through this parent.
            layer.mContainingBinding = this;
        }
        // Clears the binding tags that mapBindings used to find these views.
        hspLayerContainer.setTag(null);
        rootLayout.setTag(null);
        viewCountLayout.setTag(null);
        itemImage.setTag(null);
        viewCountImage.setTag(null);
        actionButton.setTag(null);
        viewCountLottie.setTag(null);
        priceView.setTag(null);
        badgeImage.setTag(null);
        brandText.setTag(null);
        statusText.setTag(null);
        viewCountText.setTag(null);
        setRootTag(view);
        // Id 1 is the card tap and id 2 the action button, matching the two branches in
        // onItemClick. Both listeners are attached only on a full rebind.
        rootClickListener = new ClickDispatcher(this, 1, 0);
        actionClickListener = new ClickDispatcher(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void setCouponText(String str) {
        // Stores the value into discountText. Bit 8 sends it to hspLayer.setSeller.
        discountText = str;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    @Override
    public final void setRank(Integer num) {
        // Bit 0x800 sends the rank to hspLayer.setProgress. A null rank is passed on unchanged.
        rank = num;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(212);
        requestRebind();
    }

    @Override
    public final void setPriceText(String str) {
        // Bit 0x20000 sends the value to hspLayer.setSubtitle.
        priceText = str;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(214);
        requestRebind();
    }

    /**
     * The value goes into subtitleText, and bit 0x8000 sends it to hspLayer.setBrand.
     */
    @Override
    public final void setSubtitleText(String str) {
        subtitleText = str;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // The property id is not in the code; 0 (all properties) tells every observer.
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override
    public final void setBadgeText(String str) {
        // Stores the value into couponText. Bit 0x4000 sends it to hspLayer.setDetail.
        couponText = str;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(221);
        requestRebind();
    }

    public final boolean onFieldChanged(int fieldId) {
        // Handles the LiveData in local field 0. Field id 0 sets bit 1, which makes
        // executeBindings call hspLayer.setTitle(null). Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(View view, int i) {
        // Click id 1 hands the card tap to the holder and id 2 is the action button. Any other id,
        // or a null couponModel, does nothing.
        if (i != 1) {
            if (i == 2) {
                ItemCardHolder holder = couponModel;
                if (holder != null) {
                    FavoriteItemData favoriteData = ((SectionContentItem) holder.getContentItem()).getCard().getFavoriteItemData();
                    // The click is tracked before the favorite check, so it is logged even when
                    // the item number is null and no request is sent.
                    ClickTracker.trackClick(view, favoriteData != null ? favoriteData.getTrackingId() : null, null, null, null, null, 60);
                    // Favorite items first set rating and coupon to false on the holder's binding
                    // and then download a coupon; other items issue one. On both paths a null
                    // getItemNo() sends nothing.
                    if (((SectionContentItem) holder.getContentItem()).getCard().isFavoriteItem()) {
                        ItemCardBinding17 itemBinding = (ItemCardBinding17) holder.binding;
                        Boolean hidden = Boolean.FALSE;
                        itemBinding.setShowRating(hidden);
                        itemBinding.setShowCoupon(hidden);
                        String itemNo = ((SectionContentItem) holder.getContentItem()).getCard().getItemNo();
                        if (itemNo != null) {
                            // The download path builds its callbacks with variant 0 and toggler
                            // ids 16 and 17. The issue path below uses variant 1 and ids 18 and
                            // 19.
                            CountdownToggleAction successAction = new CountdownToggleAction(holder, 0);
                            DealApiErrorLinkHandler errorHandler = new DealApiErrorLinkHandler(holder, 0);
                            EnabledToggler startToggler = new EnabledToggler(view, 16);
                            EnabledToggler endToggler = new EnabledToggler(view, 17);
                            holder.mainViewModel.downloadCoupon(itemNo, successAction, errorHandler, startToggler, endToggler);
                            return;
                        }
                    } else {
                        String itemNo = ((SectionContentItem) holder.getContentItem()).getCard().getItemNo();
                        if (itemNo != null) {
                            CountdownToggleAction successAction = new CountdownToggleAction(holder, 1);
                            DealApiErrorLinkHandler errorHandler = new DealApiErrorLinkHandler(holder, 1);
                            EnabledToggler startToggler = new EnabledToggler(view, 18);
                            EnabledToggler endToggler = new EnabledToggler(view, 19);
                            holder.mainViewModel.issueCoupon(itemNo, successAction, errorHandler, startToggler, endToggler);
                            return;
                        }
                    }
                }
            }
        } else {
            ItemCardHolder holder = couponModel;
            if (holder != null) {
                // The card tap is delegated entirely to the holder.
                holder.handleCardClick(view);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock makes a setter that runs during this pass
        // mark its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemCardHolder holder = couponModel;
        // Each field is read once into a local, so the whole pass uses a single value per field.
        String discountTextValue = discountText;
        Boolean showBadgeValue = showBadge;
        Boolean showDeliveryValue = showDelivery;
        ItemCard card = itemCard;
        Boolean showRatingValue = showRating;
        Boolean showCouponValue = showCoupon;
        Integer rankValue = rank;
        String itemTitleValue = itemTitle;
        String couponTextValue = couponText;
        String subtitleTextValue = subtitleText;
        String priceTextValue = priceText;
        // safeUnbox turns a null Boolean into false. For example, setShowDelivery(TRUE) stores
        // true in showBadge and sets bit 0x20, and below the root of hspLayer becomes visible.
        boolean badgeVisible = (dirtyFlags & 0x40020L) != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(showBadgeValue) : false;
        boolean priceVisible;
        boolean statusVisible;
        // priceView and statusText are kept mutually exclusive. A true showDelivery shows
        // statusText and hides priceView; false or null does the reverse.
        if ((dirtyFlags & 0x40040L) != 0L) {
            statusVisible = androidx.databinding.ViewDataBinding.safeUnbox(showDeliveryValue);
            priceVisible = !statusVisible;
        } else {
            statusVisible = false;
            priceVisible = false;
        }
        long cardFlags = dirtyFlags & 0x40080L;
        String brandName;
        boolean smileClubItem;
        boolean bigSmileItem;
        boolean brandEmpty;
        String viewCountImageUrl;
        int imageTint;
        boolean viewCountImageVisible;
        String viewCountLottieUrl;
        String dealImageUrl;
        boolean viewCountVisible;
        SpannableStringBuilder viewCountSpans;
        Drawable smileClubDrawable;
        String viewCountImageAlt;
        // Card-derived values are computed only when bit 0x80 or a full rebind is pending.
        // Otherwise they keep defaults and the card views are left untouched.
        if (cardFlags != 0L) {
            boolean soldOut;
            ViewCountInfo viewCountInfo;
            // A null card is treated as an empty one: no brand, no smile flags, not sold out, no
            // view count and no image.
            if (card != null) {
                brandName = card.getBrandName();
                smileClubItem = card.isSmileClubItem();
                bigSmileItem = card.isBigSmileItem();
                soldOut = card.isSoldOut();
                viewCountInfo = card.getViewcountInfo();
                dealImageUrl = card.getDealImageUrl();
            } else {
                brandName = null;
                smileClubItem = false;
                bigSmileItem = false;
                soldOut = false;
                viewCountInfo = null;
                dealImageUrl = null;
            }
            if (cardFlags != 0L) {
                dirtyFlags |= smileClubItem ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x40080L) != 0L) {
                // Only the big smile branch sets bit 0x100000, which lets the tag image URL be
                // read further down.
                dirtyFlags |= bigSmileItem ? 17825792L : 8912896L;
            }
            if ((dirtyFlags & 0x40080L) != 0L) {
                dirtyFlags |= soldOut ? 67108864L : 33554432L;
            }
            brandEmpty = TextUtils.isEmpty(brandName);
            if (smileClubItem) {
                // Only smile club items get a drawable for badgeImage.
                smileClubDrawable = ImUtilsKt.loadDrawable(badgeImage.getContext(), 2131232149);
            } else {
                smileClubDrawable = null;
            }
            // A sold-out card picks a different color resource for the item image tint.
            imageTint = androidx.databinding.ViewDataBinding.getColorFromResource(itemImage, soldOut ? 2131100707 : 2131100691);
            // The view count row is shown exactly when the card has view count info. Its image is
            // shown only when that info has a non-empty image URL.
            viewCountVisible = viewCountInfo != null;
            if ((dirtyFlags & 0x40080L) != 0L) {
                // An empty or null brand sets bit 0x400000 and a non-empty one sets 0x200000. Only
                // the latter builds the HTML brand line below.
                if (brandEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            List displayText;
            if (viewCountInfo != null) {
                displayText = viewCountInfo.getDisplayText();
                viewCountImageUrl = viewCountInfo.getImageUrl();
                viewCountImageAlt = viewCountInfo.getImageAltText();
                viewCountLottieUrl = viewCountInfo.getLottieUrl();
            } else {
                displayText = null;
                viewCountLottieUrl = null;
                viewCountImageUrl = null;
                viewCountImageAlt = null;
            }
            // The display text list is turned into styled spans using the root view's context.
            viewCountSpans = TextSpanUtils.buildSpannableList(displayText, getRoot().getContext(), false, true, "");
            viewCountImageVisible = !TextUtils.isEmpty(viewCountImageUrl);
        } else {
            smileClubDrawable = null;
            viewCountSpans = null;
            viewCountVisible = false;
            viewCountLottieUrl = null;
            viewCountImageVisible = false;
            viewCountImageAlt = null;
            brandEmpty = false;
            brandName = null;
            smileClubItem = false;
            bigSmileItem = false;
            viewCountImageUrl = null;
            imageTint = 0;
            dealImageUrl = null;
        }
        boolean couponShown;
        long couponFlags;
        // couponShown is read only when the coupon bit 0x400, the card bit 0x80 or a full rebind
        // is pending, so a change of bit 0x200 alone leaves it false. It sets 0x40000000 when
        // shown or 0x20000000 when not, which chooses the action-button description built below.
        if ((dirtyFlags & 0x40680L) != 0L && (couponFlags = dirtyFlags & 0x40480L) != 0L) {
            couponShown = androidx.databinding.ViewDataBinding.safeUnbox(showCouponValue);
            if (couponFlags != 0L) {
                if (couponShown) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            couponShown = false;
        }
        // Each mask pairs one setter bit with the full-rebind bit. For example, 0x40800 is the
        // rank bit 0x800 or a full rebind.
        long rankFlags = dirtyFlags & 0x40800L;
        long itemTitleFlags = dirtyFlags & 0x42000L;
        long couponTextFlags = dirtyFlags & 0x44000L;
        long subtitleFlags = dirtyFlags & 0x48000L;
        long priceTextFlags = dirtyFlags & 0x60000L;
        Object brandContent;
        String downloadDescription;
        String couponDescription;
        Spanned brandHtml;
        String tagImageUrl;
        // These texts depend on bits set earlier in this same pass, so they exist only when the
        // card or coupon branches above ran.
        if ((dirtyFlags & 0x60700000L) != 0L) {
            if ((dirtyFlags & 0x60600000L) != 0L) {
                String itemName;
                if (card != null) {
                    itemName = card.getItemName();
                    // The plain item name is the brand text whenever the brand is empty.
                    brandContent = itemName;
                } else {
                    itemName = null;
                    brandContent = null;
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    // Built only when the coupon is not shown: a string resource followed by the
                    // item name.
                    downloadDescription = actionButton.getResources().getString(2131886148) + itemName;
                } else {
                    downloadDescription = null;
                }
                if ((dirtyFlags & 0x200000L) != 0L) {
                    // The brand line is a format string resource filled with brand name and item
                    // name, then parsed as HTML.
                    brandHtml = Html.fromHtml(brandText.getResources().getString(2131886433, brandName, brandContent));
                } else {
                    brandHtml = null;
                }
                // Built only when the coupon is shown, from a different string resource followed
                // by the item name.
                couponDescription = (dirtyFlags & 0x40000000L) != 0L ? actionButton.getResources().getString(2131886151) + itemName : null;
            } else {
                brandHtml = null;
                couponDescription = null;
                brandContent = null;
                downloadDescription = null;
            }
            // The tag image URL is read only with bit 0x100000, which only big smile cards set.
            tagImageUrl = (dirtyFlags & 0x100000L) != 0L && card != null ? card.getTagImageUrl() : null;
        } else {
            brandHtml = null;
            couponDescription = null;
            tagImageUrl = null;
            brandContent = null;
            downloadDescription = null;
        }
        long cardBindFlags = dirtyFlags & 0x40080L;
        boolean badgeImageVisible;
        if (cardBindFlags != 0L) {
            // The badge image is visible for big smile or smile club items.
            badgeImageVisible = bigSmileItem ? true : smileClubItem;
        } else {
            badgeImageVisible = false;
        }
        if (cardBindFlags != 0L) {
            // Non big smile cards clear the tag URL, so only big smile cards load a tag image.
            if (!bigSmileItem) {
                tagImageUrl = null;
            }
            // With a non-empty brand the HTML line replaces the plain item name. For example, an
            // empty brand and the item name "Tea" show just "Tea".
            if (!brandEmpty) {
                brandContent = brandHtml;
            }
        } else {
            brandContent = null;
            tagImageUrl = null;
        }
        long descriptionFlags = dirtyFlags & 0x40480L;
        // The mask has no sign bit, so the result is never negative. It is 1 when bit 0x400, 0x80
        // or 0x40000 is set, and 0 otherwise.
        int descriptionState = descriptionFlags < 0L ? -1 : descriptionFlags == 0L ? 0 : 1;
        if (descriptionState != 0) {
            // When couponShown is false, the description built under bit 0x20000000 replaces the
            // one built under 0x40000000.
            if (!couponShown) {
                couponDescription = downloadDescription;
            }
        } else {
            couponDescription = null;
        }
        if (cardBindFlags != 0L) {
            // Card data goes into hspLayer as well as into this binding's own views.
            hspLayer.setItem(card);
            AppUiUtils.setVisibleOrGone(viewCountLayout, viewCountVisible);
            AppUiUtils.bindImageTint(itemImage, imageTint);
            AppCompatImageView image = itemImage;
            // The last argument reuses the same color resource as the tint for a card that is not
            // sold out.
            AppUiUtils.loadImageInto(image, dealImageUrl, false, 0, null, false, false, null, false, false,
                    androidx.databinding.ViewDataBinding.getColorFromResource(image, 2131100691));
            AppUiUtils.setVisibleOrGone(viewCountImage, viewCountImageVisible);
            AppUiUtils.loadImageInto(viewCountImage, viewCountImageUrl, false, 0, null, false, false, null, false, false, 0);
            ViewUtilsKt.setLottieUrl(viewCountLottie, viewCountLottieUrl);
            AppUiUtils.setVisibleOrGone(badgeImage, badgeImageVisible);
            AppUiUtils.setImageDrawableSafe(badgeImage, smileClubDrawable);
            AppUiUtils.loadImageInto(badgeImage, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(brandText, (CharSequence) brandContent);
            TextViewBindingAdapter.setText(viewCountText, viewCountSpans);
            // setContentDescription exists from API level 4, hence the SDK check.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                viewCountImage.setContentDescription(viewCountImageAlt);
            }
        }
        if (subtitleFlags != 0L) {
            hspLayer.setBrand(subtitleTextValue);
        }
        if ((dirtyFlags & 0x40020L) != 0L) {
            AppUiUtils.setVisibleOrGone(hspLayer.getRoot(), badgeVisible);
        }
        if ((dirtyFlags & 0x40008L) != 0L) {
            hspLayer.setSeller(discountTextValue);
        }
        if ((dirtyFlags & 0x40004L) != 0L) {
            hspLayer.setClickHandler(holder);
        }
        if (rankFlags != 0L) {
            hspLayer.setProgress(rankValue);
        }
        if (priceTextFlags != 0L) {
            hspLayer.setSubtitle(priceTextValue);
        }
        if (couponTextFlags != 0L) {
            hspLayer.setDetail(couponTextValue);
        }
        // Bit 1 comes from a LiveData change through onFieldChanged. The title is always set to
        // null.
        if ((dirtyFlags & 0x40001L) != 0L) {
            hspLayer.setTitle(null);
        }
        // Only invalidateAll() or the initial -1 sets 0x40000. The icon, root setup and both click listeners
        // therefore run once per full rebind, not per data change.
        if ((dirtyFlags & 0x40000L) != 0L) {
            hspLayer.setIconDrawable(ImUtilsKt.loadDrawable(getRoot().getContext(), 2131231345));
            rootLayout.setOnClickListener(rootClickListener);
            AppUiUtils.applyRippleEffect(rootLayout, false, true, false);
            actionButton.setOnClickListener(actionClickListener);
        }
        // The value stored by setImageUrl becomes the item image's content description.
        if (itemTitleFlags != 0L && androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
            itemImage.setContentDescription(itemTitleValue);
        }
        if (descriptionState != 0 && androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
            actionButton.setContentDescription(couponDescription);
        }
        // The toggle state reads both the coupon and rating flags, so a change of bit 0x400 or
        // 0x200 refreshes it.
        if ((dirtyFlags & 0x40600L) != 0L) {
            ViewUtilsKt.setLottieToggleState(actionButton, showCouponValue, showRatingValue);
        }
        // The visibilities computed for price and status are applied together, so the two never
        // show at once.
        if ((dirtyFlags & 0x40040L) != 0L) {
            AppUiUtils.setVisibleOrGone(priceView, priceVisible);
            AppUiUtils.setVisibleOrGone(statusText, statusVisible);
        }
        // Runs the included layer's pending bindings in this same pass, so the values forwarded
        // above take effect together.
        hspLayer.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding also counts as pending when only the included layer has work.
        if (hspLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops bits already pending. Each setter bit's mask also contains 0x40000,
            // so no view is skipped.
            mDirtyFlags = 262144L;
        }
        // The layer is invalidated too, so a full rebind refreshes everything inside it.
        hspLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int fieldId, Object object) {
        // Local field 0 is a LiveData handled by onFieldChanged. Local field 1 is the included
        // layer, whose property 0 sets bit 2. Anything else returns false.
        if (i != 0) {
            if (i == 1) {
                ItemCardBinding21 layerBinding = (ItemCardBinding21) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        return onFieldChanged(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The owner is forwarded so the included layer observes LiveData with the same lifecycle.
        super.setLifecycleOwner(owner);
        hspLayer.setLifecycleOwner(owner);
    }

    @Override
    public final void setShowCoupon(Boolean bool) {
        // Bit 0x400 refreshes the action button's description and toggle state.
        showCoupon = bool;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final void setShowRating(Boolean bool) {
        // Bit 0x200 refreshes only the action button's toggle state, not its description.
        showRating = bool;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setShowDelivery(Boolean bool) {
        // Stores the value into showBadge, whose bit 0x20 sets the visibility of hspLayer's root.
        showBadge = bool;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void setImageUrl(String str) {
        // Stores the value into itemTitle, whose bit 0x2000 becomes the item image's content
        // description.
        itemTitle = str;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }
}
