/*
 * Binds one card of the same-item comparison layer from an ItemCardWithSameImage: item image,
 * price icon, badge, rating, review count, pay count, background and selected state. invalidateAll
 * marks the binding dirty and requests a rebind. executeBindings then takes and clears the dirty
 * flags under the instance lock and builds every display value from the model. Along the way it
 * ors extra bits into its local copy of the flags, which later decide which formatted strings are
 * built. Finally it writes the values into the views held by SameItemLayerItemBinding.
 * onFieldChange never reports a change, so observable fields do not trigger rebinds.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.diff.ItemCardWithSameImage;
import app.diff.SameImage;
import app.listing.CommonItemInfo;
import app.listing.ImageItem;
import app.listing.PriceInfo;
import app.listing.Score;
import app.listing.TrackedLinkData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class ItemCardDetailBinding extends SameItemLayerItemBinding {


    /**
     * Maps ten layout view ids to the indexes 11 to 20.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-change bits; invalidateAll sets 2, and executeBindings only binds when the bits
     * under mask 3 are non-zero.
     */
    public long dirtyFlags;


    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.highlight_items, 11);
        VIEW_IDS.put(R.id.milesPageUrl, 12);
        VIEW_IDS.put(R.id.title_line_1, 13);
        VIEW_IDS.put(R.id.title_line_2, 14);
        VIEW_IDS.put(R.id.tag_list, 15);
        VIEW_IDS.put(R.id.promotion_text_icon, 16);
        VIEW_IDS.put(R.id.review_count_text_icon, 17);
        VIEW_IDS.put(R.id.score_text_icon, 18);
        VIEW_IDS.put(R.id.pay_count_text_icon, 19);
        VIEW_IDS.put(R.id.icon_selected, 20);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that executeBindings and invalidateAll use to change the flags.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than adds bits; the value falls inside mask 3, so the next
            // executeBindings pass rebinds everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ItemCardDetailBinding(@NonNull final DataBindingComponent component, @NonNull final View root, final DeliveryTagsView deliveryTagsView, final ConstraintLayout constraintLayout, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final AppCompatTextView appCompatTextView, final AppCompatImageView appCompatImageView3, final AppCompatImageView appCompatImageView4, final AppCompatImageView appCompatImageView5, final RecyclerView recyclerView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4, final AppCompatTextView appCompatTextView5, final AppCompatTextView appCompatTextView6, final AppCompatTextView appCompatTextView7, final AppCompatTextView appCompatTextView8, final View view) {
        super(component, root, deliveryTagsView, constraintLayout, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatImageView3, appCompatImageView4, appCompatImageView5, recyclerView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, view);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and clearing the flags in one locked step means an invalidation that arrives
        // while the views are being bound is kept for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final ItemCardWithSameImage model = this.viewModel;
        final long changed = dirty & 3L;
        boolean selected;
        ImageItem image;
        Score score;
        Drawable background;
        String priceIconAlt;
        String imageUrl;
        String badgeImageUrl;
        String reviewCount;
        boolean badgeAltMissing;
        boolean reviewCountMissing;
        String payCount;
        String rating;
        String priceIconUrl;
        String badgeAlt;
        boolean hasReviewCount;
        boolean hasRating;
        boolean hasPriceIcon;
        boolean imageUrlMissing;
        boolean hasBadgeImage;
        boolean hasPayCount;
        int imageRadius;
        if (changed != 0L) {
            ItemCardGeneralViewModelData itemCard;
            SameImage info;
            // A null model leaves every value null or false, so the rebind hides the optional
            // views and clears their text.
            if (model != null) {
                itemCard = model.getItemCard();
                info = model.getInfo();
            } else {
                info = null;
                itemCard = null;
            }
            CommonItemInfo itemInfo;
            if (itemCard != null) {
                itemInfo = itemCard.getCommonItemInfo();
            } else {
                itemInfo = null;
            }
            // A missing SameImage counts as not selected.
            if (info != null) {
                selected = info.isSelected();
            } else {
                selected = false;
            }
            if (changed != 0L) {
                // Bits are added only to the local copy; the field was already cleared above.
                dirty |= selected ? 8396800L : 4198400L;
            }
            PriceInfo priceInfo;
            TrackedLinkData badge;
            if (itemInfo != null) {
                priceInfo = itemInfo.getPriceInfo();
                image = itemInfo.getImageLink();
                badge = itemInfo.getBadge();
                score = itemInfo.getScore();
            } else {
                priceInfo = null;
                score = null;
                image = null;
                badge = null;
            }
            Context context;
            int backgroundRes;
            // The selected state picks one of two drawables for cardBackground and, below, the
            // image corner radius: 12 when selected and 15 otherwise.
            if (selected) {
                context = cardBackground.getContext();
                backgroundRes = 2131230952;
            } else {
                context = cardBackground.getContext();
                backgroundRes = 2131230944;
            }
            background = ImUtilsKt.getDrawable(context, backgroundRes);
            if (selected) {
                imageRadius = 12;
            } else {
                imageRadius = 15;
            }
            if (priceInfo != null) {
                priceIconUrl = priceInfo.getIconUrl();
                priceIconAlt = priceInfo.getIconAltText();
            } else {
                priceIconUrl = null;
                priceIconAlt = null;
            }
            if (image != null) {
                imageUrl = image.getImageUrl();
            } else {
                imageUrl = null;
            }
            if (badge != null) {
                badgeAlt = badge.getAltText();
                badgeImageUrl = badge.getImageUrl();
            } else {
                badgeImageUrl = null;
                badgeAlt = null;
            }
            TrackedLinkData payCountLink;
            TrackedLinkData ratingLink;
            if (score != null) {
                payCountLink = score.getPayCount();
                ratingLink = score.getRating();
                reviewCount = score.getReviewCount();
            } else {
                payCountLink = null;
                ratingLink = null;
                reviewCount = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so an empty string hides its view; for
            // example, reviewCount "" makes hasReviewCount false, and the review icon and text are
            // both gone.
            boolean priceIconEmpty = TextUtils.isEmpty(priceIconUrl);
            // Only a null image URL counts as missing, so an empty URL is still loaded as is and
            // the no-image fallback is not used.
            imageUrlMissing = imageUrl == null;
            badgeAltMissing = badgeAlt == null;
            boolean badgeImageEmpty = TextUtils.isEmpty(badgeImageUrl);
            boolean reviewCountEmpty = TextUtils.isEmpty(reviewCount);
            reviewCountMissing = reviewCount == null;
            // Each test here picks one of two bit groups to or into the local flags; single bits
            // of them are read further down to decide which strings to format.
            if ((dirty & 3L) != 0L) {
                if (imageUrlMissing) {
                    dirty |= 0x200000L;
                } else {
                    dirty |= 0x100000L;
                }
            }
            if ((dirty & 3L) != 0L) {
                dirty |= badgeAltMissing ? 512L : 256L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= reviewCountMissing ? 131072L : 65536L;
            }
            if (payCountLink != null) {
                payCount = payCountLink.getText();
            } else {
                payCount = null;
            }
            if (ratingLink != null) {
                rating = ratingLink.getText();
            } else {
                rating = null;
            }
            hasPriceIcon = !priceIconEmpty;
            hasBadgeImage = !badgeImageEmpty;
            hasReviewCount = !reviewCountEmpty;
            boolean payCountEmpty = TextUtils.isEmpty(payCount);
            boolean ratingEmpty = TextUtils.isEmpty(rating);
            if ((dirty & 3L) != 0L) {
                if (!reviewCountEmpty) {
                    dirty |= 0x80L;
                } else {
                    dirty |= 0x40L;
                }
            }
            hasPayCount = !payCountEmpty;
            hasRating = !ratingEmpty;
            if ((dirty & 3L) != 0L) {
                dirty |= !payCountEmpty ? 524320L : 262160L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= !ratingEmpty ? 34824L : 17412L;
            }
        } else {
            imageRadius = 0;
            selected = false;
            hasPriceIcon = false;
            imageUrlMissing = false;
            hasBadgeImage = false;
            hasPayCount = false;
            hasReviewCount = false;
            hasRating = false;
            badgeAltMissing = false;
            reviewCountMissing = false;
            background = null;
            badgeAlt = null;
            priceIconAlt = null;
            score = null;
            image = null;
            badgeImageUrl = null;
            imageUrl = null;
            priceIconUrl = null;
            payCount = null;
            rating = null;
            reviewCount = null;
        }
        final long changedAgain = dirty & 3L;
        boolean hasRatingOrReview;
        String reviewCountValue;
        if (changedAgain != 0L) {
            // True when at least one of rating and review count is non-empty; it controls the pay
            // separator.
            if (hasRating) {
                hasRatingOrReview = true;
            } else {
                hasRatingOrReview = hasReviewCount;
            }
            if (badgeAltMissing) {
                badgeAlt = null;
            }
            reviewCountValue = reviewCountMissing ? null : reviewCount;
            if (changedAgain != 0L) {
                dirty |= hasRatingOrReview ? 33554432L : 16777216L;
            }
        } else {
            hasRatingOrReview = false;
            badgeAlt = null;
            reviewCountValue = null;
        }
        // Used when the item has no image url of its own
        String defaultImageUrl = (dirty & 0x200000L) != 0L && image != null ? image.getNoImageUrl() : null;
        String payCountAccessibility;
        // Each formatted string is built only when its bit was set above; otherwise it stays null
        // and resource formatting is skipped.
        if ((dirty & 0x20L) != 0L) {
            payCountAccessibility = payCountText.getResources().getString(2131886912, payCount);
        } else {
            payCountAccessibility = null;
        }
        String reviewCountAccessibility;
        if ((dirty & 0x80L) != 0L) {
            reviewCountAccessibility = reviewCountText.getResources().getString(2131886916, reviewCount);
        } else {
            reviewCountAccessibility = null;
        }
        String ratingLabel;
        if ((dirty & 0x8000L) != 0L) {
            ratingLabel = ratingText.getResources().getString(2131886917, rating);
        } else {
            ratingLabel = null;
        }
        String payCountLabel;
        if ((dirty & 0x80000L) != 0L) {
            // The pay count text is formatted with the score's prefix, which may be null, followed
            // by the count.
            String payCountPrefix = score != null ? score.getPayCountPrefix() : null;
            payCountLabel = payCountText.getResources().getString(2131887470, payCountPrefix, payCount);
        } else {
            payCountLabel = null;
        }
        String ratingAccessibility;
        if ((dirty & 0x800L) != 0L) {
            ratingAccessibility = ratingText.getResources().getString(2131886913, rating);
        } else {
            ratingAccessibility = null;
        }
        final boolean hasChanges = (dirty & 3L) != 0L;
        String payCountDisplay;
        String displayImageUrl;
        String ratingDisplay;
        String reviewCountDescription;
        String ratingDescription;
        String payCountDescription;
        // A value whose source is empty becomes null here, so its TextView gets no text and no
        // content description.
        if (hasChanges) {
            ratingDescription = !hasRating ? null : ratingAccessibility;
            payCountDisplay = !hasPayCount ? null : payCountLabel;
            displayImageUrl = !imageUrlMissing ? imageUrl : defaultImageUrl;
            ratingDisplay = !hasRating ? null : ratingLabel;
            reviewCountDescription = !hasReviewCount ? null : reviewCountAccessibility;
            payCountDescription = !hasPayCount ? null : payCountAccessibility;
        } else {
            payCountDescription = null;
            reviewCountDescription = null;
            ratingDisplay = null;
            payCountDisplay = null;
            ratingDescription = null;
            displayImageUrl = null;
        }
        // The separator needs a pay count plus a rating or a review count; for example, rating
        // "4.8", an empty review count and pay count "120" make it visible.
        boolean showPaySeparator = hasChanges && hasRatingOrReview && hasPayCount;
        if (hasChanges) {
            AppUiUtils.setVisibleOrGone(paySeparator, showPaySeparator);
            AppUiUtils.setVisibleOrGone(reviewIcon, hasReviewCount);
            TextViewBindingAdapter.setText(reviewCountText, reviewCountValue);
            AppUiUtils.setVisibleOrGone(reviewCountText, hasReviewCount);
            // The item image uses the selected-dependent radius; the price icon and badge are
            // loaded with a null radius.
            AppUiUtils.loadImageInto(itemImage, displayImageUrl, false, 8, imageRadius, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(priceIcon, hasPriceIcon);
            AppUiUtils.loadImageInto(priceIcon, priceIconUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(badgeImage, hasBadgeImage);
            AppUiUtils.loadImageInto(badgeImage, badgeImageUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(payCountText, payCountDisplay);
            AppUiUtils.setVisibleOrGone(payCountText, hasPayCount);
            TextViewBindingAdapter.setText(ratingText, ratingDisplay);
            AppUiUtils.setVisibleOrGone(ratingText, hasRating);
            AppUiUtils.setVisibleOrGone(selectedLabel, selected);
            cardBackground.setBackground(background);
            // Content descriptions are set only when getBuildSdkInt() returns 4 or more; the text,
            // images and visibility above are set regardless.
            if (getBuildSdkInt() >= 4) {
                reviewCountText.setContentDescription(reviewCountDescription);
                priceIcon.setContentDescription(priceIconAlt);
                badgeImage.setContentDescription(badgeAlt);
                payCountText.setContentDescription(payCountDescription);
                ratingText.setContentDescription(ratingDescription);
            }
        }
    }
}
