/*
 * Binds a product card, with a thumbnail, badge image, brand and description text, a label,
 * secondary text, and item and cart click targets, from a view model, an item data object and an
 * event handler. executeBindings reads and clears the dirty bits under the lock, then derives
 * extra bits into its local copy (brand empty or not, image URL null or not) that choose which
 * values to compute. Groups of views are updated only when their source bit or the full-rebind bit
 * 0x20 is set. Two click listeners are kept per instance and reused, with only their event handler
 * replaced.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listing.CommonItemInfo;
import app.listing.ImageItem;
import app.listing.TrackedLinkData;
import app.search.viewholder.ItemCardBadgeViewHolder;

import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;

import text.TextFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class ItemCardBinding19 extends ItemCardBinding18 {

	/**
	 * Maps four view ids to binding slots 7 to 10.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public ItemCardClickListener cartClickListener;
	public ItemCardClickListener itemClickListener;
	/**
	 * Bits: 4 event handler, 8 view model, 0x10 item data, 0x20 full rebind; 0x40/0x80,
	 * 0x100/0x200 and 0x400/0x800 are derived inside executeBindings. It starts at 0, so nothing
	 * binds until invalidateAll or a setter marks a bit.
	 */
	public long dirtyFlags;

	static {
		VIEW_IDS.put(R.id.primary_tooltip_guide, 7);
		VIEW_IDS.put(R.id.description_text, 8);
		VIEW_IDS.put(R.id.top_primary_text_space, 9);
		VIEW_IDS.put(R.id.secondary_text, 10);
	}

	public ItemCardBinding19(View rootView, View contentDescription, AppCompatImageView icon, AppCompatImageView discountIcon, AppCompatImageView tracking, AppCompatTextView cardInfo, AppCompatTextView discountInfo, ConstraintLayout layoutSection1, androidx.databinding.DataBindingComponent dataBindingComponent, CardInfoView titleText, PriceWithCouponLayout title) {
		super(rootView, contentDescription, icon, discountIcon, tracking, cardInfo, discountInfo, layoutSection1, dataBindingComponent, titleText, title);
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ItemCardBadgeViewHolder itemCardBadgeViewHolder = this.eventHandler;
		ItemCardGeneralViewModelData itemCardGeneralViewModelData = this.viewModel;
		ItemCardGeneralViewModelData.ItemCardData itemCardData = this.itemData;
		ItemCardClickListener cartListener;
		ItemCardClickListener itemListener;
		// A null handler leaves both listeners null, and the click step below then removes the
		// current listeners.
		if ((j & 0x24L) != 0L && itemCardBadgeViewHolder != null) {
			cartListener = this.cartClickListener;
			if (cartListener == null) {
				// Created once and reused; later passes only swap the handler.
				cartListener = new ItemCardClickListener(1);
				this.cartClickListener = cartListener;
			}
			cartListener.eventHandler = itemCardBadgeViewHolder;
			itemListener = this.itemClickListener;
			if (itemListener == null) {
				itemListener = new ItemCardClickListener(0);
				this.itemClickListener = itemListener;
			}
			itemListener.eventHandler = itemCardBadgeViewHolder;
		} else {
			cartListener = null;
			itemListener = null;
		}
		long viewModelChanged = j & 0x28L;
		int altTextMissing = 0;
		ImageItem imageItem;
		String altText;
		String imageUrl;
		String displayText;
		boolean brandEmpty;
		String badgeImageUrl;
		String brandDescription;
		String brandText;
		boolean isCartVisible;
		boolean showBadgeImage;
		boolean showLabel;
		int imageUrlMissing;
		if (viewModelChanged != 0L) {
			Boolean labelVisible;
			CommonItemInfo commonItemInfo;
			if (itemCardGeneralViewModelData != null) {
				isCartVisible = itemCardGeneralViewModelData.isCartVisible();
				labelVisible = itemCardGeneralViewModelData.isLabelVisible();
				commonItemInfo = itemCardGeneralViewModelData.getItemInfo();
			} else {
				isCartVisible = false;
				commonItemInfo = null;
				labelVisible = null;
			}
			// A null label flag unboxes to false, hiding the label.
			showLabel = androidx.databinding.ViewDataBinding.safeUnbox(labelVisible);
			TrackedLinkData badgeData;
			TrackedLinkData brandData;
			if (commonItemInfo != null) {
				badgeData = commonItemInfo.getBadge();
				brandData = commonItemInfo.getBrand();
				imageItem = commonItemInfo.getImage();
			} else {
				imageItem = null;
				badgeData = null;
				brandData = null;
			}
			if (badgeData != null) {
				altText = badgeData.getAltText();
				badgeImageUrl = badgeData.getImageUrl();
			} else {
				badgeImageUrl = null;
				altText = null;
			}
			if (brandData != null) {
				brandText = brandData.getText();
			} else {
				brandText = null;
			}
			if (imageItem != null) {
				imageUrl = imageItem.getImageUrl();
				displayText = imageItem.getDisplayText();
			} else {
				displayText = null;
				imageUrl = null;
			}
			int altTextNull;
			if (altText == null) {
				altTextNull = 1;
			} else {
				altTextNull = 0;
			}
			boolean badgeImageEmpty = TextUtils.isEmpty(badgeImageUrl);
			brandEmpty = TextUtils.isEmpty(brandText);
			int imageUrlNull = 0;
			if (imageUrl == null) {
				imageUrlNull = 1;
			}
			// The accessibility text joins brand and display text with nulls as empty strings, so
			// brand "A" and text "B" give "AB".
			brandDescription = ((brandText != null ? brandText : "") + (displayText != null ? displayText : ""));
			if (viewModelChanged != 0L) {
				// Only reached when bit 8 or 0x20 is set, so the derived bits reflect this pass's
				// model.
				j |= altTextNull != 0 ? 512L : 256L;
			}
			if ((j & 0x28L) != 0L) {
				if (brandEmpty) {
					// 0x80 marks an empty brand; 0x40 marks a brand whose formatted text will be
					// built below.
					j |= 0x80L;
				} else {
					j |= 0x40L;
				}
			}
			if ((j & 0x28L) != 0L) {
				if (imageUrlNull != 0) {
					// 0x800 asks for the item's fallback image, because the image URL is null.
					j |= 0x800L;
				} else {
					j |= 0x400L;
				}
			}
			showBadgeImage = !badgeImageEmpty;
			imageUrlMissing = imageUrlNull;
			altTextMissing = altTextNull;
		} else {
			imageUrlMissing = 0;
			isCartVisible = false;
			showLabel = false;
			showBadgeImage = false;
			brandEmpty = false;
			displayText = null;
			imageItem = null;
			brandText = null;
			brandDescription = null;
			altText = null;
			imageUrl = null;
			badgeImageUrl = null;
		}
		long itemDataChanged = j & 0x30L;
		String secondaryText = itemDataChanged != 0L && itemCardData != null ? itemCardData.getSecondaryText() : null;
		// Built only for a non-empty brand: "A" and "B" become the formatted "A B"; an empty brand
		// leaves the raw display text in place.
		String brandDisplayText = (j & 0x40L) != 0L ? TextFormatter.format((brandText + " ") + displayText) : null;
		// Fetched only when the primary URL is null, so a non-null but empty URL is still used as
		// is.
		String defaultImageUrl = (j & 0x800L) != 0L && imageItem != null ? imageItem.getNoImageUrl() : null;
		long viewModelBound = j & 0x28L;
		String badgeDescription;
		if (viewModelBound != 0L) {
			badgeDescription = altTextMissing != 0 ? null : altText;
		} else {
			badgeDescription = null;
		}
		String thumbnailUrl;
		if (viewModelBound != 0L) {
			if (!brandEmpty) {
				displayText = brandDisplayText;
			}
			// The fallback URL replaces a null image URL, and that value is what loads into the
			// thumbnail.
			thumbnailUrl = imageUrlMissing != 0 ? defaultImageUrl : imageUrl;
		} else {
			displayText = null;
			thumbnailUrl = null;
		}
		if ((j & 0x24L) != 0L) {
			this.itemLayout.setOnClickListener(itemListener);
			this.cartButton.setOnClickListener(cartListener);
		}
		if (viewModelBound != 0L) {
			AppUiUtils.setVisibleOrGone(this.cartButton, isCartVisible);
			AppUiUtils.loadImageInto(this.thumbnail, thumbnailUrl, false, 8, null, false, false, null, false, false, 0);
			AppUiUtils.setVisibleOrGone(this.badgeImage, showBadgeImage);
			AppUiUtils.loadImageInto(this.badgeImage, badgeImageUrl, false, 0, null, false, false, null, false, false, 0);
			TextViewBindingAdapter.setText(this.descriptionText, displayText);
			AppCompatTextView descriptionView = this.descriptionText;
			// Posts the brand text with a colour read from a resource of the description view.
			AppUiUtils.postText(descriptionView, null, null, brandText, androidx.databinding.ViewDataBinding.getColorFromResource(descriptionView, 2131099709));
			AppUiUtils.setVisibleOrGone(this.labelView, showLabel);
			// setContentDescription exists from API level 4.
			if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
				this.badgeImage.setContentDescription(badgeDescription);
				this.descriptionText.setContentDescription(brandDescription);
			}
		}
		// Applied only on a full rebind, since tint and rounded background do not depend on data.
		if ((j & 0x20L) != 0L) {
			AppCompatImageView thumbnailView = this.thumbnail;
			AppUiUtils.bindImageTint(thumbnailView, androidx.databinding.ViewDataBinding.getColorFromResource(thumbnailView, R.color.gray100));
			AppCompatImageView backgroundView = this.thumbnail;
			ViewUtilsKt.setRoundedBackground(backgroundView, androidx.databinding.ViewDataBinding.getColorFromResource(backgroundView, R.color.white100), 8, null);
		}
		if (itemDataChanged != 0L) {
			// Bit 0x10 or a full rebind; null item data clears the text.
			TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 32 is 0x20, which every update group checks, so one pass binds the whole card.
			this.dirtyFlags = 32L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// No observable fields are registered, so field changes never request a rebind.
		return false;
	}
}
